/*
 * Shows a popup that can't be cancelled, with three buttons and a list of advertised apps fetched
 * from a server. The server's base URL comes from native code through LoadMakSekure. showDialog
 * builds and shows the popup and then, when connected, startAdsFlow queues a first-run download
 * count and an ads request on AppController's Volley queue. The ads reply reaches parseAds through
 * AdsResponseListener, and showAdsList then attaches an AdsGridAdapter. A row tap goes through
 * GridItemClickListener to recordClick, which posts a click count for that package. Replies to
 * both counts are stored in lastResponse.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.android.volley.Request;

import dream.villa.text.photo.collage.MitUtils.LoadMakSekure;
import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsGridDialog {

	/**
	 * Package-visible because the request and listener classes read it for the package name, to
	 * finish it, or to launch from it.
	 */
	Activity activity;

	private ListView adsListView;

	/**
	 * Used as the preference key, not as a file name. The preferences file is named after the
	 * app's package instead.
	 */
	private static String prefName = "install_pref";
	/**
	 * Holds the success value from the latest parseAds. It stays at its previous value when the
	 * JSON fails to parse before that key is read.
	 */
	private int successCode = 0;
	/**
	 * Overwritten by every download-count or click-count reply, so it only ever holds the most
	 * recent one.
	 */
	String lastResponse = "";

	/**
	 * recordClick sets this before building UpdateCountRequest, whose constructor copies it. Each
	 * queued request therefore keeps its own package, even if another click follows.
	 */
	String clickedPackage = "";
	/**
	 * Null until showDialog runs. Each showDialog call replaces it with a fresh list, and parseAds
	 * appends to it.
	 */
	ArrayList<AdItem> ads;

	/**
	 * Prefix for every endpoint. fetchAds, sendDownloadCount and recordClick append a script name
	 * with no separator, so the value must end where a name can follow directly.
	 */
	private String baseUrl = "";
	private LoadMakSekure urlLoader;

	public AdsGridDialog(Activity activity) {
		this.activity = activity;
		// The first use of LoadMakSekure loads its native library in a static block. If that load
		// fails, this constructor throws and no dialog object is built.
		urlLoader = new LoadMakSekure(this.activity);
		baseUrl = urlLoader.MitAdsService();
	}

	public void showDialog() {
		final Dialog popupDialog = new Dialog(activity);
		// Must come before setContentView, because window features can't be requested once content
		// has been added.
		popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		LayoutInflater layoutInflater = LayoutInflater.from(activity);
		// Inflated with no parent, so the root's XML layout size is not applied. The window size
		// is set explicitly below.
		View popupView = layoutInflater.inflate(R.layout.layout_onbackdialog,
				null);

		Button btnDissmiss = (Button) popupView
				.findViewById(R.id.btn_no_backadsdialog);
		Button btnExit = (Button) popupView
				.findViewById(R.id.btn_yes_backadsdialog);
		Button btnMoreApps = (Button) popupView
				.findViewById(R.id.btn_more_backadsdialog);

		adsListView = (ListView) popupView
				.findViewById(R.id.list_adsview_backdialog);

		popupDialog.setContentView(popupView);
		// Back presses and outside taps don't close the popup, so only the three buttons dismiss
		// it.
		popupDialog.setCancelable(false);
		popupDialog.setCanceledOnTouchOutside(false);
		popupDialog.show();
		// Set after show(). The window's current attributes are copied first, so only the width
		// and height change.
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		Window window = popupDialog.getWindow();
		assert window != null;
		layoutParams.copyFrom(window.getAttributes());
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(layoutParams);

		// Initialize ads list
		ads = new ArrayList<AdItem>();

		// When offline, neither request is sent and checkAndMarkFirstRun is never reached. The
		// first-run flag then waits for a connected showing, and the list never fills.
		if (ConnectivityReceiver.isConnected()) {
			// Request Download Count and Fetch ads list from server...
			startAdsFlow();
		}

		// Each button listener receives both this object and popupDialog, because Exit and More
		// Apps need activity as well as the Dialog they dismiss.
		btnDissmiss.setOnClickListener(new DismissListener(this, popupDialog));
		btnExit.setOnClickListener(new ExitClickListener(this, popupDialog));
		btnMoreApps
				.setOnClickListener(new MoreAppsClickListener(this, popupDialog));

	}

	/**
	 * Both requests are queued back to back without waiting on each other, so their replies can
	 * arrive in either order.
	 */
	private void startAdsFlow() {
		// update download count
		if (!checkAndMarkFirstRun()) {
			sendDownloadCount();
		}

		// request ads from server
		fetchAds();
	}

	/**
	 * Returns whether the flag was already set, and sets it if it wasn't. On a fresh install the
	 * first call reads false, stores true and returns false, so startAdsFlow sends the download
	 * count. Every later call returns true and the count is skipped.
	 */
	private boolean checkAndMarkFirstRun() {

		SharedPreferences prefs = this.activity.getSharedPreferences(
				activity.getPackageName(), Context.MODE_PRIVATE);
		boolean previouslyInstalled = prefs.getBoolean(prefName, false);
		if (!previouslyInstalled) {
			prefs.edit().putBoolean(prefName, true).apply();
		}
		return previouslyInstalled;
	}

	/**
	 * Only queues the request. The reply arrives later on the main thread in AdsResponseListener
	 * or AdsErrorListener. The catch covers building and queuing only; a network failure goes to
	 * the error listener instead.
	 */
	private void fetchAds() {
		try {
			String requestUrl = baseUrl + "getad.php";

			AdsFetchRequest jsonRequest = new AdsFetchRequest(
					AdsGridDialog.this,
					Request.Method.POST,
					requestUrl,
					new AdsResponseListener(this),
					new AdsErrorListener(this));

			AppController.getInstance().addToRequestQueue(jsonRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on each ads reply. Only when success is 1 does each data entry become an AdItem
	 * appended to ads. A missing key or bad JSON throws JSONException, which ends the loop but
	 * keeps the items already added. showAdsList is called either way.
	 */
	final void parseAds(String response) {

		try {
			JSONObject jsonObject = new JSONObject(response);
			successCode = jsonObject.getInt("success");

			if (successCode == 1) {
				JSONArray jsonArray = jsonObject.getJSONArray("data");

				for (int i = 0; i < jsonArray.length(); i++) {

					JSONObject obj = jsonArray.getJSONObject(i);
					String appname = obj.getString("app_name");
					String pkgname = obj.getString("package_name");
					String iconurl = obj.getString("app_icon");

					AdItem item = new AdItem();
					item.setAppName(appname);
					item.setPackageName(pkgname);
					item.setIconUrl(iconurl);

					ads.add(item);

					// Assigns this same list object to AdItem.ads on every pass. With an empty
					// data array it is never called, and AdItem.ads keeps whatever it held before.
					AdItem.setAds(ads);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		showAdsList();
	}

	/**
	 * Loads only when the last success value was 1 and ads is non-empty, so success 1 with zero
	 * items leaves the list untouched. The null check covers a layout where findViewById found no
	 * list.
	 */
	private void showAdsList() {
		boolean loadAds = false;

		if (successCode == 1) {
			loadAds = ads.size() > 0;
		}

		if (loadAds && adsListView != null) {
			adsListView.setVisibility(View.VISIBLE);

			// Each call builds a new adapter over the same ads list.
			AdsGridAdapter adsAdapter = new AdsGridAdapter(activity,
					R.layout.ads_listitem_backdialog, ads);

			adsListView.setAdapter(adsAdapter);

			adsListView.setOnItemClickListener(new GridItemClickListener(this));
		}
	}

	/**
	 * Follows the same queuing pattern as fetchAds. The reply body goes to lastResponse, and
	 * DownloadCountErrorListener drops any error.
	 */
	private void sendDownloadCount() {
		try {
			String requestUrl = baseUrl + "updatedownloadcount.php";

			DownloadCountRequest jsonRequest = new DownloadCountRequest(
					AdsGridDialog.this,
					Request.Method.POST,
					requestUrl,
					new DownloadCountResponseListener(this),
					new DownloadCountErrorListener(this));

			AppController.getInstance().addToRequestQueue(jsonRequest);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * clickedPackage must be set before UpdateCountRequest is constructed, because that
	 * constructor copies the field. Reversing the order would send the previous click's package.
	 */
	public void recordClick(String aPkgName) {

		this.clickedPackage = aPkgName;

		try {
			String requestUrl = baseUrl + "updatecount.php";

			UpdateCountRequest jsonRequest = new UpdateCountRequest(
					AdsGridDialog.this,
					Request.Method.POST,
					requestUrl,
					new UpdateCountResponseListener(this),
					new UpdateCountErrorListener(this));

			AppController.getInstance().addToRequestQueue(jsonRequest);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
