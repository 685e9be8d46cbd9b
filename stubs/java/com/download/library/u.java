// Stand-in for the Justson Downloader's task settings (com.download.library, R8 name u; not
// served).
package com.download.library;

import android.content.Context;

import java.io.File;

/**
 * What to download, where to, with which timeouts, and whom to tell. Tasks are cloned from the
 * prototype in {@link g0}.
 */
public class u implements Cloneable {

    /** The URL to fetch. */
    public String h;
    /** The application context. */
    public Context y;
    /** The target file; null means a file under the cache's download folder. */
    public File z;
    /** The expected file name; empty when the target file names itself. */
    public String C = "";
    /** Whether the target lies outside the downloader's own cache folder. */
    public boolean H;
    /** Whether progress is reported as soon as bytes arrive, not once a second. */
    public boolean I;
    /** Whether the download shows progress even without a progress listener. */
    public boolean c;
    /** Told when the download ends. */
    public h A;
    /** Told of the download's progress. */
    public h B;
    /** Told when the download's status changes. */
    public h L;
    /** Connect timeout, in milliseconds. */
    public long x = 10_000;
    /** Read timeout, in milliseconds. */
    public long o = 30_000;
    /** Longest time the whole download may take, in milliseconds; 0 for no limit. */
    public long p;
    /** How many times a failed download is tried again. */
    public int r = 1;
    /** Whether a file that already exists is kept and the download goes to a new name. */
    public boolean uniquePath;

    public void m(boolean uniquePath) {
        this.uniquePath = uniquePath;
    }

    @Override
    public u clone() {
        try {
            return (u) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
