package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

/**
 * Failures are ignored, and nothing here resends the download count.
 */
class GridDownloadCountErrorListener implements com.android.volley.Response.ErrorListener {

    final GridAdsLoader loader;

    GridDownloadCountErrorListener(GridAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
