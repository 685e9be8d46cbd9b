/*
 * Shows a Facebook Audience Network interstitial as soon as it loads and, once the user dismisses
 * it, plays the chosen episode through the row holder with the saved position and context.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.model.episode.Episode;

public class FacebookAdHostEpisodeListener implements InterstitialAdListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder holder;
    public final InterstitialAd ad;
    public final Episode episode;
    public final int position;
    public final Context context;

    public FacebookAdHostEpisodeListener(PlayerEpisodesAdapter.EpisodeViewHolder holder, InterstitialAd ad, Episode episode, int position, Context context) {
        this.holder = holder;
        this.ad = ad;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the interstitial stored at construction, not the ad handed in, so this listener
        // must be registered on that same InterstitialAd.
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback waits for this callback, so the episode starts only after the ad has been
        // closed.
        this.holder.playEpisode(this.episode, this.position, this.context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
