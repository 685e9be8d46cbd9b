package com.ixlavex.trailers.ui.downloadmanager.core.system;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * Folders given as file uris (the app's own download folders) or as document-tree uris the
 * user picked through the system folder picker.
 */
public class DownloadSystemImpl implements DownloadSystem {
    public final Context appContext;
    /** The storage access of each kind of folder uri. */
    public final FsResolver fsResolver;

    public DownloadSystemImpl(Context context) {
        this.appContext = context.getApplicationContext();
        this.fsResolver = new FsResolver(appContext);
    }

    /** The folder's own name: the last part of a file uri's path, or a picked tree's name. */
    public String getDirName(Uri dir) {
        if ("file".equals(dir.getScheme())) {
            return new File(dir.getPath()).getName();
        }
        DocumentFile tree = DocumentFile.fromTreeUri(appContext, dir);
        return tree == null ? null : tree.getName();
    }

    /** The full path for a file uri; for a picked tree, its document id, e.g. "primary:Movies". */
    @Override
    public String getDisplayName(Uri dir) {
        if ("file".equals(dir.getScheme())) {
            return dir.getPath();
        }
        return DocumentsContract.isTreeUri(dir) ? DocumentsContract.getTreeDocumentId(dir) : dir.toString();
    }

    /** The file's path in a file uri folder; in a picked tree, its document uri, or null without one. */
    @Override
    public String getFilePath(Uri dir, String fileName) {
        if ("file".equals(dir.getScheme())) {
            return new File(dir.getPath(), fileName).getPath();
        }
        DocumentFile tree = DocumentFile.fromTreeUri(appContext, dir);
        DocumentFile document = tree == null ? null : tree.findFile(fileName);
        return document == null ? null : document.getUri().toString();
    }
}
