package com.ixlavex.trailers.ui.animes;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the activity's rewardedAd matched to the latest load result.
 */
public class RewardedAdCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public RewardedAdCallback(AnimeDetailsActivity animeDetailsActivity) {
        activity = animeDetailsActivity;

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load clears any earlier ad, so null means none is ready.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }
}
