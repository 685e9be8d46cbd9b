/*
 * Shows one anime's detail screen: it looks the anime up from an app link's last path segment or
 * from the "movie" intent extra, observes the view model's result, and when an episode is chosen
 * fetches that episode's sources and opens the player or an embed page. Ad networks are set up in
 * onCreate unless ga.a(adManager) returns 1, and onDestroy releases the ad objects it holds.
 * Google Cast works only when castContext was obtained; its listeners are added in onResume and
 * removed in onPause, and the session callbacks keep castSession current and refresh the menu.
 * Episode-source subscriptions are gathered in episodeRequests and disposed in onDestroy.
 */
package com.ixlavex.trailers.ui.animes;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.my.target.ga;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ActivityAnimeDetailsBinding;
import com.ixlavex.trailers.ui.comments.CommentsAdapter;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.moviedetails.adapters.CastAdapter;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.cast.queue.ui.QueueListViewActivity;
import com.ixlavex.trailers.ui.player.cast.settings.CastPreference;
import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateKeys;
import com.ixlavex.trailers.ui.viewmodels.AnimeViewModel;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
import com.ixlavex.trailers.util.UiUtils;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.Vungle;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AnimeDetailsActivity extends AppCompatActivity {

    /**
     * Inflated in onCreate and set to null at the end of onDestroy, so views can only be reached
     * between those two calls.
     */
    public ActivityAnimeDetailsBinding binding;
    /**
     * Set in onCreateOptionsMenu; it stays null until the menu exists, and showCastIntroduction
     * checks for that.
     */
    public MenuItem mediaRouteMenuItem;
    /**
     * Also null until the menu is created; onResume guards against that before changing its
     * visibility.
     */
    public MenuItem queueMenuItem;
    /**
     * Stays null when the Play Services check in onCreate fails; every cast call in this class is
     * guarded by a null check on it.
     */
    public CastContext castContext;
    /**
     * Filled either by the lookup in onResume or by the session listener, and cleared only when
     * that same session ends.
     */
    public CastSession castSession;
    /**
     * Index used for both the first episode and the first video of a source response; only that
     * entry is ever played.
     */
    public static final int DEFAULT_INDEX = 0;
    public IntroductoryOverlay castIntroOverlay;
    public CastStateListener castStateListener;
    /**
     * Read from the "movie" extra even when the screen is opened by an app link; onCreate
     * dereferences it only when there is no link data.
     */
    public Media movie;
    public Animes anime;
    public SharedPreferences preferences;
    public CastAdapter adapter;
    public EpisodeAdapter episodesAdapter;
    public boolean vpnDetected;
    public ApplicationInfo snifferDetected;
    public ApplicationInfo rootDetected;
    /**
     * Passed unchanged into MediaFactory.create by both player launchers.
     */
    public String mediaSource;
    public NativeAd nativeAd;
    public IronSourceBannerLayout ironSourceBanner;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;
    /**
     * AppLovin interstitial, created only when the settings allow it; onDestroy destroys it and
     * drops the reference.
     */
    public MaxInterstitialAd interstitialAd;
    public UserPreferences adManager;
    /**
     * Source of every feature and ad switch on this screen; each check reads getSettings() on it
     * again.
     */
    public SettingsPreferences configManager;
    /** The same settings as configManager, under the name the screen's listeners read. */
    public SettingsPreferences settingsManager;
    public BannerView unityBanner;
    /**
     * showRewardedAd refuses to run while this is null, and it is set back to null after the ad
     * closes or fails to show.
     */
    public RewardedAd rewardedAd;
    public AdView bannerAdView;
    public boolean flag;
    public SupportedHostsResolver supportedHosts;
    /**
     * Each loadEpisodeSource subscription adds its disposable here; clearing it in onDestroy
     * disposes them all, so late results don't reach a destroyed screen.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable episodeRequests = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Stays false here and is handed to CastAdapter when that adapter is built.
     */
    public boolean showAds = false;
    public CommentsAdapter commentsManager;
    /**
     * showDelayedAds posts its task only when this and contentReady are both true; onCreate sets
     * both to false first.
     */
    public boolean adsReady;
    public boolean contentReady;
    public boolean isFavorite = false;
    /** Told when the anime leaves the local list; keeps the screen's favourite state in step. */
    public final WatchListHelper watchListHelper = new WatchListHelper();

    /** The screen's watch-list state: a removal clears the favourite flag that the add path sets. */
    public final class WatchListHelper {
        public void onAnimeRemoved(Animes anime) {
            isFavorite = false;
        }
    }
    @Inject
    public TokenPreferences sessionManager;
    /**
     * The three view models are scoped to this activity through viewModelFactory, so the same
     * instances survive configuration changes.
     */
    public AnimeViewModel animeViewModel;
    public MovieDetailViewModel movieDetailViewModel;
    public LoginViewModel loginViewModel;
    @Inject
    public MediaDataRepository animeRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AuthRepository movieRepository;

    /**
     * Registered in onResume and removed in onPause, so session events update castSession only
     * while the screen is resumed.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();

    /**
     * Volume keys go to the cast context first; if it consumes the event, the short-circuit skips
     * normal dispatch, otherwise the event goes to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ImageLoader.init(this);
        // Makes settingsManager refer to the same settings object before anything else on the
        // screen can read it.
        settingsManager = configManager;
        super.onCreate(savedInstanceState);
        // Inflates item_anime_detail as the content view; every later binding access depends on
        // this.
        binding = DataBindingUtil.setContentView(this, R.layout.item_anime_detail);
        // The licence check: while the stored flag keeps its default the screen closes once the
        // anime arrives (MediaObserver).
        flag = !preferences.getString(PlayerStateKeys.getKey(), PlayerStateKeys.getDefaultValue()).equals(PlayerStateKeys.getDefaultValue());

        // Initialize ad networks
        if (ga.a(adManager) != 1) {
            // Appnext
            Appnext.init(this);

            // Appodeal
            Appodeal.initialize(this, configManager.getSettings().getAppodealAppKey(), 135);

            // Ironsource
            IronSource.init(this, configManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

            // The AppLovin interstitial loads only when its switch is 1, a unit id is set and
            // EmptyListChecker.isListEmpty reports false.
            if (configManager.getSettings().getApplovinInterstitial() == 1 && configManager.getSettings().getApplovinInterstitialUnitId() != null && !EmptyListChecker.isListEmpty(configManager)) {
                interstitialAd = new MaxInterstitialAd(configManager.getSettings().getApplovinInterstitialUnitId(), this);
                interstitialAd.loadAd();
            }

            if (configManager.getSettings().getVungleAppId() != null) {
                // Loads the configured Vungle placement only when an app id is present; the load
                // result goes to VungleLoadCallback.
                Vungle.loadAd(configManager.getSettings().getVunglePlacementId(), new VungleLoadCallback(this));
            }
        }

        // This is the listener onResume adds to the cast context and onPause removes again.
        castStateListener = new AnimeAdsListener(this, 0);
        // Without Play Services castContext stays null, and all cast features on the screen are
        // skipped.
        if (com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(this)) castContext = CastContext.getSharedInstance(this);
        Intent intent = getIntent();
        Uri appLinkAction = intent.getData();
        movie = getIntent().getParcelableExtra("movie");
        // Built with showAds, which is still false at this point.
        adapter = new CastAdapter(configManager, this, showAds);
        contentReady = false;
        adsReady = false;
        // The spinner is shown and the detail container hidden here; the anime itself reaches the
        // screen through MediaObserver.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);

        // Triggers UiUtils class initialization
        int callSite = UiUtils.systemUiFlags;
        Window window = this.getWindow();
        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set; with
        // the color transparent, the content shows behind the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        animeViewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // An app link's last path segment is used as the id to search; a link ending in
        // "/anime/42" searches "42". Without a link, the extra's id is used, and a null id starts
        // no search.
        if (appLinkAction != null) {
            String recentSearches = appLinkAction.getLastPathSegment();
            animeViewModel.searchMedia(recentSearches);
        } else {
            if (movie.getId() != null) {
                animeViewModel.searchMedia(movie.getId());
            }
        }

        // The observer is tied to this activity's lifecycle; contentReady is set right after
        // registering it, before any data has arrived.
        animeViewModel.mediaLiveData.observe(this, new MediaObserver(this, 0));
        contentReady = true;
        showDelayedAds();

        // The Facebook interstitial is requested only when ads aren't suppressed, its switch is 1
        // and an id is set; UiUtils receives the frequency value.
        if (ga.a(adManager) != 1 && configManager.getSettings().getFacebookInterstitial() == 1 && configManager.getSettings().getFacebookInterstitialId() != null) {
            UiUtils.loadFacebookInterstitial(this, configManager.getSettings().getFacebookInterstitial(), configManager.getSettings().getFacebookInterstitialFrequency(), configManager.getSettings().getFacebookInterstitialId());
        }

        if (ga.a(adManager) != 1) {
            // The general interstitial settings (switch, frequency, unit id) are passed to UiUtils
            // whenever ads aren't suppressed.
            UiUtils.loadInterstitial((Activity) this, configManager.getSettings().getAdInterstitial(), configManager.getSettings().getAdInterstitialFrequency(), configManager.getSettings().getAdInterstitialUnitId());
        }

        // The switch is checked here and again inside loadBannerAd.
        if (ga.a(adManager) != 1 && configManager.getSettings().getFacebookBanner() == 1 && configManager.getSettings().getFacebookBannerId() != null) {
            loadBannerAd();
        }

        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        // Keeps up to four episode rows that have scrolled off screen so they don't have to be
        // rebound.
        binding.recyclerViewEpisodes.setItemViewCacheSize(4);
        // Any value other than 1 hides both the comments section and its button.
        if (configManager.getSettings().getEnableComments() != 1) {
            binding.commentsLayout.setVisibility(View.GONE);
            binding.commentsButton.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu call from the session listener, so the queue
        // and cast settings items show only while a session is connected.
        MenuItem item = menu.findItem(R.id.action_show_queue);
        item.setVisible(castSession != null && castSession.isConnected());
        item = menu.findItem(R.id.action_settings);
        item.setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Sets up the cast media route and queue menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Inflate this data into the menu
        getMenuInflater().inflate(R.menu.menu, menu);

        // Initialize the Action Bar
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        // showCastIntroduction runs only after the route button is set up, because it checks that
        // item's visibility.
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        showCastIntroduction();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the cast settings or the queue screen; the method returns true for every item,
        // including ones it doesn't handle.
        if (item.getItemId() == R.id.action_settings) {
            Intent intent = new Intent(this, CastPreference.class);
            this.startActivity(intent);
        } else if (item.getItemId() == R.id.action_show_queue) {
            Intent intent = new Intent(this, QueueListViewActivity.class);
            this.startActivity(intent);
        }
        return true;
    }

    /**
     * After a 300 ms delay, posts CastIntroRunnable with argument 1 to the main looper, but only
     * once both readiness flags are true.
     */
    public final void showDelayedAds() {
        if (contentReady && adsReady) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new CastIntroRunnable(this, 1), 300);
        }
    }

    @Override
    public void onResume() {
        // Applies the configured security mode every time the screen resumes, before the cast
        // setup runs.
        UiUtils.applySecurityPolicy(this.configManager.getSettings().getSecurityMode(), this);
        if (castContext != null) castContext.addCastStateListener(castStateListener);
        if (castContext != null) castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // The current session is looked up only when no session is known yet, so a session already
        // received from the listener is kept.
        if (castSession == null && castContext != null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }
        // With the VPN check on, this path presses the back button and shows a toast; the second
        // VPN block below then calls finishAffinity.
        if (this.configManager.getSettings().getVpnCheck() == 1 && this.vpnDetected) {
            binding.backButton.performClick();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }

        // Needs no setting: any non-null value closes this activity and every activity below it in
        // the task.
        if (this.snifferDetected != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }

        // The root check closes the task only when its setting is 1 and a value is present.
        if (this.configManager.getSettings().getRootCheck() == 1 && this.rootDetected != null) {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        if (this.configManager.getSettings().getVpnCheck() == 1 && this.vpnDetected) {
            finishAffinity();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }
        // IronSource needs to be told about resume and pause; here that happens after the
        // superclass call.
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public void onPause() {
        // Removing the listeners mirrors onResume, so no cast callbacks arrive while the screen is
        // paused.
        if (castContext != null) castContext.removeCastStateListener(castStateListener);
        if (castContext != null) castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Pending episode requests are disposed first so their callbacks can't run while the ads
        // and the binding are being torn down.
        episodeRequests.clear();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        // Clean up Ad.
        if (maxAd != null) {
            // Needs nativeAdLoader to be set whenever maxAd is, because the ad is destroyed
            // through that loader.
            nativeAdLoader.destroy(maxAd);
            maxAd = null;
        }
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
        // Empties the ad container before the binding is dropped below.
        binding.adViewContainer.removeAllViews();
        binding.adViewContainer.removeAllViewsInLayout();
        if (unityBanner != null) {
            unityBanner.destroy();
            unityBanner = null;
        }
        // The rewarded ad is only dereferenced here, with no destroy call.
        if (this.rewardedAd != null) {
            this.rewardedAd = null;
        }

        if (this.bannerAdView != null) {
            this.bannerAdView.destroy();
            this.bannerAdView = null;
        }

        // Appodeal is released for three ad type values; the same values are passed to
        // Appodeal.destroy.
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
        // Clears Glide's memory cache as the screen goes away.
        Glide.get(this).clearMemory();
        // Dropped before super.onDestroy; any binding access after this point would meet null.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the system bars again whenever the window regains focus, for example after a
        // dialog closes.
        if (hasFocus) {
            UiUtils.hideSystemUi(this, true, 0);
        }
    }

    /**
     * Only the started, resumed and ended callbacks change state and refresh the menu; a failed
     * start shows a toast, and the other callbacks do nothing.
     */
    public class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(@NotNull CastSession session, int error) {
            // The ending session is compared with the tracked one, so the end of an older session
            // doesn't clear a newer one.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(@NotNull CastSession session, boolean wasSuspended) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(@NotNull CastSession session, @NotNull String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(@NotNull CastSession session) {
        }

        @Override
        public void onSessionStartFailed(@NotNull CastSession session, int error) {
            Toast.makeText(AnimeDetailsActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSessionEnding(@NotNull CastSession session) {

        }

        @Override
        public void onSessionResuming(@NotNull CastSession session, @NotNull String sessionId) {

        }

        @Override
        public void onSessionResumeFailed(@NotNull CastSession session, int error) {

        }

        @Override
        public void onSessionSuspended(@NotNull CastSession session, int error) {
        }
    }

    /** Loads the AdMob rewarded ad that showRewardedAd shows, when a unit id is set. */
    public final void initAds() {
        // With no unit id set, nothing loads; the freshly built ad is handed to RewardedAdCallback
        // along with its load request.
        String unitId = configManager.getSettings().getAdmobRewardedUnitId();
        if (unitId != null) {
            RewardedAd nextAd = new RewardedAd(this, unitId);
            nextAd.loadAd(com.paypal.pyplcheckout.utils.AdRequestFactory.createAdRequest(), new RewardedAdCallback(this, nextAd));
        }
    }

    /**
     * Shows the rewarded ad if one is held. On reward, RewardListener receives the history row and
     * the anime. On close, the ad is dropped and a new one loads with the same unit id. On a
     * failed show, the ad is dropped without reloading.
     */
    public final void showRewardedAd(History historyResponse, Media movie) {

        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }

        // A Fullscreen implementation on Admob
        rewardedAd.show(this,
                new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                    }

                    @Override
                    public void onUserEarnedReward(@NotNull com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                        new RewardListener(AnimeDetailsActivity.this, historyResponse, movie, 0).onUserEarnedReward(rewardItem);
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        rewardedAd = null;
                        AdRequest adRequest = com.paypal.pyplcheckout.utils.AdRequestFactory.createAdRequest();
                        RewardedAd nextAd = new RewardedAd(AnimeDetailsActivity.this, configManager.getSettings().getAdmobRewardedUnitId());
                        nextAd.loadAd(adRequest, new RewardedAdCallback(AnimeDetailsActivity.this, nextAd));
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                        rewardedAd = null;
                    }
                });
    }

    /**
     * Builds a new Meta interstitial on each call and shows it as soon as it loads; the episode
     * source is fetched only after the user dismisses it. The local name covers the AppLovin field
     * of the same name, which stays unchanged.
     */
    public final void showInterstitialAd(History historyResponse, Media movie) {

        // A full screen implementation on meta
        InterstitialAd interstitialAd = new InterstitialAd(this, configManager.getSettings().getFacebookInterstitialId());
        InterstitialAdListener adListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial Ad is Displayed successfully
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // This method should get called when the ad is impressed
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                //call when ad is dismissed
                loadEpisodeSource(historyResponse, movie);
            }


            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                //Ad error callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
        };

        // Load a new ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * When the switch is 1, adds a 50 dp Meta banner to bannerContainer and requests it; otherwise
     * the container is hidden. The listener callbacks are all empty.
     */
    public final void loadBannerAd() {
        if (configManager.getSettings().getFacebookBanner() == 1) {
            AdListener adListener = new AdListener() {

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            bannerAdView = new AdView(this, configManager.getSettings().getFacebookBannerId(), AdSize.BANNER_HEIGHT_50);

            // Add the ad view to the layout
            binding.bannerContainer.addView(bannerAdView);

            // Request an ad
            bannerAdView.loadAd(
                    bannerAdView.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
        } else {
            binding.bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the sources of the episode a history row names. The request to animeRepository runs
     * on the io scheduler and is passed through MainThreadObservables.observeOnMainThread. onNext
     * then either shows the source picker or plays the first source.
     */
    public final void loadEpisodeSource(History history, Media movie) {
        final io.reactivex.rxjava3.core.Observer observer = new AnimeDetailsTask(this, history, movie) {
            @Override
            public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
                // Registering the disposable lets onDestroy cancel a request that is still
                // running.
                episodeRequests.add(disposable);
            }

            @Override
            public void onNext(@NotNull Object value) {
                HomeResponse homeResponse = (HomeResponse) value;
                String link;
                if (configManager.getSettings().getShowQualityDialog() == 1) {
                    // Builds one dialog row per video of the first episode, labelled with its
                    // server; three videos give three rows, and StreamChoiceClickListener handles
                    // the choice.
                    String[] profileName = new String[homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().size()];
                    for (int i = 0; i < homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().size(); i++) {
                        profileName[i] = String.valueOf(homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(i).getServer());
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(AnimeDetailsActivity.this, R.style.MyAlertDialogTheme);

                    builder.setTitle(R.string.source_quality);

                    // add a list
                    builder.setCancelable(true);

                    DialogInterface.OnClickListener profileListener = new StreamChoiceClickListener(this, homeResponse, history, movie);
                    builder.setItems(profileName, profileListener);
                    // create and show the alert dialog
                    builder.show();
                } else {
                    // Without the dialog, only the first video is considered. The embed flag is
                    // checked first, so a video flagged both embed and supported hosts opens the
                    // embed page.
                    if (homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getEmbed() == 1) {

                        Intent intent = new Intent(AnimeDetailsActivity.this, EmbedActivity.class);
                        link = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getLink();
                        intent.putExtra("link", link);
                        startActivity(intent);
                    } else if (homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getSupportedHosts() == 1) {
                        // The resolver is stored in supportedHosts, so the screen keeps a
                        // reference to it while it resolves the link; the result goes to
                        // StreamResolveCallbackSimple.
                        supportedHosts = new SupportedHostsResolver(AnimeDetailsActivity.this);
                        SupportedHostsResolver resolver = supportedHosts;
                        resolver.callback = new StreamResolveCallbackSimple(this, homeResponse);
                        resolver.resolveUrl(homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getLink());
                    } else startPlayer(AnimeDetailsActivity.this, history, homeResponse, movie);
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // A failed request only shows a toast; no retry is made.
                Toast.makeText(AnimeDetailsActivity.this, "The episode source couldn't be loaded", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        };
        com.paypal.pyplcheckout.utils.MainThreadObservables.observeOnMainThread(this.animeRepository.getSuggestions(history.episodeId, configManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(observer);
    }

    /**
     * Removes any overlay already shown, then after a 100 ms delay posts CastIntroRunnable with
     * argument 0, but only when the route button exists and is visible.
     */
    public final void showCastIntroduction() {

        if (castIntroOverlay != null) {
            castIntroOverlay.remove();
        }

        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new CastIntroRunnable(this, 0), 100);

        }
    }

    /**
     * Receives the sources of the episode a history row names and plays them. The pickers and
     * resolver callbacks it creates read the screen, the row and the anime from it.
     */
    public abstract static class AnimeDetailsTask implements io.reactivex.rxjava3.core.Observer {
        /**
         * The three fields are final and set once in the constructor; subclasses add the Observer
         * callbacks.
         */
        public final AnimeDetailsActivity activity;
        public final History history;
        public final Media media;

        public AnimeDetailsTask(AnimeDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
        }
    }

    /**
     * Packs the first episode and its first video, together with the history row and the anime,
     * into the media object the player reads. MediaFactory.create takes its arguments by position,
     * so their order must be kept.
     */
    public static void startPlayer(AnimeDetailsActivity context, History historyResponse, HomeResponse homeResponse, Media movie) {

        // Float.parseFloat throws on text that isn't a number and on null; "7.5" gives 7.5f.
        float popularity = Float.parseFloat(homeResponse.getEpisodes().get(DEFAULT_INDEX).getVoteAverage());
        String title = historyResponse.getTitle();
        String image = historyResponse.image;
        // Despite the local names, quality holds the episode number, duration the episode name,
        // relaunch the still path and labels the video link.
        Integer quality = Integer.valueOf(homeResponse.getEpisodes().get(DEFAULT_INDEX).getEpisodeNumber());
        String duration = homeResponse.getEpisodes().get(DEFAULT_INDEX).getName();
        String id = String.valueOf(homeResponse.getEpisodes().get(DEFAULT_INDEX).getId());
        String poster = historyResponse.poster;
        String backdrop = historyResponse.backdrop;
        // id and moviePlayId both carry the episode id.
        String moviePlayId = String.valueOf(homeResponse.getEpisodes().get(DEFAULT_INDEX).getId());
        String relaunch = homeResponse.getEpisodes().get(DEFAULT_INDEX).getStillPath();
        String sourceUrl = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getServer();
        String labels = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getLink();
        int stream = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getHls();
        // The DRM flag, licence URI and UUID of the first video travel as myList, watchList and
        // liked.
        int myList = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getDrm();
        String watchList = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getDrmLicenceUri();
        String liked = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getDrmUuid();

        Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
        // The history row supplies the series id, episode number and season; the anime supplies
        // the premium flag, studio and poster path.
        intent.putExtra("ixvaria_media_key", MediaFactory.create(historyResponse.serieId, null, sourceUrl, "anime",
                title, labels, relaunch, null, quality, poster, moviePlayId, image, duration, backdrop,
                Integer.valueOf(historyResponse.episodeNumber), id, movie.getPremium(),
                stream, null, historyResponse.getSeasonId(), movie.getStudio(),
                homeResponse.getEpisodes().get(DEFAULT_INDEX).getSkipRecap().intValue(),
                homeResponse.getEpisodes().get(DEFAULT_INDEX).getHasRecap().intValue(), context.mediaSource,
                movie.getPosterPath(), popularity, watchList, liked, myList));
        intent.putExtra("movie", movie);
        context.startActivity(intent);
    }

    /**
     * Works the same way as startPlayer, except that the given key takes the link's slot in place
     * of the first video's link; the vote average is parsed here just as it is there.
     */
    public static void startPlayerWithKey(AnimeDetailsActivity context, String key, History historyResponse, HomeResponse homeResponse, Media movie) {

        String title = historyResponse.getTitle();
        String image = historyResponse.image;
        Integer quality = Integer.valueOf(homeResponse.getEpisodes().get(DEFAULT_INDEX).getEpisodeNumber());
        String duration = homeResponse.getEpisodes().get(DEFAULT_INDEX).getName();
        String id = String.valueOf(homeResponse.getEpisodes().get(DEFAULT_INDEX).getId());
        String poster = historyResponse.poster;
        String backdrop = historyResponse.backdrop;
        String moviePlayId = String.valueOf(homeResponse.getEpisodes().get(DEFAULT_INDEX).getId());
        String releaseDate = homeResponse.getEpisodes().get(DEFAULT_INDEX).getStillPath();
        float popularity = Float.parseFloat(homeResponse.getEpisodes().get(DEFAULT_INDEX).getVoteAverage());
        String sourceUrl = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getServer();
        int stream = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getHls();
        int myList = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getDrm();
        String watchList = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getDrmLicenceUri();
        String liked = homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getDrmUuid();

        Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
        // The key is passed where startPlayer passes labels, and the still path goes in as
        // releaseDate; all other positions match startPlayer.
        intent.putExtra("ixvaria_media_key", MediaFactory.create(historyResponse.serieId, null, sourceUrl, "anime",
                title, key, releaseDate, null, quality, poster, moviePlayId, image, duration, backdrop,
                Integer.valueOf(historyResponse.episodeNumber), id, movie.getPremium(),
                stream, null, historyResponse.getSeasonId(), movie.getStudio(),
                homeResponse.getEpisodes().get(DEFAULT_INDEX).getSkipRecap().intValue(),
                homeResponse.getEpisodes().get(DEFAULT_INDEX).getHasRecap().intValue(), context.mediaSource,
                movie.getPosterPath(), popularity, watchList, liked, myList));
        intent.putExtra("movie", movie);
        context.startActivity(intent);
    }
}
