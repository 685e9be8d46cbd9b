/*
 * Receives Appodeal rewarded video callbacks for the notification launch activity. Only
 * onRewardedVideoFinished acts, passing the held media to handleMedia. Loading, showing, closing,
 * expiry and click events are ignored, so closing the video before it finishes does not open the
 * media.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.local.entity.Media;

public class MovieNotificationRewardListener implements RewardedVideoCallbacks {

    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public MovieNotificationRewardListener(MovieNotificationLaunchActivity activity,
                                           Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.handleMedia(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

}
