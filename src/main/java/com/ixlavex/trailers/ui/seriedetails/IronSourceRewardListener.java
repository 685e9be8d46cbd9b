/*
 * Rewarded-video listener for the episode details screen in which only the reward event does
 * anything: it plays the episode through activity.playEpisode. It implements both
 * RewardedVideoListener and LevelPlayRewardedVideoListener, and each LevelPlay callback forwards
 * to the matching older handler, so the reward handling lives in one method.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;

public class IronSourceRewardListener implements RewardedVideoListener, com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public IronSourceRewardListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Playback starts on the reward rather than on close, so closing the ad without earning
        // the reward plays nothing.
        activity.playEpisode(episodes);
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean availability) {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    // The served SDK (8.10.0) reports through LevelPlayRewardedVideoListener: each event goes on to
    // the matching handler above.
    @Override
    public void onAdAvailable(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // Availability is reduced to a boolean, the AdInfo is dropped, and the handler it reaches
        // is empty.
        onRewardedVideoAvailabilityChanged(true);
    }

    @Override
    public void onAdUnavailable() {
        onRewardedVideoAvailabilityChanged(false);
    }

    @Override
    public void onAdOpened(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdOpened();
    }

    @Override
    public void onAdShowFailed(IronSourceError error, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // A show failure reaches an empty handler, so the episode is not played when the ad cannot
        // be shown.
        onRewardedVideoAdShowFailed(error);
    }

    @Override
    public void onAdClicked(Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdClicked(placement);
    }

    @Override
    public void onAdRewarded(Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // The AdInfo is discarded, and only the Placement reaches the reward handler, which
        // ignores it as well.
        onRewardedVideoAdRewarded(placement);
    }

    @Override
    public void onAdClosed(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdClosed();
    }
}
