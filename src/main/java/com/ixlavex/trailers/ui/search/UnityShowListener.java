/*
 * Listens to a Unity Ads show for one media item. When the show completes, the type code picks the
 * holder's movie, anime, serie or stream source selection. Failure, start and click events do
 * nothing, so a failed show opens nothing.
 */
package com.ixlavex.trailers.ui.search;

import com.ixlavex.trailers.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowListener implements IUnityAdsShowListener {
    public final SuggestionAdapter.SuggestionViewHolder owner;
    public final String type;
    public final Media media;

    public UnityShowListener(SuggestionAdapter.SuggestionViewHolder owner, String mediaType, Media media) {
        this.owner = owner;
        this.type = mediaType;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(final String id, final UnityAds.UnityAdsShowError error, final String message) {
    }

    @Override
    public void onUnityAdsShowStart(final String id) {
    }

    @Override
    public void onUnityAdsShowClick(final String id) {
    }

    @Override
    public void onUnityAdsShowComplete(final String id, final UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not examined, so a skipped show and a fully watched one lead to
        // the same selection. A code other than the four known ones selects nothing.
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
}
