package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

/**
 * Failures are ignored, and the click is not resent.
 */
class GridClickCountErrorListener implements com.android.volley.Response.ErrorListener {
    final GridAdsLoader loader;

    GridClickCountErrorListener(GridAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
