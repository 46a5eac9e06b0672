/*
 * Saves the click-count reply body in ListAdsLoader.countResponse, replacing any download-count
 * reply stored there before it.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ListClickCountResponseListener implements Response.Listener<String> {
    final ListAdsLoader loader;

    ListClickCountResponseListener(ListAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) {
        loader.countResponse = response;
    }
}
