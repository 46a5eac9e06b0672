/*
 * Drives the result screen, the saved-creations grid and the full-screen viewer against real image
 * files in the external storage folder named by AppConstants.FOLDER_NAME. Each test first calls
 * TestSupport.setUpHost so storage reads as mounted, then writes JPEGs itself through saved or
 * lets FinalActivity write one. Every confirmation goes through confirm, which presses the latest
 * dialog's positive button and drains the main looper so the confirmed work has finished before
 * the asserts run. Grid tests open the screen through openCreations, which waits until every
 * adapter item has a laid-out child, because positional clicks need those children.
 */
package dream.villa.text.photo.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.TestSupport;
import dream.villa.text.photo.collage.utils.AppConstants;
import dream.villa.text.photo.collage.utils.CollageAssets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

/** The result screen, My Creations and the viewer. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /**
     * The creations folder, rebuilt for each test; tests create, inspect and delete files in it
     * directly rather than through the screens.
     */
    private File folder;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUpHost();
        // Built only after setUpHost, so the external storage directory is read while storage is
        // mounted.
        folder = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_NAME);
    }

    /**
     * Writes count blank 20x10 JPEGs named saved0.jpg, saved1.jpg and so on, creating the folder
     * if needed, and returns every file listFiles finds there. Tests index the result by array
     * position, not by name, so whatever order listFiles gives is the order used.
     */
    private File[] saved(int count) throws Exception {
        folder.mkdirs();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
            // Try-with-resources closes each stream, so every JPEG is complete before listFiles
            // runs.
            try (OutputStream out = new FileOutputStream(new File(folder, "saved" + i + ".jpg"))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        return folder.listFiles();
    }

    /**
     * Casts the latest dialog to the support AlertDialog; a dialog of any other type would throw
     * here.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click may post its work; idling runs it before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One FinalActivity handles save, share and wallpaper in turn; a second one, built with no
     * captured bitmap, covers the missing-image case.
     */
    @Test
    public void resultSavesIntoCreationsSharesAndSetsTheWallpaper() throws Exception {
        // A solid 60x40 magenta collage lets the saved width and a wallpaper pixel be checked
        // exactly; (30, 20) is its centre.
        Bitmap collage = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        collage.eraseColor(Color.MAGENTA);
        // FinalActivity reads the image from this static field, so it must be set before the
        // activity is built.
        CollageAssets.capturedBitmap = collage;
        FinalActivity result = Robolectric.buildActivity(FinalActivity.class).setup().get();

        result.findViewById(R.id.btn_save).performClick();
        confirm();
        File[] files = folder.listFiles();
        // Exactly one file means the save wrote a single image into a folder that started empty.
        assertEquals(1, files.length);
        Bitmap written = BitmapFactory.decodeFile(files[0].getPath());
        // Only the width is checked, because JPEG compression can shift colours but not size.
        assertEquals(60, written.getWidth());

        result.findViewById(R.id.btn_share).performClick();
        // Share starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());

        result.findViewById(R.id.btn_setwallpaper).performClick();
        confirm();
        // Robolectric's wallpaper shadow keeps the bitmap that was set for the system wallpaper.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(result)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(Color.MAGENTA, wallpaper.getPixel(30, 20));

        // Clearing the static field sets up the missing-image case and leaves no bitmap behind for
        // later tests.
        CollageAssets.capturedBitmap = null;
        Robolectric.buildActivity(FinalActivity.class).setup();
        assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits until the grid has a child for every adapter item and at least one child. With no
     * saved files the condition never holds, so the wait uses up idleUntil's full bound.
     */
    private CreationActivity openCreations() throws InterruptedException {
        CreationActivity creations = Robolectric.buildActivity(CreationActivity.class).setup().get();
        RecyclerView grid = creations.findViewById(R.id.recycler_view);
        TestSupport.idleUntil(() -> grid.getChildCount() == grid.getAdapter().getItemCount() && grid.getChildCount() > 0);
        return creations;
    }

    @Test
    public void myCreationsListsOpensSelectsAndDeletes() throws Exception {
        File[] files = saved(3);
        CreationActivity creations = openCreations();
        RecyclerView grid = creations.findViewById(R.id.recycler_view);
        assertEquals(3, grid.getAdapter().getItemCount());

        // Tapping item 1 should open the viewer at position 1 of 3, passing the activity's own
        // filePaths array.
        grid.getChildAt(1).performClick();
        Intent view = shadowOf(creations).getNextStartedActivity();
        assertEquals(CreationViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(1, view.getIntExtra("position", -1));
        assertEquals(3, view.getIntExtra("size", -1));
        // Compared as lists because arrays use identity for equals.
        assertEquals(Arrays.asList(creations.filePaths), Arrays.asList(view.getStringArrayExtra("filepath")));

        // A long click on item 0 enters selection mode with that item selected, and the plain
        // click on item 2 adds it, giving "2 Selected".
        grid.getChildAt(0).performLongClick();
        grid.getChildAt(2).performClick();
        assertTrue(creations.selectionMode);
        assertEquals("2 Selected", ((TextView) creations.findViewById(R.id.txt_selectedST)).getText().toString());
        creations.findViewById(R.id.img_deleteST).performClick();
        confirm();
        assertFalse(files[0].exists() || files[2].exists());
        // The unselected middle file must survive the delete.
        assertTrue(files[1].exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Delete photos successfully", ShadowToast.getTextOfLatestToast());
        // The default toolbar showing again means selection mode ended after the delete.
        assertEquals(View.VISIBLE, creations.findViewById(R.id.layout_defaulttoolbar).getVisibility());
        // A fresh screen rereads the folder, so a count of 1 proves the files left the disk and
        // not just the adapter.
        RecyclerView reopened = openCreations().findViewById(R.id.recycler_view);
        assertEquals(1, reopened.getAdapter().getItemCount());
    }

    @Test
    public void deleteRulesNothingSelectedAFileGoneAndTheEmptyState() throws Exception {
        File[] files = saved(2);
        CreationActivity creations = openCreations();
        RecyclerView grid = creations.findViewById(R.id.recycler_view);
        // With nothing selected, delete shows a toast instead of a dialog, so no confirm follows.
        creations.findViewById(R.id.img_deleteST).performClick();
        assertEquals("No Image Selected", ShadowToast.getTextOfLatestToast());

        grid.getChildAt(1).performLongClick();
        // The selected file is removed behind the screen's back, so the confirmed delete finds it
        // missing.
        files[1].delete();
        creations.findViewById(R.id.img_deleteST).performClick();
        confirm();
        assertTrue(ShadowToast.showedToast("Image not found"));
        assertTrue(files[0].exists());
        // The failed delete keeps both entries in the adapter.
        assertEquals(2, grid.getAdapter().getItemCount());

        files[0].delete();
        CreationActivity empty = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // The wait watches the empty-state label, because openCreations needs at least one grid
        // child and none will appear.
        TestSupport.idleUntil(() -> empty.findViewById(R.id.txtNoImageSaved).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtNoImageSaved).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void viewerPagesSharesAndDeletesTheCurrentImage() throws Exception {
        File[] files = saved(2);
        String[] paths = {files[0].getAbsolutePath(), files[1].getAbsolutePath()};
        // Opens the viewer on index 1 of two paths; the counter is one-based, so it reads "2/2".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreationViewActivity.class)
                .putExtra("filepath", paths).putExtra("size", 2).putExtra("position", 1);
        CreationViewActivity viewer = Robolectric.buildActivity(CreationViewActivity.class, open).setup().get();
        TextView counter = viewer.findViewById(R.id.lbl_count);
        assertEquals("2/2", counter.getText().toString());

        viewer.findViewById(R.id.btn_sharefullgallery).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is a file Uri built from the current image's path.
        assertEquals("file://" + files[1].getPath(), share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        viewer.findViewById(R.id.btn_deletefullgallery).performClick();
        confirm();
        assertFalse(files[1].exists());
        // Deleting the current image leaves one, shown as "1/1", and the viewer stays open.
        assertEquals("1/1", counter.getText().toString());
        assertFalse(viewer.isFinishing());
        viewer.findViewById(R.id.btn_deletefullgallery).performClick();
        confirm();
        assertFalse(files[0].exists());
        // Deleting the last remaining image finishes the viewer.
        assertTrue(viewer.isFinishing());
    }
}
