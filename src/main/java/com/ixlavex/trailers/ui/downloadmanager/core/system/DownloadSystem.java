package com.ixlavex.trailers.ui.downloadmanager.core.system;

import android.net.Uri;

/** Access to the folders downloads are saved in. */
public interface DownloadSystem {

    /** A name of the folder to show the user. */
    String getDisplayName(Uri dir);

    /** The path of the file of that name in the folder. */
    String getFilePath(Uri dir, String fileName);
}
