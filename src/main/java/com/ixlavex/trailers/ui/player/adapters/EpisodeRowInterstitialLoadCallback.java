/*
 * Loads a Google Mobile Ads interstitial for an episode row and shows it as soon as it arrives.
 * Dismissal is handled by an InterstitialDismissCallback built from this object. The episode,
 * position and context kept here are what that callback later passes to playEpisode. Until then
 * the loaded ad is stored in the row adapter's interstitialAd field.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter.EpisodeViewHolder;

public class EpisodeRowInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodeViewHolder owner;
    public final Context context;
    public final Episode episode;
    public final int position;

    public EpisodeRowInterstitialLoadCallback(EpisodeViewHolder owner,
                                     Context context,
                                     Episode episode, int position) {
        super();
        this.owner = owner;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        owner.adapter.interstitialAd = interstitialAd;
        // context must be an IxvaRiaMainPlayer; any other Context throws ClassCastException here.
        interstitialAd.show((IxvaRiaMainPlayer) context);
        interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On a load failure the adapter's ad is cleared, and nothing here starts the episode.
        owner.adapter.interstitialAd = null;
    }
}
