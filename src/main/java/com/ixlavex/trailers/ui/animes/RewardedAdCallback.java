/*
 * Load callback that hands a pending rewarded ad to the activity on success and clears the
 * activity's ad on failure.
 */
package com.ixlavex.trailers.ui.animes;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    /** The ad being loaded; it becomes the activity's ad once loaded. */
    public final RewardedAd pending;

    public RewardedAdCallback(AnimeDetailsActivity animeDetailsActivity, RewardedAd pending) {
        activity = animeDetailsActivity;
        this.pending = pending;

    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        // After a failed load the activity holds no ad, not any earlier one.
        activity.rewardedAd = null;
    }

    @Override
    public void onRewardedAdLoaded() {
        activity.rewardedAd = pending;
    }
}
