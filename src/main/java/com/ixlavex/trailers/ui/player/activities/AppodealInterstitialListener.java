/*
 * Listens to an Appodeal interstitial shown before a Media plays. Closing the ad is the only event
 * that acts: it calls the player's resumeAfterAd with the Media captured at construction.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.appodeal.ads.InterstitialCallbacks;
import com.ixlavex.trailers.data.local.entity.Media;

public class AppodealInterstitialListener implements InterstitialCallbacks {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public AppodealInterstitialListener(final IxvaRiaMainPlayer p, final Media m) {
        player = p;
        media = m;
    }

    @Override
    public void onInterstitialLoaded(final boolean b) {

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
        // Only this callback reaches resumeAfterAd, so failure, show-failure and expiry events
        // leave the player as it is.
        player.resumeAfterAd(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
