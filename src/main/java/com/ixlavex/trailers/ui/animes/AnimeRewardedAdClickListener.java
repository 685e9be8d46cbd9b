/*
 * Click handler for the rewarded-ad choice in an episode dialog, shared by the anime and series
 * adapters through kind. onClick reads the configured rewarded network name and compares it with
 * each supported network in turn. It starts the matching network's ad with a listener built from
 * actions, rewardFlag, episode and position, so that listener can act on this episode when the ad
 * reports back. When no branch matches, no ad starts and only the dialog is dismissed. The dialog
 * is dismissed right after the ad is requested, not when the ad ends.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.player.adapters.AppnextClickListener;
import com.ixlavex.trailers.ui.player.adapters.AppnextErrorListener;
import com.ixlavex.trailers.ui.player.adapters.AppnextLoadListener;
import com.ixlavex.trailers.ui.seriedetails.AppLovinRewardListener;
import com.ixlavex.trailers.ui.seriedetails.IronSourceSerieEpisodeRewardListener;
import com.ixlavex.trailers.ui.seriedetails.SerieEpisodeRewardListener;
import com.ixlavex.trailers.ui.seriedetails.SerieAdCallback;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieUnityAdLoadListener;
import com.ixlavex.trailers.ui.seriedetails.VungleRewardCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class AnimeRewardedAdClickListener implements View.OnClickListener {
    // 0 when built for anime episodes, 1 when built for series episodes
    public final int kind;
    /**
     * Holds either actions type; onClick casts it according to kind.
     */
    public final Object actions;
    public final Episode episode;
    public final int position;
    /**
     * Passed on unchanged to each reward or close listener below; onClick itself never branches on
     * it.
     */
    public final boolean rewardFlag;
    public final Dialog dialog;

    public AnimeRewardedAdClickListener(EpisodeAdapter.AnimeDetailsActions animeDetailsActions, Episode episode, int position, boolean rewardFlag, Dialog dialog) {
        this.kind = 0;
        this.actions = animeDetailsActions;
        this.episode = episode;
        this.position = position;
        this.rewardFlag = rewardFlag;
        this.dialog = dialog;
    }

    public AnimeRewardedAdClickListener(com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions serieDetailsActions, Episode episode, int position, boolean rewardFlag, Dialog dialog) {
        this.kind = 1;
        this.actions = serieDetailsActions;
        this.episode = episode;
        this.position = position;
        this.rewardFlag = rewardFlag;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // 0 is the anime path; the only other value, 1, is set by the series constructor and takes
        // the default path.
        switch (this.kind) {
            case 0:
                EpisodeAdapter.AnimeDetailsActions animeDetailsActions = (EpisodeAdapter.AnimeDetailsActions) this.actions;
                Episode episode = this.episode;
                int position = this.position;
                boolean rewardFlag = this.rewardFlag;
                Dialog dialog = this.dialog;
                // A null or unknown network name matches no branch, because each test calls equals
                // on the expected name rather than on this value.
                String network = animeDetailsActions.adapter.settingsHolder.getSettings().getRewardedNetwork();
                // Anime branches compare against string resources, so the configured name must
                // equal the resource text exactly, case included.
                if (animeDetailsActions.adapter.activity.getString(R.string.applovin).equals(network)) {
                    EpisodeAdapter episodeAdapter = animeDetailsActions.adapter;
                    // The instance for the configured unit id is stored on the adapter, so the
                    // calls below and any later use read the same object.
                    episodeAdapter.maxRewardedAd = MaxRewardedAd.getInstance(episodeAdapter.settingsHolder.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) animeDetailsActions.adapter.activity);
                    animeDetailsActions.adapter.maxRewardedAd.loadAd();
                    // showAd runs only if isReady already reports true immediately after loadAd is
                    // called; otherwise nothing is shown in this call.
                    if (animeDetailsActions.adapter.maxRewardedAd.isReady()) {
                        animeDetailsActions.adapter.maxRewardedAd.showAd();
                    }
                    // The listener carries rewardFlag, episode and position so its callbacks can
                    // act on this episode.
                    animeDetailsActions.adapter.maxRewardedAd.setListener(new RewardedAdListener(animeDetailsActions, rewardFlag, episode, position));
                } else if (animeDetailsActions.adapter.activity.getString(R.string.vungle).equals(network)) {
                    // Plays with a default AdConfig; AnimeAdCallback receives the outcome together
                    // with the episode data.
                    Vungle.playAd(animeDetailsActions.adapter.settingsHolder.getSettings().getVungleRewardPlacementId(), new AdConfig(), new AnimeAdCallback(animeDetailsActions, rewardFlag, episode, position));
                } else if (animeDetailsActions.adapter.activity.getString(R.string.appnext).equals(network)) {
                    // Uses the adapter's existing appnextAd; showAd is called first and the
                    // callbacks are set after it.
                    animeDetailsActions.adapter.appnextAd.showAd();
                    animeDetailsActions.adapter.appnextAd.setOnAdLoadedCallback(AdLoadedListener.INSTANCE);
                    animeDetailsActions.adapter.appnextAd.setOnAdOpenedCallback(AdOpenedListener.INSTANCE);
                    animeDetailsActions.adapter.appnextAd.setOnAdClickedCallback(NoOpAdClickListener.INSTANCE);
                    // Only the close callback carries the episode data; the loaded, opened,
                    // clicked and error callbacks are shared INSTANCE objects, and the video-ended
                    // callback is empty.
                    animeDetailsActions.adapter.appnextAd.setOnAdClosedCallback(new AdClosedAction(animeDetailsActions, rewardFlag, episode, position));
                    animeDetailsActions.adapter.appnextAd.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);
                    animeDetailsActions.adapter.appnextAd.setOnVideoEndedCallback(() -> { });
                } else if (animeDetailsActions.adapter.activity.getString(R.string.ironsource).equals(network)) {
                    IronSource.showRewardedVideo(animeDetailsActions.adapter.settingsHolder.getSettings().getIronsourceRewardPlacementName());
                    // The rewarded-video listener is registered on IronSource globally, so it
                    // takes the place of whatever listener was registered before, including one
                    // from an earlier click.
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoAdapter(animeDetailsActions, rewardFlag, episode, position));
                } else if (animeDetailsActions.adapter.activity.getString(R.string.startapp).equals(network)) {
                    EpisodeAdapter episodeAdapter2 = animeDetailsActions.adapter;
                    // A new StartAppAd is created on each click and stored on the adapter,
                    // replacing any earlier one.
                    episodeAdapter2.startAppAd = new StartAppAd(episodeAdapter2.activity);
                    // The video listener is set before loadAd. The same listener class is built
                    // with 1 here and with 0 in the AdMob branch, so the last argument tells it
                    // which network it serves.
                    animeDetailsActions.adapter.startAppAd.setVideoListener(new AnimeEpisodeRewardListener(animeDetailsActions, rewardFlag, episode, position, 1));
                    // This load listener receives only the actions, not the episode data.
                    animeDetailsActions.adapter.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(animeDetailsActions));
                } else if (animeDetailsActions.adapter.activity.getString(R.string.unityads).equals(network)) {
                    // This call only loads; UnityAdShowLoadListener holds the episode data for
                    // whatever follows the load.
                    UnityAds.load(animeDetailsActions.adapter.settingsHolder.getSettings().getUnityRewardPlacementId(), new UnityAdShowLoadListener(animeDetailsActions, rewardFlag, episode, position));
                } else if (animeDetailsActions.adapter.activity.getString(R.string.admob).equals(network)) {
                    EpisodeAdapter episodeAdapter3 = animeDetailsActions.adapter;
                    // admobRewardedAd must already be loaded on the adapter; when it is null, the
                    // user gets a short toast and no ad is shown.
                    if (episodeAdapter3.admobRewardedAd == null) {
                        Toast.makeText(animeDetailsActions.adapter.activity, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The listener passes the close of this showing on to the full-screen
                        // callback.
                        EpisodeAdapter episodeAdapter4 = animeDetailsActions.adapter;
                        episodeAdapter4.admobRewardedAd.show((AnimeDetailsActivity) episodeAdapter4.activity, new AnimeEpisodeRewardListener(animeDetailsActions, rewardFlag, episode, position, 0));
                    }
                } else if (animeDetailsActions.adapter.activity.getString(R.string.appodeal).equals(network)) {
                    // The rewarded-video callbacks are registered after show is called, carrying
                    // the episode data.
                    Appodeal.show((AnimeDetailsActivity) animeDetailsActions.adapter.activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(animeDetailsActions, rewardFlag, episode, position));
                } else if (animeDetailsActions.adapter.activity.getString(R.string.facebook).equals(network)) {
                    EpisodeAdapter episodeAdapter5 = animeDetailsActions.adapter;
                    // Loads an interstitial with the interstitial unit id, despite the rewarded
                    // setting. Nothing here shows it; the ad object itself is handed to the
                    // listener along with the episode data.
                    InterstitialAd facebookInterstitial = new InterstitialAd(episodeAdapter5.activity, episodeAdapter5.settingsHolder.getSettings().getFacebookInterstitialUnitId());
                    FacebookInterstitialListener facebookInterstitialListener = new FacebookInterstitialListener(animeDetailsActions, facebookInterstitial, rewardFlag, episode, position);
                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(facebookInterstitialListener).build());
                }
                // dismiss, unlike the hide used by the option listeners, tears the dialog down; it
                // runs for every network branch, including a name that matched nothing.
                dialog.dismiss();
                return;
            default:
                com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions serieDetailsActions = (com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter.SerieDetailsActions) this.actions;
                Episode episode2 = this.episode;
                int position2 = this.position;
                boolean rewardFlag2 = this.rewardFlag;
                Dialog dialog2 = this.dialog;
                // The series adapter keeps its settings in settingsManager rather than
                // settingsHolder.
                String network2 = serieDetailsActions.adapter.settingsManager.getSettings().getRewardedNetwork();
                if (serieDetailsActions.adapter.activity.getString(R.string.applovin).equals(network2)) {
                    com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter serieAdapter = serieDetailsActions.adapter;
                    serieAdapter.maxRewardedAd = MaxRewardedAd.getInstance(serieAdapter.settingsManager.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) serieDetailsActions.adapter.activity);
                    serieDetailsActions.adapter.maxRewardedAd.loadAd();
                    if (serieDetailsActions.adapter.maxRewardedAd.isReady()) {
                        serieDetailsActions.adapter.maxRewardedAd.showAd();
                    }
                    serieDetailsActions.adapter.maxRewardedAd.setListener(new AppLovinRewardListener(serieDetailsActions, rewardFlag2, episode2, position2));
                } else if ("Vungle".equals(network2)) {
                    Vungle.playAd(serieDetailsActions.adapter.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleRewardCallback(serieDetailsActions, rewardFlag2, episode2, position2));
                } else if ("AppNext".equals(network2)) {
                    serieDetailsActions.adapter.appnextAd.showAd();
                    // The series path uses shared constants from the player adapters package for
                    // these callbacks; only the close callback below carries episode data.
                    serieDetailsActions.adapter.appnextAd.setOnAdLoadedCallback(AppnextLoadListener.LOADED_SERIES);
                    serieDetailsActions.adapter.appnextAd.setOnAdOpenedCallback(com.ixlavex.trailers.ui.player.adapters.AdOpenedListener.SERIES_CLICK);
                    serieDetailsActions.adapter.appnextAd.setOnAdClickedCallback(AppnextClickListener.SERIES_CLICK);
                    // AdClosedAction is built from the series actions here and from the anime
                    // actions above.
                    serieDetailsActions.adapter.appnextAd.setOnAdClosedCallback(new AdClosedAction(serieDetailsActions, rewardFlag2, episode2, position2));
                    serieDetailsActions.adapter.appnextAd.setOnAdErrorCallback(AppnextErrorListener.SERIES_ERROR);
                    serieDetailsActions.adapter.appnextAd.setOnVideoEndedCallback(() -> { });
                } else if ("Ironsource".equals(network2)) {
                    IronSource.showRewardedVideo(serieDetailsActions.adapter.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceSerieEpisodeRewardListener(serieDetailsActions, rewardFlag2, episode2, position2));
                } else if (serieDetailsActions.adapter.activity.getString(R.string.startapp).equals(network2)) {
                    com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter serieAdapter2 = serieDetailsActions.adapter;
                    serieAdapter2.startAppAd = new StartAppAd(serieAdapter2.activity);
                    serieDetailsActions.adapter.startAppAd.setVideoListener(new SerieEpisodeRewardListener(serieDetailsActions, rewardFlag2, episode2, position2, 1));
                    // Uses the seriedetails package's own StartAppAdListener, again with only the
                    // actions.
                    serieDetailsActions.adapter.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new com.ixlavex.trailers.ui.seriedetails.StartAppAdListener(serieDetailsActions));
                } else if (serieDetailsActions.adapter.activity.getString(R.string.unityads).equals(network2)) {
                    UnityAds.load(serieDetailsActions.adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new SerieUnityAdLoadListener(serieDetailsActions, rewardFlag2, episode2, position2));
                } else if (serieDetailsActions.adapter.activity.getString(R.string.admob).equals(network2)) {
                    com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter serieAdapter3 = serieDetailsActions.adapter;
                    // Same precondition as the anime path: a null admobRewardedAd shows a toast
                    // and no ad.
                    if (serieAdapter3.admobRewardedAd == null) {
                        Toast.makeText(serieDetailsActions.adapter.activity, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // Created before show so the anonymous callback below can reach it when
                        // the ad closes.
                        SerieAdCallback fullScreenCallback = new SerieAdCallback(serieDetailsActions);
                        com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter serieAdapter4 = serieDetailsActions.adapter;
                        serieAdapter4.admobRewardedAd.show((SerieDetailsActivity) serieAdapter4.activity, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
                            // The served SDK reports the reward and the closing to one callback; they go on to the
                            // reward listener and the full-screen callback in that order.
                            @Override
                            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                // A new reward listener is built each time a reward is earned,
                                // with 0 for the AdMob case, matching the anime branch.
                                new SerieEpisodeRewardListener(serieDetailsActions, rewardFlag2, episode2, position2, 0).onUserEarnedReward(rewardItem);
                            }

                            @Override
                            public void onRewardedAdClosed() {
                                fullScreenCallback.onAdDismissedFullScreenContent();
                            }
                        });
                    }
                } else if (serieDetailsActions.adapter.activity.getString(R.string.appodeal).equals(network2)) {
                    Appodeal.show((SerieDetailsActivity) serieDetailsActions.adapter.activity, 128);
                    // Registered after show, with the series AppodealRewardListener carrying the
                    // episode data.
                    Appodeal.setRewardedVideoCallbacks(new com.ixlavex.trailers.ui.seriedetails.AppodealRewardListener(serieDetailsActions, rewardFlag2, episode2, position2));
                } else if (serieDetailsActions.adapter.activity.getString(R.string.facebook).equals(network2)) {
                    com.ixlavex.trailers.ui.seriedetails.EpisodeAdapter serieAdapter5 = serieDetailsActions.adapter;
                    InterstitialAd fbInterticial = new InterstitialAd(serieAdapter5.activity, serieAdapter5.settingsManager.getSettings().getFacebookInterstitialUnitId());
                    com.ixlavex.trailers.ui.seriedetails.FacebookInterstitialListener facebookInterstitialListener2 = new com.ixlavex.trailers.ui.seriedetails.FacebookInterstitialListener(serieDetailsActions, fbInterticial, rewardFlag2, episode2, position2);
                    // As in the anime path, this only loads the interstitial and hands the ad
                    // object to the series listener.
                    fbInterticial.loadAd(fbInterticial.buildLoadAdConfig().withAdListener(facebookInterstitialListener2).build());
                }
                // Dismissed right after the request, whichever series branch ran or if none
                // matched.
                dialog2.dismiss();
                return;
        }
    }
}
