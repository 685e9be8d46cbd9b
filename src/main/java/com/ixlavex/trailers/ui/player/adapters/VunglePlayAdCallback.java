/*
 * Plays the stored Media through LiveTvAdapter.playMedia when a Vungle ad ends on a live TV row.
 * Only the three-argument onAdEnd acts. The single-argument onAdEnd and the start, view, click,
 * reward, leave-app and error callbacks are all empty.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.adapters.LiveTvAdapter.LiveTvViewHolder;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayAdCallback implements PlayAdCallback {
    public final LiveTvViewHolder owner;
    public final Media media;

    public VunglePlayAdCallback(LiveTvViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Neither completed nor isCTAClicked is checked, so an ad that is closed early or clicked
        // through still starts playback; an error alone never does.
        LiveTvAdapter.playMedia(owner.adapter, media);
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
