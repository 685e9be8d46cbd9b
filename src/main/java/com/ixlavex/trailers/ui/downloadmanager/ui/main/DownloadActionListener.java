package com.ixlavex.trailers.ui.downloadmanager.ui.main;

/** What a downloads list does when a row, or the row's action button, is tapped. */
public interface DownloadActionListener {

    void onItemClicked(DownloadItem item);

    void onItemActionClicked(DownloadItem item);
}
