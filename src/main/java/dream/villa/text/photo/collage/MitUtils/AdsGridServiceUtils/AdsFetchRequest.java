package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server for the ad list as a form-encoded POST.
 */
class AdsFetchRequest extends StringRequest {
    final AdsGridDialog owner;

    /**
     * @param owner the owning instance
     * @param method the HTTP method to use
     * @param baseUrl the request URL
     * @param listener Listener to receive the response
     * @param errorListener Error listener
     */
    AdsFetchRequest(AdsGridDialog owner, int method, String baseUrl, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.owner = owner;
    }

    /**
     * Form-encoded body content type
     */
    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        // Read at send time. adtype is always sent as the fixed text "4".
        Map<String, String> params = new HashMap<String, String>();
        params.put("packagename", owner.activity.getPackageName());
        params.put("adtype", "4");
        return params;
    }
}
