/*
 * Ignores failed click-count requests: nothing is logged or retried, and the loader's
 * countResponse keeps its previous value.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridClickCountErrorListener implements Response.ErrorListener {
    final GridAdsLoader loader;

    GridClickCountErrorListener(GridAdsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
