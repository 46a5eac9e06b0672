/*
 * Logs a failed list-ad request under the same tag the grid loader uses, with a marker in the
 * message that tells the two apart; the listener gets no call.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListAdsErrorListener implements Response.ErrorListener {
    final ListAdsLoader loader;

    ListAdsErrorListener(ListAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Error Grid Ads", " MitListAds::  ==>" + error.getMessage());

    }
}
