/*
 * Handles the button clicks on two watch-history dialogs. Kind 0 deletes the history entry in the
 * background and closes the dialog. Every other kind shows a rewarded ad from whichever network
 * the settings name. Each network gets callback objects built from the same view holder and
 * history entry, so the later reward or close events know which entry they concern. In both paths
 * the dialog is dismissed without waiting for the background work or the ad to finish.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.adapters.AdClosedHandler;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdClickedHandler;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdErrorHandler;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdLoadedHandler;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdOpenedHandler;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class AdRewardClickListener implements View.OnClickListener
{
    /**
     * The dialog that owns the clicked button. It is dismissed at the end of both branches.
     */
    public final Dialog dialog;
    /**
     * The history entry that the deletion or the ad callbacks act on.
     */
    public final History history;
    public final int kind;
    public final WatchHistoryAdapter.WatchHistoryViewHolder holder;

    public AdRewardClickListener(final WatchHistoryAdapter.WatchHistoryViewHolder holder, final History history, final Dialog dialog, final int kind) {
        this.kind = kind;

                this.holder = holder;
                this.history = history;
                this.dialog = dialog;
            }

    @Override
    public void onClick(final View view) {


        // Only 0 deletes. Any other value goes to the rewarded-ad flow.
        switch (this.kind) {
            case 0: {
                final WatchHistoryAdapter.WatchHistoryViewHolder holder = this.holder;
                final History history = this.history;
                final Dialog dialog = this.dialog;
                // The removal runs inside a Completable on the io scheduler. Its Disposable goes
                // into the adapter's compositeDisposable, so disposing that container also cancels
                // a pending removal.
                holder.adapter.compositeDisposable.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new HistoryRemovalCallback(holder, history, 0)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                // The dismiss happens right after subscribing, so the dialog closes before the
                // removal has run.
                dialog.dismiss();
                return;
            }
            default: {
                final WatchHistoryAdapter.WatchHistoryViewHolder holder2 = this.holder;
                final History history2 = this.history;
                final Dialog dialog2 = this.dialog;
                // Show the rewarded ad of the network chosen in the settings
                final String network = holder2.adapter.settingsManager.getSettings().getRewardedNetwork();
                if (holder2.adapter.context.getString(R.string.applovin).equals(network)) {
                    // The ad is shown only if it is already loaded. The listener is attached
                    // either way, after the show attempt.
                    if (holder2.adapter.appLovinRewardedAd.isReady()) {
                        holder2.adapter.appLovinRewardedAd.showAd();
                    }
                    holder2.adapter.appLovinRewardedAd.setListener(new MaxRewardedAdHandler(holder2, history2));
                }
                else if (holder2.adapter.context.getString(R.string.vungle).equals(network)) {
                    // The load and play calls are made back to back with the same placement id.
                    // AdLoadListener receives the load outcome, and VungleAdCallback receives the
                    // playback events.
                    Vungle.loadAd(holder2.adapter.settingsManager.getSettings().getVunglePlacementId(), new AdLoadListener(holder2));
                    Vungle.playAd(holder2.adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdCallback(holder2, history2));
                }
                else if (holder2.adapter.context.getString(R.string.ironsource).equals(network)) {
                    IronSource.showRewardedVideo(holder2.adapter.settingsManager.getSettings().getIronSourcePlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardAdListener(holder2, history2));
                }
                else if (holder2.adapter.context.getString(R.string.appnext).equals(network)) {
                    // The load, open, click and error callbacks are shared WATCH_HISTORY handlers.
                    // Only the close callback carries the holder and entry, and the video-ended
                    // callback does nothing.
                    holder2.adapter.appnextRewardedVideo.showAd();
                    holder2.adapter.appnextRewardedVideo.setOnAdLoadedCallback(AppnextAdLoadedHandler.WATCH_HISTORY);
                    holder2.adapter.appnextRewardedVideo.setOnAdOpenedCallback(AppnextAdOpenedHandler.WATCH_HISTORY);
                    holder2.adapter.appnextRewardedVideo.setOnAdClickedCallback(AppnextAdClickedHandler.WATCH_HISTORY);
                    holder2.adapter.appnextRewardedVideo.setOnAdClosedCallback(new AdClosedHandler(holder2, history2));
                    holder2.adapter.appnextRewardedVideo.setOnAdErrorCallback(AppnextAdErrorHandler.WATCH_HISTORY);
                    holder2.adapter.appnextRewardedVideo.setOnVideoEndedCallback(() -> { });
                }
                else if (holder2.adapter.context.getString(R.string.startapp).equals(network)) {
                    // The video listener is set before loading starts, so it is already in place
                    // when the rewarded video plays. The load result goes to
                    // WatchHistoryStartAppLoadListener.
                    holder2.adapter.startAppAd.setVideoListener(new HistoryRemovalCallback(holder2, history2, 2));
                    holder2.adapter.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new WatchHistoryStartAppLoadListener(holder2));
                }
                else if (holder2.adapter.context.getString(R.string.unityads).equals(network)) {
                    final WatchHistoryAdapter adapter = holder2.adapter;
                    // The adapter's context must be a BaseActivity, or this cast throws
                    // ClassCastException.
                    UnityAds.show((BaseActivity)adapter.context, adapter.settingsManager.getSettings().getUnityPlacementId(), new UnityRewardListener(holder2, history2));
                }
                else if (holder2.adapter.context.getString(R.string.admob).equals(network)) {
                    final WatchHistoryAdapter adapter2 = holder2.adapter;
                    // A null rewardedAd means no AdMob ad is loaded. The user only sees a short
                    // toast (duration 0), and the dialog still closes below.
                    if (adapter2.rewardedAd == null) {
                        Toast.makeText(adapter2.context, "The rewarded ad wasn't ready yet", 0).show();
                    }
                    else {
                        final WatchHistoryAdapter adapter3 = holder2.adapter;
                        // HistoryRemovalCallback kind 1 is the reward listener for this ad.
                        adapter3.rewardedAd.show((BaseActivity)adapter3.context, new HistoryRemovalCallback(holder2, history2, 1));
                    }
                }
                else if (holder2.adapter.context.getString(R.string.facebook).equals(network)) {
                    final WatchHistoryAdapter adapter4 = holder2.adapter;
                    // A new interstitial is created and loaded on every click. FacebookAdListener
                    // is given the ad instance together with the holder and entry.
                    final InterstitialAd interstitialAd = new InterstitialAd(adapter4.context, adapter4.settingsManager.getSettings().getFacebookInterstitialId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(holder2, interstitialAd, history2)).build());
                }
                else if (holder2.adapter.context.getString(R.string.appodeal).equals(network)) {
                    // The rewarded-video callbacks are registered after show is called.
                    Appodeal.show((BaseActivity)holder2.adapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(holder2, history2));
                }
                // This runs for every network branch and when no network matched.
                dialog2.dismiss();
            }
        }
    }
}
