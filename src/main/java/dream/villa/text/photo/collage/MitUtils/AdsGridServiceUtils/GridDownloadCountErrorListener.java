/*
 * Ignores a failed download-count request; the install flag is already stored by then, so loadAds
 * won't send the count again.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridDownloadCountErrorListener implements Response.ErrorListener {

    final GridAdsLoader loader;

    GridDownloadCountErrorListener(GridAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
