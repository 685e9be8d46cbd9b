package com.ixlavex.trailers.ui.downloadmanager.core.system;

import android.net.Uri;

/** Access to the storage of one kind of folder uri. */
public interface FsModule {

    /** The bytes free for the app on the storage the folder is on, or -1 when it can't be told. */
    long getFreeSpace(Uri dir);
}
