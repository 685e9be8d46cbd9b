/*
 * Shows an Appodeal interstitial as soon as it has loaded, and plays the pending series media once
 * the user closes it.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

public class AppodealSeriesGenreInterstitialListener implements InterstitialCallbacks {
    /**
     * Adapter whose context shows the ad and whose playMedia receives the media afterwards.
     */
    public final SeriesMediaPagingAdapter outer;
    /**
     * Media held until the ad closes.
     */
    public final Media media;

    public AppodealSeriesGenreInterstitialListener(SeriesMediaPagingAdapter outer, Media media) {
        this.outer = outer;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // outer.context must be an IxvaRiaMainPlayer, or this cast throws.
        Appodeal.show((IxvaRiaMainPlayer) outer.context, Appodeal.INTERSTITIAL);
        ;
    }

    @Override
    public void onInterstitialFailedToLoad() {
        ;
    }

    @Override
    public void onInterstitialShown() {
        ;
    }

    @Override
    public void onInterstitialShowFailed() {
        ;
    }

    @Override
    public void onInterstitialClicked() {
        ;
    }

    @Override
    public void onInterstitialClosed() {
        // Only this callback hands the media on to playback; the failure, expiry and other
        // callbacks do nothing.
        outer.playMedia(media)

        ;
    }

    @Override
    public void onInterstitialExpired() {
        ;
    }
}
