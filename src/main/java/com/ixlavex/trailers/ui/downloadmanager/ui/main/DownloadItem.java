package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/** One row of the downloads list: the download it shows. */
public class DownloadItem {
    public final DownloadInfo info;

    public DownloadItem(DownloadInfo info) {
        this.info = info;
    }

    /** Same download, same progress and state: the row need not be redrawn. */
    public boolean sameContent(DownloadItem other) {
        return info.statusCode == other.info.statusCode
                && info.downloadedBytes == other.info.downloadedBytes
                && info.totalBytes == other.info.totalBytes
                && info.fileName.equals(other.info.fileName);
    }
}
