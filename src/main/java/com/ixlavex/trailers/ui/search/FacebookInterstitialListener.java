/*
 * Drives an Audience Network interstitial for one media item. The ad is shown as soon as it loads,
 * and when the user dismisses it, the holder opens the source chooser that matches the type code.
 * Errors, clicks and impressions are ignored.
 */
package com.ixlavex.trailers.ui.search;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final InterstitialAd interstitial;
    public final String type;
    public final Media media;

    public FacebookInterstitialListener(SuggestionAdapter.SuggestionViewHolder owner, InterstitialAd interstitial, String mediaType, Media media) {
        this.owner = owner;
        this.interstitial = interstitial;
        this.type = mediaType;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Selection waits for dismissal, so nothing opens while the ad is on screen. Because
        // onError is empty, a failed ad leaves the item unopened.
        if ("0".equals(this.type)) {
            owner.selectMovieSource(this.media);
        } else if ("1".equals(this.type)) {
            owner.selectAnimeSource(this.media);
        } else if ("2".equals(this.type)) {
            owner.selectSerieSource(this.media);
        } else if ("streaming".equals(this.type)) {
            owner.selectStreamSource(this.media);
        }

    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The show is triggered from the load callback, so the ad appears as soon as it is ready.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
