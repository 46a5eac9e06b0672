package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (see README, "Stand-ins"). It carries nothing: no ad is
 * ever served.
 */
public class AdRequest {

    /** The failure code that the stand-in reports to every listener. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
