/*
 * Listens to a Facebook interstitial tied to one LatestEpisodes item and shows the ad as soon as
 * it loads. After the user dismisses it, the episodes go to the view holder's syncEpisodeProgress.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class InterstitialAdHandler implements InterstitialAdListener {
public final LatestEpisodesAdapter.LatestEpisodesViewHolder listener;
public final InterstitialAd interstitialAd;
public final LatestEpisodes episodes;

public InterstitialAdHandler(LatestEpisodesAdapter.LatestEpisodesViewHolder listener, InterstitialAd interstitialAd, LatestEpisodes episodes) {
        this.listener = listener;
        this.interstitialAd = interstitialAd;
        this.episodes = episodes;
        }

@Override
public void onAdLoaded(Ad ad) {
        interstitialAd.show();
        }

@Override
public void onAdClicked(Ad ad) {
        // Anúncio clicado
        }

@Override
public void onLoggingImpression(Ad ad) {
        // Log de impressão do anúncio
        }
@Override
public void onInterstitialDismissed(Ad ad) {
        listener.syncEpisodeProgress(episodes);
        }

@Override
public void onInterstitialDisplayed(Ad ad) {
        // Anúncio exibido
        }

/**
 * Load errors are ignored, so when the ad fails, syncEpisodeProgress is never called from this
 * listener.
 */
@Override
public void onError(Ad ad, AdError adError) {
        // Ocorreu um erro ao carregar o anúncio
        }
}
