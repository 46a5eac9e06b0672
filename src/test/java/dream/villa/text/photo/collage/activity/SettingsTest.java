/*
 * Starts the settings screen against the AdsServer returned by TestSupport.setUpHost(), waits for
 * its promoted-apps list, then clicks each button and checks the Intent it started, read from the
 * activity shadow's queue of started activities. The offline checks come after the online ones
 * because clearing the network lasts for the rest of the test, and Back comes last because it
 * finishes the activity.
 */
package dream.villa.text.photo.collage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubs.adsserver.AdsServer;

/** Settings, its store links, shares and promoted apps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String PACKAGE = "dream.villa.text.photo.collage";

    /**
     * Clicks the view with the given id and returns the next Intent started, or null when none
     * was; each call takes one entry off the shadow's queue, so intents are read in click order.
     */
    private static Intent next(SettingsActivity settings, int button) {
        settings.findViewById(button).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void settingsLinksSharesAndPromotedApps() throws Exception {
        AdsServer server = TestSupport.setUpHost();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView ads = settings.findViewById(R.id.ads_listview_setting);
        // The list fills only after the server's reply arrives, so the test idles until a row
        // exists instead of asserting at once.
        TestSupport.idleUntil(() -> ads.getChildCount() > 0);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_adsview_setting).getVisibility());
        List<Map<String, String>> requests = server.adRequests();
        // Reading the last getad.php request ignores any earlier requests made during setup.
        assertEquals("5", requests.get(requests.size() - 1).get("adtype"));
        ads.performItemClick(ads.getChildAt(0), 0, 0);
        // Clicking row 0 opens the store page of the first app the server listed.
        assertEquals("market://details?id=com.example.photoframes", shadowOf(settings).getNextStartedActivity().getDataString());

        assertEquals("market://details?id=" + PACKAGE, next(settings, R.id.btn_ratenowST).getDataString());
        // Only the prefix is checked, so the publisher name after "pub:" is free to change.
        assertTrue(next(settings, R.id.btn_moreappsST).getDataString().startsWith("market://search?q=pub:"));
        Intent privacy = next(settings, R.id.btn_privacyST);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(settings.getString(R.string.privacy_url), privacy.getDataString());
        int[] shares = {R.id.btn_facebookST, R.id.btn_twitterST, R.id.btn_whatsappST, R.id.btn_instagramST};
        // targets[i] is the package that the share button shares[i] must address, so both arrays
        // keep the same order.
        String[] targets = {"com.facebook.katana", "com.twitter.android", "com.whatsapp", "com.bsb.hike"};
        for (int i = 0; i < shares.length; i++) {
            Intent share = next(settings, shares[i]);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(targets[i], share.getPackage());
            // The shared text must contain the app's package name.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(PACKAGE));
        }

        // Offline, privacy and the shares do nothing.
        Context app = settings.getApplicationContext();
        // With no active network, the screen should behave as offline from here on.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        settings.findViewById(R.id.btn_privacyST).performClick();
        settings.findViewById(R.id.btn_whatsappST).performClick();
        // A null here means neither offline click started an activity.
        assertEquals(null, shadowOf(settings).getNextStartedActivity());

        settings.findViewById(R.id.btn_Back).performClick();
        assertTrue(settings.isFinishing());
    }
}
