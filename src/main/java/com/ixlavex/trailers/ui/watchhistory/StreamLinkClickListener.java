/*
 * Plays the source a user picked by position from a list of resolved links in the chosen external
 * player, then hides the dialog. Context and settings come from the owning resolver's holder
 * chain. Episode metadata always comes from the model's first episode, whatever index was chosen.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class StreamLinkClickListener implements View.OnClickListener {

    public final ArrayList<VideoSource> links;
    public final Dialog dialog;
    public final StreamSourceResolver owner;
    /**
     * Position of the chosen source in links; it must be within bounds when the click arrives.
     */
    public final int index;
    public final HomeResponse model;
    /**
     * 0 plays in VLC, 1 in MX Player, and any other value in the web caster.
     */
    public final int mode;

    public StreamLinkClickListener(StreamSourceResolver owner, ArrayList<VideoSource> links, int index, HomeResponse model, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {

                UiUtils.playInVlc(owner.holder.viewHolder.adapter.context, links.get(index).url, model.getEpisodes().get(0), owner.holder.viewHolder.adapter.settings);
                // hide() keeps the dialog instance for a later show(), whereas the first-stream
                // sheet dismisses its dialog.
                dialog.hide();

                break;

            }
            case 1: {

                UiUtils.playInMxPlayer(owner.holder.viewHolder.adapter.context, links.get(index).url, model.getEpisodes().get(0), owner.holder.viewHolder.adapter.settings);
                dialog.hide();

                break;

            }
            default:{

                UiUtils.playInWebCaster(owner.holder.viewHolder.adapter.context, links.get(index).url, model.getEpisodes().get(0), owner.holder.viewHolder.adapter.settings);
                dialog.hide();

                break;

            }


        }
    }
}
