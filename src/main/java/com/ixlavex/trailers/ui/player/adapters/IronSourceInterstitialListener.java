/*
 * Live TV version of the media-row ironSource flow: the ready interstitial is shown at the
 * placement from the adapter's settingsManager, and closing it plays the stored Media. Load and
 * show failures do nothing, so in those cases playback never starts from here.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.adapters.LiveTvAdapter.LiveTvViewHolder;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final LiveTvViewHolder owner;
    public final Media media;

    public IronSourceInterstitialListener(LiveTvViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(owner.adapter.settingsManager.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Playback goes through the static LiveTvAdapter.playMedia with the holder's adapter
        // rather than through a method on the view holder.
        LiveTvAdapter.playMedia(owner.adapter, media);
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
