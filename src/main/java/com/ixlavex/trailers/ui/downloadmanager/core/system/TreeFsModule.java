package com.ixlavex.trailers.ui.downloadmanager.core.system;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;

/** Folders given as document-tree uris the user picked through the system folder picker. */
public class TreeFsModule implements FsModule {
    public final Context appContext;

    public TreeFsModule(Context context) {
        this.appContext = context;
    }

    /** Reads the storage's figures through a descriptor of the tree's top folder. */
    @Override
    public long getFreeSpace(Uri dir) {
        Uri document = DocumentsContract.buildDocumentUriUsingTree(dir, DocumentsContract.getTreeDocumentId(dir));
        try (ParcelFileDescriptor fd = appContext.getContentResolver().openFileDescriptor(document, "r")) {
            StructStatVfs stat = Os.fstatvfs(fd.getFileDescriptor());
            return stat.f_bavail * stat.f_bsize;
        } catch (Exception e) {
            // The provider gives no descriptor or the grant is gone.
            return -1;
        }
    }
}
