package com.ixlavex.trailers.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online over mobile data rather than Wi-Fi, for the "Wi-Fi only"
 * setting that warns before streaming or downloading.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the active network is a mobile (cellular) one. */
    public static boolean isOnMobileData(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isMobileDataConnected(Context context) {
        return isOnMobileData(context);
    }

    public static boolean isNotOnWifi(Context context) {
        return isOnMobileData(context);
    }
}
