/*
 * Reports whether the device has an active network, asking the ConnectivityManager of the
 * application set in XUtils.init on every call; both checks share activeNetwork.
 */
package com.welnevan.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    static final NetUtil INSTANCE = new NetUtil();

    public boolean isConnected() {
        NetworkInfo info = activeNetwork();
        // With no active network, or no ConnectivityManager, info is null and both checks report
        // false.
        return info != null && info.isConnected();
    }

    public boolean isAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isAvailable();
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) XUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
