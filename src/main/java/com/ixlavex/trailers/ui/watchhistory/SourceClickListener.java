/*
 * Click handler that plays the source the user picked, at index in the resolved links, through the
 * player method chosen by mode, then hides the dialog. It reads context and settings through the
 * owning StreamSourceCallback's resume callback, view holder and adapter.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class SourceClickListener implements View.OnClickListener {
    // 0: VLC, 1: MX Player, otherwise web cast
    public final int mode;
    public final StreamSourceCallback owner;
    public final ArrayList links;
    public final int index;
    public final HomeResponse media;
    public final Dialog dialog;

    public SourceClickListener(StreamSourceCallback owner, ArrayList links, int index, HomeResponse homeResponse, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.links = links;
        this.index = index;
        media = homeResponse;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // links is a raw list, so the element at index is cast to VideoSource, and an index past
        // the end throws before hide() runs. The first episode group is passed as media whatever
        // index is chosen; for example, index 2 still pairs the third link with episode group 0.
        switch (mode){
            case 0:
                UiUtils.playWithVlc(owner.resumeCallback.viewHolder.adapter.context, ((VideoSource) links.get(index)).url, media.getEpisodes().get(0), owner.resumeCallback.viewHolder.adapter.settings);
                dialog.hide();
                break;
            case 1:
                UiUtils.playWithMxPlayer(owner.resumeCallback.viewHolder.adapter.context, ((VideoSource) links.get(index)).url, media.getEpisodes().get(0), owner.resumeCallback.viewHolder.adapter.settings);
                dialog.hide();
                break;
            default:
                UiUtils.playWithWebCast(owner.resumeCallback.viewHolder.adapter.context, ((VideoSource) links.get(index)).url, media.getEpisodes().get(0), owner.resumeCallback.viewHolder.adapter.settings);
                dialog.hide();
                break;
        }
    }
}
