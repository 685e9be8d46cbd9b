package com.ixlavex.trailers.ui.downloadmanager.core.system;

import android.content.Context;
import android.net.Uri;

/** Gives the storage access that suits a folder uri: a file path's or a picked tree's. */
public class FsResolver {
    public final FsModule fileModule = new FileFsModule();
    public final FsModule treeModule;

    public FsResolver(Context context) {
        this.treeModule = new TreeFsModule(context);
    }

    public FsModule resolve(Uri dir) {
        return "file".equals(dir.getScheme()) ? fileModule : treeModule;
    }
}
