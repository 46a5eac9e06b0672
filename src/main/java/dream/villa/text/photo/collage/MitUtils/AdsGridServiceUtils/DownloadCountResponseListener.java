/*
 * Stores the download-count reply body in AdsGridDialog.lastResponse, overwriting any earlier
 * value, including a click-count reply.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class DownloadCountResponseListener implements Response.Listener<String> {
    final AdsGridDialog owner;

    /**
     * @param owner the owning instance
     */
    DownloadCountResponseListener(AdsGridDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.lastResponse = response;
    }
}
