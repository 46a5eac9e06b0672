/*
 * Ignores failures of the install report; the flag was stored before the request was made, so
 * later loads won't resend it.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListDownloadCountErrorListener implements Response.ErrorListener {
    final ListAdsLoader loader;

    ListDownloadCountErrorListener(ListAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
