/*
 * Turns IMA ad events into flags on the player's PlayerBindings controller. On LOADED it marks an
 * ad as active and sets lockEnabled to whether that ad is skippable. On ALL_ADS_COMPLETED it
 * clears both flags, but only while the activity's adPlaying is true. Every other event type is
 * ignored.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.interfaces.PlayerControlListener;

import java.util.Objects;

public final class AdEventHandler implements com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener {
    public final IxvaRiaPlayerActivity activity;

    @Override // com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
    public final void onAdEvent(AdEvent adEvent) {
        IxvaRiaPlayerActivity ixvaRiaPlayerActivity = this.activity;
        int i = IxvaRiaPlayerActivity.activityMode;
        // A null activity makes this throw NullPointerException before the event type is read.
        Objects.requireNonNull(ixvaRiaPlayerActivity);
        AdEvent.AdEventType type = adEvent.getType();
        switch (type) {
            case LOADED:
                PlayerControlListener playerControlListener = ixvaRiaPlayerActivity.binding.playerView.getPlayerController();
                boolean skippable = adEvent.getAd().isSkippable();
                PlayerBindings bindings = (PlayerBindings) playerControlListener;
                bindings.adActive.set(true);
                // The lock follows skippability. A skippable ad leaves lockEnabled true, and a
                // non-skippable ad sets it false.
                bindings.lockEnabled.set(skippable);
                return;
            case ALL_ADS_COMPLETED:
                // When adPlaying is false, adActive and lockEnabled keep the values LOADED gave
                // them.
                if (ixvaRiaPlayerActivity.adPlaying) {
                    PlayerBindings playerBindings = (PlayerBindings) ixvaRiaPlayerActivity.binding.playerView.getPlayerController();
                    playerBindings.adActive.set(false);
                    playerBindings.lockEnabled.set(false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public AdEventHandler(IxvaRiaPlayerActivity ixvaRiaPlayerActivity) {
        this.activity = ixvaRiaPlayerActivity;
    }
}
