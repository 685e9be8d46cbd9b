/*
 * Listens to a rewarded ad. When its video completes, it plays the stored history item through the
 * owning view holder and asks the adapter's rewarded ad to load again. Every other callback is
 * empty, so a failed load, a failed display or a closed ad starts no playback from here.
 */
package com.ixlavex.trailers.ui.watchhistory;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.local.entity.History;

public class MaxRewardedAdHandler implements MaxRewardedAdListener {


    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;
    public final History listener;

    public MaxRewardedAdHandler(WatchHistoryAdapter.WatchHistoryViewHolder owner, History listener) {
        this.owner = owner;
        this.listener = listener;
    }


    @Override
    public void onAdLoaded( final MaxAd ad ) {}

    @Override
    public void onAdLoadFailed( final String adUnitId, final MaxError error ) {}

    @Override
    public void onAdDisplayFailed( final MaxAd ad, final MaxError error ) {}

    @Override
    public void onAdDisplayed( final MaxAd ad ) {}

    @Override
    public void onAdClicked( final MaxAd ad ) {}

    @Override
    public void onAdHidden( final MaxAd ad ) {}

    @Override
    public void onUserRewarded( final MaxAd ad, final MaxReward reward ) {}

    @Override
    public void onRewardedVideoStarted( final MaxAd ad ) {}

    /**
     * Playback starts first; loadAd then prepares the adapter's shared ad object for the next
     * request.
     */
    @Override
    public void onRewardedVideoCompleted( final MaxAd ad ) {
        owner.playHistory(listener);
        owner.adapter.maxRewardedAd.loadAd();
    }
}
