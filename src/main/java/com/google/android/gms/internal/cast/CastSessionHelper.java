package com.google.android.gms.internal.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * App helper placed in this package by the shrinker: the Cast session the app is currently
 * connected through, or null when there is none or Play services (which Cast needs) are missing.
 */
public final class CastSessionHelper {

    private CastSessionHelper() {
    }

    public static CastSession getCurrentCastSession(Context context) {
        return com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(context) ? CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession() : null;
    }
}
