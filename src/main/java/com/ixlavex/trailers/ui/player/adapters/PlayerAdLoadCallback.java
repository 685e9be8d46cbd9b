package com.ixlavex.trailers.ui.player.adapters;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the loaded AdMob interstitial on the adapter and shows it on the player.
 */
public class PlayerAdLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Adapter whose fields receive the loaded ad; onAdLoaded casts its context to
     * IxvaRiaMainPlayer, so it must be that activity.
     */
    public final LiveTvAdapter owner;
    public final Media media;

    public PlayerAdLoadCallback(LiveTvAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NotNull InterstitialAd interstitialAd) {
        // Save the interstitial instance
        owner.interstitialAdmob = interstitialAd;
        // The ad is stored on the adapter before it is shown, so code holding the adapter can
        // reach it.
        owner.interstitialAdmob.show((IxvaRiaMainPlayer) owner.context);

        // The dismiss callback gets this instance so it can reach the owner and media.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));


    }

    /**
     * Clearing the field means a failed load leaves no ad from an earlier load on the adapter.
     */
    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        // Reset the interstitial instance
        owner.interstitialAdmob = null;

    }


}
