/*
 * Shows the collage snapshot that the editor left in CollageAssets.capturedBitmap and offers save,
 * wallpaper and share. Save and wallpaper open SaveDialog and WallpaperDialog, whose listener
 * callbacks onSaved and onWallpaperSet pass the bitmap to ImageShareHelper with modes "1" and "3".
 * Share calls ImageShareHelper directly with "2". Ads load only when the isAdVisible boolean
 * resource is true, and an interstitial may show when the user leaves.
 */
package dream.villa.text.photo.collage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.standlib.imagetasklib.share.ImageShareHelper;
import com.standlib.imagetasklib.bitmaputils.ImageNotifier;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.MitUtils.ads.SaveDialog;
import dream.villa.text.photo.collage.MitUtils.ads.SaveListener;
import dream.villa.text.photo.collage.MitUtils.ads.WallpaperDialog;
import dream.villa.text.photo.collage.MitUtils.ads.WallpaperListener;
import dream.villa.text.photo.collage.utils.AppConstants;
import dream.villa.text.photo.collage.utils.CollageAssets;
import dream.villa.text.photo.collage.utils.MaskProvider;

public class FinalActivity extends AppCompatActivity implements View.OnClickListener,
        SaveListener,WallpaperListener {
    TextView txtSaveWallpaper;
    TextView txtShare;
    TextView txtSetWallpaper;
    ImageView btnSave;
    ImageView btnShare;
    ImageView btnSetWallpaper;
    ImageView finalImage;
    ImageShareHelper shareHelper;
    SaveDialog saveHelper;
    WallpaperDialog wallpaperHelper;
    AdView adView;
    Activity activity;
    AdRequest adRequest;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_final);
        // bindViews must come before loadAds, which uses adView.
        bindViews();
        activity = FinalActivity.this;
        adRequest = new AdRequest.Builder().build();
        // activity must be set before this call, because loadAds passes it to the InterstitialAd
        // constructor.
        loadAds();
        saveHelper = new SaveDialog(activity, adRequest);
        wallpaperHelper = new WallpaperDialog(activity, adRequest);
        shareHelper = new ImageShareHelper(this, AppConstants.FOLDER_NAME, AppConstants.imageFileName);
        // A null snapshot shows the not-found message and leaves the image empty.
        if (CollageAssets.capturedBitmap != null) {
            finalImage.setImageBitmap(CollageAssets.capturedBitmap);
        } else {
            ImageNotifier.showMessage(getApplicationContext(),R.string.error_img_not_found);
        }
    }

    private void bindViews() {
        adView=(AdView) findViewById(R.id.adsview);
        txtSaveWallpaper = (TextView) findViewById(R.id.txt_savewallpaper);
        txtShare = (TextView) findViewById(R.id.txt_share);
        txtSetWallpaper = (TextView) findViewById(R.id.txt_setwallpaper);
        finalImage = (ImageView) findViewById(R.id.imageview_final);
        btnSave = (ImageView) findViewById(R.id.btn_save);
        btnShare = (ImageView) findViewById(R.id.btn_share);
        btnSetWallpaper = (ImageView) findViewById(R.id.btn_setwallpaper);
        btnSave.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnSetWallpaper.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                saveHelper.show(); break;
            case R.id.btn_setwallpaper:
                wallpaperHelper.show(); break;
            case R.id.btn_share:
                // Share uses mode "2" and, unlike save and wallpaper, opens no dialog.
                shareHelper.processImage(CollageAssets.capturedBitmap, "2");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing masks and trying the interstitial happen together, and only while masks still
        // holds entries.
        if (MaskProvider.masks.size()!=0){
            MaskProvider.masks.clear();
            showInterstitial();
        }
        finish();
    }

    @Override
    public void onSaved() {
        // Called back through SaveListener; a null snapshot skips the save.
        if (CollageAssets.capturedBitmap != null) {
            shareHelper.processImage(CollageAssets.capturedBitmap,"1");
        }
    }

    @Override
    public void onWallpaperSet() {
        // Called back through WallpaperListener; a null snapshot skips setting the wallpaper.
        if (CollageAssets.capturedBitmap != null) {
            shareHelper.processImage(CollageAssets.capturedBitmap,"3");
        }
    }

    private void loadAds() {
        // The banner becomes visible only once an ad has loaded. The interstitial is created here
        // and nowhere else in this class, so it exists only when isAdVisible is true.
        if (getResources().getBoolean(R.bool.isAdVisible)){
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            });
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });
        }
    }
    public void showInterstitial() {
        // The flag is checked first, so interstitialAd is read only when loadAds, reading the same
        // flag, has created it.
        if (getResources().getBoolean(R.bool.isAdVisible) && interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }
}
