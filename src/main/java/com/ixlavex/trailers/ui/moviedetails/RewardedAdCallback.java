/*
 * Full-screen callbacks for the notification launch activity's AdMob rewarded ad, which is shared
 * through admobRewardedAd. When the ad is dismissed it drops the ad and starts loading a new one
 * for the next showing. When the ad fails to show, it only drops the reference.
 */
package com.ixlavex.trailers.ui.moviedetails;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdCallback extends FullScreenContentCallback {

    public final MovieNotificationLaunchActivity activity;

    public RewardedAdCallback(final MovieNotificationLaunchActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A rewarded ad is shown once, so the dismissed instance is cleared. A fresh one is loaded
        // with the unit id from the current settings, and the load result goes to
        // NotificationRewardedAdLoadCallback.
        this.activity.admobRewardedAd = null;
        final AdRequest adRequest1 = com.paypal.pyplcheckout.utils.AdRequestFactory.createAdRequest();
        (this.activity.admobRewardedAd = new RewardedAd(this.activity, activity.settingsManager.getSettings().getRewardedUnitId())).loadAd(adRequest1,
                new NotificationRewardedAdLoadCallback(this.activity));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.admobRewardedAd = null;
    }

}
