/*
 * Copies the raw download-count reply into the loader's countResponse, overwriting any click-count
 * reply stored there.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridDownloadCountResponseListener implements Response.Listener<String> {
    final GridAdsLoader loader;

    GridDownloadCountResponseListener(GridAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String response) {
        loader.countResponse = response;
    }
}
