/*
 * Click handler that plays the quality the user picked, at index, through the player method chosen
 * by mode, then hides the dialog. Context and settings are reached through the owning
 * QualityResolveCallback's episode-dialog holder, its view holder and the adapter.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class QualityClickListener implements View.OnClickListener {
    // 0: VLC, 1: MX Player, otherwise web cast
    public final int mode;
    public final QualityResolveCallback owner;
    public final ArrayList links;
    public final int index;
    public final HomeResponse media;
    public final Dialog dialog;

    public QualityClickListener(QualityResolveCallback owner, ArrayList links, int index, HomeResponse media, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each branch casts links.get(index) to VideoSource, so index must fall within the
        // resolved list. The first episode group is passed as media in all three cases. Example:
        // mode 2 with index 1 sends the second link to playWithWebCast.
        switch (mode){
            case 0:
                UiUtils.playWithVlc(owner.holder.viewHolder.adapter.context, ((VideoSource) links.get(index)).url, media.getEpisodes().get(0), owner.holder.viewHolder.adapter.settings);
                dialog.hide();
                break;
            case 1:
                UiUtils.playWithMxPlayer(owner.holder.viewHolder.adapter.context, ((VideoSource) links.get(index)).url, media.getEpisodes().get(0), owner.holder.viewHolder.adapter.settings);
                dialog.hide();
                break;
            default:
                UiUtils.playWithWebCast(owner.holder.viewHolder.adapter.context, ((VideoSource) links.get(index)).url, media.getEpisodes().get(0), owner.holder.viewHolder.adapter.settings);
                dialog.hide();
                break;
        }
    }
}
