package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * Stand-in for the ad service's request (see README, "Stand-ins"). It carries nothing: no ad is
 * ever served.
 */
public class AdRequest {

    /** The failure code that the stand-in reports to every listener. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Reports no fill on the main thread after the caller returns, to the listener set by then.
     */
    static void postNoFill(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                listener.get().onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
