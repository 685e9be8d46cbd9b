/*
 * Reacts to AdMob rewarded-ad loading for MovieNotificationLaunchActivity. A failed load clears
 * the activity's admobRewardedAd, so no unloaded ad is kept there, while a successful load changes
 * nothing.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class NotificationRewardedAdLoadCallback extends RewardedAdLoadCallback {

    public final MovieNotificationLaunchActivity activity;

    public NotificationRewardedAdLoadCallback(MovieNotificationLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdLoaded() {
        // admobRewardedAd already holds the ad that has now loaded.
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        // Every error code takes this same path, because the code itself is never inspected.
        activity.admobRewardedAd = null;
    }
}
