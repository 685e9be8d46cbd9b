/*
 * Clears the adapter's stored AdMob rewarded ad when the full-screen ad fails to show or is
 * dismissed, reaching it through the shared actions object. Only a dismissal also asks the ad
 * helper to load an interstitial.
 */
package com.ixlavex.trailers.ui.animes;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdMobFullScreenCallback extends FullScreenContentCallback {
    private final EpisodeAdapter.AnimeDetailsActions owner;

    public AdMobFullScreenCallback(EpisodeAdapter.AnimeDetailsActions owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.adapter.admobRewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.adapter.admobRewardedAd = null;
        // Runs after the reference is cleared, so the new load starts while no rewarded ad is
        // held.
        owner.adHelper.loadInterstitialAd();
    }
}
