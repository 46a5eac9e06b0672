package dream.villa.text.photo.collage.activity;

import com.google.android.gms.ads.AdListener;

/**
 * The banner takes no space until an ad loads: 8 is View.GONE and 0 is View.VISIBLE.
 */
class FinalAdVisibilityListener extends AdListener {
    final FinalActivity finalActivity;

    FinalAdVisibilityListener(FinalActivity finalActivity2) {
        finalActivity = finalActivity2;
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        finalActivity.adView.setVisibility(8);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        finalActivity.adView.setVisibility(0);
    }
}
