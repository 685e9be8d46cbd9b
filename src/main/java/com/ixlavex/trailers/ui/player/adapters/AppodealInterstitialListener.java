package com.ixlavex.trailers.ui.player.adapters;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

/**
 * Shows the Appodeal interstitial once loaded and plays the media after it closes. adapter.context
 * must be the IxvaRiaMainPlayer activity for the cast to succeed.
 */
public class AppodealInterstitialListener implements InterstitialCallbacks {
    public final Media media;
    public final LiveTvAdapter adapter;

    public AppodealInterstitialListener(LiveTvAdapter adapter,Media media)
    {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        Appodeal.show((IxvaRiaMainPlayer) adapter.context, Appodeal.INTERSTITIAL);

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
        LiveTvAdapter.playMedia(adapter, media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
