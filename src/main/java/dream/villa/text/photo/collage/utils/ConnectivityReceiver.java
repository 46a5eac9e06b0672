/*
 * Reports whether a network is connected or connecting. It reads the active network from
 * ConnectivityManager through the instance AppController.getInstance() returns, so callers pass no
 * Context.
 */
package dream.villa.text.photo.collage.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dream.villa.text.photo.collage.MitUtils.AdsGridServiceUtils.AppController;

/**
 * Tells whether the device has a network connection, as ConnectivityManager reports it.
 */
public final class ConnectivityReceiver {

    private ConnectivityReceiver() {
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // When there is no active network the result is null, which counts as offline.
        return network != null && network.isConnectedOrConnecting();
    }
}
