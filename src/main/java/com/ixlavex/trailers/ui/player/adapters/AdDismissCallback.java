package com.ixlavex.trailers.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdDismissCallback extends FullScreenContentCallback {

    public final MediaAdLoadCallback owner;

    public AdDismissCallback(MediaAdLoadCallback owner) {
        this.owner = owner;
    }

    /**
     * Clears the stored ad before starting playback, so the next ad must be loaded fresh.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so the ad
        // is not shown a second time.
        this.owner.holder.adapter.adMobAd = null;
        timber.log.Timber.d( "The ad was dismissed.", new Object[0]);


        // playEpisode also reopens the ad gate, so the next bind requests a new ad.
        this.owner.holder.playEpisode(this.owner.media);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        timber.log.Timber.d("The ad was shown.", new Object[0]);

    }


}
