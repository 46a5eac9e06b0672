package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Failures are ignored, and nothing here resends the download count.
 */
class ListDownloadCountErrorListener implements Response.ErrorListener {
    final ListAdsLoader loader;

    ListDownloadCountErrorListener(ListAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
