/*
 * Shows the text screen's banner ad view once an ad loads. It hides the view with GONE when
 * loading fails, so a failed banner takes up no layout space.
 */
package dream.villa.text.photo.collage.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class TextAdVisibilityListener extends AdListener {

    final TextActivity activity;

    TextAdVisibilityListener(TextActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.adView.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
