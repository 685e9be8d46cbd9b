/*
 * Shows a Facebook Audience Network interstitial as soon as it loads. When the user dismisses it,
 * the listener carries out the pending episode action: it plays the episode at the stored position
 * when showOnDismiss is true, and otherwise starts the download through the adapter. The listener
 * keeps the ad instance it was built with and shows that instance on load.
 */
package com.ixlavex.trailers.ui.animes;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.model.episode.Episode;

public class FacebookInterstitialListener implements InterstitialAdListener {
    private final EpisodeAdapter.AnimeDetailsActions owner;
    private final InterstitialAd interstitialAd;
    private final boolean showOnDismiss;
    private final Episode episode;
    private final int position;

    public FacebookInterstitialListener(
            EpisodeAdapter.AnimeDetailsActions owner,
            InterstitialAd interstitialAd,
            boolean showVideo,
            Episode episode,
            int position) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        // The constructor's showVideo argument is stored under this name; true means play and
        // false means download.
        this.showOnDismiss = showVideo;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (showOnDismiss) {
            owner.playEpisode(episode, position);
        } else {
            EpisodeAdapter.startDownload(owner.adapter, episode);
        }
    }

    /**
     * An error leaves the pending action undone, since only a dismissal triggers it.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
            // show() is called on the stored ad, not on the ad argument, so the listener should be
            // set on that same instance.
            interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
