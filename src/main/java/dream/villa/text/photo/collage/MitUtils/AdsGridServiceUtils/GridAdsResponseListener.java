/*
 * Passes the raw body of each successful ad-list reply to GridAdsLoader.parseAds, which parses it
 * and notifies the listener.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridAdsResponseListener implements Response.Listener<String> {
    final GridAdsLoader loader;

    GridAdsResponseListener(GridAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) {
        loader.parseAds(response);
    }
}
