package com.ixlavex.trailers.ui.player.activities;

import com.appodeal.ads.Appodeal;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

/**
 * A helper class to initialize Appodeal SDK
 */
public final class AppodealHelper {

    /**
     * Initialize Appodeal SDK with the app key from the settings and the given ad types
     *
     * @param interstitial   settings holding the Appodeal app key
     * @param playerActivity the activity in which AppodealSDK is initialized
     * @param adTypes        bitmask of the ad types to initialize
     */
    public static void initAppodeal(SettingsPreferences interstitial, IxvaRiaMainPlayer playerActivity, int adTypes) {
        // The app key is read from the settings at each call. adTypes is passed to
        // Appodeal.initialize unchanged.
        Appodeal.initialize(playerActivity, interstitial.getSettings().getAppodealAppKey(), adTypes);
    }
}
