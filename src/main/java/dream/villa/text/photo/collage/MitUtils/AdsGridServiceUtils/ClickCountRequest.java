package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the same click report as UpdateCountRequest, but reads its values from a ListAdsLoader.
 */
class ClickCountRequest extends StringRequest {
    final ListAdsLoader clickState;
    final String clickedPackage;

    ClickCountRequest(ListAdsLoader clickState, int method, String baseUrl, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.clickState = clickState;
        this.clickedPackage = clickState.clickedPackage;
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
        // Volley builds the body when the request is sent; clickedPackage was taken at
        // construction, so a later click can't change it.
        Map<String, String> params = new HashMap<String, String>();
        params.put("frompackagename", clickState.activity.getPackageName());
        params.put("clickedpackagename", clickedPackage);
        return params;
    }
}
