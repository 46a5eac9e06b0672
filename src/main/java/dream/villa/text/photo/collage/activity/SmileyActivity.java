/*
 * Lets the user pick one sticker from eight image categories and returns the choice to the
 * activity that started it. Each category button installs a fresh SmileyAdapter for that
 * category's array and clears the selection. SmileyItemClickListener writes the tapped position
 * into selectedIndex and hasSelection, and SmileyAdapter reads selectedIndex to draw the
 * highlight. The toolbar's done item returns the category code and position with RESULT_OK; back
 * and the toolbar arrow close without a result. A banner and an interstitial load only when
 * R.bool.isAdVisible is true.
 */
package dream.villa.text.photo.collage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.standlib.imagetasklib.bitmaputils.ImageNotifier;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.utils.AppConstants;

public class SmileyActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView cakeButton;
    ImageView cartoonButton;
    ImageView comicButton;
    ImageView emojiButton;
    ImageView faceButton;
    ImageView flowerButton;
    ImageView glassButton;
    ImageView loveButton;
    Toolbar toolbar;
    GridView smileyGrid;
    SmileyAdapter adapter;

    AdView bannerAdView;
    AdRequest adRequest;
    InterstitialAd interstitialAd;

    /**
     * Set true by SmileyItemClickListener; the done item refuses to finish while it is false.
     */
    boolean hasSelection = false;
    Activity activity;
    /**
     * Position in the current category's array, or -1 when nothing is chosen; SmileyAdapter
     * compares every row against it.
     */
    int selectedIndex = -1;
    /**
     * Category code "1" to "8", one per button, returned as CATAGORY_NAME.
     */
    String category = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smiley);
        initViews();
        // Must be assigned before setupAds, which passes it to the InterstitialAd constructor.
        activity = this;
        adRequest = new AdRequest.Builder().build();
        setupAds();
        setSupportActionBar(toolbar);
        // The toolbar title, arrow and listener are set only when setSupportActionBar actually
        // produced an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD STICKER");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            // The arrow finishes without setResult, just like the back key.
            toolbar.setNavigationOnClickListener(new SmileyBackClickListener(this));
        }
        // Starts on the cake category so the code and the displayed array agree before any button
        // is tapped.
        category = "1";
        adapter = new SmileyAdapter(this, getApplicationContext(), AppConstants.cakeSmileys);
        smileyGrid.setAdapter(adapter);
        smileyGrid.setOnItemClickListener(new SmileyItemClickListener(this));
    }

    private void initViews() {
        bannerAdView = (AdView) findViewById(R.id.adsview);
        toolbar = (Toolbar) findViewById(R.id.smiley_toolbar);
        smileyGrid = (GridView) findViewById(R.id.gridview_smiley);
        cakeButton = (ImageView) findViewById(R.id.btn_cakeSMILEY);
        cartoonButton = (ImageView) findViewById(R.id.btn_cartoonSMILEY);
        comicButton = (ImageView) findViewById(R.id.btn_comicSMILEY);
        emojiButton = (ImageView) findViewById(R.id.btn_emojiSMILEY);
        faceButton = (ImageView) findViewById(R.id.btn_faceSMILEY);
        flowerButton = (ImageView) findViewById(R.id.btn_flowerSMILEY);
        glassButton = (ImageView) findViewById(R.id.btn_glassSMILEY);
        loveButton = (ImageView) findViewById(R.id.btn_loveSMILEY);

        cakeButton.setOnClickListener(this);
        cartoonButton.setOnClickListener(this);
        comicButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        flowerButton.setOnClickListener(this);
        glassButton.setOnClickListener(this);
        loveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case sets the code, clears the selection and shows a new adapter for its array.
        // Clearing matters because a position from the old array would otherwise be returned under
        // the new code. For example, with cartoon cell 4 selected, tapping the comic button leaves
        // category "3", selectedIndex -1 and hasSelection false.
        switch (v.getId()) {
            case R.id.btn_cakeSMILEY:
                category = "1";
                selectedIndex = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.cakeSmileys));
                break;
            case R.id.btn_cartoonSMILEY:
                category = "2";
                selectedIndex = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.cartoonSmileys));
                break;
            case R.id.btn_comicSMILEY:
                category = "3";
                selectedIndex = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.comicSmileys));
                break;
            case R.id.btn_emojiSMILEY:
                category = "4";
                selectedIndex = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.emojiSmileys));
                break;
            case R.id.btn_faceSMILEY:
                category = "5";
                selectedIndex = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.faceSmileys));
                break;
            case R.id.btn_flowerSMILEY:
                category = "6";
                selectedIndex = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.flowerSmileys));
                break;
            case R.id.btn_glassSMILEY:
                category = "7";
                selectedIndex = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.glassSmileys));
                break;
            case R.id.btn_loveSMILEY:
                category = "8";
                selectedIndex = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppConstants.loveSmileys));
                break;
        }
    }

    private void setupAds() {
        // With the flag off the banner never loads and interstitialAd stays null.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            bannerAdView.loadAd(adRequest);
            bannerAdView.setAdListener(new SmileyAdVisibilityListener(this));
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new SmileyInterstitialListener(this));
        }
    }

    /**
     * The flag check keeps the call away from the null field when ads are off, and isLoaded skips
     * the show until loading has finished.
     */
    public void showInterstitialAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the done item, btn_done_smiley, that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_smiley, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btn_done_smiley:
                // For example, tapping the comic button and then the third cell returns
                // CATAGORY_NAME "3" and SELECT_SMILEY_POSITION 2.
                if (hasSelection) {
                    Log.e("catagory name", "+++" + category);
                    Log.e("SelectedPosition ", "+++" + selectedIndex);
                    Intent intent = new Intent();
                    intent.putExtra("CATAGORY_NAME", category);
                    intent.putExtra("SELECT_SMILEY_POSITION", selectedIndex);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // With no selection the screen stays open and only a message appears.
                    ImageNotifier.showMessage(getApplicationContext(), "Select Atleast 1 Smiley");
                }
                // Both branches report the done item as handled.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // No setResult runs, so the caller receives Android's default RESULT_CANCELED.
        super.onBackPressed();
        finish();
    }

}
