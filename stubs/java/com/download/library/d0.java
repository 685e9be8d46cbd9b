// Stand-in for the Justson Downloader's running-download handle (com.download.library, R8 name
// d0; not served).
package com.download.library;

/**
 * The download a result is about: its task.
 */
public final class d0 {

    public final u a;

    public d0(u task) {
        this.a = task;
    }
}
