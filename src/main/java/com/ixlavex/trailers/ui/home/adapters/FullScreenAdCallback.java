package com.ixlavex.trailers.ui.home.adapters;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Rewarded-ad callback that clears the fragment's ad reference once the ad can no longer be shown.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {


    public final LatestEpisodesAdapter.LatestEpisodesViewHolder listener;

    public FullScreenAdCallback(LatestEpisodesAdapter.LatestEpisodesViewHolder actionListener) {
        this.listener = actionListener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    //When ad is closed (dismissed) after being shown.
    @Override
    public void onAdDismissedFullScreenContent() {

        // Set the ad reference to null so you don't show the ad a second time.
        listener.searchFragment.rewardedAd = null;

        // Preload the next video ad.
        listener.loadRewardedAd();

    }

    // When an ad fails to display.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismissal, a failure does not call loadRewardedAd, so the next load has to come
        // from elsewhere.
        super.onAdFailedToShowFullScreenContent(adError);

        // Set the ad reference to null so you don't show the ad a second time.
        listener.searchFragment.rewardedAd = null;

    }
}
