/*
 * Facebook interstitial listener that shows the ad as soon as it loads. Once the user dismisses
 * it, the listener either starts a download or plays the episode stream, depending on the download
 * flag. The error, click, display and impression callbacks are empty, so a failed load leads to
 * neither action.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.model.episode.Episode;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final EpisodeAdapter.SerieDetailsActions handler;
    public final InterstitialAd ad;
    public final boolean download;
    public final Episode episode;
    public final int position;

    public FacebookInterstitialListener(EpisodeAdapter.SerieDetailsActions handler, InterstitialAd ad, boolean download, Episode episode, int position) {
        this.handler = handler;
        this.ad = ad;
        this.download = download;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (download) {
            handler.startDownload(episode, position);
        } else {
            EpisodeActions.playEpisodeStream(handler.this$0,episode);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd held in the field rather than the Ad passed in, and the
        // dismissal callback then performs the deferred action.
        this.ad.show();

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
}
