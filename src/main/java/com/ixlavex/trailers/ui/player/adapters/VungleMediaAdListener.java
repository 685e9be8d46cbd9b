/*
 * Continues to media playback after a Vungle ad. The three-argument onAdEnd starts the stored
 * media through MediaAdapter.startPlayback and then queues the next load for the placement in the
 * adapter's settings. All other callbacks, the one-argument onAdEnd among them, are empty, so only
 * the three-argument form triggers playback.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.data.local.entity.Media;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleMediaAdListener implements PlayAdCallback {

    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public VungleMediaAdListener(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        MediaAdapter.startPlayback(owner.adapter, media);
        // Both load callbacks are empty; this call only prepares an ad for a later tap.
        Vungle.loadAd( owner.adapter.settingsManager.getSettings().getVunglePlacement(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String s) {

            }

            @Override
            public void onError(String s, VungleException e) {

            }
        });

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void creativeId(String s) {

    }
}
