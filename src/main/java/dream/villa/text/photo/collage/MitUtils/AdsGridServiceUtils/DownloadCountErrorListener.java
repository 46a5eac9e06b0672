/*
 * Ignores a failed download-count request. The first-run flag was already set before sending, so
 * the count is not sent again.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DownloadCountErrorListener implements Response.ErrorListener {
    final AdsGridDialog owner;

    /**
     * @param owner the owning instance
     */
    DownloadCountErrorListener(AdsGridDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
