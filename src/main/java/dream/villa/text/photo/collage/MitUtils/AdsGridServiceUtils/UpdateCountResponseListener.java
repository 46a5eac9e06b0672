/*
 * Stores the click-count reply body in AdsGridDialog.lastResponse, replacing the previous value,
 * which may have come from the download-count reply.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class UpdateCountResponseListener implements Response.Listener<String> {
    final AdsGridDialog owner;

    /**
     * @param owner the owning instance
     */
    UpdateCountResponseListener(AdsGridDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.lastResponse = response;
    }
}
