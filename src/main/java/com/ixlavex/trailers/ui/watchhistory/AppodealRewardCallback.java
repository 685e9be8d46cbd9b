/*
 * Rewarded-video callback that resumes a watch-history entry once the ad finishes. It holds the
 * view holder and History it was built with. Of all its callbacks, only the finished one acts,
 * handing the entry to the holder's playHistory.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;

public class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final WatchHistoryViewHolder viewHolder;
    public final History history;

    public AppodealRewardCallback(WatchHistoryViewHolder owner, History history) {
        viewHolder = owner;
        this.history = history;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    /**
     * Playback starts whatever reward amount or name is reported. No other callback here starts
     * it, so a load or show failure leaves the entry unplayed.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        viewHolder.playHistory(history);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
