package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The POST body for updatecount.php is the sending app's package name and the clicked one.
 */
class GridClickCountRequest extends com.android.volley.toolbox.StringRequest {

    final GridAdsLoader loader;

    GridClickCountRequest(GridAdsLoader loader, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorlistener)
    {
        super(method, url, listener, errorlistener);
        this.loader = loader;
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
        // Read from the loader field, so it holds the value set by the latest countClick.
        params.put("clickedpackagename", loader.clickedPackage);
        return params;
    }
}
