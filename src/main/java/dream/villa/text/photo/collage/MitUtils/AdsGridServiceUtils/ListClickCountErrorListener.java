package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Failures are ignored, and the click is not resent.
 */
class ListClickCountErrorListener implements Response.ErrorListener {
    final ListAdsLoader loader;

    ListClickCountErrorListener(ListAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
