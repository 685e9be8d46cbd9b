/*
 * Starts the Appodeal SDK for the given activity with the app key read from the current settings,
 * passing i through unchanged as the third initialize argument.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appodeal.ads.Appodeal;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public final class AppodealInitializer {
    public static void initAppodeal(SettingsPreferences settingsManager, BaseActivity activity, int i) {
        String appKey = settingsManager.getSettings().getAppKey();
        Appodeal.initialize(activity, appKey, i);
    }
}
