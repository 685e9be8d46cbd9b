/*
 * Google Mobile Ads load callback that captures the player, media item and index when an
 * interstitial is requested. On success it stores the ad on the player, shows it over the player
 * activity, and attaches an AdDismissCallback wrapping this instance, which resumes playback when
 * the ad is dismissed. On failure it only clears the stored ad, so nothing here resumes playback.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlavex.trailers.data.model.HomeResponse;

public class SeasonEpisodeInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final IxvaRiaMainPlayer player;
    public final HomeResponse media;
    public final int index;


    public SeasonEpisodeInterstitialLoadCallback(IxvaRiaMainPlayer ixvaRiaMainPlayer, HomeResponse homeResponse, int i) {
        this.player = ixvaRiaMainPlayer;
        this.media = homeResponse;
        this.index = i;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.player.interstitialAd = interstitialAd;
        // Show is requested first and the dismiss callback is attached straight after.
        // AdDismissCallback later reads player, media and index back from this object.
        interstitialAd.show(this.player);
        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field keeps it null whenever no loaded ad exists.
        this.player.interstitialAd = null;
    }
}
