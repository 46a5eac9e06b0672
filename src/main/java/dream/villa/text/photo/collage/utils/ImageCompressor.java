package dream.villa.text.photo.collage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a smaller copy of a picked image, so the editor never holds a full camera photo.
 */
public final class ImageCompressor {

    /** The longest side of the copy, in pixels. */
    static final int MAX_SIDE = 1024;

    private ImageCompressor() {
    }

    /**
     * Decodes the image at path, halving it while its longest side exceeds MAX_SIDE, writes it as a
     * JPEG in the cache folder and returns the copy's path.
     */
    public static String saveCompressed(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        File file = new File(context.getCacheDir(), "compressed_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getAbsolutePath();
    }
}
