/*
 * Ad listener for the creation viewer that ignores both a loaded ad and a failed load.
 */
package dream.villa.text.photo.collage.activity;

import com.google.android.gms.ads.AdListener;

class ViewAdEmptyListener extends AdListener {

    final CreationViewActivity activity;

    ViewAdEmptyListener(CreationViewActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}
}
