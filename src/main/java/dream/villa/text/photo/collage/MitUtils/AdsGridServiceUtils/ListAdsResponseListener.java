/*
 * Forwards each successful ad-list reply body to ListAdsLoader.parseAds, which builds the list and
 * may notify the listener.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ListAdsResponseListener implements Response.Listener<String> {
    final ListAdsLoader loader;

    ListAdsResponseListener(ListAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) {
        loader.parseAds(response);
    }
}
