package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/** The downloads still going: queued, running or paused. */
public class ActiveDownloadsFragment extends DownloadListFragment {

    @Override
    protected boolean accepts(DownloadInfo info) {
        return !info.isFinished();
    }
}
