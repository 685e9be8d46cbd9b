package com.ixlavex.trailers.ui.downloadmanager.core.system;

import android.content.Context;

/** Gives the download manager's access to its folders. */
public final class DownloadSystemFactory {

    private DownloadSystemFactory() {
    }

    public static DownloadSystem create(Context context) {
        return new DownloadSystemImpl(context);
    }

    /** Same as create. */
    public static DownloadSystem getDownloadSystem(Context context) {
        return create(context);
    }
}
