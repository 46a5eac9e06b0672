/*
 * Collects the user's text and forwards it to ChangeActivity under the extra key "mytext". The
 * next button is the only wired control. It starts ChangeActivity and finishes this screen, so
 * going back from there does not return here. A banner and an interstitial load only when
 * R.bool.isAdVisible is true, and the back key tries to show the interstitial.
 */
package dream.villa.text.photo.collage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.text.photo.collage.R;

public class TextActivity extends AppCompatActivity implements View.OnClickListener{

    EditText textInput;
    ImageView nextButton;
    TextView nextLabel;

    AdView adView;
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_text);
        initViews();
        // Must be set before setupAds, which passes it to the InterstitialAd constructor.
        activity = this;
        adRequest = new AdRequest.Builder().build();
        setupAds();
    }

    private void initViews() {
        adView = (AdView) findViewById(R.id.adsview);
        textInput = (EditText) findViewById(R.id.edit_text);
        nextButton = (ImageView) findViewById(R.id.img_next);
        nextLabel = (TextView) findViewById(R.id.txt_next);

        nextButton.setOnClickListener(this);

        // Puts the cursor after any text the layout prefills; for empty text that is position 0.
        textInput.setSelection(textInput.getText().length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_next:
                Intent intent = new Intent(getApplicationContext(), ChangeActivity.class);
                // Empty input is sent as an empty string, not rejected.
                intent.putExtra("mytext", textInput.getText().toString());
                startActivity(intent);
                finish();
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

    private void setupAds() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // With the flag off neither ad loads and interstitialAd stays null.
            adView.loadAd(adRequest);
            adView.setAdListener(new TextAdVisibilityListener(this));
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new TextAdEmptyListener(this));
        }
    }

    public void showInterstitialAd() {
        // The flag check keeps the call away from the null field, and isLoaded skips the show
        // until loading has finished.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }
}
