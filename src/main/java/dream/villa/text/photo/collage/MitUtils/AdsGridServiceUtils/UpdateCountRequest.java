package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports which promoted package was clicked from this app, as a form-encoded POST.
 */
class UpdateCountRequest extends StringRequest {
    final AdsGridDialog owner;
    final String clickedPackage;

    /**
     * @param owner the owning instance
     * @param method the HTTP method to use
     * @param baseUrl the request URL
     * @param listener Listener to receive the response
     * @param errorListener Error listener
     */
    UpdateCountRequest(AdsGridDialog owner, int method, String baseUrl, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.owner = owner;
        this.clickedPackage = owner.clickedPackage;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * POST parameters sent with the request
     */
    @Override
    protected Map<String, String> getParams() {
        // Volley calls this at send time; clickedPackage is what recordClick had stored when this
        // request was made. Both values go as form fields.
        Map<String, String> params = new HashMap<String, String>();
        params.put("frompackagename", owner.activity.getPackageName());
        params.put("clickedpackagename", clickedPackage);
        return params;
    }
}
