/*
 * Click handler for the player sheet shown when a resolved stream needs no quality choice: it
 * sends the first resolved link to the player method picked by mode and dismisses the sheet.
 * Context and settings come from the owning StreamSourceCallback through its resume callback, view
 * holder and adapter.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class FirstSourceClickListener implements View.OnClickListener {
    // 0: VLC, 1: MX Player, otherwise web cast
    public final int mode;
    public final StreamSourceCallback owner;
    public final ArrayList links;
    public final HomeResponse media;
    public final Dialog dialog;

    public FirstSourceClickListener(StreamSourceCallback owner, ArrayList links, HomeResponse homeResponse, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.links = links;
        media = homeResponse;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // links is a raw list, so each branch casts element 0 to VideoSource, and an empty list
        // throws. The media argument is always the first episode group.
        switch (mode){
            case 0:
                UiUtils.playWithVlc(owner.resumeCallback.viewHolder.adapter.context, ((VideoSource) links.get(0)).url, media.getEpisodes().get(0), owner.resumeCallback.viewHolder.adapter.settings);
                // dismiss() ends the dialog, whereas the quality and source listeners only hide
                // theirs.
                dialog.dismiss();
                break;
            case 1:
                UiUtils.playWithMxPlayer(owner.resumeCallback.viewHolder.adapter.context, ((VideoSource) links.get(0)).url, media.getEpisodes().get(0), owner.resumeCallback.viewHolder.adapter.settings);
                dialog.dismiss();
                break;
            default:
                UiUtils.playWithWebCast(owner.resumeCallback.viewHolder.adapter.context, ((VideoSource) links.get(0)).url, media.getEpisodes().get(0), owner.resumeCallback.viewHolder.adapter.settings);
                dialog.dismiss();
                break;
        }
    }
}
