package com.ixlavex.trailers.ui.downloadmanager.ui.adddownload;

import androidx.databinding.BaseObservable;

/**
 * The add-download form's values, observed by its binding: the link, file name, title and
 * description, the folder, and the three option boxes (retry, replace file, unmetered only).
 * The property ids are those the binding maps to its dirty bits.
 */
public class AddDownloadDetails extends BaseObservable {
    public String url;
    public String name;
    public String title;
    public String description;
    public String referer;
    public String savePath;
    public String dirName;
    public long freeSpace = -1;
    public long downloadSize = -1;
    public int pieces = 1;
    /** Retry when the download fails. */
    public boolean firstChecked;
    /** Replace a file of the same name. */
    public boolean secondChecked;
    /** Download only on unmetered connections. */
    public boolean thirdChecked;

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(26);
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(10);
    }

    public void setReferer(String referer) {
        this.referer = referer;
        notifyPropertyChanged(17);
    }
}
