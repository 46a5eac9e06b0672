package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * The POST body for updatedownloadcount.php is only this app's package name. r() returns the same
 * form-encoded UTF-8 type as the other requests.
 */
class ListDownloadCountRequest extends com.android.volley.toolbox.StringRequest {
    final ListAdsLoader loader;

    ListDownloadCountRequest(ListAdsLoader loader, int method, String url, Response.Listener listener, Response.ErrorListener errorlistener)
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
        params.put("packagename", loader.activity.getPackageName());
        return params;
    }
}
