package com.ixlavex.trailers.ui.watchhistory;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

/**
 * Keeps the adapter's rewarded ad in step with the latest load result.
 */
public class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    public RewardedAdLoadHandler(WatchHistoryAdapter.WatchHistoryViewHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // A null adapter throws here, before the ad is stored.
        Objects.requireNonNull(owner.adapter);
        owner.adapter.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        WatchHistoryAdapter adapter = owner.adapter;
        // A failed load clears any earlier ad, so the adapter holds none afterwards.
        adapter.rewardedAd = null;
        Objects.requireNonNull(adapter);
    }

}
