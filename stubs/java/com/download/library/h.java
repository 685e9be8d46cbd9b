// Stand-in for the Justson Downloader's listener adapter (com.download.library, R8 name h; not
// served).
package com.download.library;

import android.net.Uri;

/**
 * Told of a download's progress and result; each does nothing unless overridden.
 */
public class h {

    /**
     * Progress: bytes so far, total bytes (-1 when unknown) and milliseconds since the start.
     */
    public void b(String url, long downloaded, long total, long usedTime) {
    }

    /**
     * The result: the failure (null on success), the file, the URL and the download. Returns
     * whether the listener handled the file itself.
     */
    public boolean a(Throwable throwable, Uri path, String url, d0 download) {
        return false;
    }
}
