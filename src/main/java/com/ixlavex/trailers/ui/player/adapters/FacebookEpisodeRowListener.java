/*
 * Shows a Facebook Audience Network interstitial before an episode row plays. The ad held in
 * interstitialAd is shown as soon as its load completes, and the episode starts only when the
 * viewer dismisses it. The constructor stores the episode, position and context that playEpisode
 * later receives.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter.EpisodeViewHolder;

public class FacebookEpisodeRowListener implements InterstitialAdListener {

    public final EpisodeViewHolder owner;
    public final InterstitialAd interstitialAd;
    public final Episode episode;
    public final int position;
    public final Context context;

    public FacebookEpisodeRowListener(
            EpisodeViewHolder owner,
            InterstitialAd interstitialAd,
            Episode episode,
            int position,
            Context context) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only dismissal plays the episode; onError is empty, so a load or show error leaves
        // playback unstarted.
        owner.playEpisode(episode, position, context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad stored in the field, not the Ad argument.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
