/*
 * LevelPlay rewarded-video listener for the notification launch screen, holding the activity and
 * the media to act on. When a reward is granted, it asks the IronSource SDK to load another
 * rewarded video and then passes the media to the activity's handleMedia. The open, close,
 * availability, show-failure and click events do nothing.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class IronSourceNotificationRewardListener implements LevelPlayRewardedVideoListener {
    
    public final MovieNotificationLaunchActivity activity;
    public final Media media;
    
    public IronSourceNotificationRewardListener(final MovieNotificationLaunchActivity activity, final Media media){
        this.activity = activity;
        this.media = media;
    }
    
    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // A new video is requested before the media is handled, so one can be loading while the
        // user moves on. The Placement and AdInfo arguments are not read.
        IronSource.loadRewardedVideo();
        activity.handleMedia(media);
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }
}
