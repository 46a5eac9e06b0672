/*
 * Drops failed click-count requests silently, so countResponse keeps the previous reply and the
 * click is not sent again.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListClickCountErrorListener implements Response.ErrorListener {
    final ListAdsLoader loader;

    ListClickCountErrorListener(ListAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
