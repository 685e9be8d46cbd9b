/*
 * Handles a rewarded ad finishing. When the video completes, it either plays the stored episode at
 * its index through the owner or opens it through the adapter helper, as directPlay decides. It
 * then loads the next rewarded ad. The other ad callbacks are empty.
 */
package com.ixlavex.trailers.ui.animes;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.model.episode.Episode;

public class RewardedAdListener implements MaxRewardedAdListener {
    public final EpisodeAdapter.AnimeDetailsActions owner;
    public final Episode episode;
    public final boolean directPlay;
    public final int index;

    public RewardedAdListener(EpisodeAdapter.AnimeDetailsActions owner, boolean directPlay, Episode episode, int index) {
        this.owner = owner;
        this.directPlay = directPlay;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        if (directPlay)
            owner.playEpisode(episode, index);
        else
            EpisodeAdapter.openEpisode(owner.adHelper, episode);
        // This runs after both branches, so a new load starts after every completed video.
        owner.adapter.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }
}
