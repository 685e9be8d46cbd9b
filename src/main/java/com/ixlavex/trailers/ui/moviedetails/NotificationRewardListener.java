/*
 * Bridges two ad libraries to one outcome. An AdMob earned-reward event and a StartApp
 * video-completed event both pass the captured media to
 * MovieNotificationLaunchActivity.handleMedia.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class NotificationRewardListener implements OnUserEarnedRewardListener, VideoListener {

    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    /**
     * The flags argument is neither stored nor read.
     */
    public NotificationRewardListener(MovieNotificationLaunchActivity activity, Media media, int flags) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.handleMedia(media);
    }

    @Override
    public void onVideoCompleted() {
        activity.handleMedia(media);
    }
}
