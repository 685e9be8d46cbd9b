// Stand-in for the Justson Downloader's defaults (com.download.library, R8 name g0; not served).
package com.download.library;

/**
 * Holds the prototype task whose settings each new download starts from.
 */
public final class g0 {

    public static final g0 h = new g0();

    /** The prototype; made by {@link #b()} on first use. */
    public u a;

    public void b() {
        a = new u();
    }
}
