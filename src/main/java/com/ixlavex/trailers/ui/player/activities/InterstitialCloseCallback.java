/*
 * Appodeal interstitial callbacks that resume playback of a stored media item and index once the
 * ad closes. Only onInterstitialClosed acts. Load failure, show failure, expiry and clicks are all
 * no-ops, so playback is not resumed through this object in those cases.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.appodeal.ads.InterstitialCallbacks;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

public class InterstitialCloseCallback implements InterstitialCallbacks {
    public final IxvaRiaMainPlayer player;
    public final com.ixlavex.trailers.data.model.HomeResponse media;
    /**
     * The index is handed unchanged to playMedia or playMediaAfterAd.
     */
    public final int index;

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialLoaded(boolean z) {
    }

    public InterstitialCloseCallback(IxvaRiaMainPlayer player, com.ixlavex.trailers.data.model.HomeResponse media, int index) {
        this.player = player;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onInterstitialClosed() {
        // The branching is the same as in AdDismissCallback. Media type "1" calls playMedia and
        // any other type calls playMediaAfterAd. A controller that is not a PlayerBindings throws
        // ClassCastException.
        if (((PlayerBindings) this.player.getPlayerController()).getMediaType().equals("1")) {
            this.player.playMedia(this.media, this.index);
        } else {
            this.player.playMediaAfterAd(this.media, this.index);
        }
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }
}
