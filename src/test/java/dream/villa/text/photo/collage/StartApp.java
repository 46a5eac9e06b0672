/*
 * Finds the launcher activity by resolving a MAIN/LAUNCHER intent for the app's package rather
 * than naming a class, and builds it through setup. It waits until the ads grid shows an entry
 * whose icon has loaded. It then draws the whole window into a bitmap and saves it as a PNG.
 */
package dream.villa.text.photo.collage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command: Robolectric starts the Application named in the manifest, then the
 * launcher activity, with the ads stand-in running, and writes what Home shows to
 * target/screenshots/home.png. Not part of the test suite (run it by name).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.setUpHost();
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // If the manifest declares no launcher activity this returns null, and the next line then
        // throws a NullPointerException.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> home = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(home, launch).setup().get();
        GridView grid = activity.findViewById(R.id.ads_gridview);
        // There are two waits, first for the grid to be visible with a child and then for that
        // child's icon drawable, so the screenshot is not taken before the icon appears.
        TestSupport.idleUntil(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() > 0);
        TestSupport.idleUntil(() -> ((android.widget.ImageView) grid.getChildAt(0).findViewById(R.id.appicon)).getDrawable() != null);
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File file = new File("target/screenshots/home.png");
        // The path is relative to the working directory. mkdirs creates any missing folders and
        // changes nothing when they already exist.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to " + file.getAbsolutePath());
    }
}
