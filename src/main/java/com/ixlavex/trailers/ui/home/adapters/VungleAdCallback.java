/*
 * Vungle play callback tied to one media item and a type string. When an ad ends with its
 * completion flags, the matching completion method on the presenter is called for that media. The
 * single-argument end callback requests a new ad for the placement id from settings. All other
 * callbacks are empty.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleAdCallback implements PlayAdCallback {

    public final MediaDetailsFragment.MediaActionListener presenter;
    public final String type;
    public final Media media;

    public VungleAdCallback(MediaDetailsFragment.MediaActionListener presenter, String type, Media media) {
        this.presenter = presenter;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // A Java switch on a String throws NullPointerException when type is null, before any case
        // is tried.
        switch (type) {
            case "movie":
                presenter.onMovieComplete(media);
                break;
            case "serie":
                presenter.onSerieComplete(media);
                break;
            case "anime":
                presenter.onAnimeComplete(media);
                break;
            case "streaming":
                presenter.onStreamingComplete(media);
                break;
            default:
                // Only "movie", "serie", "anime" and "streaming" are accepted. Any other value,
                // including different case, throws from inside the ad SDK's callback.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    /**
     * The settings are read at call time, so a placement id changed after construction is the one
     * requested. The load outcome is ignored, because both LoadAdCallback methods are empty.
     */
    @Override
    public void onAdEnd(String placementId) {
        // Load the next ad for the configured placement
        Vungle.loadAd(presenter.outer.settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {

            }

            @Override
            public void onError(String id, VungleException exception) {

            }
        });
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
    public void onError(String placementId, VungleException reason) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
