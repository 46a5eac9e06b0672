/*
 * Loads a list of promoted apps from a remote service with Volley and hands it to a
 * GridAdsListener; it also reports a one-time install count and clicks on ads. The Grid*Request
 * classes read activity and clickedPackage from this loader, and their response listeners call
 * back into parseAds or set countResponse. The install flag sits in preferences named after the
 * app's package, under the same key ListAdsLoader uses, so the two loaders share it.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import dream.villa.text.photo.collage.MitUtils.LoadMakSekure;
import dream.villa.text.photo.collage.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GridAdsLoader {

    /**
     * Raw body of the latest click-count or download-count reply; both count listeners write it,
     * so it holds whichever reply arrived last.
     */
    String countResponse = "";
    /**
     * Set by countClick before it builds GridClickCountRequest, which copies it in its
     * constructor.
     */
    String clickedPackage = "";
    private String baseUrl = "";
    private LoadMakSekure adsServiceHelper;
    private ArrayList<AdItem> ads;
    public GridAdsListener listener;
    private int adsStatus = 0;
    Activity activity;
    private static String installPrefKey = "install_pref";

    public GridAdsLoader(Activity activity) {
        this.activity = activity;
        adsServiceHelper = new LoadMakSekure(this.activity);
        // Endpoint file names are appended to this value with no separator added.
        baseUrl = adsServiceHelper.MitAdsService();
        ads = new ArrayList<>();

        setListener(listener);

        // The listener field is read only when a response is parsed, not when the request is
        // queued.
        if (this.activity instanceof GridAdsListener) listener = (GridAdsListener) this.activity;

        // When offline, nothing is requested; the caller has to call loadAds later to get ads.
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }


    }

    public void setListener(GridAdsListener listener) {
        this.listener = listener;
    }

    public void loadAds() {

        // checkFirstRun returns false only while the flag is unset, so the download count is sent
        // on the first load and skipped once the flag is stored.
        if (!checkFirstRun()) {
            updateDownloadCount();
        }
        fetchAds();
    }

    // Returns whether the install flag was already stored; stores it on the first call.
    private boolean checkFirstRun() {

        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean install_status = prefs.getBoolean(installPrefKey, false);

        if (!install_status) {
            prefs.edit().putBoolean(installPrefKey, true).apply();
        }
        return install_status;
    }

    private void notifyAdsLoaded() {
        boolean isAdsLoaded = false;

        // Fires only for success 1 with at least one item; for example, success 1 with an empty
        // data array leaves the listener uncalled.
        if (adsStatus == 1 && ads.size() > 0) {
            isAdsLoaded = true;
        }
        if (isAdsLoaded && ads != null) {
            listener.onAdsLoaded(ads);
        }
    }

    private void fetchAds() {
        try {
            String url = baseUrl + "getad.php";
            // Exceptions while building or queueing the request are printed and dropped, so the
            // listener is never called for that load.
            GridAdsRequest volleyrequest = new GridAdsRequest(this, Request.Method.POST, url, new GridAdsResponseListener(this), new GridAdsErrorListener(this));
            AppController.getInstance().addToRequestQueue(volleyrequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void parseAds(String response) {
        // Each response gives a new list, so a second loadAds doesn't append the ads again.
        ads = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(response);
            adsStatus = obj.getInt("success");
            if (adsStatus == 1) {
                JSONArray data_ar = obj.getJSONArray("data");

                // A JSONException on any item, such as a missing app_icon on the third of three,
                // ends the loop with the first two kept; those two are still passed on because
                // adsStatus is already 1.
                for (int j = 0; j < data_ar.length(); j++) {
                    JSONObject jsnobject = data_ar.getJSONObject(j);
                    String app_name = jsnobject.getString("app_name");
                    String package_name = jsnobject.getString("package_name");
                    String app_icon = jsnobject.getString("app_icon");

                    AdItem ad = new AdItem();
                    ad.setAppName(app_name);
                    ad.setPackageName(package_name);
                    ad.setIconUrl(app_icon);
                    ads.add(ad);

                    AdItem.setAds(ads);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        notifyAdsLoaded();

    }

    private void updateDownloadCount() {

        try {
            String url = baseUrl + "updatedownloadcount.php";
            GridDownloadCountRequest volleyrequest = new GridDownloadCountRequest(this, Request.Method.POST, url, new GridDownloadCountResponseListener(this), new GridDownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(volleyrequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void countClick(String clicked_packageName) {
        // Stored first because the request constructor reads it from this loader.
        clickedPackage = clicked_packageName;
        try {
            String url = baseUrl + "updatecount.php";
            GridClickCountRequest volleyrequest = new GridClickCountRequest(this, Request.Method.POST, url, new GridClickCountResponseListener(this), new GridClickCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(volleyrequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
