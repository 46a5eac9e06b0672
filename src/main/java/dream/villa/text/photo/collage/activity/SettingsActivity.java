/*
 * Builds the settings screen: rate, more-apps, privacy, four share buttons, a back button, a list
 * of promoted apps and an interstitial ad. onCreate wires the views, then creates the ad request,
 * the interstitial and a ListAdsLoader. The promoted list arrives through onAdsLoaded, which fills
 * the list view and attaches SettingsItemClickListener. Share and privacy buttons act only while
 * ConnectivityReceiver reports a connection. Leaving by the back key or the back button tries to
 * show the interstitial.
 */
package dream.villa.text.photo.collage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.text.photo.collage.MitUtils.AdLauncher;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AdItem;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AdsLoadListener;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.ListAdsLoader;
import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.utils.ConnectivityReceiver;
import dream.villa.text.photo.collage.utils.ShareUtils;

import java.util.ArrayList;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, AdsLoadListener {

    ListAdsLoader adsHelper;
    /**
     * Set to this in onCreate and used as the Context for the interstitial, the loader, the
     * adapter and the share calls.
     */
    Activity hostActivity;

    TextView rateNowButton;
    TextView moreAppsButton;
    TextView privacyButton;
    ImageView facebookButton;
    ImageView twitterButton;
    ImageView whatsappButton;
    ImageView instagramButton;
    ImageView backButton;

    LinearLayout adsLayout;
    ListView adsListView;

    /**
     * Created only when R.bool.isAdVisible is true; otherwise it stays null.
     */
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settings);
        initViews();
        // Must be set before setupInterstitialAd and the ListAdsLoader, which both receive
        // hostActivity; initViews can run earlier because it does not read it.
        hostActivity = this;
        adRequest = new AdRequest.Builder().build();
        setupInterstitialAd();
        adsHelper = new ListAdsLoader(hostActivity);
    }

    private void initViews() {
        rateNowButton = (TextView) findViewById(R.id.btn_ratenowST);
        moreAppsButton = (TextView) findViewById(R.id.btn_moreappsST);
        privacyButton = (TextView) findViewById(R.id.btn_privacyST);
        facebookButton = (ImageView) findViewById(R.id.btn_facebookST);
        twitterButton = (ImageView) findViewById(R.id.btn_twitterST);
        whatsappButton = (ImageView) findViewById(R.id.btn_whatsappST);
        backButton = (ImageView) findViewById(R.id.btn_Back);
        instagramButton = (ImageView) findViewById(R.id.btn_instagramST);
        adsLayout = (LinearLayout) findViewById(R.id.layout_adsview_setting);
        adsListView = (ListView) findViewById(R.id.ads_listview_setting);
        rateNowButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // The privacy button has its own listener, so onClick has no case for it.
        privacyButton.setOnClickListener(new SettingsPrivacyClickListener(this));
        // A view holds one click listener, so this replaces the setOnClickListener(this) above;
        // the back button runs SettingsBackClickListener and never reaches onClick.
        backButton.setOnClickListener(new SettingsBackClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; an id without a case does nothing.
        switch (v.getId()) {
            case R.id.btn_ratenowST:
                AdLauncher.rateApp(this);
                break;
            case R.id.btn_moreappsST:
                AdLauncher.openMoreApps(this);
                break;
            case R.id.btn_facebookST:
                // Offline taps are ignored with no message; the same check guards each share
                // button below.
                if (ConnectivityReceiver.isConnected()) {
                    ShareUtils.shareToFacebook(hostActivity);
                }

                break;
            case R.id.btn_twitterST:
                if (ConnectivityReceiver.isConnected()) {
                    ShareUtils.shareToTwitter(hostActivity);
                }

                break;
            case R.id.btn_whatsappST:
                if (ConnectivityReceiver.isConnected()) {
                    ShareUtils.shareToWhatsApp(hostActivity);
                }

                break;
            case R.id.btn_instagramST:
                if (ConnectivityReceiver.isConnected()) {
                    ShareUtils.shareToHike(hostActivity);
                }
                break;


        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed starts closing the screen before the interstitial is requested.
        super.onBackPressed();
        showInterstitialAd();
        finish();
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> adList) {
        // A null list leaves adsLayout untouched; any non-null list, even an empty one, makes the
        // section visible.
        if (adList != null) {
            adsLayout.setVisibility(View.VISIBLE);
            AdsGridAdapter adapter = new AdsGridAdapter(hostActivity, R.layout.ads_listitem, adList);
            adsListView.setAdapter(adapter);
            // The listener receives the same list the adapter shows, so a click position indexes
            // it directly.
            adsListView.setOnItemClickListener(new SettingsItemClickListener(this, adList));
        }
    }

    private void setupInterstitialAd() {
        // With the flag off nothing is created and interstitialAd remains null.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd = new InterstitialAd(hostActivity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            // SettingsInterstitialListener shows the ad as soon as it loads, so it can appear
            // while the user is still on this screen.
            interstitialAd.setAdListener(new SettingsInterstitialListener(this));
        }
    }

    public void showInterstitialAd() {
        // The same flag guards the call, so show is never reached on the null field when ads are
        // off.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd.show();
        }
    }
}
