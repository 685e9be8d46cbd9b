/*
 * Opens the chosen media in the movie details activity after a rewarded video from either of two
 * ad SDKs. The StartApp completion callback and the AdMob reward callback run the same branch.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class MovieDetailsRewardListener implements VideoListener,
                                            OnUserEarnedRewardListener {

    public final MovieDetailsActivity activity;
    /**
     * true sends the media to selectStream, and false opens the downloads dialog for it instead.
     */
    public final boolean flag;
    public final Media media;

    public MovieDetailsRewardListener(MovieDetailsActivity scheduleActivity,
                               boolean flag,
                               Media media,
                               int type) {
        this.activity = scheduleActivity;
        this.flag = flag;
        this.media = media;
    }

    @Override
    public void onVideoCompleted() {
        if(flag) {
            activity.selectStream(media);
        }
        else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if(flag) {
            activity.selectStream(media);
        }
        else {
            activity.showDownloadsDialog(media);
        }
    }

}
