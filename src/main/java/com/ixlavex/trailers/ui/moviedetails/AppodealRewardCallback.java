/*
 * Appodeal rewarded-video callbacks for the movie details screen, each tied at construction to one
 * media item and a flag. Only a finished video acts: it opens either stream selection or the
 * downloads dialog for that media on the activity. Loading, showing, closing, expiry and click
 * events are ignored.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.local.entity.Media;

public class AppodealRewardCallback implements RewardedVideoCallbacks {
    
    public final MovieDetailsActivity activity;
    public final boolean showAdOnReward;
    public final Media media;
    
    public AppodealRewardCallback(final MovieDetailsActivity activity, final boolean showAdOnReward, final Media media){
        this.activity = activity;
        this.showAdOnReward = showAdOnReward;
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
    public void onRewardedVideoFinished(double v, String s) {
        // The flag picks the follow-up: true leads to selectStream and false to
        // showDownloadsDialog. The reward amount and name passed in are never read.
        if(showAdOnReward){
           activity.selectStream(media);
        } else {
           activity.showDownloadsDialog(media);
        }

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
