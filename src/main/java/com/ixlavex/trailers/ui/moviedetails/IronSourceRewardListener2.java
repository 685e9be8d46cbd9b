package com.ixlavex.trailers.ui.moviedetails;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Handles the media only after a reward is granted. All other rewarded video events are ignored.
 */
public class IronSourceRewardListener2 implements RewardedVideoListener {
    
    public final MovieNotificationLaunchActivity activity;
    public final Media media;
    
    public IronSourceRewardListener2(final MovieNotificationLaunchActivity activity, final Media media){
        this.activity = activity;
        this.media = media;
    }
    
    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Starts loading the next rewarded video before handling the media, so another ad can be
        // ready for the next request.
        IronSource.loadRewardedVideo();
        activity.handleMedia(media);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
