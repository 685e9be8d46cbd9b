// Stand-in for com.startapp.sdk.adsbase.Ad (StartApp SDK 4, not served).
package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * An ad of the StartApp network, shown in the given context.
 */
public class Ad {

    protected final Context context;

    public Ad(Context context) {
        this.context = context;
    }
}
