/*
 * Shows a rewarded ad when the dialog's button is clicked, using whichever network the app
 * settings name, then dismisses the dialog. The setting is compared with string resources in a
 * fixed chain, and the first match wins. An unknown value shows nothing but still closes the
 * dialog. Each branch passes the activity, the reward flag and the media to a network-specific
 * callback, which the ad network calls back while the ad runs.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.animes.ToastHelper;
import com.ixlavex.trailers.ui.home.adapters.AdErrorHandler;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media media;
    public final boolean rewardAction;
    public final Dialog dialog;

    public RewardedAdClickListener(MovieDetailsActivity activity, Media media, boolean rewardAction, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.rewardAction = rewardAction;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The setting is read on each click, so a change takes effect on the next tap without
        // recreating the listener.
        String backupAdType = activity.settingsManager.getSettings().getRewardedAdNetwork();
        if (activity.getString(R.string.applovin).equals(backupAdType)) {
            // If the AppLovin ad is not ready, nothing plays, and the listener below is still set.
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }
            activity.maxRewardedAd.setListener(new MaxRewardedAdCallback(activity, rewardAction, media));
        } else if (activity.getString(R.string.vungle).equals(backupAdType)) {
            // Vungle takes its callback with the play call, keyed by the placement name from
            // settings.
            Vungle.playAd(activity.settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new VungleRewardCallback(activity, rewardAction, media));
        } else if (activity.getString(R.string.ironsource).equals(backupAdType)) {
            IronSource.showRewardedVideo();
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, rewardAction, media));
        } else if (activity.getString(R.string.appnext).equals(backupAdType)) {
            // Appnext callbacks: loaded, opened and clicked events use shared handlers, closing
            // carries the reward flag and media, errors go to a handler built on the activity, and
            // video end is ignored.
            activity.appnextRewardedVideo.showAd();
            activity.appnextRewardedVideo.setOnAdLoadedCallback(AdLoadedHandler.ACTIVITY_HANDLER);
            activity.appnextRewardedVideo.setOnAdOpenedCallback(AdOpenedHandler.ACTIVITY_HANDLER);
            activity.appnextRewardedVideo.setOnAdClickedCallback(AdClickedHandler.ACTIVITY_HANDLER);
            activity.appnextRewardedVideo.setOnAdClosedCallback(new AdClosedCallback(activity, rewardAction, media));
            activity.appnextRewardedVideo.setOnAdErrorCallback(new AdErrorHandler(activity));
            activity.appnextRewardedVideo.setOnVideoEndedCallback(() -> { });
        } else if (activity.getString(R.string.startapp).equals(backupAdType)) {
            // A new StartApp ad object is created and stored on the activity on every click, and
            // here it is only loaded. Its reward listener gets 0 as its last argument, while the
            // AdMob path passes 1.
            activity.startAppAd = new StartAppAd(activity);
            activity.startAppAd.setVideoListener(new MovieDetailsRewardListener(activity, rewardAction, media, 0));
            activity.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppEventListener(activity));
        } else if (activity.getString(R.string.unityads).equals(backupAdType)) {
            UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new MovieDetailsUnityRewardCallback(activity, rewardAction, media));
        } else if (activity.getString(R.string.admob).equals(backupAdType)) {
            // AdMob needs an ad already loaded into the activity. When none is there, a custom
            // toast layout tells the user the rewarded ad is not ready.
            if (activity.rewardedAd != null) {
                FullScreenAdCallback fullScreenCallback = new FullScreenAdCallback(activity);
                activity.rewardedAd.show(activity, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
                    // The served SDK reports the reward and the closing to one callback; they go
                    // on to the reward listener and the full-screen callback in that order.
                    @Override
                    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                        new MovieDetailsRewardListener(activity, rewardAction, media, 1).onUserEarnedReward(rewardItem);
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        fullScreenCallback.onAdDismissedFullScreenContent();
                    }
                });
            } else {
                LayoutInflater   inflater    = activity.getLayoutInflater();
                View             layout      = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
                TextView         text        = layout.findViewById(R.id.txtvw);
                text.setText("O anúncio premiado ainda não estava pronto");
                // Create a Toast instance
                Toast toast = new Toast(activity.getApplicationContext());
                // The toast is anchored at the bottom, lifted 100 pixels from the edge, and shown
                // for the long duration.
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                ToastHelper.showToast(toast, Toast.LENGTH_LONG, layout);
            }
        } else if (activity.getString(R.string.appodeal).equals(backupAdType)) {
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(activity,rewardAction, media));
        } else if (activity.getString(R.string.facebook).equals(backupAdType)) {
            // The Facebook path builds an interstitial from the interstitial id and only starts
            // loading it. The listener gets the ad object as well as the reward flag and media.
            InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
            InterstitialDismissListener interstitialAdExtendedListener = new InterstitialDismissListener(activity, interstitialAd, rewardAction, media);
            interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdExtendedListener)
                    .build());
        }
        // This runs after every branch, including an unmatched setting, so the dialog closes
        // whether or not an ad appears.
        dialog.dismiss();
    }
}
