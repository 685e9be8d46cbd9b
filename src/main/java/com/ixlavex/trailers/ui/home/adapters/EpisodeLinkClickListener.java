/*
 * Handles a click on a resolved stream link for an episode. It picks one of four playback routes
 * from the action code. Codes 0, 1 and 2 call the UiUtils helpers for an external app, the media
 * player or casting, and any other code plays through the adapter's view holder. The context and
 * settings manager come from the owning callback's holder. Each route uses the first source's URL
 * and then hides the dialog.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

public final class EpisodeLinkClickListener implements View.OnClickListener {
    public final int actionType;
    public final StreamLinkResolveCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList sources;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Every branch reads sources.get(0), so the list must hold at least one source. An empty
        // list throws IndexOutOfBoundsException before the dialog is hidden.
        switch (this.actionType) {
            case 0:
                UiUtils.streamEpisodeExternally(this.owner.holder.this$0.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.sources.get(0)).url, this.episode,
                        this.owner.holder.this$0.settingsManager);
                // The dialog is hidden, not dismissed, so it stays attached to its window and can
                // be shown again.
                this.dialog.hide();
                return;
            case 1:
                UiUtils.streamEpisodeInMediaPlayer(this.owner.holder.this$0.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.sources.get(0)).url, this.episode,
                        this.owner.holder.this$0.settingsManager);
                this.dialog.hide();
                return;
            case 2:
                UiUtils.streamEpisodeToCast(this.owner.holder.this$0.context,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.sources.get(0)).url, this.episode,
                        this.owner.holder.this$0.settingsManager);
                this.dialog.hide();
                return;
            // The four-argument constructor stores 3, so its listeners always land here and play
            // through the holder.
            default:
                LatestEpisodesAdapter.LatestEpisodesViewHolder.playEpisode(this.owner.holder, this.episode,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.sources.get(0)).url);
                this.dialog.hide();
                return;

        }
    }

    /**
     * This overload always plays in-app. Note that the episode comes before the sources here,
     * which is the reverse of the other constructor.
     */
    public EpisodeLinkClickListener(StreamLinkResolveCallback owner, LatestEpisodes episode, ArrayList sources, Dialog dialog) {
        this.actionType = 3;
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.dialog = dialog;
    }

    /**
     * Codes 0 to 2 pick a specific target. For example, 2 casts the first source's URL, and 5
     * falls through to in-app playback like 3.
     */
    public EpisodeLinkClickListener(StreamLinkResolveCallback owner, ArrayList sources, LatestEpisodes episode, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.sources = sources;
        this.episode = episode;
        this.dialog = dialog;
    }

}
