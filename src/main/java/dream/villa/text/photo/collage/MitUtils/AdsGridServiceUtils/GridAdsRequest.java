package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The POST body for getad.php is this app's package name plus adtype.
 */
class GridAdsRequest extends com.android.volley.toolbox.StringRequest {
    final GridAdsLoader loader;

    GridAdsRequest(GridAdsLoader gridAdsLoader, int method, String url, com.android.volley.Response.Listener listener,
               com.android.volley.Response.ErrorListener errorlistener)
    {
        super(method, url, listener, errorlistener);
        this.loader = gridAdsLoader;
    }

    @Override
    public String getBodyContentType()
    {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("packagename", loader.activity.getPackageName());
        // The list loader sends 5 to the same endpoint, and this value alone tells the two apart.
        params.put("adtype", "3");
        return params;
    }
}
