/*
 * Listens to ironSource rewarded video events through both the classic listener and the LevelPlay
 * one, for a single history entry of a watch-history row. Only a granted reward does anything:
 * both reward callbacks end in holder.onRewardEarned with the stored entry. Every open, close,
 * availability or failure event is ignored.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.local.entity.History;

public class RewardAdListener implements RewardedVideoListener, LevelPlayRewardedVideoListener {

    /**
     * The row that showed the ad and receives the reward.
     */
    public final WatchHistoryAdapter.WatchHistoryViewHolder holder;
    /**
     * The entry the reward is granted for, passed back unchanged.
     */
    public final History history;

    public RewardAdListener(WatchHistoryAdapter.WatchHistoryViewHolder holder,History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {

        // Both listener interfaces reach the holder through this single call, which keeps reward
        // handling in one place.
        holder.onRewardEarned(history);

    }

    /** The served SDK (8.x) reports through its LevelPlay listener: the reward counts as above. */
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        onRewardedVideoAdRewarded(placement);
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
