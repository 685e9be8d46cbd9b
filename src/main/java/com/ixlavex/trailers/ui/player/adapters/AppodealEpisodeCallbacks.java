/*
 * Drives an Appodeal interstitial for one episode tap. As soon as the ad loads it is shown on the
 * player activity, and closing it plays the captured episode at its position through the view
 * holder. The handlers for failed loads, failed shows and expiry are empty, so none of those
 * outcomes starts playback.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

public class AppodealEpisodeCallbacks implements InterstitialCallbacks {

    public final PlayerEpisodesAdapter.EpisodeViewHolder host;
    public final Context context;
    public final Episode episode;
    public final int position;

    public AppodealEpisodeCallbacks(PlayerEpisodesAdapter.EpisodeViewHolder host, Context context, Episode episode, int position) {
        this.host = host;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }
    @Override
    public void onInterstitialLoaded(boolean b) {
        // Shown as soon as it loads. The context must be an IxvaRiaMainPlayer, or the cast
        // throws.
        Appodeal.show(((IxvaRiaMainPlayer) context), Appodeal.INTERSTITIAL);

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
        // Playback begins only after the user closes the ad. The same context given to the show
        // call is passed on, so the episode opens from the player activity.
        host.playEpisode(episode, position, context);

    }

    @Override
    public void onInterstitialExpired() {

    }
}
