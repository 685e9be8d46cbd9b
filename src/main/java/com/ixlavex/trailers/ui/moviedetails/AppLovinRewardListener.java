/*
 * Reacts to AppLovin MAX rewarded-ad events for the notification launch screen, holding the
 * activity and one media item. When a rewarded video completes, it starts loading the next
 * rewarded ad on the activity and then passes the stored media to the activity's handleMedia.
 * Every other callback is empty, including onUserRewarded and the load and display failures.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class AppLovinRewardListener implements MaxRewardedAdListener {

    public final MovieNotificationLaunchActivity activity;
    public final Media media;
    
    public AppLovinRewardListener(final MovieNotificationLaunchActivity activity, final Media media){
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The reload comes first, so a new ad is already loading on the activity's shared
        // applovinRewardedAd before the media is handled; this listener keeps no ad state of its
        // own.
        activity.applovinRewardedAd.loadAd();
        activity.handleMedia(media);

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
}
