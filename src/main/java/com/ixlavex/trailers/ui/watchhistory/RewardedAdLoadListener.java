/*
 * Load callback that puts a rewarded ad into the adapter's rewardedAd slot on success and clears
 * the slot on failure. It is built with the same ad it loads because the success callback here
 * takes no argument.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;

import java.util.Objects;

public class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final WatchHistoryViewHolder viewHolder;
    /** The ad this callback reports on, stored on the adapter once loaded. */
    public final RewardedAd rewardedAd;

    public RewardedAdLoadListener(WatchHistoryViewHolder owner, RewardedAd ad) {
        this.rewardedAd = ad;
        viewHolder = owner;
    }

    @Override
    public void onRewardedAdLoaded() {
        // requireNonNull throws NullPointerException at once if the view holder has no adapter.
        Objects.requireNonNull(viewHolder.adapter);
        viewHolder.adapter.rewardedAd = rewardedAd;
    }

    @Override
    public void onRewardedAdFailedToLoad(int loadAdError) {
        viewHolder.adapter.rewardedAd = null;
        Objects.requireNonNull(viewHolder.adapter);

    }
}
