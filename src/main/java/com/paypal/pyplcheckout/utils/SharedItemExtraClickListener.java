/*
 * Routes clicks from many screens to one listener class, which picks its behaviour from an integer
 * click type fixed by the constructor that built it. Each constructor stores a host (an activity,
 * fragment or view holder), an item (the clicked media, user, view or context) and an extra
 * (usually the dialog to close, sometimes a view, context, history or plan). onClick casts these
 * back for that type. Most branches read the configured ad network from the host's settings and
 * start that network's interstitial or rewarded ad, handing the clicked media to a
 * network-specific listener. The other branches cancel subscriptions, remove favourites through
 * RxJava, start downloads, open payment screens or play trailers.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.data.model.auth.UserAuthInfo;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.plans.Plan;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;
import com.ixlavex.trailers.ui.animes.AnimeDetailsActivity;
import com.ixlavex.trailers.ui.animes.AnimeDialogClickListener;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.base.DeferredAction;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadItem;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadItemObserver;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.DownloadListAdapter;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.MainDispatchListener;
import com.ixlavex.trailers.ui.home.HomeDefaultCancelObserver;
import com.ixlavex.trailers.ui.home.HomeFragment;
import com.ixlavex.trailers.ui.home.adapters.AdClosedCallback;
import com.ixlavex.trailers.ui.home.HomePaypalCancelObserver;
import com.ixlavex.trailers.ui.home.HomeStripeCancelObserver;
import com.ixlavex.trailers.ui.home.adapters.EpisodeAppodealCallbacks;
import com.ixlavex.trailers.ui.home.adapters.EpisodeFullScreenCallback;
import com.ixlavex.trailers.ui.home.adapters.EpisodeIronSourceRewardListener;
import com.ixlavex.trailers.ui.home.adapters.EpisodeVunglePlayListener;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodesAdapter;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.moviedetails.adapters.MovieDownloadAdapter;
import com.ixlavex.trailers.ui.mylist.RemoveFromWatchlistObserver;
import com.ixlavex.trailers.ui.mylist.AnimesAdapter;
import com.ixlavex.trailers.ui.mylist.MoviesAdapter;
import com.ixlavex.trailers.ui.mylist.SeriesAdapter;
import com.ixlavex.trailers.ui.mylist.StreamAdapter;
import com.ixlavex.trailers.ui.mylist.StreamMediaAdapter;
import com.ixlavex.trailers.ui.mylist.MediaRemovedObserver;
import com.ixlavex.trailers.ui.mylist.StreamRemoveFromWatchlistObserver;
import com.ixlavex.trailers.ui.payment.Payment;
import com.ixlavex.trailers.ui.payment.PaymentPaypal;
import com.ixlavex.trailers.ui.payment.PaymentStripe;
import com.ixlavex.trailers.ui.plans.PlansAdapter;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.adapters.MediaPagingAdapter;
import com.ixlavex.trailers.ui.player.adapters.MediaAdapter;
import com.ixlavex.trailers.ui.player.adapters.SeriesMediaPagingAdapter;
import com.ixlavex.trailers.ui.player.adapters.LiveTvAdapter;
import com.ixlavex.trailers.ui.player.bindings.PlayerController;
import com.ixlavex.trailers.ui.seriedetails.SerieDetailsActivity;
import com.ixlavex.trailers.ui.seriedetails.SerieDialogClickListener;
import com.ixlavex.trailers.ui.settings.SettingsActivity;
import com.ixlavex.trailers.ui.streaming.StreamingIronSourceRewardListener;
import com.ixlavex.trailers.ui.streaming.StreamingUnityShowListener;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.ui.upcoming.UpcomingAdapter;
import com.ixlavex.trailers.util.DialogDismissListener;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.Tools;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.Objects;
import java.util.Random;

/**
 * One instance serves exactly one click type. The three Object fields are final and set only by
 * the constructors below, so the casts in onClick match the types that constructor accepted. The
 * constructors cover types 0 through 24, one each. Type 24 is the only value without its own case,
 * so it reaches the default branch.
 */
public final class SharedItemExtraClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. The constructor sets it once, to a value from 0 to 24.
     */
    public final int clickType;
    /**
     * The clicked data, held as Object so one class can take every pairing. Each branch casts it
     * back, for example to Media in the ad branches, UserAuthInfo for cancellation, a TextView for
     * types 0 and 5, or a Context for type 15.
     */
    public final Object item;
    /**
     * The screen or row that owns the click: an activity, a fragment, a view holder, or a Button
     * for type 5. Branches reach settings, repositories and ad objects through it.
     */
    public final Object host;
    /**
     * The third value, usually the Dialog each branch closes when it finishes. It can also be a
     * ProgressBar, History, Context, Plan, ImageButton or BrowserBookmarkItem, depending on the
     * constructor.
     */
    public final Object extra;

    /**
     * Handles type 19, a MediaAdapter row in the player. It marks the player as showing an ad,
     * then starts an interstitial on whichever network getAdNetwork names. Each network is matched
     * against its string resource. The listener built in each branch receives the holder or
     * adapter together with the media. If the setting matches no branch, no ad starts, but the ad
     * flag stays set and the dialog is still closed.
     */
    private final void showPlayerInterstitialAd(View view) {
        // These casts hold because the type-19 constructor stored exactly a
        // MediaAdapter.MediaViewHolder, a Media and a Dialog.
        MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) this.host;
        Media media = (Media) item;
        Dialog dialog = (Dialog) extra;
        ((IxvaRiaMainPlayer) holder.this$0.playerActivity).setAdShowing(true);

        // Every branch compares context.getString(resource) with the setting, so the setting must
        // equal the resource text exactly. Because getString returns a string and equals(null) is
        // false, a null setting matches nothing and falls through to the dismiss.
        String source = holder.this$0.settingsManager.getSettings().getAdNetwork();
        if (holder.this$0.context.getString(R.string.applovin).equals(source)) {
            // Shows the adapter's AppLovin interstitial, then attaches a listener built from this
            // holder and media. The ad object lives on the adapter, so each click replaces the
            // listener the previous row set.
            holder.this$0.maxInterstitialAd.showAd();
            holder.this$0.maxInterstitialAd.setListener(new com.ixlavex.trailers.ui.player.adapters.ApplovinMediaAdListener(holder, media));
        } else if (holder.this$0.context.getString(R.string.vungle).equals(source)) {
            ((IxvaRiaMainPlayer) holder.this$0.playerActivity).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) holder.this$0.context).getPlayerController()).setControllerVisible(false);

            // Plays the Vungle reward placement with a default AdConfig. No load call is made in
            // this branch. The play callback carries the holder and media.
            Vungle.playAd(holder.this$0.settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new com.ixlavex.trailers.ui.player.adapters.VungleMediaAdListener(holder, media));
        }
        else if (holder.this$0.context.getString(R.string.ironsource).equals(source)) {
            // Reuses the holder's adapter for the flag, for hiding the controls through the
            // player's PlayerController, and for the listener below.
            MediaAdapter adapter = holder.this$0;
            ((IxvaRiaMainPlayer) adapter.playerActivity).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setControllerVisible(false);
            // Requests an IronSource interstitial load. No show call is made in this branch.
            IronSource.loadInterstitial();
            // The LevelPlay interstitial listener is set through a static IronSource call, so it
            // replaces any interstitial listener registered earlier from another screen.
            // LevelPlayBridge.interstitial adapts the host listener before it is set.
            IronSource.setLevelPlayInterstitialListener(LevelPlayBridge.interstitial(new com.ixlavex.trailers.ui.player.adapters.IronSourceHostListener(adapter, media)));
        }
        else if (holder.this$0.context.getString(R.string.appnext).equals(source)) {
            MediaAdapter adapter = holder.this$0;

            ((IxvaRiaMainPlayer) adapter.playerActivity).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setControllerVisible(false);
            // Builds a new Appnext Interstitial for the configured placement on every click and
            // stores it on the adapter in place of the previous one. It is then loaded and shown.
            adapter.interstitialAd = new Interstitial(adapter.context, adapter.settingsManager.getSettings().getAppNextPlacementId());
            adapter.interstitialAd.loadAd();
            adapter.interstitialAd.showAd();

            // The loaded, opened, clicked and error callbacks are shared singletons. Only the
            // close callback is built from this holder and media, so it is the one tied to the
            // chosen item.
            adapter.interstitialAd.setOnAdLoadedCallback(com.ixlavex.trailers.ui.player.adapters.AppnextLoadedListener.INSTANCE);
            adapter.interstitialAd.setOnAdOpenedCallback(com.ixlavex.trailers.ui.player.adapters.AppnextOpenedListener.INSTANCE);
            adapter.interstitialAd.setOnAdClickedCallback(com.ixlavex.trailers.ui.player.adapters.NoOpAppnextClickListener.INSTANCE);
            adapter.interstitialAd.setOnAdClosedCallback(new com.ixlavex.trailers.ui.home.adapters.AdClosedHandler(holder, media));
            adapter.interstitialAd.setOnAdErrorCallback(com.ixlavex.trailers.ui.player.adapters.AppnextErrorLogger.INSTANCE);
        }
        else if (holder.this$0.context.getString(R.string.startapp).equals(source)) {
            MediaAdapter adapter = holder.this$0;
            // Shows the adapter's StartApp ad. The display listener gets the adapter and media.
            // This branch relies only on the ad flag set at the start of the method.
            adapter.startAppAd.showAd(new com.ixlavex.trailers.ui.player.adapters.StartAppDisplayListener(adapter, media));
        }
        else if (holder.this$0.context.getString(R.string.unityads).equals(source)) {
            MediaAdapter adapter = holder.this$0;
            ((IxvaRiaMainPlayer) adapter.playerActivity).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setControllerVisible(false);

            // Shows the Unity interstitial placement. adapter.context is cast to
            // IxvaRiaMainPlayer, so the adapter must have been built with that activity as its
            // context, or the cast throws ClassCastException.
            UnityAds.show(
                    (IxvaRiaMainPlayer) adapter.context,
                    adapter.settingsManager.getSettings().getUnityInterstitialPlacementId(),
                    new com.ixlavex.trailers.ui.player.adapters.UnityAdsMediaShowListener(adapter, media)
            );
        }
        else if (holder.this$0.context.getString(R.string.admob).equals(source)) {
            MediaAdapter adapter = holder.this$0;
            ((IxvaRiaMainPlayer) adapter.playerActivity).setAdShowing(true);
            // Builds a default AdRequest with no extras. The load call below uses it.
            AdRequest request =
                    new AdRequest.Builder().build();
            // AdMob is only loaded here. What happens once loading succeeds or fails is left to
            // com.ixlavex.trailers.ui.player.adapters.AdMobInterstitialLoadCallback.
            InterstitialAd.load(
                    adapter.context,
                    adapter.settingsManager.getSettings().getAdUnitIdInterstitial(),
                    request,
                    new com.ixlavex.trailers.ui.player.adapters.AdMobInterstitialLoadCallback(adapter, media));
        }
        else if (holder.this$0.context.getString(R.string.facebook).equals(source)) {
            MediaAdapter adapter = holder.this$0;
            // Creates a new Facebook interstitial for the configured placement on each click. The
            // listener gets both the ad object and the media.
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getAdUnitIdFacebookInterstitial());
            com.ixlavex.trailers.ui.player.adapters.HostInterstitialAdListener listener = new com.ixlavex.trailers.ui.player.adapters.HostInterstitialAdListener(adapter, ad, media);
            // Loads the ad with a config that carries the listener. The load result is reported to
            // that listener.
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
        }
        else if (holder.this$0.context.getString(R.string.appodeal).equals(source)) {
            MediaAdapter adapter = holder.this$0;
            // Throws NullPointerException here, before registering anything, if the holder has no
            // adapter.
            Objects.requireNonNull(adapter);

            // Registers Appodeal interstitial callbacks bound to this adapter and media through a
            // static call, which replaces callbacks set from elsewhere. No show call is made in
            // this branch.
            Appodeal.setInterstitialCallbacks(new com.ixlavex.trailers.ui.player.adapters.HostInterstitialCallbacks(adapter, media));
        }
        // Closes the choice dialog after any branch, including when no network matched. It does
        // not wait for the asynchronous load or show callbacks started above.
        dialog.dismiss();
    }

    /**
     * Handles type 20 for a LiveTvAdapter row. It follows the same network dispatch as type 19,
     * but reaches the player activity through the adapter's callback field, and most branches also
     * hide the player controls. Vungle here loads the reward placement before playing it, and
     * Appnext shows the adapter's existing interstitialAd instead of creating one.
     */
    private final void showPlayerInterstitialAdAlt(View view) {

        // The type-20 constructor stored these exact types, so the casts hold.
        LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) this.host;
        Media media = (Media) item;
        Dialog dialog = (Dialog) extra;
        ((IxvaRiaMainPlayer) holder.this$0.callback).setAdShowing(true);
        String source = holder.this$0.settingsManager.getSettings().getAdNetwork();
        if (holder.this$0.context.getString(R.string.applovin).equals(source)) {
            ((IxvaRiaMainPlayer) holder.this$0.callback).setAdShowing(true);
            holder.this$0.maxInterstitialAd.showAd();
            holder.this$0.maxInterstitialAd.setListener(new com.ixlavex.trailers.ui.player.adapters.AppLovinHiddenListener(holder, media));
        } else if (holder.this$0.context.getString(R.string.vungle).equals(source)) {
            ((IxvaRiaMainPlayer) holder.this$0.callback).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) holder.this$0.context).getPlayerController()).setControllerVisible(false);

            // Requests a load of the reward placement with a callback built only from the holder.
            // It then immediately asks to play the same placement, and only the play callback
            // carries the media.
            Vungle.loadAd(holder.this$0.settingsManager.getSettings().getVungleRewardPlacement(), new com.ixlavex.trailers.ui.player.adapters.VungleNoOpLoadCallbackB(holder));
            Vungle.playAd(holder.this$0.settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new com.ixlavex.trailers.ui.player.adapters.VunglePlayAdCallback(holder, media));
        }
        else if (holder.this$0.context.getString(R.string.ironsource).equals(source)) {
            ((IxvaRiaMainPlayer) holder.this$0.callback).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) holder.this$0.context).getPlayerController()).setControllerVisible(false);
            IronSource.loadInterstitial();

            // Registers the live-TV interstitial listener through LevelPlayBridge, replacing any
            // listener set from another screen. The load is requested just before.
            IronSource.setLevelPlayInterstitialListener(LevelPlayBridge.interstitial(new com.ixlavex.trailers.ui.player.adapters.IronSourceInterstitialListener(holder, media)));

        } else if (holder.this$0.context.getString(R.string.appnext).equals(source)) {
            // Shows the adapter's existing Appnext interstitial. No instance is created or loaded
            // here, so interstitialAd must already be set on the adapter, or this throws
            // NullPointerException.
            holder.this$0.interstitialAd.showAd();

            // Uses the PLAYER_HANDLER constants of the moviedetails handlers. Type 7 uses the
            // NOTIFICATION_HANDLER constants of the same handler classes.
            holder.this$0.interstitialAd.setOnAdLoadedCallback(com.ixlavex.trailers.ui.moviedetails.NotificationAdLoadedHandler.PLAYER_HANDLER);
            holder.this$0.interstitialAd.setOnAdOpenedCallback(com.ixlavex.trailers.ui.moviedetails.NotificationAdOpenedHandler.PLAYER_HANDLER);
            holder.this$0.interstitialAd.setOnAdClickedCallback(com.ixlavex.trailers.ui.moviedetails.NotificationAdClickedHandler.PLAYER_HANDLER);
            // AdClosedHandler is built from the live-TV holder and media. The same class also
            // takes other holders, adapters and activities elsewhere in this listener.
            holder.this$0.interstitialAd.setOnAdClosedCallback(new com.ixlavex.trailers.ui.home.adapters.AdClosedHandler(holder, media));

            holder.this$0.interstitialAd.setOnAdErrorCallback(com.ixlavex.trailers.ui.player.adapters.AppnextErrorLogger.INSTANCE);
        }
        else if (holder.this$0.context.getString(R.string.startapp).equals(source)) {
            LiveTvAdapter adapter = holder.this$0;
            ((IxvaRiaMainPlayer) adapter.callback).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setControllerVisible(false);

            // Shows StartApp after setting the flag and hiding the controls. The display listener
            // gets the adapter and media.
            adapter.startAppAd.showAd(new com.ixlavex.trailers.ui.player.adapters.StartAppMediaListener(adapter, media));
        }
        else if (holder.this$0.context.getString(R.string.unityads).equals(source)) {
            LiveTvAdapter adapter = holder.this$0;
            ((IxvaRiaMainPlayer) adapter.callback).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setControllerVisible(false);

            // The live-TV adapter's context is cast to the player activity, which Unity uses as
            // the showing activity for the interstitial placement.
            UnityAds.show(
                    (IxvaRiaMainPlayer) adapter.context,
                    adapter.settingsManager.getSettings().getUnityInterstitialPlacementId(),
                    new com.ixlavex.trailers.ui.player.adapters.UnityMediaShowListener(adapter, media)
            );
        }
        else if (holder.this$0.context.getString(R.string.admob).equals(source)) {
            LiveTvAdapter adapter = holder.this$0;
            ((IxvaRiaMainPlayer) adapter.callback).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setControllerVisible(false);

            AdRequest request;

            request = new AdRequest.Builder().build();

            // Only loads the AdMob interstitial. PlayerAdLoadCallback receives the loaded ad or
            // the failure, along with the adapter and media.
            InterstitialAd.load(
                    adapter.context,
                    adapter.settingsManager.getSettings().getAdUnitIdInterstitial(),
                    request,
                    new com.ixlavex.trailers.ui.player.adapters.PlayerAdLoadCallback(adapter, media));
        }
        else if (holder.this$0.context.getString(R.string.facebook).equals(source)) {
            LiveTvAdapter adapter = holder.this$0;
            ((IxvaRiaMainPlayer) adapter.callback).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setControllerVisible(false);
            // Creates a new Facebook interstitial per click and loads it. The listener gets the
            // ad, the adapter and the media.
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getAdUnitIdFacebookInterstitial());
            com.ixlavex.trailers.ui.player.adapters.FacebookInterstitialListener listener = new com.ixlavex.trailers.ui.player.adapters.FacebookInterstitialListener(adapter, ad, media);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
        }
        else if (holder.this$0.context.getString(R.string.appodeal).equals(source)) {
            LiveTvAdapter adapter = holder.this$0;
            ((IxvaRiaMainPlayer) adapter.callback).setAdShowing(true);
            ((PlayerController) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setControllerVisible(false);

            // Registers Appodeal interstitial callbacks for this adapter and media after setting
            // the flag and hiding the controls.
            Appodeal.setInterstitialCallbacks(new com.ixlavex.trailers.ui.player.adapters.AppodealInterstitialListener(adapter, media));
        }
        // Closes the dialog whichever branch ran, even when no network matched.
        dialog.dismiss();
    }

    /**
     * Handles type 22 from the settings screen. It cancels the account's subscription with the
     * provider recorded on the user, then closes the dialog. The provider value must be exactly
     * "paypal" or "stripe"; a null, empty or other value cancels nothing, and the dialog is still
     * closed. Each cancel call runs on the RxJava io scheduler, and its result is delivered on the
     * Android main thread to an observer built from the activity.
     */
    private final void subscribeToPaymentProvider(View view) {
        SettingsActivity activity = (SettingsActivity) this.host;
        UserAuthInfo user = (UserAuthInfo) item;
        Dialog dialog = (Dialog) extra;
        // Fails fast with NullPointerException if the host activity is null, before the user is
        // read.
        Objects.requireNonNull(activity);
        // The check is case-sensitive. For example, a type of "Paypal" with a capital P matches
        // neither branch, so no request is sent.
        if (user.getSubscriptionType() != null && !user.getSubscriptionType().isEmpty() && user.getSubscriptionType().equals("paypal")) {
            // The observer receives the cancellation result on the main thread through observeOn,
            // so it can touch the activity's views.
            activity.authRepository.cancelPaypalSubscription()
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new com.ixlavex.trailers.ui.settings.SubscriptionEndCallback(activity));
        } else if (user.getSubscriptionType() != null && !user.getSubscriptionType().isEmpty() && user.getSubscriptionType().equals("stripe")) {
            activity.authRepository.cancelStripeSubscription()
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new com.ixlavex.trailers.ui.settings.SubscriptionEndObserver(activity));
        }
        // Closes the dialog whether or not a cancel request was sent.
        dialog.dismiss();
    }

    /**
     * Handles type 23 for the streaming details screen. It reads getRewardedAdNetwork, not
     * getAdNetwork, and starts a rewarded ad for the media, with several networks delegated to the
     * activity's own show methods. Only AppLovin is matched against a string resource. The other
     * branches compare with fixed literals, case-sensitive, so a setting of "vungle" in lower case
     * matches nothing.
     */
    private final void showStreamingRewardedAd(View view) {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.host;
        Media media = (Media) item;
        Dialog dialog = (Dialog) extra;

        String source = activity.settingsManager.getSettings().getRewardedAdNetwork();
        if (activity.getString(R.string.applovin).equals(source)) {
            // Shows the ad only if AppLovin reports it ready. When it is not ready, nothing is
            // shown, but the listener below is still attached for this media.
            if (activity.appLovinRewardedAd.isReady()) {
                activity.appLovinRewardedAd.showAd();
            }
            activity.appLovinRewardedAd.setListener(new com.ixlavex.trailers.ui.streaming.StreamingMaxRewardListener(activity, media));
        } else if ("Vungle".equals(source)) {
            activity.showVungleAd(media);
        } else if ("Ironsource".equals(source)) {
            // Shows the IronSource rewarded video for the configured placement name first, then
            // sets the rewarded listener through a static setter, which replaces any earlier one.
            IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(LevelPlayBridge.rewarded(new StreamingIronSourceRewardListener(activity, media)));
        } else if ("AppNext".equals(source)) {
            activity.showRewardedVideo(media);
        } else if ("StartApp".equals(source)) {
            activity.showStartAppRewardedAd(media);
        } else if ("UnityAds".equals(source)) {
            UnityAds.show(
                    activity,
                    activity.settingsManager.getSettings().getUnityRewardPlacementId(),
                    new StreamingUnityShowListener(activity, media)
            );
        } else if ("Admob".equals(source)) {
            activity.showRewardedAd(media);
        } else if ("Facebook".equals(source)) {
            activity.showInterstitialAd(media);
        } else if ("Appodeal".equals(source)) {
            // Asks Appodeal to show a rewarded video on this activity, then registers rewarded
            // callbacks bound to the activity and media.
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new com.ixlavex.trailers.ui.streaming.StreamingAppodealRewardListener(activity, media));
        } else if ("Auto".equals(source)) {
            // For "Auto", nextInt(7) returns a value from 0 to 6 on every click, and cases 0 to 6
            // each map to one network. Each of those networks is therefore picked with probability
            // 1 in 7. For example, a draw of 4 calls showVungleAd, and a draw of 6 goes to
            // IronSource.
            switch (new Random().nextInt(7)) {
                case 0:
                    activity.showStartAppRewardedAd(media);
                    break;
                case 1:
                    UnityAds.show(
                            activity,
                            activity.settingsManager.getSettings().getUnityRewardPlacementId(),
                            new StreamingUnityShowListener(activity, media)
                    );
                    break;
                case 2:
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new com.ixlavex.trailers.ui.streaming.StreamingAppodealRewardListener(activity, media));
                    break;
                case 3:
                    activity.showInterstitialAd(media);
                    break;
                case 4:
                    activity.showVungleAd(media);
                    break;
                case 5:
                    activity.showRewardedVideo(media);
                    break;
                case 6:
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(LevelPlayBridge.rewarded(new StreamingIronSourceRewardListener(activity, media)));
                    break;
                default:
                    activity.showRewardedAd(media);
                    break;
            }
        }

        // Closes the dialog after any network choice, including an unrecognised setting.
        dialog.dismiss();
    }

    @Override
    public final void onClick(View view) {
        // Each case casts host, item and extra to the types its constructor took and ends with
        // return, so no case falls into the next.
        switch (this.clickType) {
            case 0:
                // Type 0 forwards the dialog maker, the text view, the progress bar and the
                // clicked view to the static DialogMakerClicks.onSendClick.
                DialogMakerClicks.onSendClick((DialogMaker) this.host, (TextView) this.item, (ProgressBar) this.extra, view);
                return;
            case 1: {
                // Type 1 comes from the anime details screen. It decides whether the episode plays
                // directly, needs an ad, or is blocked by a premium warning.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.host;
                Media media = (Media) this.item;
                History history = (History) this.extra;
                Objects.requireNonNull(activity);
                // The checks run in order. Media premium 1 with user premium 1 loads the source.
                // Watch-to-unlock 1, media not premium and user premium 0 opens the subscribe
                // dialog. Watch-to-unlock 0 with free media loads. A premium user with free media
                // loads. Anything else warns. For example, media premium 1 with user premium 0
                // falls to the warning. getPremium() is unboxed with intValue(), so a null value
                // throws NullPointerException.
                if (media.getPremium() == 1 && activity.adManager.getUserInfo().getPremium().intValue() == 1) {
                    activity.sessionManager.getTokens();
                    activity.loadEpisodeSource(history, media);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && activity.adManager.getUserInfo().getPremium().intValue() == 0) {
                    // The subscribe dialog offers going pro or watching an ad. Its click listeners
                    // below carry the activity, history, media and the dialog itself.
                    final Dialog dialog = new Dialog(activity);
                    // Feature id 1 is Window.FEATURE_NO_TITLE. It must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    // Not cancelable, so back presses and outside touches do not close it. Only
                    // the buttons wired below do.
                    dialog.setCancelable(false);
                    // A transparent ColorDrawable replaces the window's default background.
                    dialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(0));
                    // Copies the current window attributes, then changes only gravity 80
                    // (Gravity.BOTTOM) and width and height -1 (MATCH_PARENT). These are applied
                    // after show.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow()
                            .getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // Go pro uses SharedItemClickListener with the activity and dialog. Watch ads
                    // uses RewardedAdClickListener with the history and media. Close uses
                    // AnimeDialogClickListener with code 3.
                    dialog.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new SharedItemClickListener(activity, dialog));
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new com.ixlavex.trailers.ui.animes.RewardedAdClickListener(activity, history, media, dialog));
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new AnimeDialogClickListener(dialog, 3));
                    dialog.show();
                    // Applies the full-screen, bottom-aligned attributes to the window of the
                    // dialog that is now showing.
                    dialog.getWindow()
                            .setAttributes(layoutParams);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    activity.loadEpisodeSource(history, media);
                } else if (activity.adManager.getUserInfo().getPremium().intValue() == 1 && media.getPremium() == 0) {
                    activity.loadEpisodeSource(history, media);
                } else {
                    // Reached by any combination the checks above do not cover, such as a premium
                    // episode for a non-premium user.
                    DialogHelper.showPremiumWarning(activity);
                }
                return;
            }
            case 2: {
                BrowserBookmarksAdapter.ViewHolder holder = (BrowserBookmarksAdapter.ViewHolder) this.host;
                BrowserBookmarksAdapter.ClickListener media2 = (BrowserBookmarksAdapter.ClickListener) this.item;
                BrowserBookmarkItem bookmarkItem = (BrowserBookmarkItem) this.extra;
                // Acts only when the row is not in selection mode and a click listener exists.
                // Otherwise the click does nothing here. The listener is cast to
                // BrowserBookmarksActivity, so any other listener type throws ClassCastException.
                if (!(holder.selectionMode || media2 == null)) {
                    Activity activity2 = (BrowserBookmarksActivity) media2;
                    // Returns the bookmark to the caller with RESULT_OK (-1), under the action
                    // "action_open_bookmark" and the extra "bookmark", then finishes the activity.
                    Intent intent = new Intent("action_open_bookmark");
                    intent.putExtra("bookmark", bookmarkItem);
                    activity2.setResult(-1, intent);
                    activity2.finish();
                }
                return;
            }
            case 3: {
                DownloadListAdapter.ViewHolder holder2 = (DownloadListAdapter.ViewHolder) this.host;
                DownloadItem downloadItem = (DownloadItem) this.item;
                Context context = (Context) this.extra;
                // Type 3 looks up the download row by the item's mediaId. Integer.parseInt throws
                // NumberFormatException if that id is not a decimal integer.
                androidx.lifecycle.LiveData<com.ixlavex.trailers.data.local.entity.Download> row = holder2.this$0.downloadRepository.downloadDao.getDownloadById(Integer.parseInt(downloadItem.info.mediaId));
                // Observes the row with the context cast to BaseActivity as the lifecycle owner,
                // so the observer stops when that activity is destroyed. The observer also
                // receives the LiveData itself.
                row.observe((BaseActivity) context, new DownloadItemObserver(holder2, context, downloadItem, row));
                return;
            }
            case 4: {
                final HomeFragment fragment = (HomeFragment) this.host;
                UserAuthInfo user = (UserAuthInfo) this.item;
                Dialog dialog2 = (Dialog) this.extra;
                Objects.requireNonNull(fragment);
                // The negated condition equals "type is non-null, non-empty and exactly "paypal"".
                // The next branch applies the same test to "stripe".
                if (!(user.getSubscriptionType() == null || user.getSubscriptionType().isEmpty() || !user.getSubscriptionType().equals("paypal"))) {
                    fragment.authRepository.cancelPaypalSubscription().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HomePaypalCancelObserver(fragment));
                } else if (!(user.getSubscriptionType() == null || user.getSubscriptionType().isEmpty() || !user.getSubscriptionType().equals("stripe"))) {
                    fragment.authRepository.cancelStripeSubscription().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HomeStripeCancelObserver(fragment));
                } else {
                    // Any other value, including null, empty or a different spelling, still sends
                    // a PayPal cancellation, observed by HomeDefaultCancelObserver. For example, a
                    // type of "Stripe" with a capital S ends up here.
                    fragment.authRepository.cancelPaypalSubscription().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HomeDefaultCancelObserver(fragment));
                }
                // Closes the dialog right after the request is subscribed, without waiting for its
                // result.
                dialog2.dismiss();
                return;
            }
            case 5: {
                TextView text = (TextView) this.item;
                Button button = (Button) this.host;
                ImageButton button2 = (ImageButton) this.extra;
                // Type 5 makes the text view VISIBLE (0) and sets the button and image button to
                // GONE (8), so they stop taking space in the layout.
                text.setVisibility(0);
                button.setVisibility(8);
                button2.setVisibility(8);
                return;
            }
            case 6: {
                LatestEpisodesAdapter.LatestEpisodesViewHolder holder3 = (LatestEpisodesAdapter.LatestEpisodesViewHolder) this.host;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                Dialog dialog3 = (Dialog) this.extra;
                // Type 6 comes from a latest-episodes row. It shows a rewarded ad on the network
                // named by getAdNetwork and passes the episode to that network's listener.
                String source = holder3.this$0.settingsManager.getSettings().getAdNetwork();
                if (holder3.this$0.context.getString(R.string.applovin).equals(source)) {
                    // Gets the AppLovin rewarded ad for the reward unit, stores it on the adapter
                    // and requests a load. showAd runs only if isReady is true at this moment. The
                    // listener is attached in either case.
                    holder3.this$0.maxRewardedAd = MaxRewardedAd.getInstance(holder3.this$0.settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) holder3.this$0.context);
                    holder3.this$0.maxRewardedAd.loadAd();
                    if (holder3.this$0.maxRewardedAd.isReady()) {
                        holder3.this$0.maxRewardedAd.showAd();
                    }
                    holder3.this$0.maxRewardedAd.setListener(new com.ixlavex.trailers.ui.home.adapters.RewardedLatestEpisodeListener(holder3, episode));
                } else if (holder3.this$0.context.getString(R.string.vungle).equals(source)) {
                    // Requests a Vungle load of the reward placement, then asks to play the same
                    // placement at once. Only the play listener carries the episode.
                    Vungle.loadAd(holder3.this$0.settingsManager.getSettings().getVungleRewardPlacement(), new com.ixlavex.trailers.ui.home.adapters.NoOpAdLoadCallbackB(holder3));
                    Vungle.playAd(holder3.this$0.settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new EpisodeVunglePlayListener(holder3, episode));
                } else if (holder3.this$0.context.getString(R.string.ironsource).equals(source)) {
                    // Requests a rewarded-video load, shows the configured placement, then
                    // replaces the static rewarded listener with one bound to this holder and
                    // episode.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(holder3.this$0.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(LevelPlayBridge.rewarded(new EpisodeIronSourceRewardListener(holder3, episode)));
                } else if (holder3.this$0.context.getString(R.string.appnext).equals(source)) {
                    // With no Appnext placement id configured, nothing happens in this branch
                    // except the dialog closing below.
                    if (holder3.this$0.settingsManager.getSettings().getAppNextPlacementId() != null) {
                        LatestEpisodesAdapter adapter = holder3.this$0;
                        // A new RewardedVideo replaces any previous one on the adapter. It is
                        // loaded and shown through the adapter field before its callbacks are
                        // attached.
                        adapter.rewardedVideo = new RewardedVideo(adapter.context, adapter.settingsManager.getSettings().getAppNextPlacementId());
                        holder3.this$0.rewardedVideo.loadAd();
                        holder3.this$0.rewardedVideo.showAd();
                        holder3.this$0.rewardedVideo.setOnAdLoadedCallback(com.ixlavex.trailers.ui.home.adapters.AdLoadedCallback.firstCallback);
                        holder3.this$0.rewardedVideo.setOnAdOpenedCallback(com.ixlavex.trailers.ui.home.adapters.AdOpenedListener.KIND_ZERO);
                        holder3.this$0.rewardedVideo.setOnAdClickedCallback(com.ixlavex.trailers.ui.home.adapters.AdClickListener.FIRST);
                        // Only the close and error callbacks are built from this holder. The
                        // loaded, opened and clicked callbacks are shared constants.
                        holder3.this$0.rewardedVideo.setOnAdClosedCallback(new com.ixlavex.trailers.ui.home.adapters.AdClosedHandler(holder3, episode));
                        holder3.this$0.rewardedVideo.setOnAdErrorCallback(new com.ixlavex.trailers.ui.home.adapters.AdErrorHandler(holder3));
                        // The video-ended callback does nothing.
                        holder3.this$0.rewardedVideo.setOnVideoEndedCallback(() -> { });
                    }
                } else if (holder3.this$0.context.getString(R.string.startapp).equals(source)) {
                    // Loads the adapter's StartApp ad, then shows it with a display callback bound
                    // to this holder and episode.
                    holder3.this$0.startAppAd.loadAd();
                    holder3.this$0.startAppAd.showAd(new com.ixlavex.trailers.ui.home.adapters.AdDisplayCallback(holder3, episode));
                } else if (holder3.this$0.context.getString(R.string.unityads).equals(source)) {
                    LatestEpisodesAdapter adapter2 = holder3.this$0;
                    // Passes the holder's binding adapter position. RecyclerView returns
                    // NO_POSITION (-1) from getBindingAdapterPosition when the holder is not
                    // currently bound.
                    UnityAds.show((BaseActivity) adapter2.context, adapter2.settingsManager.getSettings().getUnityRewardPlacementId(), new com.ixlavex.trailers.ui.home.adapters.EpisodeUnityAdListener(holder3, episode, holder3.getBindingAdapterPosition()));
                } else if (holder3.this$0.context.getString(R.string.admob).equals(source)) {
                    LatestEpisodesAdapter adapter3 = holder3.this$0;
                    // A null rewardedAd on the adapter means no rewarded ad is held. The user sees
                    // a short toast and no ad is shown.
                    if (adapter3.rewardedAd == null) {
                        Toast.makeText(adapter3.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        com.google.android.gms.ads.FullScreenContentCallback fullScreenCallback = new com.ixlavex.trailers.ui.home.adapters.EpisodeFullScreenCallback(holder3);
                        // MainDispatchListener is also used as an RxJava Action in the favourites
                        // cases. Here, built from the episode holder and episode, it acts as the
                        // reward listener.
                        com.google.android.gms.ads.OnUserEarnedRewardListener rewardListener = new com.ixlavex.trailers.ui.downloadmanager.ui.main.MainDispatchListener(holder3, episode);
                        // The served SDK reports opening, reward and closing to one callback, which passes them on.
                        holder3.this$0.rewardedAd.show((BaseActivity) holder3.this$0.context, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
                            @Override
                            public void onRewardedAdOpened() {
                                fullScreenCallback.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                rewardListener.onUserEarnedReward(rewardItem);
                            }

                            @Override
                            public void onRewardedAdClosed() {
                                fullScreenCallback.onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onRewardedAdFailedToShow(int errorCode) {
                                // Wraps the int error code into an AdError with a fixed message
                                // and the "com.google.android.gms.ads" domain. The full-screen
                                // failure path always gets an error object.
                                fullScreenCallback.onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError(errorCode, "Failed to show", "com.google.android.gms.ads"));
                            }
                        });
                    }
                } else if (holder3.this$0.context.getString(R.string.facebook).equals(source)) {
                    LatestEpisodesAdapter adapter4 = holder3.this$0;
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(adapter4.context, adapter4.settingsManager.getSettings().getAdUnitIdFacebookInterstitial());
                    com.ixlavex.trailers.ui.home.adapters.InterstitialAdHandler listener = new com.ixlavex.trailers.ui.home.adapters.InterstitialAdHandler(holder3, ad, episode);
                    // Loads a new Facebook interstitial per click. The handler gets the holder,
                    // the ad and the episode.
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if (holder3.this$0.context.getString(R.string.appodeal).equals(source)) {
                    // Asks Appodeal for a rewarded video on the adapter's context cast to
                    // BaseActivity, then registers callbacks for this episode.
                    Appodeal.show((BaseActivity) holder3.this$0.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeAppodealCallbacks(holder3, episode));
                }
                // Closes the dialog after any network branch, including when none matched.
                dialog3.dismiss();
                return;
            }
            case 7: {
                MovieNotificationLaunchActivity activity3 = (MovieNotificationLaunchActivity) this.host;
                Media media2 = (Media) this.item;
                Dialog dialog4 = (Dialog) this.extra;
                // Type 7 comes from the screen opened by a movie notification. It uses
                // getRewardedAdNetwork and matches every network against string resources, unlike
                // type 23, which mostly uses literals.
                String source = activity3.settingsManager.getSettings().getRewardedAdNetwork();
                if (activity3.getString(R.string.applovin).equals(source)) {
                    // Shows only when ready. The listener with this media is attached either way.
                    if (activity3.applovinRewardedAd.isReady()) {
                        activity3.applovinRewardedAd.showAd();
                    }
                    activity3.applovinRewardedAd.setListener(new com.ixlavex.trailers.ui.moviedetails.AppLovinRewardListener(activity3, media2));
                } else if (activity3.getString(R.string.vungle).equals(source)) {
                    // Loads and then immediately plays the Vungle reward placement. The load
                    // callback holds only the activity, and the play callback holds the media.
                    Vungle.loadAd(activity3.settingsManager.getSettings().getVungleRewardPlacement(), new com.ixlavex.trailers.ui.moviedetails.VungleNotificationLoadCallback(activity3));
                    Vungle.playAd(activity3.settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new com.ixlavex.trailers.ui.moviedetails.VunglePlayCallback(activity3, media2));
                } else if (activity3.getString(R.string.ironsource).equals(source)) {
                    IronSource.showRewardedVideo(activity3.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    // The listener is passed directly, without LevelPlayBridge, so
                    // IronSourceNotificationRewardListener itself must be of the LevelPlay
                    // rewarded listener type the setter takes.
                    IronSource.setLevelPlayRewardedVideoListener(new com.ixlavex.trailers.ui.moviedetails.IronSourceNotificationRewardListener(activity3, media2));
                } else if (activity3.getString(R.string.appnext).equals(source)) {
                    // A local RewardedVideo is created, loaded and shown. The close callback gets
                    // the activity and media, and the error callback gets only the activity.
                    RewardedVideo video = new RewardedVideo(activity3, activity3.settingsManager.getSettings().getAppNextPlacementId());
                    video.loadAd();
                    video.showAd();
                    video.setOnAdLoadedCallback(com.ixlavex.trailers.ui.moviedetails.NotificationAdLoadedHandler.NOTIFICATION_HANDLER);
                    video.setOnAdOpenedCallback(com.ixlavex.trailers.ui.moviedetails.NotificationAdOpenedHandler.NOTIFICATION_HANDLER);
                    video.setOnAdClickedCallback(com.ixlavex.trailers.ui.moviedetails.NotificationAdClickedHandler.NOTIFICATION_HANDLER);
                    video.setOnAdClosedCallback(new com.ixlavex.trailers.ui.home.adapters.AdClosedHandler(activity3, media2));
                    video.setOnAdErrorCallback(new com.ixlavex.trailers.ui.home.adapters.AdErrorHandler(activity3));
                    video.setOnVideoEndedCallback(() -> { });
                } else if (activity3.getString(R.string.startapp).equals(source)) {
                    throw null;
                } else if (activity3.getString(R.string.unityads).equals(source)) {
                    // Shows the Unity reward placement on this activity. The callback gets the
                    // activity and media.
                    UnityAds.show(activity3, activity3.settingsManager.getSettings().getUnityRewardPlacementId(), new com.ixlavex.trailers.ui.moviedetails.UnityAdsShowCallback(activity3, media2));
                } else if (activity3.getString(R.string.admob).equals(source)) {
                    // A null admobRewardedAd shows a short toast instead of an ad.
                    if (activity3.admobRewardedAd == null) {
                        Toast.makeText(activity3, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        com.google.android.gms.ads.FullScreenContentCallback fullScreenCallback = new com.ixlavex.trailers.ui.moviedetails.RewardedAdCallback(activity3);
                        // The reward listener is built from the activity, the media and the value
                        // 0. The callback wrapper below forwards the SDK's reward event to it.
                        com.google.android.gms.ads.OnUserEarnedRewardListener rewardListener = new com.ixlavex.trailers.ui.moviedetails.NotificationRewardListener(activity3, media2, 0);
                        // The served SDK reports opening, reward and closing to one callback, which passes them on.
                        activity3.admobRewardedAd.show(activity3, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
                            @Override
                            public void onRewardedAdOpened() {
                                fullScreenCallback.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                rewardListener.onUserEarnedReward(rewardItem);
                            }

                            @Override
                            public void onRewardedAdClosed() {
                                fullScreenCallback.onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onRewardedAdFailedToShow(int errorCode) {
                                fullScreenCallback.onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError(errorCode, "Failed to show", "com.google.android.gms.ads"));
                            }
                        });
                    }
                } else if (activity3.getString(R.string.appodeal).equals(source)) {
                    // Shows an Appodeal rewarded video on this activity, then registers callbacks
                    // bound to the activity and media.
                    Appodeal.show(activity3, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new com.ixlavex.trailers.ui.moviedetails.MovieNotificationRewardListener(activity3, media2));
                } else if (activity3.getString(R.string.facebook).equals(source)) {
                    // Creates and loads a new Facebook interstitial. The listener gets the
                    // activity, the ad and the media.
                    com.facebook.ads.InterstitialAd ad2 = new com.facebook.ads.InterstitialAd(activity3, activity3.settingsManager.getSettings().getAdUnitIdFacebookInterstitial());
                    com.ixlavex.trailers.ui.moviedetails.FacebookInterstitialListener listener2 = new com.ixlavex.trailers.ui.moviedetails.FacebookInterstitialListener(activity3, ad2, media2);
                    ad2.loadAd(ad2.buildLoadAdConfig().withAdListener(listener2).build());
                }
                // Closes the dialog after any branch.
                dialog4.dismiss();
                return;
            }
            case 8: {
                MovieDownloadAdapter.DownloadViewHolder holder4 = (MovieDownloadAdapter.DownloadViewHolder) this.host;
                StreamLink stream = (StreamLink) this.item;
                Dialog dialog5 = (Dialog) this.extra;
                Objects.requireNonNull(holder4);
                // Starts the download with the stream object and its link. requireNonNull above
                // throws first if the holder is null.
                holder4.startDownload(stream, stream.getLink());
                dialog5.dismiss();
                return;
            }
            case 9: {
                AnimesAdapter.AnimesViewHolder holder5 = (AnimesAdapter.AnimesViewHolder) this.host;
                Animes animes = (Animes) this.item;
                Dialog dialog6 = (Dialog) this.extra;
                // The work runs on the io scheduler, and its Disposable is added to the adapter's
                // CompositeDisposable, so disposing that container cancels it.
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = holder5.adapter.disposables;
                // MainDispatchListener, built from the holder and the anime, is the Action run by
                // CompletableFromAction. subscribe() takes no error consumer, so an error from it
                // goes to RxJavaPlugins' global error handler.
                disposables.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new MainDispatchListener(holder5, animes)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                dialog6.dismiss();
                return;
            }
            // Removes a favorite anime by id. The observer is applied after the scheduling calls
            // in this chain.
            case 10: {
                com.ixlavex.trailers.ui.mylist.MediaAdapter.MediaViewHolder holder6 = (com.ixlavex.trailers.ui.mylist.MediaAdapter.MediaViewHolder) this.host;
                Media media3 = (Media) this.item;
                Dialog dialog7 = (Dialog) this.extra;
                // AuthRepository.fetchMedia is the DELETE anime/removefromfav/{id} call: this tab lists animes.
                holder6.adapter.favouriteRepository.fetchMedia(media3.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RemoveFromWatchlistObserver(holder6));
                // The dialog closes immediately, before the delete response arrives on the main
                // thread.
                dialog7.dismiss();
                // Posts DeferredAction for this holder on the main looper 300 ms after the click.
                // It runs whether or not the delete has finished by then.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(holder6), 300);
                return;
            }
            case 11: {
                SeriesAdapter.SeriesViewHolder holder7 = (SeriesAdapter.SeriesViewHolder) this.host;
                Series series = (Series) this.item;
                Dialog dialog8 = (Dialog) this.extra;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables2 = holder7.adapter.disposables;
                // Same pattern as type 9 for a series: the Action runs on io, and its Disposable
                // joins the adapter's container.
                disposables2.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new MainDispatchListener(holder7, series)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                dialog8.dismiss();
                return;
            }
            case 12: {
                MoviesAdapter.MoviesViewHolder holder8 = (MoviesAdapter.MoviesViewHolder) this.host;
                Media media4 = (Media) this.item;
                Dialog dialog9 = (Dialog) this.extra;
                // AuthRepository.fetchMediaDetails is the DELETE serie/removefromfav/{id} call.
                holder8.adapter.accountRepository.fetchMediaDetails(media4.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new MediaRemovedObserver(holder8));
                // Closes the dialog right away. The DeferredAction for this holder follows on the
                // main thread after 300 ms, independent of the request.
                dialog9.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(holder8), 300);
                return;
            }
            case 13: {
                StreamAdapter.StreamViewHolder holder9 = (StreamAdapter.StreamViewHolder) this.host;
                Stream stream2 = (Stream) this.item;
                Dialog dialog10 = (Dialog) this.extra;
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables3 = holder9.adapter.disposables;
                // Same pattern as types 9 and 11 for a stream row. The Action is built from the
                // holder and the stream.
                disposables3.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new MainDispatchListener(holder9, stream2)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                dialog10.dismiss();
                return;
            }
            case 14: {
                StreamMediaAdapter.StreamMediaViewHolder holder10 = (StreamMediaAdapter.StreamMediaViewHolder) this.host;
                Media media5 = (Media) this.item;
                Dialog dialog11 = (Dialog) this.extra;
                // The media id is passed straight to the API as the favourite to remove.
                String id = media5.getId();
                // The stream favourites live on the server: this is its DELETE streaming/removefromfav/{id}.
                holder10.adapter.favouriteRepository.primaryApi.removeStreamingFromFavorites(id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new StreamRemoveFromWatchlistObserver(holder10));
                dialog11.dismiss();
                // As in types 10 and 12, DeferredAction runs 300 ms later on the main thread,
                // regardless of the request's progress.
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(holder10), 300);
                return;
            }
            case 15: {
                PlansAdapter.PlanViewHolder holder11 = (PlansAdapter.PlanViewHolder) this.host;
                Context context2 = (Context) this.item;
                Plan plan = (Plan) this.extra;
                // Reads the default payment setting through the holder's bound PlansAdapter. "All"
                // opens the general payment screen, "Paypal" the PayPal one if a client id is set,
                // and "Stripe" the Stripe one. Any other value, including null, does nothing. The
                // plan travels as the "payment" extra.
                String source = ((PlansAdapter) holder11.getBindingAdapter()).manager.getSettings().getDefaultPayment();
                if ("All".equals(source)) {
                    Intent intent = new Intent(context2, Payment.class);
                    intent.putExtra("payment", plan);
                    context2.startActivity(intent);
                } else if ("Paypal".equals(source)) {
                    // A null PayPal client id opens a warning dialog instead of the PayPal screen.
                    if (((PlansAdapter) holder11.getBindingAdapter()).manager.getSettings().getPaypalClientId() != null) {
                        Intent intent2 = new Intent(context2, PaymentPaypal.class);
                        intent2.putExtra("payment", plan);
                        context2.startActivity(intent2);
                    } else {
                        boolean dialogShown = DialogHelper.dialogShown;
                        // The warning dialog is cancelable, has no title (feature 1) and a
                        // transparent background, and is sized WRAP_CONTENT (-2) both ways once
                        // shown.
                        Dialog dialog = new Dialog(context2);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_paypal_warning);
                        dialog.setCancelable(true);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.width = -2;
                        layoutParams.height = -2;
                        // Both buttons close the dialog through DialogDismissListener, with codes
                        // 25 and 26.
                        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog, 25));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 26));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                } else if ("Stripe".equals(source)) {
                    // Stripe opens its payment screen with no extra check on configuration here.
                    Intent intent3 = new Intent(context2, PaymentStripe.class);
                    intent3.putExtra("payment", plan);
                    context2.startActivity(intent3);
                }
                return;
            }
            case 16: {
                IxvaRiaMainPlayer activity5 = (IxvaRiaMainPlayer) this.host;
                Media media6 = (Media) this.item;
                Dialog dialog12 = (Dialog) this.extra;
                // Type 16 is started from the player activity itself. It reads getAdNetwork and
                // checks Unity first.
                String source = activity5.settingsManager.getSettings().getAdNetwork();
                if (activity5.getString(R.string.unityads).equals(source)) {
                    UnityAds.show(
                            activity5,
                            activity5.settingsManager.getSettings().getUnityInterstitialPlacementId(),
                            new com.ixlavex.trailers.ui.player.activities.UnityAdShowListener(activity5, media6)
                    );
                } else if (activity5.getString(R.string.applovin).equals(source)) {
                    activity5.maxInterstitialAd.showAd();
                    activity5.maxInterstitialAd.setListener(new com.ixlavex.trailers.ui.player.activities.AppLovinAdListener(activity5, media6));
                } else if (activity5.getString(R.string.vungle).equals(source)) {
                    // This branch loads and plays the Vungle interstitial placement, where the
                    // adapter-based branches use the reward placement.
                    Vungle.loadAd(activity5.settingsManager.getSettings().getVungleInterstitialPlacement(), new com.ixlavex.trailers.ui.player.activities.VungleLoadCallback(activity5));
                    Vungle.playAd(activity5.settingsManager.getSettings().getVungleInterstitialPlacement(), new AdConfig(), new com.ixlavex.trailers.ui.player.activities.VunglePlayCallback(activity5, media6));
                }
                else if (activity5.getString(R.string.ironsource).equals(source)) {

                    // Requests an interstitial load, then replaces the static LevelPlay
                    // interstitial listener with one bound to this activity and media.
                    IronSource.loadInterstitial();

                    IronSource.setLevelPlayInterstitialListener(LevelPlayBridge.interstitial(new com.ixlavex.trailers.ui.player.activities.IronSourceInterstitialListener(activity5, media6)));
                }
                else if (activity5.getString(R.string.appnext).equals(source)) {

                    // A new local Appnext interstitial is loaded and shown per click. The close
                    // callback is the only one tied to the media.
                    Interstitial interstitial = new Interstitial(activity5, activity5.settingsManager.getSettings().getAppNextPlacementId());

                    interstitial.loadAd();
                    interstitial.showAd();

                    interstitial.setOnAdLoadedCallback(com.ixlavex.trailers.ui.player.activities.AdLoadedListener.defaultInstance);
                    interstitial.setOnAdOpenedCallback(com.ixlavex.trailers.ui.player.activities.AdOpenedListener.defaultInstance);
                    interstitial.setOnAdClickedCallback(com.ixlavex.trailers.ui.player.activities.AdClickListener.first);
                    interstitial.setOnAdClosedCallback(new com.ixlavex.trailers.ui.home.adapters.AdClosedHandler(activity5, media6));
                    interstitial.setOnAdErrorCallback(com.ixlavex.trailers.ui.player.activities.AdErrorListener.defaultInstance);
                }
                else if (activity5.getString(R.string.startapp).equals(source)) {
                    // Shows the activity's StartApp ad with a listener for this media.
                    activity5.startAppAd.showAd(new com.ixlavex.trailers.ui.player.activities.StartAppAdDisplayListener(activity5, media6));
                } else if (activity5.getString(R.string.admob).equals(source)) {
                    AdRequest request;

                    request = new AdRequest.Builder().build();

                    // AdMob is only loaded here. com.ixlavex.trailers.ui.player.activities.InterstitialLoadCallback receives the outcome.
                    InterstitialAd.load(
                            activity5,
                            activity5.settingsManager.getSettings().getAdUnitIdInterstitial(),
                            request,
                            new com.ixlavex.trailers.ui.player.activities.InterstitialLoadCallback(activity5, media6));
                }
                else if (activity5.getString(R.string.appodeal).equals(source)) {
                    // Shows an Appodeal interstitial, then registers interstitial callbacks bound
                    // to the activity and media.
                    Appodeal.show(activity5, Appodeal.INTERSTITIAL);

                    Appodeal.setInterstitialCallbacks(new com.ixlavex.trailers.ui.player.activities.AppodealInterstitialListener(activity5, media6));
                }
                else if (activity5.getString(R.string.facebook).equals(source)) {

                    // Creates and loads a new Facebook interstitial. The listener gets the
                    // activity, the ad and the media.
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity5, activity5.settingsManager.getSettings().getAdUnitIdFacebookInterstitial());
                    com.ixlavex.trailers.ui.player.activities.FacebookInterstitialListener listener = new com.ixlavex.trailers.ui.player.activities.FacebookInterstitialListener(activity5, ad, media6);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                }
                // Closes the dialog after any branch.
                dialog12.dismiss();
                return;
            }
            case 17: {
                MediaPagingAdapter.MediaViewHolder holder12 = (MediaPagingAdapter.MediaViewHolder) this.host;
                Media media7 = (Media) this.item;
                Dialog dialog13 = (Dialog) this.extra;
                ((IxvaRiaMainPlayer) holder12.this$0.playerHost).setAdShowing(true);
                String source = holder12.this$0.configManager.getSettings().getAdNetwork();
                if (holder12.this$0.context.getString(R.string.applovin).equals(source)) {
                    holder12.this$0.applovinAd.showAd();

                    // The listener replaces whatever listener this adapter-wide AppLovin ad had
                    // from an earlier row.
                    holder12.this$0.applovinAd.setListener(new com.ixlavex.trailers.ui.player.adapters.AppLovinAdListener(holder12, media7));
                } else if (holder12.this$0.context.getString(R.string.vungle).equals(source)) {

                    // Loads the reward placement with an empty callback for the holder, then plays
                    // it with the callback that carries the media.
                    Vungle.loadAd(holder12.this$0.configManager.getSettings().getVungleRewardPlacement(), new com.ixlavex.trailers.ui.player.adapters.EmptyVungleLoadCallback(holder12));

                    Vungle.playAd(holder12.this$0.configManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new com.ixlavex.trailers.ui.player.adapters.VunglePlayAdEndCallback(holder12, media7));
                }
                else if (holder12.this$0.context.getString(R.string.ironsource).equals(source)) {

                    IronSource.loadInterstitial();

                    IronSource.setLevelPlayInterstitialListener(LevelPlayBridge.interstitial(new com.ixlavex.trailers.ui.player.adapters.IronSourceCloseListener(holder12, media7)));
                }
                else if (holder12.this$0.context.getString(R.string.appnext).equals(source)) {

                    // Replaces the adapter's appnextAd with a new Interstitial on every click,
                    // then loads and shows it.
                    holder12.this$0.appnextAd = new Interstitial(holder12.this$0.context, holder12.this$0.configManager.getSettings().getAppNextPlacementId());

                    holder12.this$0.appnextAd.loadAd();
                    holder12.this$0.appnextAd.showAd();

                    holder12.this$0.appnextAd.setOnAdLoadedCallback(com.ixlavex.trailers.ui.player.adapters.AppnextLoadedListener.INSTANCE);
                    holder12.this$0.appnextAd.setOnAdOpenedCallback(com.ixlavex.trailers.ui.player.adapters.AppnextOpenedListener.INSTANCE);
                    holder12.this$0.appnextAd.setOnAdClickedCallback(com.ixlavex.trailers.ui.player.adapters.NoOpAppnextClickListener.INSTANCE);
                    holder12.this$0.appnextAd.setOnAdClosedCallback(new com.ixlavex.trailers.ui.home.adapters.AdClosedHandler(holder12, media7));
                    holder12.this$0.appnextAd.setOnAdErrorCallback(com.ixlavex.trailers.ui.player.adapters.AppnextErrorLogger.INSTANCE);
                }
                else if (holder12.this$0.context.getString(R.string.startapp).equals(source)) {

                    // Shows StartApp with a display listener bound to this holder and media.
                    holder12.this$0.startAppAd.showAd(new com.ixlavex.trailers.ui.player.adapters.StartAppAnimeGenreDisplayListener(holder12, media7));
                }
                else if (holder12.this$0.context.getString(R.string.unityads).equals(source)) {

                    ((IxvaRiaMainPlayer) holder12.this$0.playerHost).setAdShowing(true);
                    ((PlayerController) ((IxvaRiaMainPlayer) holder12.this$0.context).getPlayerController()).setControllerVisible(false);

                    // The Unity branch also hides the player controls. The adapter's context must
                    // be the player activity for the cast to succeed.
                    UnityAds.show(
                            (IxvaRiaMainPlayer) holder12.this$0.context,
                            holder12.this$0.configManager.getSettings().getUnityInterstitialPlacementId(),
                            new com.ixlavex.trailers.ui.player.adapters.UnityAnimeGenreShowListener(holder12, media7)
                    );
                }
                else if (holder12.this$0.context.getString(R.string.admob).equals(source)) {
                    AdRequest request;

                    request = new AdRequest.Builder().build();
                    ((IxvaRiaMainPlayer) holder12.this$0.playerHost).setAdShowing(true);

                    // Only loads the AdMob interstitial. MediaAdLoadCallback receives the outcome
                    // with the holder and media.
                    InterstitialAd.load(
                            holder12.this$0.context,
                            holder12.this$0.configManager.getSettings().getAdUnitIdInterstitial(),
                            request,
                            new com.ixlavex.trailers.ui.player.adapters.MediaAdLoadCallback(holder12, media7));
                }
                else if (holder12.this$0.context.getString(R.string.facebook).equals(source)) {
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(holder12.this$0.context, holder12.this$0.configManager.getSettings().getAdUnitIdFacebookInterstitial());
                    com.ixlavex.trailers.ui.player.adapters.MediaInterstitialAdListener listener = new com.ixlavex.trailers.ui.player.adapters.MediaInterstitialAdListener(holder12, ad, media7);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                }
                else if (holder12.this$0.context.getString(R.string.appodeal).equals(source)) {

                    // Registers Appodeal interstitial callbacks for this holder and media. No show
                    // call is made in this branch.
                    Appodeal.setInterstitialCallbacks(new com.ixlavex.trailers.ui.player.adapters.MediaInterstitialCallbacks(holder12, media7));
                }
                dialog13.dismiss();
                return;
            }
            case 18: {
                SeriesMediaPagingAdapter.MediaViewHolder holder13 = (SeriesMediaPagingAdapter.MediaViewHolder) this.host;
                Media media8 = (Media) this.item;
                Dialog dialog2 = (Dialog) this.extra;
                ((IxvaRiaMainPlayer) holder13.this$0.activity).setAdShowing(true);
                // Type 18 serves a SeriesMediaPagingAdapter row. The ad flag is set on the
                // adapter's activity before the network is read.
                String source2 = holder13.this$0.settingsManager.getSettings().getAdNetwork();
                if (holder13.this$0.context.getString(R.string.applovin).equals(source2)) {

                    holder13.this$0.applovinInterstitial.showAd();

                    holder13.this$0.applovinInterstitial.setListener(new com.ixlavex.trailers.ui.player.adapters.AppLovinMediaListener(holder13, media8));
                } else if (holder13.this$0.context.getString(R.string.vungle).equals(source2)) {

                    // Plays the reward placement directly. The callback gets the holder and media.
                    Vungle.playAd(holder13.this$0.settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new com.ixlavex.trailers.ui.player.adapters.VunglePlayCallback(holder13, media8));
                }
                else if (holder13.this$0.context.getString(R.string.ironsource).equals(source2)) {
                    SeriesMediaPagingAdapter adapter = holder13.this$0;
                    // Throws NullPointerException here if the holder has no adapter, before the
                    // IronSource calls.
                    Objects.requireNonNull(adapter);

                    IronSource.loadInterstitial();

                    IronSource.setLevelPlayInterstitialListener(LevelPlayBridge.interstitial(new com.ixlavex.trailers.ui.player.adapters.IronSourceMediaListener(adapter, media8)));
                }
                else if (holder13.this$0.context.getString(R.string.appnext).equals(source2)) {

                    // Shows the adapter's existing appnextInterstitial without creating or loading
                    // one here, so that field must already be set, or this throws
                    // NullPointerException.
                    holder13.this$0.appnextInterstitial.showAd();

                    holder13.this$0.appnextInterstitial.setOnAdLoadedCallback(com.ixlavex.trailers.ui.player.adapters.AppnextLoadedListener.INSTANCE);
                    holder13.this$0.appnextInterstitial.setOnAdOpenedCallback(com.ixlavex.trailers.ui.player.adapters.AppnextOpenedListener.INSTANCE);
                    holder13.this$0.appnextInterstitial.setOnAdClickedCallback(com.ixlavex.trailers.ui.player.adapters.NoOpAppnextClickListener.INSTANCE);
                    // The close handler is built from the adapter and media, not the holder as in
                    // types 17 and 19.
                    holder13.this$0.appnextInterstitial.setOnAdClosedCallback(new com.ixlavex.trailers.ui.home.adapters.AdClosedHandler(holder13.this$0, media8));

                    holder13.this$0.appnextInterstitial.setOnAdErrorCallback(com.ixlavex.trailers.ui.player.adapters.AppnextErrorLogger.INSTANCE);
                }
                else if (holder13.this$0.context.getString(R.string.startapp).equals(source2)) {
                    SeriesMediaPagingAdapter adapter = holder13.this$0;
                    adapter.startAppAd.showAd(new com.ixlavex.trailers.ui.player.adapters.StartAppMediaDisplayListener(adapter, media8));
                } else if (holder13.this$0.context.getString(R.string.unityads).equals(source2)) {
                    SeriesMediaPagingAdapter adapter = holder13.this$0;

                    ((IxvaRiaMainPlayer) adapter.activity).setAdShowing(true);
                    ((PlayerController) ((IxvaRiaMainPlayer) adapter.context).getPlayerController()).setControllerVisible(false);

                    UnityAds.show(
                            (IxvaRiaMainPlayer) adapter.context,
                            adapter.settingsManager.getSettings().getUnityInterstitialPlacementId(),
                            new com.ixlavex.trailers.ui.player.adapters.UnityAdsShowListener(adapter, media8));

                } else if (holder13.this$0.context.getString(R.string.admob).equals(source2)) {
                    SeriesMediaPagingAdapter adapter = holder13.this$0;

                    AdRequest request;

                    ((IxvaRiaMainPlayer) adapter.activity).setAdShowing(true);
                    request = new AdRequest.Builder().build();

                    InterstitialAd.load(
                            adapter.context,
                            adapter.settingsManager.getSettings().getAdUnitIdInterstitial(),
                            request,
                            new com.ixlavex.trailers.ui.player.adapters.InterstitialLoadCallback(adapter, media8));

                } else if (holder13.this$0.context.getString(R.string.facebook).equals(source2)) {
                    SeriesMediaPagingAdapter adapter = holder13.this$0;

                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(adapter.context, adapter.settingsManager.getSettings().getAdUnitIdFacebookInterstitial());
                    com.ixlavex.trailers.ui.player.adapters.FacebookSeriesGenreInterstitialListener listener = new com.ixlavex.trailers.ui.player.adapters.FacebookSeriesGenreInterstitialListener(adapter, ad, media8);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(source2)) {
                    SeriesMediaPagingAdapter adapter = holder13.this$0;
                    Objects.requireNonNull(adapter);

                    Appodeal.setInterstitialCallbacks(new com.ixlavex.trailers.ui.player.adapters.AppodealSeriesGenreInterstitialListener(adapter, media8));
                }
                // Closes the dialog after any branch.
                dialog2.dismiss();
                return;
            }
            case 19:
                // Type 19 has its own method because its branches are long. It returns right
                // after.
                showPlayerInterstitialAd(view);
                return;
            case 20:
                // Type 20 does the same work for live-TV rows.
                showPlayerInterstitialAdAlt(view);
                return;
            case 21: {
                // Type 21 applies the same premium and watch-to-unlock checks as type 1, for
                // series. It plays through playMedia and reads the user through authManager.
                SerieDetailsActivity activity4 = (SerieDetailsActivity) this.host;
                Media media2 = (Media) this.item;
                History history2 = (History) this.extra;
                Objects.requireNonNull(activity4);
                // The same trace as type 1 applies. For example, free media for a non-premium user
                // with watch-to-unlock 1 opens the subscribe dialog, while the same case with
                // watch-to-unlock 0 plays at once.
                if (media2.getPremium() == 1 && activity4.authManager.getUserInfo().getPremium().intValue() == 1) {
                    activity4.sessionManager.getTokens();
                    activity4.playMedia(history2, media2);
                } else if (activity4.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media2.getPremium() != 1 && activity4.authManager.getUserInfo().getPremium().intValue() == 0) {
                    final Dialog dialog3 = new Dialog(activity4);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_subscribe);
                    dialog3.setCancelable(false);
                    dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                    layoutParams3.copyFrom(dialog3.getWindow().getAttributes());
                    layoutParams3.gravity = 80;
                    layoutParams3.width = -1;
                    layoutParams3.height = -1;
                    // Go pro here uses MultiActionClickListener, and close uses
                    // SerieDialogClickListener with code 0. Watch ads reuses the anime package's
                    // RewardedAdClickListener.
                    dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(activity4, dialog3));
                    dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.ixlavex.trailers.ui.animes.RewardedAdClickListener(activity4, history2, media2, dialog3));
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new SerieDialogClickListener(dialog3, 0));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                } else if (activity4.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media2.getPremium() == 0) {
                    activity4.playMedia(history2, media2);
                } else if (activity4.authManager.getUserInfo().getPremium().intValue() == 1 && media2.getPremium() == 0) {
                    activity4.playMedia(history2, media2);
                } else {
                    DialogHelper.showPremiumWarning(activity4);
                }
                return;
            }
            case 22:
                // Type 22 cancels the settings screen's subscription in its own method.
                subscribeToPaymentProvider(view);
                return;
            case 23:
                // Type 23 starts the streaming screen's rewarded ad in its own method.
                showStreamingRewardedAd(view);
                return;
            default: {
                // Reached only by type 24, the upcoming-titles row. It plays the trailer or warns
                // that none exists.
                UpcomingAdapter.UpcomingViewHolder holder14 = (UpcomingAdapter.UpcomingViewHolder) this.host;
                Upcoming upcoming = (Upcoming) this.item;
                Context context3 = (Context) this.extra;
                Objects.requireNonNull(holder14);
                // Both null and empty trailer ids fall to the no-trailer warning below. Example:
                // an id of "" skips startTrailer.
                if (upcoming.getTrailerId() != null && !upcoming.getTrailerId().isEmpty()) {
                    // Passes the trailer id twice, as the second and last arguments, along with
                    // the title, backdrop and the adapter's preference manager.
                    Tools.startTrailer(context3, upcoming.getTrailerId(), upcoming.getTitle(), upcoming.getBackdropPath(), ((UpcomingAdapter) holder14.getBindingAdapter()).preferenceManager, upcoming.getTrailerId());
                    return;
                }
                // Shown on the given context when the upcoming title has no trailer id.
                DialogHelper.showNoTrailerWarning(context3);
                return;
            }
        }
    }

    /**
     * Type 5: shows the text view and hides the two buttons on click.
     */
    public SharedItemExtraClickListener(TextView item, Button host, ImageButton extra) {
        this.clickType = 5;
        this.item = item;
        this.host = host;
        this.extra = extra;
    }

    /**
     * Type 0: the dialog maker is the host, and the text and progress views go to the send
     * handler.
     */
    public SharedItemExtraClickListener(DialogMaker host, TextView item, ProgressBar extra) {
        this.clickType = 0;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 1: an anime episode with its history, gated by premium status.
     */
    public SharedItemExtraClickListener(AnimeDetailsActivity host, Media item, History extra) {
        this.clickType = 1;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 2: returns the bookmark to the caller unless the row is in selection mode.
     */
    public SharedItemExtraClickListener(BrowserBookmarksAdapter.ViewHolder host, BrowserBookmarksAdapter.ClickListener item, BrowserBookmarkItem extra) {
        this.clickType = 2;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 3: the context must be a BaseActivity, since it is cast to one as the LiveData
     * lifecycle owner.
     */
    public SharedItemExtraClickListener(DownloadListAdapter.ViewHolder host, DownloadItem item, Context extra) {
        this.clickType = 3;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 6: rewarded ad for a latest episode, closing the given dialog.
     */
    public SharedItemExtraClickListener(LatestEpisodesAdapter.LatestEpisodesViewHolder host, LatestEpisodes item, Dialog extra) {
        this.clickType = 6;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 4: subscription cancellation from the home fragment.
     */
    public SharedItemExtraClickListener(HomeFragment host, UserAuthInfo item, Dialog extra) {
        this.clickType = 4;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 7: rewarded ad on the notification-launched movie screen.
     */
    public SharedItemExtraClickListener(MovieNotificationLaunchActivity host, Media item, Dialog extra) {
        this.clickType = 7;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 8: starts downloading the chosen stream link.
     */
    public SharedItemExtraClickListener(MovieDownloadAdapter.DownloadViewHolder host, StreamLink item, Dialog extra) {
        this.clickType = 8;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 9: runs the anime favourite Action on io.
     */
    public SharedItemExtraClickListener(AnimesAdapter.AnimesViewHolder host, Animes item, Dialog extra) {
        this.clickType = 9;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 13: runs the stream favourite Action on io.
     */
    public SharedItemExtraClickListener(StreamAdapter.StreamViewHolder host, Stream item, Dialog extra) {
        this.clickType = 13;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 10: the mylist MediaAdapter holder, not the player adapter of type 19, which has the
     * same simple name.
     */
    public SharedItemExtraClickListener(com.ixlavex.trailers.ui.mylist.MediaAdapter.MediaViewHolder host, Media item, Dialog extra) {
        this.clickType = 10;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 11: runs the series favourite Action on io.
     */
    public SharedItemExtraClickListener(SeriesAdapter.SeriesViewHolder host, Series item, Dialog extra) {
        this.clickType = 11;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 12: removes a movie-list entry through the account repository.
     */
    public SharedItemExtraClickListener(MoviesAdapter.MoviesViewHolder host, Media item, Dialog extra) {
        this.clickType = 12;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 14: removes a streaming favourite through the primary API.
     */
    public SharedItemExtraClickListener(StreamMediaAdapter.StreamMediaViewHolder host, Media item, Dialog extra) {
        this.clickType = 14;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 15: the item is the Context used to start payment screens, and the extra is the Plan
     * sent with them.
     */
    public SharedItemExtraClickListener(PlansAdapter.PlanViewHolder host, Context item, Plan extra) {
        this.clickType = 15;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 16: interstitial started from the player activity.
     */
    public SharedItemExtraClickListener(IxvaRiaMainPlayer host, Media item, Dialog extra) {
        this.clickType = 16;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 17: interstitial for a MediaPagingAdapter row.
     */
    public SharedItemExtraClickListener(MediaPagingAdapter.MediaViewHolder host, Media item, Dialog extra) {
        this.clickType = 17;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 18: interstitial for a SeriesMediaPagingAdapter row.
     */
    public SharedItemExtraClickListener(SeriesMediaPagingAdapter.MediaViewHolder host, Media item, Dialog extra) {
        this.clickType = 18;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 19: interstitial for a player MediaAdapter row, handled by showPlayerInterstitialAd.
     */
    public SharedItemExtraClickListener(MediaAdapter.MediaViewHolder host, Media item, Dialog extra) {
        this.clickType = 19;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 20: interstitial for a live-TV row, handled by showPlayerInterstitialAdAlt.
     */
    public SharedItemExtraClickListener(LiveTvAdapter.LiveTvViewHolder host, Media item, Dialog extra) {
        this.clickType = 20;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 21: a series episode with its history, gated by premium status.
     */
    public SharedItemExtraClickListener(SerieDetailsActivity host, Media item, History extra) {
        this.clickType = 21;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 22: subscription cancellation from the settings screen.
     */
    public SharedItemExtraClickListener(SettingsActivity host, UserAuthInfo item, Dialog extra) {
        this.clickType = 22;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Type 23: rewarded ad on the streaming details screen.
     */
    public SharedItemExtraClickListener(StreamingetailsActivity StreamingDetailsActivity, Media media, Dialog dialog) {
        this.clickType = 23;
        this.host = StreamingDetailsActivity;
        this.item = media;
        this.extra = dialog;
    }

    /**
     * Type 24 has no case of its own, so onClick handles it in the default branch.
     */
    public SharedItemExtraClickListener(UpcomingAdapter.UpcomingViewHolder host, Upcoming item, Context extra) {
        this.clickType = 24;
        this.host = host;
        this.item = item;
        this.extra = extra;
    }

}
