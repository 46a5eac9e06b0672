package com.standlib.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the crop library (see README, "Stand-ins"), with the members under the names the
 * app's code calls. CropImage.a(uri) starts the chain, a(x, y) asks for an aspect ratio and
 * a(activity) opens CropImageActivity for request 203; CropImage.a(intent) reads its result.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static Builder a(Uri source) {
        return new Builder(source);
    }

    /** The result of the crop screen, or null when no data came back. */
    public static ActivityResult a(Intent data) {
        return data == null ? null : new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class Builder {
        private final Intent options = new Intent();

        Builder(Uri source) {
            options.putExtra(EXTRA_SOURCE, source);
        }

        /** Guidelines drawn on the crop screen; this stand-in shows no screen, so it keeps none. */
        public Builder a(t guidelines) {
            return this;
        }

        /** A display option of the crop screen; this stand-in shows no screen, so it keeps none. */
        public Builder c(boolean option) {
            return this;
        }

        /** A display option of the crop screen; this stand-in shows no screen, so it keeps none. */
        public Builder d(boolean option) {
            return this;
        }

        public Builder a(int aspectX, int aspectY) {
            options.putExtra(EXTRA_ASPECT_X, aspectX);
            options.putExtra(EXTRA_ASPECT_Y, aspectY);
            return this;
        }

        public void a(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class).putExtras(options);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image's file. */
        public Uri c() {
            return uri;
        }
    }
}
