/*
 * Records the result of a rewarded ad load on the adapter. A successful load stores the ad given
 * at construction as adapter.rewardedAd, and a failed load sets that field to null, so after a
 * failure the adapter keeps no earlier ad.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;
    /** The ad this callback reports on, stored on the adapter once loaded. */
    public final RewardedAd ad;

    public RewardedAdLoadHandler(WatchHistoryAdapter.WatchHistoryViewHolder owner, RewardedAd ad) {
        super();
        this.ad = ad;
        this.owner = owner;
    }

    @Override
    public void onRewardedAdLoaded() {
        Objects.requireNonNull(owner.adapter);
        owner.adapter.rewardedAd = ad;
    }

    @Override
    public void onRewardedAdFailedToLoad(int adError) {
        WatchHistoryAdapter adapter = owner.adapter;
        adapter.rewardedAd = null;
        Objects.requireNonNull(adapter);
    }

}
