package com.ixlavex.trailers.ui.downloadmanager.core.system;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;

/**
 * Folders given as file uris (the app's own download folders) or as document-tree uris the
 * user picked through the system folder picker.
 */
public class DownloadSystemImpl implements DownloadSystem {
    public final Context appContext;

    public DownloadSystemImpl(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /** The full path for a file uri; for a picked tree, its document id, e.g. "primary:Movies". */
    @Override
    public String getDisplayName(Uri dir) {
        if ("file".equals(dir.getScheme())) {
            return dir.getPath();
        }
        return DocumentsContract.isTreeUri(dir) ? DocumentsContract.getTreeDocumentId(dir) : dir.toString();
    }

    @Override
    public String getDirName(Uri dir) {
        if ("file".equals(dir.getScheme())) {
            return new File(dir.getPath()).getName();
        }
        String name = getDisplayName(dir);
        return name.substring(Math.max(name.lastIndexOf(':'), name.lastIndexOf('/')) + 1);
    }

    @Override
    public String getFilePath(Uri dir, String fileName) {
        if ("file".equals(dir.getScheme())) {
            return new File(dir.getPath(), fileName).getPath();
        }
        return Uri.withAppendedPath(dir, fileName).toString();
    }
}
