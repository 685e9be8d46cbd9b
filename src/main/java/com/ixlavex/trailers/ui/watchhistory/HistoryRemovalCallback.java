/*
 * Joins several ad SDK callbacks and an RxJava action around one history entry. An AdMob reward or
 * a completed StartApp video both report the reward to the holder for this entry, and run()
 * deletes the entry through the adapter's media DAO.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.local.entity.History;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;

public final class HistoryRemovalCallback extends com.google.android.gms.ads.rewarded.RewardedAdCallback implements Action, OnUserEarnedRewardListener, VideoListener {

    public final WatchHistoryAdapter.WatchHistoryViewHolder holder;
    public final History history;


    public HistoryRemovalCallback(WatchHistoryAdapter.WatchHistoryViewHolder holder,History history,int mode) {
        this.holder = holder;
        this.history = history;
    }


    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {

        // Same path as onVideoCompleted: both hand this stored entry to the holder.
        holder.onRewardEarned(history);

    }

    /** A closed AdMob ad is dropped and the next one requested, as the full-screen callback does. */
    @Override
    public void onRewardedAdClosed() {
        new RewardedAdCallback(holder).onAdDismissedFullScreenContent();
    }

    @Override
    public void onVideoCompleted() {

        holder.onRewardEarned(history);

    }

    @Override
    public void run() {

        // Timber fills the %s placeholder from this single-element argument array, so the log line
        // carries the title.
        Object[] objArr = new Object[1];
        History history = this.history;
        objArr[0] = history.getTitle();
        Timber.Forest.d("Removing %s to database", objArr);
        // The deletion happens only when the Action is run, not when the callback is built.
        holder.adapter.mediaRepository.mediaDao.deleteHistory(history);

    }
}
