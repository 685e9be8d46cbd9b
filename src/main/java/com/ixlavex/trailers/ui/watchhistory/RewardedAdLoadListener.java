package com.ixlavex.trailers.ui.watchhistory;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;

import java.util.Objects;

/**
 * Keeps the adapter's rewardedAd slot in step with the latest load result. Null means none is
 * ready.
 */
public class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final WatchHistoryViewHolder viewHolder;

    public RewardedAdLoadListener(WatchHistoryViewHolder owner) {
        viewHolder = owner;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Objects.requireNonNull(viewHolder.adapter);
        viewHolder.adapter.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Dropping the previous ad means a failed load leaves nothing to show.
        viewHolder.adapter.rewardedAd = null;
        Objects.requireNonNull(viewHolder.adapter);

    }
}
