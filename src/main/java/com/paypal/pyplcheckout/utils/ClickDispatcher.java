/*
 * Turns a click in one of several selection dialogs into the action that dialog needs. Each
 * constructor records a fixed kind number and packs its arguments into the shared owner, item,
 * extra, dialog and position fields. onClick switches on kind, casts those fields back to the
 * types that constructor took, and runs the action. The ad kinds read the configured rewarded
 * network name and start that network's ad, passing the episode and index to a listener that
 * carries on from there. The playback kinds open a stream picked by position, and most kinds then
 * hide or dismiss their dialog.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.adapters.AdClickListener;
import com.ixlavex.trailers.ui.home.adapters.AdClosedCallback;
import com.ixlavex.trailers.ui.home.adapters.AdDisplayedListener;
import com.ixlavex.trailers.ui.home.adapters.AdErrorCallbacks;
import com.ixlavex.trailers.ui.home.adapters.AdLoadedCallback;
import com.ixlavex.trailers.ui.home.adapters.AdOpenedListener;
import com.ixlavex.trailers.ui.home.adapters.AnimeListController.AnimeListOwner;
import com.ixlavex.trailers.ui.home.adapters.LatestSerieEpisodesAdapter.LatestEpisodeViewHolder;
import com.ixlavex.trailers.ui.home.adapters.LatestEpisodeAppodealRewardListener;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.adapters.AdmobLoadCallback;
import com.ixlavex.trailers.ui.player.adapters.AppLovinEpisodeListener;
import com.ixlavex.trailers.ui.player.adapters.ApplovinEpisodeAdListener;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdClickedHandler;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdErrorHandler;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdLoadedHandler;
import com.ixlavex.trailers.ui.player.adapters.AppnextAdOpenedHandler;
import com.ixlavex.trailers.ui.player.adapters.AppodealEpisodeCallbacks;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter.EpisodeAdHost;
import com.ixlavex.trailers.ui.player.adapters.EpisodeInterstitialCallbacks;
import com.ixlavex.trailers.ui.player.adapters.FacebookAdHostEpisodeListener;
import com.ixlavex.trailers.ui.player.adapters.FacebookEpisodeRowListener;
import com.ixlavex.trailers.ui.player.adapters.EpisodeRowInterstitialLoadCallback;
import com.ixlavex.trailers.ui.player.adapters.IronSourceEpisodeListener;
import com.ixlavex.trailers.ui.player.adapters.IronSourceEpisodeRowListener;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter.EpisodeViewHolder;
import com.ixlavex.trailers.ui.player.adapters.StartAppEpisodeRowListener;
import com.ixlavex.trailers.ui.player.adapters.StartAppEpisodeListener;
import com.ixlavex.trailers.ui.player.adapters.UnityEpisodeRowShowListener;
import com.ixlavex.trailers.ui.player.adapters.UnityShowListener;
import com.ixlavex.trailers.ui.player.adapters.VungleEpisodeAdListener;
import com.ixlavex.trailers.ui.player.adapters.VungleEpisodeCallback;
import com.ixlavex.trailers.ui.player.adapters.VungleLoadCallback;
import com.ixlavex.trailers.ui.player.adapters.VungleEpisodeRowLoadCallback;
import com.ixlavex.trailers.ui.search.SuggestionAdapter.SuggestionViewHolder;
import com.ixlavex.trailers.ui.seriedetails.LinkSelectCallback;
import com.ixlavex.trailers.ui.streaming.StreamingetailsActivity;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.EpisodeDialogHolder;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDeleteCallback;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryResumeCallback;
import com.ixlavex.trailers.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.StreamsObserver;
import com.ixlavex.trailers.util.UiUtils;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

/**
 * Click listener shared by several dialogs; {@code kind} selects the action taken on click.
 */
public class ClickDispatcher implements View.OnClickListener {

    /**
     * The object whose methods or outer-class state carry out the click; its real type is fixed by
     * the constructor that set kind, and onClick casts it back to that type.
     */
    public final Object owner;
    /**
     * Holds the main data for the action: a RadioButton for kind 0, the Context for kinds 4 and 5,
     * a LatestEpisodes for kinds 1 and 2, a HomeResponse for kinds 7, 10 and 11, and a Media
     * otherwise.
     */
    public final Object item;
    /**
     * An index into a list. It picks the item's video for kinds 3, 6, 9 and 12, the first
     * episode's video for kinds 10 and 11, and the link in extra for kind 7. For the other kinds
     * it is passed on unchanged.
     */
    public final int position;
    /**
     * The second argument, whose type depends on kind: a RadioButton, a String, an Episode, a
     * StreamLink, a raw link list or a History.
     */
    public final Object extra;
    /**
     * The Dialog to close after the action, except for kind 0, where it holds the third
     * RadioButton.
     */
    public final Object dialog;
    /**
     * Selects the branch in onClick. Each constructor sets it once to a value from 0 to 12 and
     * stores its arguments in exactly the slots that branch reads.
     */
    public final int kind;

    /**
     * Kind 0 puts the three radio buttons in item, extra and dialog, so onClick hands them back to
     * DialogMakerClicks.onRadioSelected in the same order.
     */
    public ClickDispatcher(DialogMaker host, RadioButton first, RadioButton second,
                           RadioButton third, int position) {
        this.kind = 0;
        this.owner = host;
        this.item = first;
        this.extra = second;
        this.dialog = third;
        this.position = position;
    }

    /**
     * Kind 1 shows the configured rewarded ad through the host, passing the episode, position and
     * servers string to whichever ad listener it builds.
     */
    public ClickDispatcher(AnimeListOwner host, LatestEpisodes episode, int position,
                           String servers, Dialog dialog) {
        this.kind = 1;
        this.owner = host;
        this.item = episode;
        this.position = position;
        this.extra = servers;
        this.dialog = dialog;
    }

    /**
     * Kind 2 plays the episode directly through the view holder, with no ad step.
     */
    public ClickDispatcher(LatestEpisodeViewHolder host, LatestEpisodes episode,
                           String servers, int position, Dialog dialog) {
        this.kind = 2;
        this.owner = host;
        this.item = episode;
        this.extra = servers;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * For kind 3, linkIndex must be a valid index into movie.getVideos(), because onClick reads
     * that entry's label and also passes the entry itself.
     */
    public ClickDispatcher(MovieNotificationLaunchActivity host, Media movie, int linkIndex,
                           String embedUrl, Dialog dialog) {
        this.kind = 3;
        this.owner = host;
        this.item = movie;
        this.position = linkIndex;
        this.extra = embedUrl;
        this.dialog = dialog;
    }

    /**
     * Kind 4 stores the context in item and the episode in extra, the reverse of kinds 1 and 2,
     * which keep the episode in item.
     */
    public ClickDispatcher(EpisodeAdHost host, Context context, Episode episode, int position,
                           Dialog dialog) {
        this.kind = 4;
        this.owner = host;
        this.item = context;
        this.extra = episode;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Kind 5 lays out its fields like kind 4, but it uses the ad objects held by the episode view
     * holder's outer class and matches network names against string resources.
     */
    public ClickDispatcher(EpisodeViewHolder host, Context context, Episode episode, int position,
                           Dialog dialog) {
        this.kind = 5;
        this.owner = host;
        this.item = context;
        this.extra = episode;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * For kind 6, the StreamLink given here is forwarded to playback, while the URL comes from the
     * media's own video at linkIndex.
     */
    public ClickDispatcher(SuggestionViewHolder host, Media movie, int linkIndex,
                           StreamLink link, Dialog dialog) {
        this.kind = 6;
        this.owner = host;
        this.item = movie;
        this.position = linkIndex;
        this.extra = link;
        this.dialog = dialog;
    }

    /**
     * For kind 7, links is a raw list whose element at position is cast to VideoSource; that
     * element supplies the stream URL.
     */
    public ClickDispatcher(LinkSelectCallback host, HomeResponse homeResponse,
                           ArrayList links, int position, Dialog dialog) {
        this.kind = 7;
        this.owner = host;
        this.item = homeResponse;
        this.extra = links;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Kind 8 passes the selected URL and the position straight to the activity's player launch.
     */
    public ClickDispatcher(StreamingetailsActivity host, Media movie, String selectedUrl,
                           int position, Dialog dialog) {
        this.kind = 8;
        this.owner = host;
        this.item = movie;
        this.extra = selectedUrl;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Kind 9 opens the media stream at position for this watch history entry.
     */
    public ClickDispatcher(WatchHistoryDeleteCallback host, Media item, int position,
                           History history, Dialog dialog) {
        this.kind = 9;
        this.owner = host;
        this.item = item;
        this.position = position;
        this.extra = history;
        this.dialog = dialog;
    }

    /**
     * Kind 12 plays like kind 9, for the watch history's stream observer.
     */
    public ClickDispatcher(StreamsObserver host, Media item, int position,
                           History history, Dialog dialog) {
        // The value 12 gives this constructor its own case, apart from default, which only kind 11
        // reaches.
        this.kind = 12;
        this.owner = host;
        this.item = item;
        this.position = position;
        this.extra = history;
        this.dialog = dialog;
    }

    /**
     * Kind 10 plays the link at position within the first episode of homeResponse.
     */
    public ClickDispatcher(EpisodeDialogHolder host, HomeResponse homeResponse, History history,
                           int position, Dialog dialog) {
        this.kind = 10;
        this.owner = host;
        this.item = homeResponse;
        this.extra = history;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Kind 11 uses the same link lookup as kind 10 but resumes playback through
     * resumeEpisodeStream; onClick reaches it through default.
     */
    public ClickDispatcher(WatchHistoryResumeCallback host, HomeResponse homeResponse,
                           History history, int position, Dialog dialog) {
        this.kind = 11;
        this.owner = host;
        this.item = homeResponse;
        this.extra = history;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The constructors set only 0 to 12, and every value except 11 has its own case, so
        // default handles kind 11.
        switch (kind) {
            case 0:
                // Kind 0 closes no dialog here; the radio handler gets the clicked view as its
                // last argument.
                DialogMakerClicks.onRadioSelected(
                        (DialogMaker) owner,
                        (RadioButton) item,
                        (RadioButton) extra,
                        (RadioButton) dialog,
                        position,
                        v
                );
                break;

            case 1: {
                AnimeListOwner host = (AnimeListOwner) owner;
                LatestEpisodes episode = (LatestEpisodes) item;
                int index = position;
                String servers = (String) extra;
                Dialog shownDialog = (Dialog) dialog;
                // The network name is read from settings at click time; it is not stored when the
                // listener is built.
                String network = host.this$0.settingsManager.getSettings().getRewardedAdNetwork();
                // Each name is the receiver of equals, so a null network matches nothing, no ad
                // starts, and the dialog is still dismissed at the end.
                if ("Vungle".equals(network)) {
                    host.showVungleAd(episode, index, servers);
                } else if ("AppNext".equals(network)) {
                    host.showAppNextAd(episode, index, servers);
                } else if ("Ironsource".equals(network)) {
                    host.showIronsourceAd(episode, index, servers);
                } else if ("StartApp".equals(network)) {
                    // StartApp shows through the outer object's ad instance, and its listener gets
                    // the same servers, episode and index as the other branches.
                    host.this$0.startAppAd.showAd(new AdDisplayedListener(host, servers, episode, index));
                } else if ("UnityAds".equals(network)) {
                    host.showUnityAd(episode, index, servers);
                } else if ("Admob".equals(network)) {
                    host.showAdmobAd(episode, index, servers);
                } else if ("Facebook".equals(network)) {
                    host.showFacebookAd(episode, index, servers);
                } else if ("Appodeal".equals(network)) {
                    // show() is called before the rewarded callbacks are registered; the callback
                    // object carries the servers, episode and index.
                    Appodeal.show((BaseActivity) host.this$0.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new LatestEpisodeAppodealRewardListener(host, servers, episode, index));
                } else if ("Auto".equals(network)) {
                    // Auto picks a network at random on each click. nextInt(7) returns 0 to 6, so
                    // a roll of 3 shows the Facebook ad and a roll of 6 shows the Ironsource ad.
                    switch (new Random().nextInt(7)) {
                        case 0: {
                            host.this$0.startAppAd.showAd(new AdDisplayedListener(host, servers, episode, index));
                            break;
                        }
                        case 1:
                            host.showUnityAd(episode, index, servers);
                            break;
                        case 2: {
                            Appodeal.show((BaseActivity) host.this$0.context, 128);
                            Appodeal.setRewardedVideoCallbacks(new LatestEpisodeAppodealRewardListener(host, servers, episode, index));
                            break;
                        }
                        case 3:
                            host.showFacebookAd(episode, index, servers);
                            break;
                        case 4:
                            host.showVungleAd(episode, index, servers);
                            break;
                        case 5:
                            host.showAppNextAd(episode, index, servers);
                            break;
                        case 6:
                            host.showIronsourceAd(episode, index, servers);
                            break;
                        default:
                            host.showAdmobAd(episode, index, servers);
                            break;
                    }
                }
                // The dialog is dismissed as soon as the ad call returns, without waiting for the
                // ad's outcome, and this happens for every network name, including unrecognised
                // ones.
                shownDialog.dismiss();
                break;
            }

            case 2: {
                LatestEpisodeViewHolder host = (LatestEpisodeViewHolder) owner;
                LatestEpisodes episode = (LatestEpisodes) item;
                String servers = (String) extra;
                int index = position;
                Dialog shownDialog = (Dialog) dialog;
                // The episode plays at once. hide() keeps the dialog object so it can be shown
                // again, unlike the dismiss() calls in kinds 1, 4 and 5.
                host.playEpisode(episode, servers, index);
                shownDialog.hide();
                break;
            }

            case 3: {
                MovieNotificationLaunchActivity host = (MovieNotificationLaunchActivity) owner;
                Media movie = (Media) item;
                int linkIndex = position;
                String embedUrl = (String) extra;
                Dialog shownDialog = (Dialog) dialog;
                // The same videos entry supplies both the label and the StreamLink; for example,
                // linkIndex 1 with three videos uses the second entry for both.
                host.saveHistoryAndPlay(movie, linkIndex, ((StreamLink) movie.getVideos().get(linkIndex)).getLabel(), embedUrl,
                        (StreamLink) movie.getVideos().get(linkIndex));
                shownDialog.hide();
                break;
            }

            case 4: {
                EpisodeAdHost host = (EpisodeAdHost) owner;
                Context context = (Context) item;
                Episode episode = (Episode) extra;
                int index = position;
                Dialog shownDialog = (Dialog) dialog;
                // Kind 4 reads the network name from appConfig, not from the settingsManager that
                // kind 1 uses.
                String network = host.this$0.appConfig.getSettings().getRewardedAdNetwork();
                // Only the AppLovin name comes from a string resource here; the other names are
                // literals, so the configured value must match one of them exactly.
                if (context.getString(R.string.applovin).equals(network)) {
                    // A missing unit id shows the not-ready message instead of an ad, and the
                    // dialog is still dismissed afterwards.
                    if (host.this$0.appConfig.getSettings().getApplovinInterstitialUnitId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The AppLovin interstitial lives on the outer object; the listener set on
                        // it carries this click's episode, index and context.
                        host.this$0.maxInterstitialAd.showAd();
                        host.this$0.maxInterstitialAd.setListener(new AppLovinEpisodeListener(host, episode,
                                index, context));
                    }
                } else if ("Vungle".equals(network)) {
                    // Vungle loads with a callback that holds only the host, then plays with
                    // another callback that carries the episode, index and context.
                    Vungle.loadAd(host.this$0.appConfig.getSettings().getVunglePlacementId(),
                            new VungleLoadCallback(host));
                    Vungle.playAd(host.this$0.appConfig.getSettings().getVunglePlacementId(), new AdConfig(),
                            new VungleEpisodeCallback(host, episode, index, context));
                } else if ("Ironsource".equals(network)) {
                    IronSource.loadInterstitial();
                    // The IronSource listener is wrapped by LevelPlayBridge.interstitial and
                    // registered on the static IronSource entry point, so it replaces any listener
                    // set before.
                    IronSource.setLevelPlayInterstitialListener(LevelPlayBridge.interstitial(new IronSourceEpisodeListener(host, episode, index, context)));
                } else if ("AppNext".equals(network)) {
                    // A new AppNext interstitial is built on each click from the configured
                    // placement id; only its closed callback carries the episode, and the other
                    // callbacks are shared constants.
                    Interstitial interstitial = new Interstitial(context,
                            host.this$0.appConfig.getSettings().getAppNextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(AdLoadedCallback.secondCallback);
                    interstitial.setOnAdOpenedCallback(AdOpenedListener.KIND_ONE);
                    interstitial.setOnAdClickedCallback(AdClickListener.SECOND);
                    interstitial.setOnAdClosedCallback(new AdClosedCallback(host, episode, index, context));
                    interstitial.setOnAdErrorCallback(AdErrorCallbacks.FIRST);
                } else if ("StartApp".equals(network)) {
                    host.this$0.startAppAd.showAd(new StartAppEpisodeListener(host, episode, index, context));
                } else if ("UnityAds".equals(network)) {
                    if (host.this$0.appConfig.getSettings().getUnityAdsPlacementId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // context is cast to IxvaRiaMainPlayer, so this dialog must be opened
                        // from that activity or the cast throws.
                        UnityAds.show((IxvaRiaMainPlayer) context,
                                host.this$0.appConfig.getSettings().getUnityAdsPlacementId(),
                                new UnityShowListener(host, episode, index, context));
                    }
                } else if ("Admob".equals(network)) {
                    if (host.this$0.appConfig.getSettings().getAdmobInterstitialUnitId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // A fresh default AdRequest is built for each load, and AdmobLoadCallback
                        // receives the host, context, episode and index.
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(context, host.this$0.appConfig.getSettings().getAdmobInterstitialUnitId(),
                                request, new AdmobLoadCallback(host, context, episode, index));
                    }
                } else if ("Facebook".equals(network)) {
                    // The Facebook interstitial is created on each click, and its listener
                    // receives that same ad object along with the episode, index and context.
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context,
                            host.this$0.appConfig.getSettings().getFacebookInterstitialUnitId());
                    FacebookAdHostEpisodeListener listener = new FacebookAdHostEpisodeListener(host, ad, episode,
                            index, context);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(network)) {
                    // Only interstitial callbacks are registered in this branch, carrying the
                    // context, episode and index.
                    Appodeal.setInterstitialCallbacks(new AppodealEpisodeCallbacks(host, context, episode, index));
                }
                // The dialog is dismissed for every network value, whether an ad started, a
                // not-ready message appeared, or nothing matched.
                shownDialog.dismiss();
                break;
            }

            case 5: {
                EpisodeViewHolder host = (EpisodeViewHolder) owner;
                Context context = (Context) item;
                Episode episode = (Episode) extra;
                int index = position;
                Dialog shownDialog = (Dialog) dialog;
                // Unlike kind 4, every network name in this branch is compared with a string
                // resource, so the resource texts must equal the configured value.
                String network = host.this$0.appConfig.getSettings().getRewardedAdNetwork();
                if (context.getString(R.string.applovin).equals(network)) {
                    // maxInterstitial belongs to the holder's outer object, so all rows share it;
                    // the listener set here carries this row's episode and index.
                    host.this$0.maxInterstitial.showAd();
                    host.this$0.maxInterstitial.setListener(new ApplovinEpisodeAdListener(host, episode, index,
                            context));
                } else if (context.getString(R.string.vungle).equals(network)) {
                    // The Vungle, IronSource, Unity Ads and AdMob branches each check their id for
                    // null first and show the not-ready message when it is missing.
                    if (host.this$0.appConfig.getSettings().getVunglePlacementId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        Vungle.loadAd(host.this$0.appConfig.getSettings().getVunglePlacementId(),
                                new VungleEpisodeRowLoadCallback(host));
                        Vungle.playAd(host.this$0.appConfig.getSettings().getVunglePlacementId(), new AdConfig(),
                                new VungleEpisodeAdListener(host, episode, index, context));
                    }
                } else if (context.getString(R.string.ironsource).equals(network)) {
                    if (host.this$0.appConfig.getSettings().getIronsourceInterstitialId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(LevelPlayBridge.interstitial(new IronSourceEpisodeRowListener(host, episode, index,
                                context)));
                    }
                } else if (context.getString(R.string.appnext).equals(network)) {
                    // AppNext reuses the outer object's interstitial and resets all five callbacks
                    // on every click; only the closed callback carries this row's episode.
                    host.this$0.adInterstitial.showAd();
                    host.this$0.adInterstitial.setOnAdLoadedCallback(AppnextAdLoadedHandler.PLAYER_EPISODES);
                    host.this$0.adInterstitial.setOnAdOpenedCallback(AppnextAdOpenedHandler.PLAYER_EPISODES);
                    host.this$0.adInterstitial.setOnAdClickedCallback(AppnextAdClickedHandler.PLAYER_EPISODES);
                    host.this$0.adInterstitial.setOnAdClosedCallback(new AdClosedCallback(host, episode, index,
                            context));
                    host.this$0.adInterstitial.setOnAdErrorCallback(AppnextAdErrorHandler.PLAYER_EPISODES);
                } else if (context.getString(R.string.startapp).equals(network)) {
                    host.this$0.startAppAd.showAd(new StartAppEpisodeRowListener(host, episode, index, context));
                } else if (context.getString(R.string.unityads).equals(network)) {
                    if (host.this$0.appConfig.getSettings().getUnityAdsPlacementId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.show((IxvaRiaMainPlayer) context,
                                host.this$0.appConfig.getSettings().getUnityAdsPlacementId(),
                                new UnityEpisodeRowShowListener(host, episode, index, context));
                    }
                } else if (context.getString(R.string.admob).equals(network)) {
                    if (host.this$0.appConfig.getSettings().getAdmobInterstitialUnitId() == null) {
                        UiUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        AdRequest request = new AdRequest.Builder().build();
                        // The load callback gets the row holder, context, episode and index, in
                        // that order.
                        InterstitialAd.load(context, host.this$0.appConfig.getSettings().getAdmobInterstitialUnitId(),
                                request, new EpisodeRowInterstitialLoadCallback(host, context, episode, index));
                    }
                } else if (context.getString(R.string.facebook).equals(network)) {
                    com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context,
                            host.this$0.appConfig.getSettings().getFacebookInterstitialUnitId());
                    FacebookEpisodeRowListener listener = new FacebookEpisodeRowListener(host, ad, episode,
                            index, context);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if (context.getString(R.string.appodeal).equals(network)) {
                    Appodeal.setInterstitialCallbacks(new EpisodeInterstitialCallbacks(host, context, episode, index));
                }
                // As in kind 4, the dialog is dismissed whichever branch ran.
                shownDialog.dismiss();
                break;
            }

            case 6: {
                SuggestionViewHolder host = (SuggestionViewHolder) owner;
                Media movie = (Media) item;
                int linkIndex = position;
                StreamLink link = (StreamLink) extra;
                Dialog shownDialog = (Dialog) dialog;
                // Playback gets the outer context, the URL of the movie's video at linkIndex, the
                // movie, and the StreamLink stored in extra.
                Context context = host.this$0.context;
                String url = ((StreamLink) movie.getVideos().get(linkIndex)).getLink();
                SettingsPreferences settingsManager = host.this$0.settingsManager;
                UiUtils.playMediaStream(context, url, movie, link);
                shownDialog.hide();
                break;
            }

            case 7: {
                LinkSelectCallback host = (LinkSelectCallback) owner;
                HomeResponse homeResponse = (HomeResponse) item;
                ArrayList links = (ArrayList) extra;
                int index = position;
                Dialog shownDialog = (Dialog) dialog;
                // requireNonNull throws a NullPointerException at once if the host is null, before
                // host.owner is read.
                Objects.requireNonNull(host);
                // Each episode in homeResponse is played with the same URL, links.get(index).url.
                // With an empty episode list nothing plays and the dialog stays open.
                for (Episode episode : homeResponse.getEpisodes()) {
                    // The object two levels out, host.owner.this$0, supplies both the first
                    // argument and the settings manager.
                    UiUtils.playEpisodeStream(host.owner.this$0, ((VideoSource) links.get(index)).url, episode,
                            host.owner.this$0.settingsManager);
                    shownDialog.hide();
                }
                break;
            }

            case 8: {
                StreamingetailsActivity host = (StreamingetailsActivity) owner;
                Media movie = (Media) item;
                String selectedUrl = (String) extra;
                int index = position;
                Dialog shownDialog = (Dialog) dialog;
                // The player launch receives the URL chosen in the dialog rather than one looked
                // up from the movie's videos.
                host.launchIxvaRiaPlayer(movie, selectedUrl, index);
                shownDialog.hide();
                break;
            }

            case 9: {
                WatchHistoryDeleteCallback host = (WatchHistoryDeleteCallback) owner;
                Media media = (Media) item;
                int index = position;
                History history = (History) extra;
                Dialog shownDialog = (Dialog) dialog;
                // openMovieStream is a static helper that receives the holder's outer instance.
                // The link is the media's video at index, so index must lie within getVideos().
                WatchHistoryViewHolder.openMovieStream(host.this$1, media, index, history,
                        ((StreamLink) media.getVideos().get(index)).getLink());
                shownDialog.hide();
                break;
            }

            case 12: {
                StreamsObserver host = (StreamsObserver) owner;
                Media media = (Media) item;
                History history = (History) extra;
                WatchHistoryViewHolder.openMovieStream(host.this$1, media, position, history,
                        ((StreamLink) media.getVideos().get(position)).getLink());
                ((Dialog) dialog).hide();
                break;
            }

            case 10: {
                EpisodeDialogHolder host = (EpisodeDialogHolder) owner;
                HomeResponse homeResponse = (HomeResponse) item;
                History history = (History) extra;
                int index = position;
                Dialog shownDialog = (Dialog) dialog;
                // Only the first episode of homeResponse is used, and index selects among its
                // videos; for example, index 2 gives the third EpisodeItem's link. An empty
                // episode list throws here.
                WatchHistoryViewHolder.openEpisodeStream(host.this$1, homeResponse, history, index,
                        ((EpisodeItem) ((Episode) homeResponse.getEpisodes()
                                .get(0)).getVideos().get(index)).getLink());
                shownDialog.hide();
                break;
            }

            default: {
                WatchHistoryResumeCallback host = (WatchHistoryResumeCallback) owner;
                HomeResponse homeResponse = (HomeResponse) item;
                History history = (History) extra;
                int index = position;
                Dialog shownDialog = (Dialog) dialog;
                // The first-episode link lookup is the same as in kind 10, but playback resumes
                // through resumeEpisodeStream.
                WatchHistoryViewHolder.resumeEpisodeStream(host.this$1, homeResponse, history, index,
                        ((EpisodeItem) ((Episode) homeResponse.getEpisodes()
                                .get(0)).getVideos().get(index)).getLink());
                shownDialog.hide();
                break;
            }
        }
    }
}
