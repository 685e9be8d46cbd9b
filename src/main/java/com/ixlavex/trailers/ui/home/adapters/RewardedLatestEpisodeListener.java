/*
 * AppLovin MAX rewarded-ad listener for a LatestEpisodesAdapter row. Once the rewarded video
 * completes, it calls syncEpisodeProgress on the holder with the LatestEpisodes captured at
 * construction. Unlike RewardedEpisodeListener it keeps no position, and all its other callbacks
 * are empty.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class RewardedLatestEpisodeListener implements MaxRewardedAdListener {
    public final LatestEpisodesAdapter.LatestEpisodesViewHolder holder;
    public final LatestEpisodes episodes;

    public RewardedLatestEpisodeListener(LatestEpisodesAdapter.LatestEpisodesViewHolder latestEpisodesViewHolder, LatestEpisodes episodeSource) {
        this.holder = latestEpisodesViewHolder;
        this.episodes = episodeSource;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    /**
     * Empty, so a failed load leaves the holder untouched and this listener never retries.
     */
    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // onUserRewarded stays empty, so the sync is triggered by completion of the video, not by
        // the reward event.
        this.holder.syncEpisodeProgress(this.episodes);
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }

}
