/*
 * Reward listener for both the Google Mobile Ads earned-reward callback and the StartApp
 * video-complete callback. When either fires, it opens or plays the media according to a type
 * string. Both callbacks share the same dispatch, so either event on its own triggers the
 * navigation.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.local.entity.Media;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class MediaRewardListener implements OnUserEarnedRewardListener, VideoListener {

    public final MediaDetailsFragment.MediaActionListener callback;
    /**
     * Expected values are "anime", "movie", "serie" and "streaming". Any other value makes either
     * callback throw IllegalStateException, and a null value throws NullPointerException at the
     * switch.
     */
    public final String type;
    public final Media media;

    public MediaRewardListener(MediaDetailsFragment.MediaActionListener callback, String type, Media media, int position) {
        this.callback = callback;
        this.type = type;
        this.media = media;
    }


    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (type) {
            case "anime" -> callback.openAnime(media);
            case "movie" -> callback.openMovie(media);
            case "serie" -> callback.openSerie(media);
            case "streaming" -> callback.playStreaming(media);
            default -> throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }

    @Override
    public void onVideoCompleted() {
        switch (type) {
            case "anime" -> callback.openAnime(media);
            case "movie" -> callback.openMovie(media);
            case "serie" -> callback.openSerie(media);
            case "streaming" -> callback.playStreaming(media);
            default -> throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }
}
