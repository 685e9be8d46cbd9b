// Stand-in for com.google.android.instantapps.InstantApps (com.google.android.instantapps:instantapps,
// not served), which Stripe's payments-core calls at run time.
package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

/**
 * Tells whether the app runs as an instant app, as the platform reports it.
 */
public final class InstantApps {

    private InstantApps() {
    }

    /**
     * Whether this app runs as an instant app (never before Android 8, which has none).
     */
    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
