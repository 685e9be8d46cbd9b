/*
 * Listens to an AppLovin MAX rewarded ad for one item of the latest serie episodes list. It acts
 * only when the rewarded video completes, then asks the view holder to load that episode's sources
 * at the stored position. Every other callback does nothing, including load and display failures,
 * so a failed ad never loads the sources.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class RewardedEpisodeListener implements MaxRewardedAdListener {

    public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder callback;
    public final LatestEpisodes episodes;
    public final int position;


    public RewardedEpisodeListener(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder episodeAdapter, LatestEpisodes latestEpisodes, int position) {
        this.callback = episodeAdapter;
        this.episodes = latestEpisodes;
        this.position = position;
    }

    @Override
    public void onAdClicked(MaxAd ad) {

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

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Uses the episodes and position captured at construction, not anything taken from the ad.
        this.callback.loadEpisodeSources(this.episodes, this.position);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }
}
