/*
 * Handles a tap on one player row of the bottom stream sheet by playing the first resolved source
 * in the chosen external player, then dismissing the sheet. The owning resolver supplies context
 * and settings through its holder chain, while episode metadata always comes from the model's
 * first episode.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class FirstStreamClickListener implements View.OnClickListener {

    public final ArrayList<VideoSource> links;
    public final Dialog dialog;
    public final StreamSourceResolver owner;
    public final HomeResponse model;
    /**
     * 0 selects VLC, 1 MX Player and any other value the web caster; the resolver builds one
     * listener for each of 0, 1 and 2.
     */
    public final int mode;

    public FirstStreamClickListener(StreamSourceResolver owner, ArrayList<VideoSource> links, HomeResponse model, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.links = links;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {

                // links must be non-empty, because only links.get(0) is played whatever other
                // qualities were resolved.
                UiUtils.playInVlc(owner.holder.viewHolder.adapter.context, links.get(0).url, model.getEpisodes().get(0), owner.holder.viewHolder.adapter.settings);
                // The dialog is dismissed after the player call returns.
                dialog.dismiss();

                break;

            }
            case 1: {

                UiUtils.playInMxPlayer(owner.holder.viewHolder.adapter.context,links.get(0).url,  model.getEpisodes().get(0), owner.holder.viewHolder.adapter.settings);
                dialog.dismiss();

                break;

            }
            default:{

                UiUtils.playInWebCaster(owner.holder.viewHolder.adapter.context, links.get(0).url, model.getEpisodes().get(0), owner.holder.viewHolder.adapter.settings);
                dialog.dismiss();

                break;

            }


        }
    }
}
