/*
 * Appodeal interstitial listener that shows the ad as soon as it loads and, once the ad is closed,
 * hands the stored episode, index and context to the episode view holder to play. Only the loaded
 * and closed callbacks act; the failed, shown, clicked and expired callbacks are empty.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

public class EpisodeInterstitialCallbacks implements InterstitialCallbacks {
    public final PlayerEpisodesAdapter.EpisodeViewHolder callback;
    public final Context context;
    public final Episode episode;
    public final int index;

    /**
     * The context is kept both for the cast when the ad is shown and for playback afterwards.
     */
    public EpisodeInterstitialCallbacks(
            PlayerEpisodesAdapter.EpisodeViewHolder callback,
            Context context,
            Episode episode,
            int index
    ) {
        this.callback = callback;
        this.context = context;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The context must be an IxvaRiaMainPlayer, or the cast throws ClassCastException. This
        // also runs for precached loads.
        Appodeal.show((IxvaRiaMainPlayer) context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Playback starts only on close, so the episode plays after the ad rather than alongside
        // it.
        callback.playEpisode(episode, index, context);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
