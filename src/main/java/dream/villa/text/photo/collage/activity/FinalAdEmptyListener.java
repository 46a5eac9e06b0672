/*
 * Ad listener whose load and failure callbacks do nothing, so neither outcome changes the
 * FinalActivity screen.
 */
package dream.villa.text.photo.collage.activity;

import com.google.android.gms.ads.AdListener;

class FinalAdEmptyListener extends AdListener {
    final FinalActivity finalActivity;

    FinalAdEmptyListener(FinalActivity finalActivity) {
        // Keeps the activity reference, though neither callback uses it.
        this.finalActivity = finalActivity;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
