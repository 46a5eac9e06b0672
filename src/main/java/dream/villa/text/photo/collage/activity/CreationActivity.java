/*
 * Shows the images found in the AppConstants.FOLDER_NAME folder on external storage as a grid,
 * three columns in portrait and four otherwise, with a selection toolbar for deleting several at
 * once. Grid positions index the files array, so deleteSelected reaches each selected file through
 * its adapter position and relists the folder once the adapter has changed. Deletion asks for
 * confirmation through DeleteDialog unless the DELETE_ALERT_PREF preference is true, and the
 * DeleteListener callback onDeleted runs the same deletion. Every onResume starts a
 * GalleryLoadTask on the adapter and relists the folder; banner and interstitial ads load only
 * when the isAdVisible resource is true.
 */
package dream.villa.text.photo.collage.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.MitUtils.ads.DeleteDialog;
import dream.villa.text.photo.collage.MitUtils.ads.DeleteListener;
import dream.villa.text.photo.collage.utils.AppConstants;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CreationActivity extends RuntimePermissionsActivity implements View.OnClickListener, DeleteListener {

    /**
     * When this preference is true, deletion skips the confirmation dialog; CreationViewActivity
     * reads the same key, so one setting covers both screens.
     */
    public static final String DELETE_ALERT_PREF = "delete_image_alert";
    private static final int PERMISSION_REQUEST_CODE = 777;
    /**
     * These three arrays are rebuilt together by loadFileList in listFiles order, with entry i of
     * each describing the same file.
     */
    String[] fileNames;
    String[] filePaths;
    File[] files;
    File photoDir;
    GalleryLoadTask loadTask;
    TextView emptyText, selectedCountText;
    ImageView backDefaultButton, backSelectionButton, deleteButton;
    RelativeLayout defaultToolbar, selectionToolbar;
    boolean selectionMode = false;
    RecyclerView recyclerView;
    Activity activity;
    DeleteDialog alertHelper;
    InterstitialAd interstitialAd;
    AdView adView;
    AdRequest adRequest;
    private CreationGalleryAdapter adapter;

    /**
     * Writes to the app's default shared preferences; apply saves in the background without
     * waiting for the write.
     */
    public static void setBooleanPref(Context mContext, String key, boolean data) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, data);
        edit.apply();
    }

    public static boolean getBooleanPref(Context mContext, String key, boolean defaultlevel) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        return prefs.getBoolean(key, defaultlevel);
    }

    /**
     * Both permission results are ignored here; in onCreate the folder has already been listed by
     * the time the request is made.
     */
    @Override
    public void onPermissionsGranted(int requestCode) {
    }

    @Override
    public void onPermissionsDenied(int requestCode) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_creation);
        initViews();
        // activity must be set before initAds, which hands it to the InterstitialAd constructor,
        // and before the DeleteDialog is built from it.
        activity = this;

        // One AdRequest serves the banner, the interstitial and the delete dialog.
        adRequest = new AdRequest.Builder().build();

        initAds();

        alertHelper = new DeleteDialog(activity, adRequest);

        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                photoDir = new File(Environment.getExternalStorageDirectory() + File.separator + AppConstants.FOLDER_NAME);
            else
                Toast.makeText(getApplicationContext(), "No SDCARD Found!", Toast.LENGTH_LONG).show();
            // The folder is listed only if it exists or can be created here; otherwise the arrays
            // stay unset until a later loadFileList fills them.
            if (photoDir.exists() || photoDir.mkdirs()) {
                loadFileList();
            }
            // The adapter is made after the first listing, and the grid is wired to it before
            // permissions are requested.
            adapter = new CreationGalleryAdapter(this);
            setupLayoutManager();
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            requestPermissionsIfNeeded(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initAds() {
        // interstitialAd is created only when this flag is true, which is why showInterstitial
        // checks the same flag before using it.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
            adView.setAdListener(new CreationAdVisibilityListener(this));

            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);

            interstitialAd.setAdListener(new CreationAdShowListener(this));
        }
    }

    public void showInterstitial() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While selecting, back leaves selection mode and clears the choices; only a back press
        // from the default toolbar closes the screen.
        if (selectionToolbar.getVisibility() == View.VISIBLE) {
            adapter.clearSelection();
            selectionToolbar.setVisibility(View.GONE);
            defaultToolbar.setVisibility(View.VISIBLE);
            selectionMode = false;
        } else {
            finish();
        }
    }

    private void initViews() {
        adView = (AdView) findViewById(R.id.adsview);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyText = (TextView) findViewById(R.id.txtNoImageSaved);
        defaultToolbar = (RelativeLayout) findViewById(R.id.layout_defaulttoolbar);
        selectionToolbar = (RelativeLayout) findViewById(R.id.layout_selectiontoolbar);
        backDefaultButton = (ImageView) findViewById(R.id.img_backDT);
        backSelectionButton = (ImageView) findViewById(R.id.img_backST);
        selectedCountText = (TextView) findViewById(R.id.txt_selectedST);
        deleteButton = (ImageView) findViewById(R.id.img_deleteST);

        backDefaultButton.setOnClickListener(this);
        backSelectionButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    /**
     * Swaps the grid for the empty message when the adapter has no items, and back again when it
     * has some.
     */
    final void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }
    }

    private void setupLayoutManager() {
        GridLayoutManager layoutManager;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        } else {
            layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Lists the folder into the three parallel arrays; an empty folder gives arrays of length
     * zero, and any exception is only printed.
     */
    private void loadFileList() {
        try {
            if (photoDir.isDirectory()) {
                files = photoDir.listFiles();
                filePaths = new String[files.length];
                fileNames = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    filePaths[i] = files[i].getAbsolutePath();
                    fileNames[i] = files[i].getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_backDT:
                onBackPressed();
                break;
            case R.id.img_backST:
                selectionToolbar.setVisibility(View.GONE);
                defaultToolbar.setVisibility(View.VISIBLE);
                adapter.clearSelection();
                selectionMode = false;
                break;
            case R.id.img_deleteST:
                onDeleteClicked();
                break;
        }
    }

    /**
     * With nothing selected only a toast appears; otherwise the preference decides between
     * deleting at once and showing the confirmation dialog.
     */
    private void onDeleteClicked() {
        try {
            if (adapter.getSelectedCount() != 0) {
                if (getBooleanPref(getApplicationContext(), DELETE_ALERT_PREF, false)) {
                    deleteSelected();
                } else {
                    alertHelper.show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "No Image Selected", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteSelected() {
        List<Integer> selectedPositions;
        String message;
        try {
            selectedPositions = adapter.getSelectedPositions();
            int size = selectedPositions.size();
            boolean allDeleted = true;
            // Walks the selection from last to first, so when positions are ascending each
            // removeAt leaves the positions still to be handled where they were. files is not
            // changed inside the loop, so files[position] still names the file that was shown at
            // that position.
            for (int i = size - 1; i >= 0; i--) {
                int position = selectedPositions.get(i);
                File file = files[position].getAbsoluteFile();
                if (file.exists()) {
                    // The media store result becomes allDeleted, and a false one stops the loop
                    // before the grid item is removed.
                    allDeleted = deleteFromMediaStore(getApplicationContext().getContentResolver(), file);
                    if (!allDeleted) {
                        break;
                    }
                    adapter.removeAt(position);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.error_img_not_found, Toast.LENGTH_SHORT).show();
                    // The first missing file or failed delete stops the loop, and the remaining
                    // selections are cleared by resetToolbar below.
                    allDeleted = false;
                    break;
                }
            }
            // Shown only when every selected photo was deleted. For example, size 3 gives "Delete
            // photos successfully" and size 1 gives "Delete photo successfully".
            if (allDeleted) {
                message = ((size > 1) ? "Delete photos" : "Delete photo") + " successfully";
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
            // Relisting after the removals brings files back in line with the adapter's shortened
            // list before the empty check and the toolbar reset.
            loadFileList();
            updateEmptyState();
            resetToolbar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetToolbar() {
        try {
            selectionMode = false;
            defaultToolbar.setVisibility(View.VISIBLE);
            selectionToolbar.setVisibility(View.GONE);
            adapter.clearSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the adapter toggles the position, the toolbar shows the new count through the
     * selected_count format string.
     */
    final void toggleSelection(int position) {
        adapter.toggleSelection(position);
        String title = getString(R.string.selected_count, adapter.getSelectedCount());
        selectedCountText.setText(title);
    }

    // Removes the media store entry by canonical path, falling back to the absolute path; false
    // when the media store failed.
    public boolean deleteFromMediaStore(ContentResolver resolver, File file) {
        try {
            String canonicalPath;
            try {
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                canonicalPath = file.getAbsolutePath();
            }
            Uri contentUri = MediaStore.Files.getContentUri("external");
            // The row is matched on the DATA column, which holds the file path.
            int result = resolver.delete(contentUri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
            // The absolute path is tried only when the canonical one matched no row and the two
            // differ, as with a path through a symbolic link; a second miss still returns true.
            if (result == 0) {
                String absolutePath = file.getAbsolutePath();
                if (!absolutePath.equals(canonicalPath)) {
                    resolver.delete(contentUri,
                            MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                }
            }
        } catch (Exception e) {
            // Any exception from the resolver shows a toast and returns false, which makes
            // deleteSelected stop.
            Toast.makeText(getApplicationContext(), getString(R.string.error_went_wrong), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void refreshGallery() {
        // The load task receives the adapter, and loadFileList runs right after the task is
        // started, so files reflects the folder as it is when the screen resumes.
        loadTask = new GalleryLoadTask(this, adapter);
        loadTask.execute();
        loadFileList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshGallery();
    }

    @Override
    public void onDeleted() {
        try {
            deleteSelected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
