/*
 * Vungle play callback for a series media row. When the three-argument onAdEnd fires, it plays the
 * stored media through the row's outer adapter and then requests another ad for the configured
 * placement. Every other event, errors included, takes no action.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {
    public final Media media;
    public final SeriesMediaPagingAdapter.MediaViewHolder holder;

    public VunglePlayCallback(SeriesMediaPagingAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Playback starts whatever wasSuccessfulView says, so a skipped or partial view also plays
        // the media.
        holder.outer.playMedia(media);
        // The placement id is read from settings at this point, and both the success and the
        // failure of this load are ignored.
        Vungle.loadAd(holder.outer.settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {

            }

            @Override
            public void onError(String placementId, VungleException exception) {

            }
        });
    }

    /**
     * The single-argument variant is a separate callback and does nothing, so playback depends
     * only on the three-argument one.
     */
    @Override
    public void onAdEnd(String placementId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }
}
