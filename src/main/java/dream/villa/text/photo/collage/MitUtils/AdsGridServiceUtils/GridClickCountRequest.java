/*
 * POST request that reports a click on an ad, sending this app's package and the clicked app's
 * package as form fields.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridClickCountRequest extends StringRequest {

    final GridAdsLoader loader;
    /**
     * GridAdsLoader.countClick must set clickedPackage before creating this request, or the
     * previous value (empty at first) would be sent.
     */
    final String clickedPackage;

    GridClickCountRequest(GridAdsLoader loader, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.loader = loader;
        this.clickedPackage = loader.clickedPackage;
    }

    @Override
    public String getBodyContentType()
    {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("frompackagename", loader.activity.getPackageName());
        // Taken from the loader when this request was made, so a later countClick can't change it.
        params.put("clickedpackagename", clickedPackage);
        return params;
    }
}
