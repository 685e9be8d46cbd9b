package com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity;

/** A download as the notifier sees it: its stored row. */
public class InfoAndPieces {
    public final DownloadInfo info;

    public InfoAndPieces(DownloadInfo info) {
        this.info = info;
    }
}
