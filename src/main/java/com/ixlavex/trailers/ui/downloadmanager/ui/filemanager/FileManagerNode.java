package com.ixlavex.trailers.ui.downloadmanager.ui.filemanager;

/** A row of the file manager: a folder (type 0) or a file (type 1) of the current folder. */
public class FileManagerNode {
    public static final int TYPE_DIR = 0;
    public static final int TYPE_FILE = 1;

    public final String name;
    public final int type;

    public FileManagerNode(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
