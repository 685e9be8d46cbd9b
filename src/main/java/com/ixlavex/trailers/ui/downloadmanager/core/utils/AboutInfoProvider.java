package com.ixlavex.trailers.ui.downloadmanager.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's version as the about dialogs show it. */
public final class AboutInfoProvider {

    private AboutInfoProvider() {
    }

    /** The version name, e.g. "1.0", or null when the package can't be read. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's name with its version, e.g. "Trailers 1.0", or null without a version. */
    public static String getAppVersionName(Context context) {
        String version = getAppVersion(context);
        return version == null ? null : context.getApplicationInfo().loadLabel(context.getPackageManager()) + " " + version;
    }
}
