package com.ixlavex.trailers.ui.moviedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the activity's rewarded ad once it has been used or has failed, so the activity does not
 * keep a stale ad.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {

    public final MovieDetailsActivity activity;
    
    public FullScreenAdCallback(MovieDetailsActivity activity){
        this.activity = activity;
    }

    /** Called when the ad failed to show full screen content. */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload is started after a failed show, so the field stays null.
        activity.rewardedAd = null;
    }

    /** Called when ad showed the full screen content. */
    @Override
    public void onAdShowedFullScreenContent() {}

    /** Called when ad dismissed full screen content. */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before reloading, so a fresh ad replaces the dismissed one.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }
}
