package dream.villa.text.photo.collage.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Decodes an image file named by a Uri's path.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The decoded image, or null when the file is missing or not an image. */
    public static Bitmap decodeFilePath(Uri uri) {
        return BitmapFactory.decodeFile(uri.getPath());
    }
}
