package dream.villa.text.photo.collage.MitUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import dream.villa.text.photo.collage.R;

/**
 * Opens store pages: a promoted app's, this app's for rating, and the publisher's list of apps.
 * Each opens the store app, or the store's web page where no store app is installed.
 */
public final class AdLauncher {

    private AdLauncher() {
    }

    public static void openAppPage(Activity activity, String packageName) {
        open(activity, "details?id=" + packageName);
    }

    public static void rateApp(Activity activity) {
        openAppPage(activity, activity.getPackageName());
    }

    public static void openMoreApps(Activity activity) {
        open(activity, "search?q=pub:" + Uri.encode(activity.getString(R.string.publisher_name)));
    }

    private static void open(Activity activity, String page) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/" + page)));
        }
    }
}
