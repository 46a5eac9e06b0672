/*
 * Ignores a failed click-count request. By the time the error arrives, the app page has already
 * been opened, and nothing resends the count.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateCountErrorListener implements Response.ErrorListener {
    final AdsGridDialog owner;

    /**
     * @param owner the owning instance
     */
    UpdateCountErrorListener(AdsGridDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
