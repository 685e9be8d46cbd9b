/*
 * Logs an AdMob full-screen ad's show and dismissal; on dismissal it clears the owner's stored
 * interstitial and then plays the media kept by the load callback through LiveTvAdapter.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final PlayerAdLoadCallback holder;

    public FullScreenAdCallback(PlayerAdLoadCallback holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first because an AdMob interstitial is single-use, so the owner cannot show the
        // dismissed one again and must load a new one.
        this.holder.owner.interstitialAdmob = null;
        timber.log.Timber.d("The ad was dismissed.", new Object[0]);

        LiveTvAdapter.playMedia(this.holder.owner, this.holder.media);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.", new Object[0]);
    }
}
