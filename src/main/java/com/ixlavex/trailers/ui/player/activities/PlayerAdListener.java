/*
 * Starts the media the user picked once an AppLovin MAX interstitial closes. It holds the player,
 * the chosen HomeResponse and its index; only onAdHidden does any work, and every other callback
 * is left empty.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

public class PlayerAdListener implements MaxAdListener {

    public final int index;
    public final HomeResponse model;

    public final IxvaRiaMainPlayer player;

    public PlayerAdListener(final IxvaRiaMainPlayer player, final HomeResponse model, final int index) {
        this.player = player;
        this.model = model;
        this.index = index;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // MAX interstitials are single-use, so a new load is requested each time one is closed,
        // before the chosen media is started.
        this.player.maxInterstitialAd.loadAd();
        // A media type of "1" from the player's bindings goes to loadSelectedMediaAlt, and any
        // other value goes to loadSelectedMedia; both get the model and index captured at
        // construction.
        if (((PlayerBindings) this.player.getPlayerController()).getMediaType().equals("1")) {
            this.player.loadSelectedMediaAlt(this.model,this.index);
        } else {
            this.player.loadSelectedMedia(this.model,this.index);
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
