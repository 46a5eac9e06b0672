package dream.villa.text.photo.collage.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import dream.villa.text.photo.collage.R;
import dream.villa.text.photo.collage.model.Counter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared assets of the editor: the text patterns, the fonts under assets/style/, the background
 * thumbnails, and the captured canvas handed from the editor to the result screen.
 */
public final class CollageAssets {

    /** Pattern drawables of the add-text screen, filled once by AddtextActivity. */
    public static List<Counter> cachedItems = new ArrayList<>();
    public static String[] fontFileNames = {"font1.ttf", "font2.ttf", "font3.ttf"};
    public static Integer[] imageResIds = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4};
    /** The canvas captured when the edit is confirmed. */
    public static Bitmap capturedBitmap;

    private CollageAssets() {
    }

    /** Decodes the resource at the largest power-of-two reduction that stays at least width x height. */
    public static Bitmap decodeResourceSampled(Resources res, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap captureViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
