/*
 * Routes a finished rewarded video to one of four open calls on the listener, chosen by the type
 * string given at construction. The other ad callbacks are empty, so loading, showing, failing,
 * closing, expiry and clicks open nothing.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.local.entity.Media;

import java.util.Objects;

public class RewardedVideoHandler implements RewardedVideoCallbacks {
    public final Media media;
    public final MediaDetailsFragment.MediaActionListener listener;
    public final String type;

    public RewardedVideoHandler(MediaDetailsFragment.MediaActionListener listener, String type, Media media){
        this.listener = listener;
        this.type = type;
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
        // A null type throws NullPointerException here, and any string other than the four cases
        // below throws IllegalStateException, so type must match one of them exactly, case
        // included.
        Objects.requireNonNull(type);
        switch (type) {
            case "anime":
                listener.openAnime(media);
                break;
            case "movie":
                listener.openMovie(media);
                break;
            case "serie":
                listener.openSerie(media);
                break;
            case "streaming":
                listener.openStreaming(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    /**
     * Closing opens nothing even when finished is true, because only onRewardedVideoFinished calls
     * the listener.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
