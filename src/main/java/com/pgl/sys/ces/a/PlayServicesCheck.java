package com.pgl.sys.ces.a;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The check screens make before they touch the Cast framework.
 */
public final class PlayServicesCheck {

    private PlayServicesCheck() {
    }

    /**
     * Whether Google Play services can be used on this device, which the Cast framework needs.
     */
    public static boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
