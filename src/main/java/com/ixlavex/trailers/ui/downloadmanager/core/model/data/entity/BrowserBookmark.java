package com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity;

import java.io.Serializable;

/** A page the user bookmarked in the download manager's browser. */
public class BrowserBookmark implements Serializable {
    public String url;
    public String name;
    public long dateAdded;

    public BrowserBookmark(String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }
}
