/*
 * Ad listener that drives the visibility of FinalActivity's banner view from the load result. GONE
 * removes the view from layout on failure, and VISIBLE restores it on success.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * The banner takes no space until an ad loads.
 */
class FinalAdVisibilityListener extends AdListener {
    final FinalActivity finalActivity;

    FinalAdVisibilityListener(FinalActivity finalActivity) {
        this.finalActivity = finalActivity;
    }

    public void onAdFailedToLoad(int errorCode) {
        // The super calls keep the base AdListener behaviour before the visibility change.
        super.onAdFailedToLoad(errorCode);
        finalActivity.adView.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        finalActivity.adView.setVisibility(View.VISIBLE);
    }
}
