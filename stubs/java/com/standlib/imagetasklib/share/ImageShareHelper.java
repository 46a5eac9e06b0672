package com.standlib.imagetasklib.share;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.standlib.imagetasklib.bitmaputils.ImageNotifier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the image task library's save, share and wallpaper helper (see README,
 * "Stand-ins"). processImage with mode "1" saves the bitmap as a new JPEG in the folder given to
 * the constructor under external storage, "2" shares it with an ACTION_SEND chooser and "3" sets
 * it as the wallpaper.
 */
public class ImageShareHelper {

    private final Activity activity;
    private final String folderName;
    private final String fileName;

    public ImageShareHelper(Activity activity, String folderName, String fileName) {
        this.activity = activity;
        this.folderName = folderName;
        this.fileName = fileName;
    }

    public void processImage(Bitmap bitmap, String mode) {
        try {
            if ("1".equals(mode)) {
                writeImage(bitmap, new File(Environment.getExternalStorageDirectory(), folderName));
                ImageNotifier.showMessage(activity, "Image saved");
            } else if ("2".equals(mode)) {
                File file = writeImage(bitmap, activity.getExternalCacheDir());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                activity.startActivity(Intent.createChooser(share, "Share image"));
            } else if ("3".equals(mode)) {
                WallpaperManager.getInstance(activity).setBitmap(bitmap);
                ImageNotifier.showMessage(activity, "Wallpaper set");
            }
        } catch (Exception e) {
            ImageNotifier.showMessage(activity, "Something went wrong");
        }
    }

    private File writeImage(Bitmap bitmap, File folder) throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, fileName + "_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}
