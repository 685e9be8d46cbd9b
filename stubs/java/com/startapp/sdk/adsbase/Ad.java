// Stand-in for com.startapp.sdk.adsbase.Ad (StartApp SDK 4, not served).
package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * An ad of the StartApp network, with the message of its last failure.
 */
public class Ad {

    protected final Context context;
    protected String errorMessage;

    public Ad(Context context) {
        this.context = context;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
