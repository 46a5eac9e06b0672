package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.util.Log;

/**
 * Only logs. The loader's listener is never called on failure.
 */
class GridAdsErrorListener implements com.android.volley.Response.ErrorListener {
    final GridAdsLoader loader;

    GridAdsErrorListener(GridAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Error Grid Ads", "==>" + error.getMessage());

    }
}
