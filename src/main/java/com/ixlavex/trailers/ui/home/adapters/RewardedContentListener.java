/*
 * Opens a media item once the user earns the reward of a LevelPlay rewarded video, and a
 * content-type string given at construction picks which callback of the details-fragment listener
 * runs. Every other ad event is ignored, so closing the ad or failing to show it opens nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class RewardedContentListener implements LevelPlayRewardedVideoListener {
    public final String contentType;
    public final Media media;

    public final MediaDetailsFragment.MediaActionListener callback;

    public RewardedContentListener(MediaDetailsFragment.MediaActionListener callback, String contentType, Media media) {
        this.callback = callback;
        this.contentType = contentType;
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


    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {

        // Only exact, case-sensitive matches are handled; for example, "serie" calls openSerie. An
        // unknown string throws IllegalStateException with the value in its message, and a null
        // type throws NullPointerException from the switch.
        switch (contentType) {
            case "movie":
                callback.openMovie(media);
                break;
            case "serie":
                callback.openSerie(media);
                break;
            case "anime":
                callback.openAnime(media);
                break;
            case "streaming":
                callback.openStreaming(media);
                break;
            default:
                throw new IllegalStateException(new StringBuilder("Unexpected value: ").append(contentType).toString());
        }
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }
}
