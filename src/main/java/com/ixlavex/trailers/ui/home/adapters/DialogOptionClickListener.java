package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;

/**
 * Runs one stream action on urls.get(index), then hides the dialog. index must be within urls.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final StreamLinkResolveCallback adapter;
    public final LatestEpisodes episodes;
    public final ArrayList urls;
    public final int index;
    public final Dialog dialog;

    public DialogOptionClickListener(StreamLinkResolveCallback adapter, LatestEpisodes episodes, ArrayList urls, int index, Dialog dialog) {
        // This constructor always uses kind 3, which falls to the default branch and plays the
        // episode in the app.
        this.kind = 3;
        this.adapter = adapter;
        this.episodes = episodes;
        this.urls = urls;
        this.index = index;
        this.dialog = dialog;
    }

    public DialogOptionClickListener(StreamLinkResolveCallback adapter, ArrayList urls, int index, LatestEpisodes episodes, Dialog dialog, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.urls = urls;
        this.index = index;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 streams externally, 1 opens a media player, 2 casts, and any other value plays through
        // playEpisode. Each list element must be a com.ixvaria.easyplexsupportedhosts.Model.VideoSource.
        switch (this.kind) {
            case 0:
                StreamLinkResolveCallback streamLinkResolveCallback = this.adapter;
                ArrayList arrayList = this.urls;
                int i = this.index;
                LatestEpisodes latestEpisodes = this.episodes;
                Dialog dialog = this.dialog;
                UiUtils.streamEpisodeExternally(streamLinkResolveCallback.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList.get(i)).url, latestEpisodes, streamLinkResolveCallback.holder.adapter.settingsManager);
                // hide() is used rather than dismiss(), so the dialog stays attached and can be
                // shown again.
                dialog.hide();
                return;
            case 1:
                StreamLinkResolveCallback streamLinkResolveCallback2 = this.adapter;
                ArrayList arrayList2 = this.urls;
                int i2 = this.index;
                LatestEpisodes latestEpisodes2 = this.episodes;
                Dialog dialog2 = this.dialog;
                UiUtils.streamEpisodeInMediaPlayer(streamLinkResolveCallback2.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList2.get(i2)).url, latestEpisodes2, streamLinkResolveCallback2.holder.adapter.settingsManager);
                dialog2.hide();
                return;
            case 2:
                StreamLinkResolveCallback streamLinkResolveCallback3 = this.adapter;
                ArrayList arrayList3 = this.urls;
                int i3 = this.index;
                LatestEpisodes latestEpisodes3 = this.episodes;
                Dialog dialog3 = this.dialog;
                UiUtils.streamEpisodeToCast(streamLinkResolveCallback3.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList3.get(i3)).url, latestEpisodes3, streamLinkResolveCallback3.holder.adapter.settingsManager);
                dialog3.hide();
                return;
            default:
                StreamLinkResolveCallback streamLinkResolveCallback4 = this.adapter;
                LatestEpisodes latestEpisodes4 = this.episodes;
                ArrayList arrayList4 = this.urls;
                int i4 = this.index;
                Dialog dialog4 = this.dialog;
                SearchFragment.EpisodeActionListener.playEpisode(streamLinkResolveCallback4.holder, latestEpisodes4, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) arrayList4.get(i4)).url);
                dialog4.hide();
                return;
        }
    }
}
