/*
 * Home screen with start, creations and settings buttons and a grid of promoted apps. The start
 * button asks for storage permission through the RuntimePermissionsActivity base class. Only a
 * grant for REQUEST_CODE_STORAGE opens TextActivity, and a denial does nothing. onAdsLoaded, the
 * GridAdsListener callback, fills the grid and attaches StartItemClickListener with the same list.
 * The back key shows the AdsGridDialog instead of closing the screen.
 */
package dream.villa.text.photo.collage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AdItem;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AdsGridDialog;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.GridAdsListener;
import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.GridAdsLoader;
import dream.villa.text.photo.collage.R;

import java.util.ArrayList;

public class StartActivity extends RuntimePermissionsActivity implements View.OnClickListener, GridAdsListener {

    ImageView startButton;
    ImageView creationButton;
    ImageView settingsButton;
    TextView startLabel;
    TextView creationLabel;
    TextView settingsLabel;

    GridView adsGrid;

    Activity hostActivity;

    GridAdsLoader adsGridHelper;

    AdsGridDialog backHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);

        // Must be set before the GridAdsLoader and AdsGridDialog below receive it.
        hostActivity = this;
        initViews();

        adsGridHelper = new GridAdsLoader(hostActivity);

        backHelper = new AdsGridDialog(hostActivity);
    }

    @Override
    public void onPermissionsGranted(final int requestCode) {
        // Request codes other than REQUEST_CODE_STORAGE are ignored.
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                Intent intent = new Intent(getApplicationContext(), TextActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(final int requestCode) {
    }

    private void initViews() {
        adsGrid = (GridView) findViewById(R.id.ads_gridview);
        startButton = (ImageView) findViewById(R.id.img_start);
        creationButton = (ImageView) findViewById(R.id.img_creation);
        settingsButton = (ImageView) findViewById(R.id.img_setting);
        startLabel = (TextView) findViewById(R.id.txt_start);
        creationLabel = (TextView) findViewById(R.id.txt_creation);
        settingsLabel = (TextView) findViewById(R.id.txt_setting);

        startButton.setOnClickListener(this);
        creationButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_start:
                // TextActivity opens only after the grant callback, never directly from this
                // click.
                requestStoragePermissions();
                break;
            case R.id.img_creation:
                startActivity(new Intent(getApplicationContext(), CreationActivity.class));
                break;
            case R.id.img_setting:
                // Being the last case, it needs no break.
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key alone does not close this screen;
        // if backHelper were null, back would do nothing.
        if (backHelper != null) {
            backHelper.showDialog();
        }
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> adList) {
        // A null list leaves the grid untouched; any non-null list, even an empty one, makes it
        // visible.
        if (adList != null) {
            adsGrid.setVisibility(View.VISIBLE);
            AdsGridAdapter adapter = new AdsGridAdapter(hostActivity, R.layout.ads_griditem, adList);
            adsGrid.setAdapter(adapter);
            adsGrid.setOnItemClickListener(new StartItemClickListener(this, adList));
        }
    }
}
