// Stand-in for com.appnext.base.Appnext (Appnext SDK, not served).
package com.appnext.base;

import android.content.Context;

/**
 * Starts the SDK; without a network there is nothing to set up.
 */
public final class Appnext {

    private Appnext() {
    }

    public static void init(Context context) {
    }
}
