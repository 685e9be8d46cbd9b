/*
 * Bridges an AppLovin MAX interstitial to episode playback. Once the ad is hidden, it plays the
 * stored episode through the row's view holder and asks the adapter's interstitial to load the
 * next ad. All other ad events have empty bodies, so a failed load or display does not start the
 * episode from here.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.ixlavex.trailers.data.model.episode.Episode;

public class ApplovinEpisodeAdListener implements MaxAdListener {

    public final PlayerEpisodesAdapter.EpisodeViewHolder listener;
    public final Episode episode;
    public final int position;
    public final Context context;

    public ApplovinEpisodeAdListener(PlayerEpisodesAdapter.EpisodeViewHolder listener,
                                     Episode episode,
                                     int position,
                                     Context context) {
        this.listener = listener;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {

        // Plays the episode, position and context captured at construction, so the listener must
        // be built for the row the user tapped.
        listener.playEpisode(episode, position, context);
        // Reloads the one interstitial held on the adapter rather than creating a new one, so an
        // ad is ready for the next tap.
        listener.adapter.maxInterstitial.loadAd();
    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {

    }
}
