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

    ClickCountRequest(ListAdsLoader clickState, int method, String baseUrl, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.clickState = clickState;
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
        // Volley builds the body when the request is sent, so clickedPackage is read at that
        // moment, not at construction.
        Map<String, String> params = new HashMap<String, String>();
        params.put("frompackagename", clickState.activity.getPackageName());
        params.put("clickedpackagename", clickState.clickedPackage);
        return params;
    }
}
