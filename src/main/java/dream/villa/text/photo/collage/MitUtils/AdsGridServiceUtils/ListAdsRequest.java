/*
 * POST request for the list-style ad set, with a form-encoded UTF-8 body.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ListAdsRequest extends StringRequest {
    final ListAdsLoader loader;

    ListAdsRequest(ListAdsLoader listAdsLoader, int method, String url, Response.Listener<String> listener,
                   Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.loader = listAdsLoader;
    }

    @Override
    public String getBodyContentType()
    {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams()
    {
        // Uses the same endpoint and fields as GridAdsRequest except adtype, which is 5 here
        // instead of 3; Volley builds the body from this map.
        HashMap<String, String> params = new HashMap<>();
        params.put("packagename", loader.activity.getPackageName());
        params.put("adtype", "5");
        return params;
    }
}
