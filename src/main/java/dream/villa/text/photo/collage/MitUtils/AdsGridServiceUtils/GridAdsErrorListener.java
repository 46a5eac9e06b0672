/*
 * Handles a failed ad-list request from GridAdsLoader by logging the Volley error message; the
 * listener gets no call, so the grid is left with no ads.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridAdsErrorListener implements Response.ErrorListener {
    final GridAdsLoader loader;

    GridAdsErrorListener(GridAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error Grid Ads", "==>" + error.getMessage());

    }
}
