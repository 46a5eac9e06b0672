/*
 * Passes the raw ads reply body to AdsGridDialog.parseAds. Volley calls this on the main thread,
 * so parseAds can update the list view directly.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class AdsResponseListener implements Response.Listener<String> {
    final AdsGridDialog owner;

    /**
     * @param owner the owning instance
     */
    AdsResponseListener(AdsGridDialog owner) {
        this.owner = owner;
    }
    @Override
    public void onResponse(String response) {
        owner.parseAds(response);
    }
}
