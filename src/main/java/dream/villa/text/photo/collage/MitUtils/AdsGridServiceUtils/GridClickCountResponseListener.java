/*
 * Stores the raw body of a click-count reply in the loader's countResponse, the same field the
 * download-count listener writes.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridClickCountResponseListener implements Response.Listener<String> {
    final GridAdsLoader loader;

    GridClickCountResponseListener(GridAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) {
        loader.countResponse = response;
    }
}
