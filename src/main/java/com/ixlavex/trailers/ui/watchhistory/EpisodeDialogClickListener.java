/*
 * Starts external playback of an episode from a dialog row and then hides that dialog. The mode
 * picked at construction selects the player. The link and the episode metadata always come from
 * the first video of the first episode in the model. Context and settings are read through the
 * holder's view holder and its adapter.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.util.UiUtils;

public final class EpisodeDialogClickListener implements View.OnClickListener{

    public final WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder holder;
    /**
     * 0 plays in VLC, 1 in MX Player, and any other value in the web caster.
     */
    public final int mode;
    public final HomeResponse model;
    public final Dialog dialog;

    public EpisodeDialogClickListener(WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder holder, HomeResponse model, Dialog dialog, int mode){
        this.mode = mode;
        this.holder = holder;
        this.model = model;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {

                // Requires the model to hold at least one episode with at least one video, since
                // index 0 is used for both.
                UiUtils.playInVlc(holder.viewHolder.adapter.context, model.getEpisodes().get(0).getVideos().get(0).getLink(), model.getEpisodes().get(0), holder.viewHolder.adapter.settings);
                dialog.hide();

                break;

            }
            case 1: {

                UiUtils.playInMxPlayer(holder.viewHolder.adapter.context, model.getEpisodes().get(0).getVideos().get(0).getLink(), model.getEpisodes().get(0), holder.viewHolder.adapter.settings);
                dialog.hide();

                break;

            }
            default:{

                UiUtils.playInWebCaster(holder.viewHolder.adapter.context, model.getEpisodes().get(0).getVideos().get(0).getLink(), model.getEpisodes().get(0), holder.viewHolder.adapter.settings);
                dialog.hide();

                break;

            }


        }
    }

}
