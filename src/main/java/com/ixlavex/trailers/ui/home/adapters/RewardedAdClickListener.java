/*
 * Handles a click tied to a dialog. Mode 0 plays a rewarded ad from the network chosen in the
 * settings. Modes 1, 2 and any other value start playing, downloading or casting the first episode
 * of the first season in the given quality. Everything it needs, such as the activity, settings
 * and preloaded ad objects, is reached through owner.fragment. Each ad path hands quality and
 * media to a network-specific listener, which takes over once the ad reports back.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
/**
 * The four-argument constructor fixes this at 0. The five-argument one takes any value, and
 * passing 0 there also selects the ad path.
 */
public final int mode;
public final MediaDetailsFragment.MediaActionListener owner;
public final Media media;
public final String quality;
public final Dialog dialog;

@Override
public final void onClick(View view) {
    switch (mode) {
        case 0:
            {
            Toast.makeText(owner.fragment.activity, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
            // The network name comes from settingsManager, while the placement IDs below come from
            // settingsPreferences. Names are matched exactly, so a value that matches no branch
            // shows no ad but still dismisses the dialog.
            String network = owner.fragment.settingsManager.getSettings().getRewardedNetwork();
            // AppLovin's name is read from a string resource, while the other networks are
            // compared with literals.
            if (owner.fragment.activity.getString(R.string.applovin).equals(network)) {
                // If the ad is not ready, nothing is shown, but the listener is still attached.
                if (owner.fragment.maxRewardedAd.isReady()) {
                    owner.fragment.maxRewardedAd.showAd();
                }
                owner.fragment.maxRewardedAd.setListener(new RewardedAdListener(owner, quality, media));
            } else if ("Vungle".equals(network)) {
                Vungle.playAd(owner.fragment.settingsPreferences.getSettings().getVungleRewardPlacementName(), new AdConfig(), new VungleAdCallback(owner, quality, media));
            } else if ("Ironsource".equals(network)) {
                IronSource.showRewardedVideo(owner.fragment.settingsPreferences.getSettings().getIronsourceRewardPlacementName());
                IronSource.setLevelPlayRewardedVideoListener(new RewardedContentListener(owner, quality, media));
            } else if ("AppNext".equals(network)) {
                MediaDetailsFragment fragment = owner.fragment;
                RewardedVideo video = new RewardedVideo(fragment.context, fragment.settingsPreferences.getSettings().getAppNextPlacementId());
                // loadAd and showAd are called back to back, and every callback is attached after
                // both calls.
                video.loadAd();
                video.showAd();
                video.setOnAdLoadedCallback(AdLoadedCallback.firstCallback);
                video.setOnAdOpenedCallback(AppnextDetailsAdOpenedListener.ANIME_LISTENER);
                video.setOnAdClickedCallback(AppnextDetailsAdClickListener.firstCallback);
                video.setOnAdClosedCallback(new AdClosedListener(owner, quality, media));
                video.setOnAdErrorCallback(new AdErrorHandler(owner));
                video.setOnVideoEndedCallback(() -> { });
            } else if ("StartApp".equals(network)) {
                // StartApp only loads here, and its video listener is set before loadAd runs.
                owner.fragment.startAppAd.setVideoListener(new MediaRewardListener(owner, quality, media, 1));
                owner.fragment.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdLoadListener(owner));
            } else if ("UnityAds".equals(network)) {
                MediaDetailsFragment fragment = owner.fragment;
                UnityAds.show((BaseActivity) fragment.context, fragment.settingsPreferences.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(owner, quality, media));
            } else if ("Admob".equals(network)) {
                MediaDetailsFragment fragment = owner.fragment;
                RewardedAd rewardedAd = fragment.rewardedAd;
                // With no preloaded AdMob ad, the user only sees a toast and no reward listener
                // runs.
                if (rewardedAd == null) {
                    Toast.makeText(fragment.activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    DetailsRewardedAdCloseCallback fullScreenCallback = new DetailsRewardedAdCloseCallback(owner);
                    MediaDetailsFragment current = owner.fragment;
                    // The served SDK reports the reward and the closing to one callback; they go on
                    // to the reward listener and the full-screen callback in that order.
                    current.rewardedAd.show((BaseActivity) current.context, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
                        @Override
                        public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                            new MediaRewardListener(owner, quality, media, 0).onUserEarnedReward(rewardItem);
                        }

                        @Override
                        public void onRewardedAdClosed() {
                            fullScreenCallback.onAdDismissedFullScreenContent();
                        }
                    });
                }
            } else if ("Facebook".equals(network)) {
                MediaDetailsFragment fragment = owner.fragment;
                InterstitialAd ad = new InterstitialAd(fragment.context, fragment.settingsPreferences.getSettings().getFacebookInterstitialId());
                MediaInterstitialAdListener listener = new MediaInterstitialAdListener(owner, ad, quality, media);
                // The interstitial is only loaded here, and the listener receives the ad object
                // itself along with quality and media.
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
            } else if ("Appodeal".equals(network)) {
                Appodeal.show((BaseActivity) owner.fragment.activity, 128);
                Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(owner, quality, media));
            }
            // Runs for every network, including a name that matches no branch.
            dialog.dismiss();
            break;
            }
        // Modes 1 and up need media to have at least one season with at least one episode;
        // otherwise List.get throws.
        case 1:
            UiUtils.startEpisodePlayer(owner.fragment.activity, quality,
                    media.getSeasons().get(0).getEpisodes().get(0), owner.fragment.settingsManager);
            // hide() keeps the dialog so it can be shown again, unlike the dismiss() used on the
            // ad path.
            dialog.hide();
            break;
        case 2:
            UiUtils.startEpisodeDownload(owner.fragment.activity, quality,
                    media.getSeasons().get(0).getEpisodes().get(0), owner.fragment.settingsManager);
            dialog.hide();
            break;
        default:
            UiUtils.startEpisodeCast(owner.fragment.activity, quality,
                    media.getSeasons().get(0).getEpisodes().get(0), owner.fragment.settingsManager);
            dialog.hide();
            break;
    }
}

    /**
     * Always selects mode 0, the rewarded-ad path. quality and media come in the opposite order to
     * the other constructor.
     */
    public RewardedAdClickListener(MediaDetailsFragment.MediaActionListener mediaActionListener, Media media, String quality, Dialog dialog) {
        this.mode = 0;
        this.owner = mediaActionListener;
        this.media = media;
        this.quality = quality;
        this.dialog = dialog;
    }

    /**
     * Takes the mode explicitly: 1 plays, 2 downloads, and any value other than 0 casts.
     */
    public RewardedAdClickListener(MediaDetailsFragment.MediaActionListener mediaActionListener, String quality, Media media, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = mediaActionListener;
        this.quality = quality;
        this.media = media;
        this.dialog = dialog;
    }
}
