package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/** The downloads that ended: completed or failed. */
public class OtherDownloadsFragment extends DownloadListFragment {

    @Override
    protected boolean accepts(DownloadInfo info) {
        return info.isFinished();
    }
}
