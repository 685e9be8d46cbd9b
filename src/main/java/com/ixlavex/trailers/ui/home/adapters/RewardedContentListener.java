package com.ixlavex.trailers.ui.home.adapters;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.local.entity.Media;

/**
 * Only the reward callback acts: it opens the screen named by contentType once the reward is
 * granted.
 */
public class RewardedContentListener implements RewardedVideoListener {
    public final String contentType;
    public final Media media;

    public final AnimeAdController.AdCompletionCallback callback;

    public RewardedContentListener(AnimeAdController.AdCompletionCallback callback, String contentType, Media media) {
        this.callback = callback;
        this.contentType = contentType;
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

        // contentType must be "movie", "serie", "anime" or "streaming". Any other value throws
        // IllegalStateException naming it, and a null value throws NullPointerException from the
        // string switch.
        switch (contentType) {
            case "movie":
                callback.playMedia(media);
                break;
            case "serie":
                callback.playMedia(media);
                break;
            case "anime":
                callback.playMedia(media);
                break;
            case "streaming":
                callback.playMedia(media);
                break;
            default:
                throw new IllegalStateException(android.support.v4.media.c.a("Unexpected value: ").append(contentType).toString());
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
