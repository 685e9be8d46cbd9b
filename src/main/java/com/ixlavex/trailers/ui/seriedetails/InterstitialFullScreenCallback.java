/*
 * Full-screen content callback that manages the activity's shared rewardedAd field. After the ad
 * is dismissed the field is cleared and loadRewardedAd is called so a fresh ad is requested. A
 * failure to show only clears the field and requests nothing new.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public InterstitialFullScreenCallback(SerieDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is dropped before reloading so the activity does not keep showing the old
        // instance.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
             activity.rewardedAd = null;
    }
}
