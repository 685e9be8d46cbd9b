/*
 * Click handler for one option in a download-choice dialog. It starts a download of a fixed URL
 * through one of two UiUtils routes, chosen by the action code, and then dismisses the dialog. The
 * context, media and settings manager all come from the holder's adapter.
 */
package com.ixlavex.trailers.ui.moviedetails.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.util.UiUtils;

public final class DialogClickListener implements View.OnClickListener {

    public final MovieDownloadAdapter.DownloadViewHolder holder;
    public final String url;
    public final Dialog dialog;
    public final int action;

    @Override
    public final void onClick(View v) {

        // 0: download with ADM, other: download with 1DM
        switch (action) {

            case 0:
                UiUtils.downloadWithAdm(holder.adapter.context,url,true,holder.adapter.media,holder.adapter.uiManager,null,false);
                // The dismiss runs after the download call returns, so the dialog closes on either
                // route.
                dialog.dismiss();
                break;

            // Every non-zero action ends up here, so 1, 2 and -1 all select downloadWith1Dm.
            default:
                UiUtils.downloadWith1Dm(holder.adapter.context,url,true,holder.adapter.media,holder.adapter.uiManager,null,false);
                dialog.dismiss();
                break;

        }
    }

    public DialogClickListener(final MovieDownloadAdapter.DownloadViewHolder holder, final String url, final Dialog dialog,int action) {

        this.action = action;
        this.holder = holder;
        this.url = url;
        this.dialog = dialog;
    }
}
