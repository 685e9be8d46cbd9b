package com.ixlavex.trailers.ui.player.adapters;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

/**
 * Shows the Appodeal interstitial once it is loaded and plays the media
 * after it is closed.
 */
public class MediaInterstitialCallbacks implements InterstitialCallbacks {
    public final MediaPagingAdapter.MediaViewHolder callback;
    public final Media media;

    public MediaInterstitialCallbacks(MediaPagingAdapter.MediaViewHolder callback, Media media) {
        this.callback = callback;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // callback.adapter.context must be an IxvaRiaMainPlayer, or the cast throws
        // ClassCastException. isPrecache is not checked.
        Appodeal.show((IxvaRiaMainPlayer) callback.adapter.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // This runs on close only, not on a show failure or expiry.
        callback.playEpisode(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
