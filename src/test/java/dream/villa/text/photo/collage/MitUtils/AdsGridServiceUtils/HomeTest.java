/*
 * Robolectric tests of the home screen against the AdsServer stub that TestSupport.setUpHost
 * provides. They cover the promoted apps in the grid and in the exit dialog's list, with their
 * request parameters, click and install counts and store links. They also cover the dialog's
 * buttons, the storage permission step before the text screen opens, and how
 * GridAdsLoader.parseAds handles failed or partly broken replies. Server counts may already hold
 * earlier activity, so each test reads a count first and asserts on the change.
 */
package dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.TestSupport;
import dream.villa.text.photo.collage.activity.CreationActivity;
import dream.villa.text.photo.collage.activity.SettingsActivity;
import dream.villa.text.photo.collage.activity.StartActivity;
import dream.villa.text.photo.collage.activity.TextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubs.adsserver.AdsServer;

/** Home, its exit dialog and the storage permission; the ads rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static final String PACKAGE = "dream.villa.text.photo.collage";
    private AdsServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, giving it a server to query for requests, clicks and installs.
        server = TestSupport.setUpHost();
    }

    /**
     * Builds Home through its full lifecycle, then waits until the grid has at least one child,
     * which shows that the ads reply has arrived and been laid out.
     */
    private StartActivity startHome() throws InterruptedException {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.ads_gridview);
        TestSupport.idleUntil(() -> grid.getChildCount() > 0);
        return home;
    }

    /**
     * Returns the parameters of the newest ad request. On an empty list, get(-1) throws, so call
     * this only after a request has been made.
     */
    private Map<String, String> lastAdRequest() {
        List<Map<String, String>> requests = server.adRequests();
        return requests.get(requests.size() - 1);
    }

    @Test
    public void homeShowsPromotedAppsCountsTheClickAndOpensItsPage() throws Exception {
        // Baselines are read before Home starts, because starting it is part of what the later
        // assertions count.
        int installs = server.installs(PACKAGE);
        int clicks = server.clicks(PACKAGE, "com.example.stickerstudio");
        StartActivity home = startHome();
        GridView grid = home.findViewById(R.id.ads_gridview);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The stub's reply gives the grid three entries, and the grid's request carries adtype 3
        // and this app's package.
        assertEquals(3, grid.getCount());
        assertEquals("3", lastAdRequest().get("adtype"));
        assertEquals(PACKAGE, lastAdRequest().get("packagename"));

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The click is reported asynchronously, so the test waits for the count to rise before
        // asserting it rose by exactly one.
        TestSupport.idleUntil(() -> server.clicks(PACKAGE, "com.example.stickerstudio") > clicks);
        assertEquals(clicks + 1, server.clicks(PACKAGE, "com.example.stickerstudio"));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.stickerstudio", store.getDataString());

        // The first run reports the install once; a second loader and the exit dialog do not.
        new GridAdsLoader(home);
        home.onBackPressed();
        // The condition never holds, so this only lets pending work run, giving a second install
        // report time to arrive before the count is checked.
        TestSupport.idleUntil(() -> false);
        assertEquals(installs + 1, server.installs(PACKAGE));

        // The creation and settings buttons each start their own activity, checked by class name.
        home.findViewById(R.id.img_creation).performClick();
        assertEquals(CreationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.img_setting).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialogWhoseEntriesAndButtonsWork() throws Exception {
        StartActivity home = startHome();
        int clicks = server.clicks(PACKAGE, "com.example.neontext");
        // Back on Home opens the exit dialog. Its list asks for ads with adtype 4 rather than the
        // grid's 3.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.findViewById(R.id.list_adsview_backdialog);
        TestSupport.idleUntil(() -> list.getChildCount() > 0);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("4", lastAdRequest().get("adtype"));
        // Requests made so far, so the two later dialogs' requests can be counted exactly at the
        // end.
        int asked = server.adRequests().size();

        // Position 2 of the dialog's list is com.example.neontext. As in the grid, a click is
        // counted and opens that app's store page.
        list.performItemClick(list.getChildAt(2), 2, 2);
        TestSupport.idleUntil(() -> server.clicks(PACKAGE, "com.example.neontext") > clicks);
        assertEquals(clicks + 1, server.clicks(PACKAGE, "com.example.neontext"));
        assertEquals("market://details?id=com.example.neontext", shadowOf(home).getNextStartedActivity().getDataString());

        ((Button) dialog.findViewById(R.id.btn_more_backadsdialog)).performClick();
        // Only the prefix is checked, since the rest of the URI is the encoded publisher_name
        // string.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
        home.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        ((Button) second.findViewById(R.id.btn_no_backadsdialog)).performClick();
        // No closes the dialog and leaves Home running, while Yes, below, finishes Home.
        assertTrue(!second.isShowing() && !home.isFinishing());
        home.onBackPressed();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_backadsdialog)).performClick();
        assertTrue(home.isFinishing());
        // The two later dialogs ask too; their requests land here, not in the next test's count.
        TestSupport.idleUntil(() -> server.adRequests().size() >= asked + 2);
        assertEquals(asked + 2, server.adRequests().size());
    }

    @Test
    public void startAsksForStorageAndOpensTextOnlyWhenGranted() throws Exception {
        StartActivity home = startHome();
        home.findViewById(R.id.img_start).performClick();
        // Only the first requested permission is checked. The results are then passed back by hand
        // with request code 200.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        int granted = PackageManager.PERMISSION_GRANTED;
        home.onRequestPermissionsResult(200, asked, new int[]{granted, granted});
        assertEquals(TextActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Denied, and interrupted (no results): the Snackbar whose action opens this app's details.
        shadowOf(home).clearNextStartedActivities();
        // In each case nothing starts until the Snackbar's action is tapped, which opens this
        // app's details page in system settings.
        for (int[] results : new int[][]{{granted, PackageManager.PERMISSION_DENIED}, {}}) {
            home.onRequestPermissionsResult(200, asked, results);
            TestSupport.idleUntil(() -> home.findViewById(android.support.design.R.id.snackbar_action) != null);
            assertNull(shadowOf(home).getNextStartedActivity());
            View action = home.findViewById(android.support.design.R.id.snackbar_action);
            action.performClick();
            Intent settings = shadowOf(home).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // After these checks the content view is emptied, so the next pass finds only its own
            // Snackbar action.
            assertEquals("package:" + PACKAGE, settings.getDataString());
            ((android.view.ViewGroup) action.getRootView().findViewById(android.R.id.content)).removeAllViews();
        }
    }

    @Test
    public void adsRepliesOtherThanSuccessShowNothingAndABrokenEntryKeepsTheGoodOnes() throws Exception {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // With no active network, starting Home must send no ads request at all.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int requests = server.adRequests().size();
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestSupport.idleUntil(() -> false);
        assertEquals("offline: nothing asked", requests, server.adRequests().size());
        GridView grid = home.findViewById(R.id.ads_gridview);

        // Replies are fed to parseAds directly: success 0, an empty data list and text that is not
        // JSON must all leave the grid GONE.
        GridAdsLoader loader = new GridAdsLoader(home);
        loader.parseAds("{\"success\":0,\"data\":[{\"app_name\":\"A\",\"package_name\":\"a.b\",\"app_icon\":\"x\"}]}");
        loader.parseAds("{\"success\":1,\"data\":[]}");
        loader.parseAds("not json");
        assertEquals(View.GONE, grid.getVisibility());

        // Entry B lacks package_name and app_icon. The test expects the grid to become visible
        // with a.b as its first entry.
        loader.parseAds("{\"success\":1,\"data\":[{\"app_name\":\"A\",\"package_name\":\"a.b\",\"app_icon\":\"x\"},"
                + "{\"app_name\":\"B\"},{\"app_name\":\"C\",\"package_name\":\"c.d\",\"app_icon\":\"y\"}]}");
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("a.b", ((AdItem) grid.getAdapter().getItem(0)).getPackageName());
    }
}
