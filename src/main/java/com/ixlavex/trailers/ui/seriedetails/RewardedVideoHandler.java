/*
 * Rewarded video callbacks where only onRewardedVideoFinished does any work, resuming the captured
 * history entry for the media. Closing early, expiry and show failure trigger nothing, and this
 * handler does not request a new ad.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;

public class RewardedVideoHandler implements RewardedVideoCallbacks {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedVideoHandler(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override public void onRewardedVideoLoaded(boolean precache) {}
    @Override public void onRewardedVideoFailedToLoad() {}
    @Override public void onRewardedVideoShown() {}
    /**
     * The amount and reward name are ignored; finishing the video is enough to start playback.
     */
    @Override public void onRewardedVideoFinished(double amount, String reward) {
       this.activity.playFromHistory(history, media);
    }
    @Override public void onRewardedVideoClosed(boolean finished) {}
    @Override public void onRewardedVideoExpired() {}
    @Override public void onRewardedVideoClicked() {}
    @Override public void onRewardedVideoShowFailed() {}

}
