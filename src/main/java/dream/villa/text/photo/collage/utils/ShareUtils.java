/*
 * Sends the app's store link as plain text to one app, chosen by package name, with
 * AppConstants.SHARE_MESSAGE in front of the link. The four public methods differ only in that
 * package.
 */
package dream.villa.text.photo.collage.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * Shares the app's store link as text through one chosen app.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void shareToFacebook(Activity activity) {
        share(activity, "com.facebook.katana");
    }

    public static void shareToTwitter(Activity activity) {
        share(activity, "com.twitter.android");
    }

    public static void shareToWhatsApp(Activity activity) {
        share(activity, "com.whatsapp");
    }

    public static void shareToHike(Activity activity) {
        share(activity, "com.bsb.hike");
    }

    private static void share(Activity activity, String targetPackage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from the running app's own package name.
        intent.putExtra(Intent.EXTRA_TEXT, AppConstants.SHARE_MESSAGE
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Naming the package skips the chooser. When that app is not installed, startActivity
        // throws ActivityNotFoundException, which is caught below and shown as a toast.
        intent.setPackage(targetPackage);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "App not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
