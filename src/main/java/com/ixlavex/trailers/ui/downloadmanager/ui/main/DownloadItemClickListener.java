/*
 * Forwards a click on a download row to the action listener, choosing the callback by kind: 0
 * calls onItemClicked, any other value calls onItemActionClicked, and with a null listener the
 * click does nothing.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.view.View;

public final class DownloadItemClickListener implements View.OnClickListener {

    public final DownloadActionListener listener;

    public final DownloadItem item;
    public  final int kind;

    public DownloadItemClickListener(DownloadActionListener listener, DownloadItem item,int kind){
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0:
                if (listener != null) {
                    listener.onItemClicked(item);
                }
                break;
            default:
                if (listener != null) {
                    listener.onItemActionClicked(item);

                }
                break;

        }
    }
}
