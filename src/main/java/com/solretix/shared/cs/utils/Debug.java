package com.solretix.shared.cs.utils;

import android.util.Log;

/**
 * Writes debug values to the Android log.
 */
public final class Debug {

    private static final String TAG = "Debug";

    private Debug() {
    }

    /**
     * Logs the value's text, "null" for null.
     */
    public static void d(Object value) {
        Log.d(TAG, String.valueOf(value));
    }
}
