/*
 * Handles Appodeal rewarded-video callbacks for one media item, and only the finished event does
 * anything. That event maps the type code to the holder's movie, anime, serie or stream source
 * selection. Load, show, click, expiry and close events are empty, so no ad is reloaded from here.
 */
package com.ixlavex.trailers.ui.search;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.ixlavex.trailers.data.local.entity.Media;

public class AppodealRewardListener implements RewardedVideoCallbacks {

    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final String type;
    public final Media media;

    public AppodealRewardListener(SuggestionAdapter.SuggestionViewHolder owner, String mediaType, Media media) {
        this.owner = owner;
        this.type = mediaType;
        this.media = media;

    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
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
    public void onRewardedVideoExpired()  {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(final boolean finished) {
    }
}
