package com.ixlavex.trailers.ui.player.adapters;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

/**
 * Starts playback in a {@link MediaAdapter} after the Appodeal interstitial
 * is closed.
 */
public class HostInterstitialCallbacks implements InterstitialCallbacks {
    public final MediaAdapter host;
    public final Media media;

    public HostInterstitialCallbacks(MediaAdapter host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // host.context must be an IxvaRiaMainPlayer, or the cast throws ClassCastException. The
        // ad shows on every load, precached or not.
        Appodeal.show((IxvaRiaMainPlayer) host.context, Appodeal.INTERSTITIAL);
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
        // Playback starts only on close. Failed loads, failed shows and expiry do nothing.
        MediaAdapter.startPlayback(host, media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
