/*
 * Plays a history entry on the details screen once the user earns an ironSource rewarded video
 * reward. It passes along the history and media fixed at construction to activity.playFromHistory.
 * It takes events through both the older rewarded video interface and the LevelPlay one, and every
 * event other than the reward is a no-op.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;

public class IronSourceRewardHandler implements RewardedVideoListener, com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener {
    /**
     * Passed unchanged to playFromHistory together with media; neither is read anywhere else in
     * this class.
     */
    public final History history;
    public final Media media;

    public IronSourceRewardHandler(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Only the rewarded event continues playback; closing the ad early or a failed show leaves
        // the user on the screen.
        activity.playFromHistory(history, media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    public final SerieDetailsActivity activity;

    // The served SDK (8.10.0) reports through LevelPlayRewardedVideoListener: each event goes on to
    // the matching handler above.
    @Override
    public void onAdAvailable(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // Availability becomes a plain boolean here, true in this method and false in
        // onAdUnavailable, and the AdInfo is dropped.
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
        // Only the error is passed on and the AdInfo is dropped, so a failed show ends without
        // playback.
        onRewardedVideoAdShowFailed(error);
    }

    @Override
    public void onAdClicked(Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdClicked(placement);
    }

    @Override
    public void onAdRewarded(Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // This forward is what carries a LevelPlay reward through to playFromHistory.
        onRewardedVideoAdRewarded(placement);
    }

    @Override
    public void onAdClosed(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdClosed();
    }
}
