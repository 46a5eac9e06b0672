package dream.villa.text.photo.collage.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Both callbacks are empty, so load results trigger no action here.
 */
class FinalAdEmptyListener extends AdListener {
    final FinalActivity finalActivity;

    FinalAdEmptyListener(FinalActivity finalActivity2) {
        finalActivity = finalActivity2;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int i) {
    }
}
