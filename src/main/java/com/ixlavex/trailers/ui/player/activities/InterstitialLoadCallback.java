/*
 * Receives the result of an interstitial ad load for one media item: a failure clears the player's
 * ad field, a loaded ad is stored and shown at once, and an AdFullScreenCallback built from this
 * object plays the media when the ad is dismissed.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlavex.trailers.data.local.entity.Media;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public InterstitialLoadCallback(IxvaRiaMainPlayer player, Media media) {

        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        this.player.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.player.interstitialAd = interstitialAd;
        interstitialAd.show(this.player);
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }


}
