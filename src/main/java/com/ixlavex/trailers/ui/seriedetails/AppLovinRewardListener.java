/*
 * Waits for an AppLovin rewarded video to be watched to the end, then requests the next rewarded
 * ad and lets the chosen episode go ahead. The episode either plays through the host or opens,
 * depending on loadAfter. Each listener carries one episode and its position, fixed at
 * construction. Every other event is ignored, so a video that is skipped or fails to show leaves
 * the user where they were.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.model.episode.Episode;

public class AppLovinRewardListener implements MaxRewardedAdListener {
    public final EpisodeAdapter.SerieDetailsActions host;
    /**
     * True sends the episode with its position to host.playEpisode; false hands only the episode
     * to EpisodeActions.openEpisode with the host's owner.
     */
    public final boolean loadAfter;
    public final Episode episode;
    public final int position;

    public AppLovinRewardListener(EpisodeAdapter.SerieDetailsActions host, boolean loadAfter, Episode episode, int position) {
        this.host = host;
        this.loadAfter = loadAfter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The next ad is requested before the episode is handled, so host.owner.maxRewardedAd
        // starts loading for the next tap whichever branch follows.
        host.owner.maxRewardedAd.loadAd();
        if (loadAfter) {
            host.playEpisode(episode, position);
        } else {
            EpisodeActions.openEpisode(host.owner, episode);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
