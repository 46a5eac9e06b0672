/*
 * Reports an install to the ad service; GridAdsLoader.loadAds sends it only when checkFirstRun
 * finds the install flag unset.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The POST body for updatedownloadcount.php is only this app's package name, form-encoded in
 * UTF-8 like the other requests.
 */
class GridDownloadCountRequest extends StringRequest {
    final GridAdsLoader loader;

    GridDownloadCountRequest(GridAdsLoader loader, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.loader = loader;
    }

    @Override
    public String getBodyContentType()
    {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        // The package name is read from the loader's activity each time Volley builds the body,
        // not when the request is created.
        HashMap<String, String> params = new HashMap<>();
        params.put("packagename", loader.activity.getPackageName());
        return params;
    }
}
