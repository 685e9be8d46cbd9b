/*
 * Facebook interstitial listener for a MediaAdapter: when the ad it holds finishes loading, the ad
 * is shown, and dismissal starts playback of the stored media through MediaAdapter.startPlayback.
 * The other events are ignored.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class HostInterstitialAdListener implements InterstitialAdListener {
    public final MediaAdapter host;
    public final InterstitialAd ad;
    public final Media media;

    public HostInterstitialAdListener(MediaAdapter host, InterstitialAd ad, Media media) {
        this.host = host;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Calls show on the held ad field; the parameter named ad shadows it here.
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MediaAdapter.startPlayback(host, media);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError e) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
