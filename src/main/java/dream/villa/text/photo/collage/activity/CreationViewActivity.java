/*
 * Shows saved images full screen in a ViewPager, one Fragment_comman page each, starting from the
 * "position" extra, with a counter of page number over file count. The static files array lists
 * the same folder CreationActivity uses, and the pager's current item indexes it for both sharing
 * and deleting. Deleting removes the media store row and the pager page, confirming first through
 * DeleteDialog unless CreationActivity's DELETE_ALERT_PREF is set, and closes the screen once no
 * page remains. Leaving by back offers an interstitial ad when one has loaded.
 */
package dream.villa.text.photo.collage.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.MitUtils.ads.DeleteDialog;
import dream.villa.text.photo.collage.MitUtils.ads.DeleteListener;
import dream.villa.text.photo.collage.utils.AppConstants;

import java.io.File;
import java.io.IOException;

public class CreationViewActivity extends AppCompatActivity implements View.OnClickListener, DeleteListener {

    /**
     * These fields are static, so a new instance of this screen overwrites them for any other
     * instance.
     */
    static String[] filePaths;
    String[] fileNames, fileUris;
    ImageView shareButton, deleteButton, backButton;
    TextView countText;
    static File[] files;
    ViewPager viewPager;
    int size, currentPosition;
    /**
     * Static like the arrays, so the start position from the latest launch is what any instance
     * sees.
     */
    private static int startPosition = 0;
    CreationPagerAdapter pagerAdapter;
    /**
     * Bundle key under which the current page is saved and restored.
     */
    String pageKey = "pageno";
    /**
     * Kept so a new delete message can cancel one still on screen instead of queueing behind it.
     */
    private Toast toast;
    DeleteDialog alertHelper;
    Activity activity;
    InterstitialAd interstitialAd;
    AdView adView;
    AdRequest adRequest;
    File currentFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_creationview);

        initViews();
        activity = this;

        adRequest = new AdRequest.Builder().build();
        adView = (AdView) findViewById(R.id.adsview);
        initAds();

        alertHelper = new DeleteDialog(activity, adRequest);

        Intent intent = getIntent();
        if (intent != null) {
            // The launching intent supplies the starting page, the path array for the pages and a
            // size, with size 0 when that extra is absent.
            startPosition = intent.getExtras().getInt("position");
            filePaths = intent.getStringArrayExtra("filepath");
            size = intent.getIntExtra("size", 0);
        }

        try {
            // The folder path matches the one CreationActivity lists, so positions from its grid
            // point at the same files here when both listings come back in the same order.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                currentFile = new File(Environment.getExternalStorageDirectory() + File.separator + AppConstants.FOLDER_NAME);
            else
                Toast.makeText(this, "No SDCARD Found!", Toast.LENGTH_LONG).show();
            if (currentFile.exists() || currentFile.mkdirs()) {
                if (currentFile.isDirectory()) {
                    files = currentFile.listFiles();
                    fileNames = new String[files.length];
                    fileUris = new String[files.length];
                    // currentFile switches from the folder to the file at the starting page; a
                    // position outside the listing throws, and the catch only prints it.
                    currentFile = files[startPosition].getAbsoluteFile();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A second try block keeps pager setup apart from a failed listing above.
        try {
            pagerAdapter = new CreationPagerAdapter(this, getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            // The pager opens on the starting page, and updateCounter shows that page's number
            // straight away.
            viewPager.setCurrentItem(startPosition);
            updateCounter();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered outside both try blocks, so page changes reach PageChangeListener even when
        // the setup above failed.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        countText = (TextView) findViewById(R.id.lbl_count);
        backButton = (ImageView) findViewById(R.id.img_backfullgallery);
        shareButton = (ImageView) findViewById(R.id.btn_sharefullgallery);
        deleteButton = (ImageView) findViewById(R.id.btn_deletefullgallery);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // onRestoreInstanceState reads this value back into currentPosition.
        if (viewPager != null) {
            outState.putInt(pageKey, viewPager.getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null)
            currentPosition = savedInstanceState.getInt(pageKey, 0);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_backfullgallery:
                onBackPressed();
                break;
            case R.id.btn_deletefullgallery:
                // Uses CreationActivity's preference, so choosing to skip the confirmation there
                // also skips it here.
                if (CreationActivity.getBooleanPref(getApplicationContext(), CreationActivity.DELETE_ALERT_PREF, false)) {
                    deleteCurrent();
                } else {
                    alertHelper.show();
                }
                break;
            case R.id.btn_sharefullgallery:
                shareCurrent();
                break;
        }
    }

    private void shareCurrent() {
        try {
            File imageFile = files[viewPager.getCurrentItem()].getAbsoluteFile();
            if (imageFile.exists()) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.SHARE_MESSAGE);
                Uri uri = Uri.parse("file://" + imageFile);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                try {
                    startActivity(Intent.createChooser(shareIntent, "Share photo"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
                // A missing file closes the viewer after the toast.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Removes the media store entry by canonical path, then by absolute path if that differs.
    public void deleteFromMediaStore(ContentResolver resolver, File file) {
        try {
            String canonicalPath = file.getCanonicalPath();
            Uri uri = MediaStore.Files.getContentUri("external");
            int result = resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
            if (result == 0) {
                String absolutePath = file.getAbsolutePath();
                if (!absolutePath.equals(canonicalPath)) {
                    resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void deleteCurrent() {
        try {
            File imageFile = files[viewPager.getCurrentItem()].getAbsoluteFile();
            if (imageFile.exists()) {
                // deleteCurrent goes on to drop the page whatever the media store call did.
                deleteFromMediaStore(getContentResolver(), imageFile);
                int position = viewPager.getCurrentItem();
                // The page at the current position is removed; when pages remain the counter is
                // redrawn, otherwise the screen closes.
                pagerAdapter.removeItem(position);
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(getApplicationContext(), "Delete photo successfully", Toast.LENGTH_SHORT);
                toast.show();
                if (pagerAdapter.getCount() != 0) {
                    updateCounter();
                } else {
                    finish();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void updateCounter() {
        // The page number is one-based and the total is the listing taken in onCreate, so the
        // first of five files shows 1/5.
        countText.setText(viewPager.getCurrentItem() + 1 + "/" + files.length);
    }

    @Override
    public void onDeleted() {
        try {
            deleteCurrent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is offered after the normal back handling, and finish then closes the
        // screen in either case.
        super.onBackPressed();
        showInterstitial();
        finish();
    }

    private void initAds() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
            adView.setAdListener(new ViewAdVisibilityListener(this));

            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);

            interstitialAd.setAdListener(new ViewAdEmptyListener(this));
        }
    }

    public void showInterstitial() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    /**
     * One pager page: newInstance stores the page index and path array in the arguments, onCreate
     * reads them back, and onCreateView loads the path at that index into the imgRow view with
     * Glide, passing this fragment to an ImageLoadListener.
     */
    public static class Fragment_comman extends Fragment {

        public static final String ARG_PAGE_KEY = "ARG_PAGE";
        public static final String ARG_FILE_PATH_KEY = "FILE_PATH";
        private int pageIndex;
        ImageView previewImage;
        String[] filePaths;


        public static Fragment_comman newInstance(int page, String[] filePaths) {
            Bundle args = new Bundle();
            args.putInt(ARG_PAGE_KEY, page);
            args.putStringArray(ARG_FILE_PATH_KEY, filePaths);
            Fragment_comman fragment = new Fragment_comman();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            pageIndex = getArguments().getInt(ARG_PAGE_KEY);
            filePaths = getArguments().getStringArray(ARG_FILE_PATH_KEY);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View myFragmentView = inflater.inflate(R.layout.creationview_fragment, container, false);
            ImageView myImage = (ImageView) myFragmentView.findViewById(R.id.imgRow);
            previewImage = (ImageView) myFragmentView.findViewById(R.id.imgPreview);
            try {
                // Without a path array the page stays blank; an index past its end throws and is
                // only printed, leaving the inflated layout without an image.
                if (filePaths != null) {
                    Glide.with(getActivity())
                            .load(filePaths[pageIndex])
                            .crossFade()
                            .listener(new ImageLoadListener(this))
                            .into(myImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return myFragmentView;
        }
    }
}
