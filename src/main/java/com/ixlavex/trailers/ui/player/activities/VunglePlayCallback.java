/*
 * Vungle play callback for an ad shown before a Media plays. Only the three-argument onAdEnd acts:
 * it resumes the player with the held Media. The one-argument onAdEnd and the start, click,
 * reward, left-application, creative id, viewed and error callbacks do nothing.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {
    public final IxvaRiaMainPlayer player;
    public final Media media;

    public VunglePlayCallback(final IxvaRiaMainPlayer p, final Media m) {
        player = p;
        media = m;
    }

    @Override
    public void onAdStart(final String placementReferenceId) {

    }

    @Override
    public void onAdEnd(final String placementReferenceId, final boolean wasSuccessfulView, final boolean wasCallToActionClicked) {
        // Both flags are ignored, so an ad ended without a successful view resumes the player the
        // same way as one that was watched.
        player.resumeAfterAd(media);
    }

    @Override
    public void onAdEnd(final String placementReferenceId) {

    }

    @Override
    public void onAdClick(String placementReferenceId) {

    }

    @Override
    public void onAdRewarded(final String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(final String placementReferenceId) {

    }

    @Override
    public void creativeId(final String creativeId) {

    }

    @Override
    public void onAdViewed(final String placementReferenceId) {

    }

    @Override
    public void onError(final String placementReferenceId, final VungleException exception) {

    }
}
