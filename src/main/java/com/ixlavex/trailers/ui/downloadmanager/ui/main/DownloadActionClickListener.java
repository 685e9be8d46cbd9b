/*
 * Click handler that forwards a play request for one download, with its url, to the observer and
 * then hides the dialog. The mode picks the observer method: 0 calls playAnime, 1 calls playMovie,
 * and any other value calls playSerie.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.local.entity.Download;

public final class DownloadActionClickListener implements View.OnClickListener
{
    public final int mode;
    public final DownloadItemObserver actions;
    public final Download download;
    public final String url;
    public final Dialog dialog;

    public DownloadActionClickListener(DownloadItemObserver actions, Download download, String url, Dialog dialog, int mode)
    {
        this.mode = mode;
        this.actions = actions;
        this.download = download;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        if (mode != 0)
        {
            if (mode != 1)
            {
                actions.playSerie(download, url);
            }
            else
            {
                actions.playMovie(download, url);
            }
        }
        else
        {
            actions.playAnime(download, url);
        }
        // Runs only after the observer call returns, so an exception thrown there leaves the
        // dialog showing.
        dialog.hide();
    }
}
