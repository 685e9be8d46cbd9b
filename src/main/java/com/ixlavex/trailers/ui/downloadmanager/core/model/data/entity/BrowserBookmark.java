package com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A page the user bookmarked in the download manager's browser, as it is stored. The time it
 * was added identifies it, so an edited bookmark replaces its own row.
 */
@Entity
public class BrowserBookmark implements Serializable {
    public String url;
    public String name;
    @PrimaryKey
    public long dateAdded;

    public BrowserBookmark(String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }
}
