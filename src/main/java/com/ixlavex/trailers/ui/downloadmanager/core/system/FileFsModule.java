/*
 * Reads a file-uri folder's free bytes through StatFs, returning -1 when the path is not a usable
 * folder.
 */
package com.ixlavex.trailers.ui.downloadmanager.core.system;

import android.net.Uri;
import android.os.StatFs;

/** Folders given as file uris. */
public class FileFsModule implements FsModule {

    @Override
    public long getFreeSpace(Uri dir) {
        try {
            return new StatFs(dir.getPath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            // No such folder.
            return -1;
        }
    }
}
