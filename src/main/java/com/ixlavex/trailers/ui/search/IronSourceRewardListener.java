/*
 * Receives ironSource rewarded-video events for one media item through two interfaces:
 * RewardedVideoListener and LevelPlayRewardedVideoListener. Each LevelPlay callback forwards to
 * the matching RewardedVideoListener handler, so the reward logic lives in one method. On a
 * reward, the type code picks the holder's movie, anime, serie or stream source. The other events
 * are accepted but do nothing.
 */
package com.ixlavex.trailers.ui.search;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.local.entity.Media;

public class IronSourceRewardListener implements RewardedVideoListener, com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener {

    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final String type;
    public final Media media;

    public IronSourceRewardListener(SuggestionAdapter.SuggestionViewHolder owner, String mediaType, Media media) {
        this.owner = owner;
        this.type = mediaType;
        this.media = media;

    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Only the reward event opens a source, so closing the ad without a reward leaves the item
        // unopened. A code other than "0", "1", "2" or "streaming" selects nothing.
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
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    // The served SDK (8.10.0) reports through LevelPlayRewardedVideoListener: each event goes on to
    // the matching handler above.
    @Override
    public void onAdAvailable(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // The AdInfo is dropped. Availability is reported as true here and as false in
        // onAdUnavailable.
        onRewardedVideoAvailabilityChanged(true);
    }

    @Override
    public void onAdUnavailable() {
        onRewardedVideoAvailabilityChanged(false);
    }

    @Override
    public void onAdOpened(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdOpened();
    }

    @Override
    public void onAdShowFailed(IronSourceError error, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // As in each forward, the AdInfo is not passed on, so the handler sees only what its own
        // signature carries.
        onRewardedVideoAdShowFailed(error);
    }

    @Override
    public void onAdClicked(Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdClicked(placement);
    }

    @Override
    public void onAdRewarded(Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // This forward is the LevelPlay route into source selection.
        onRewardedVideoAdRewarded(placement);
    }

    @Override
    public void onAdClosed(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        onRewardedVideoAdClosed();
    }
}
