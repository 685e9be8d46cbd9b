/*
 * Facebook interstitial listener that shows the ad it holds once loaded, then asks the media view
 * holder to play the stored media after dismissal. Clicks, errors, display and impression events
 * do nothing.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

    /**
     * Shows the {@link com.facebook.ads.InterstitialAd} once it is loaded and
     * plays the media after it is dismissed.
     */
    public class MediaInterstitialAdListener implements InterstitialAdListener {
        public final MediaPagingAdapter.MediaViewHolder callback;
        public final InterstitialAd ad;
        public final Media media;

        public MediaInterstitialAdListener(MediaPagingAdapter.MediaViewHolder callback, InterstitialAd ad, Media media) {
            this.callback = callback;
            this.ad = ad;
            this.media = media;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // this.ad is the held InterstitialAd; the parameter ad is the SDK's Ad handle passed
            // to the callback.
            this.ad.show();
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Playback starts only on dismissal, so the media plays after the ad has closed.
            callback.playEpisode(media);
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
