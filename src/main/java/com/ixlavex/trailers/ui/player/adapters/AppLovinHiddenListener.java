/*
 * Links an AppLovin interstitial to a live TV row: once the ad is dismissed, the held channel
 * plays through LiveTvAdapter.playMedia and the next interstitial starts loading. Every other
 * callback runs no code, so a failed load or display never starts playback.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.ixlavex.trailers.data.local.entity.Media;

public class AppLovinHiddenListener implements MaxAdListener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final Media media;

    public AppLovinHiddenListener(LiveTvAdapter.LiveTvViewHolder holder, Media media){
        this.holder = holder;
        this.media = media;
    }
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        LiveTvAdapter.playMedia(holder.owner, media);
        // Reloads on the same MaxInterstitialAd that the AppLovin branch of onBindViewHolder
        // created.
        holder.owner.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
