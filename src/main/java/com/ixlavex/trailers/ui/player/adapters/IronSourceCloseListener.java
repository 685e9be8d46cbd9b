/*
 * Shows an ironSource interstitial as soon as it is ready and plays the stored Media on the media
 * row once the ad closes. The placement name is read from the adapter's configManager settings
 * when the ad is shown. The failure callbacks are empty, so if loading or showing fails this
 * listener never starts playback.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter.MediaViewHolder;

public class IronSourceCloseListener implements InterstitialListener {

    public final MediaViewHolder owner;
    public final Media media;

    public IronSourceCloseListener(MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(owner.adapter.configManager.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // playEpisode runs only when the ad closes, not on onInterstitialAdShowSucceeded.
        owner.playEpisode(media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
