/*
 * Logs a failed ads fetch from AdsGridDialog.fetchAds. parseAds and showAdsList are not reached on
 * this path, so no adapter is ever set on the list.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdsErrorListener implements Response.ErrorListener {
    final AdsGridDialog owner;

    /**
     * @param owner the owning instance
     */
    AdsErrorListener(AdsGridDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("Error Grid Ads","==>"+volleyError.getMessage());

    }

}
