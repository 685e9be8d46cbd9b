package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.RadioButton;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.home.adapters.AnimeListController.AnimeListOwner;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter2.LatestEpisodeViewHolder;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter.EpisodeAdHost;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter.EpisodeViewHolder;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;
import com.ixlavex.trailers.ui.seriedetails.LinkSelectCallback;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.StreamsObserver;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryResumeCallback;

import java.util.ArrayList;

/**
 * App click listener (merged by the build tool into an SDK package) under the name its callers
 * use: the source and ad dialogs' buttons. It is the ClickDispatcher; the constructor used fixes
 * what a click does.
 */
public final class b extends ClickDispatcher {

    public b(DialogMaker host, RadioButton first, RadioButton second, RadioButton third, int position) {
        super(host, first, second, third, position);
    }

    public b(AnimeListOwner host, LatestEpisodes episode, int position, String servers, Dialog dialog) {
        super(host, episode, position, servers, dialog);
    }

    public b(LatestEpisodeViewHolder host, LatestEpisodes episode, String servers, int position, Dialog dialog) {
        super(host, episode, servers, position, dialog);
    }

    public b(MovieNotificationLaunchActivity host, Media movie, int linkIndex, String embedUrl, Dialog dialog) {
        super(host, movie, linkIndex, embedUrl, dialog);
    }

    public b(EpisodeAdHost host, Context context, Episode episode, int position, Dialog dialog) {
        super(host, context, episode, position, dialog);
    }

    public b(EpisodeViewHolder host, Context context, Episode episode, int position, Dialog dialog) {
        super(host, context, episode, position, dialog);
    }

    public b(SuggestionViewHolder host, Media movie, int linkIndex, StreamLink link, Dialog dialog) {
        super(host, movie, linkIndex, link, dialog);
    }

    public b(LinkSelectCallback host, HomeResponse homeResponse, ArrayList links, int position, Dialog dialog) {
        super(host, homeResponse, links, position, dialog);
    }

    public b(StreamingetailsActivity host, Media movie, String selectedUrl, int position, Dialog dialog) {
        super(host, movie, selectedUrl, position, dialog);
    }

    public b(WatchHistoryDeleteCallback host, Media item, int position, History history, Dialog dialog) {
        super(host, item, position, history, dialog);
    }

    public b(StreamsObserver host, Media item, int position, History history, Dialog dialog) {
        super(host, item, position, history, dialog);
    }

    public b(EpisodeDialogHolder host, HomeResponse homeResponse, History history, int position, Dialog dialog) {
        super(host, homeResponse, history, position, dialog);
    }

    public b(WatchHistoryResumeCallback host, HomeResponse homeResponse, History history, int position, Dialog dialog) {
        super(host, homeResponse, history, position, dialog);
    }
}
