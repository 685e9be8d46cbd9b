// Stand-in for the Justson Downloader's request builder (com.download.library, R8 name f0; not
// served).
package com.download.library;

/**
 * Holds the task being built for a download.
 */
public final class f0<T> {

    public u a;
}
