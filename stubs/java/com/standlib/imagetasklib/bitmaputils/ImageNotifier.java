package com.standlib.imagetasklib.bitmaputils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the image task library's message helper (see README, "Stand-ins"): a short toast.
 */
public final class ImageNotifier {

    private ImageNotifier() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int messageId) {
        showMessage(context, context.getString(messageId));
    }
}
