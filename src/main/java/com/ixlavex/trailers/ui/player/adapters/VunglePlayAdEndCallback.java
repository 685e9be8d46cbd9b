/*
 * Media-row version of the Vungle end callback: when the three-argument onAdEnd fires, the
 * holder's playEpisode starts the stored Media. Every other PlayAdCallback method is empty,
 * including the one-argument onAdEnd and onError.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter.MediaViewHolder;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayAdEndCallback implements PlayAdCallback {

    public final MediaViewHolder owner;
    public final Media media;

    public VunglePlayAdEndCallback(MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Playback does not depend on completed or isCTAClicked, so a skipped ad still plays; if
        // the ad errors instead, nothing starts.
        owner.playEpisode(media);
    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdEnd(String placementReferenceId) {

    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void onAdViewed(String placementReferenceId) {

    }

    @Override
    public void onAdClick(String placementReferenceId) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {

    }
}
