// Stand-in for the Justson Downloader's entry class (com.download.library, R8 name f; not served).
package com.download.library;

import android.content.Context;

/**
 * The downloader's entry point; it keeps the application context for new tasks.
 */
public final class f {

    public static volatile Context c;
    private static volatile f instance;

    private f() {
    }

    public static f b(Context context) {
        if (instance == null) {
            synchronized (f.class) {
                if (instance == null) {
                    c = context.getApplicationContext();
                    instance = new f();
                }
            }
        }
        return instance;
    }
}
