package dream.villa.text.photo.collage.activity;

import com.google.android.gms.ads.AdListener;

/**
 * The banner is hidden on failure and shown on load: 8 is View.GONE and 0 is View.VISIBLE.
 */
class SmileyAdVisibilityListener extends AdListener {
    final SmileyActivity smileyActivity;

    SmileyAdVisibilityListener(SmileyActivity smileyActivity2) {
        smileyActivity = smileyActivity2;
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        smileyActivity.bannerAdView.setVisibility(8);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        smileyActivity.bannerAdView.setVisibility(0);
    }
}
