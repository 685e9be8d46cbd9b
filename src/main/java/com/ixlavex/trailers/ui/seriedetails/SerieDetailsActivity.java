package com.ixlavex.trailers.ui.seriedetails;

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

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.SerieDetailBaseBinding;
import com.ixlavex.trailers.ui.comments.CommentsAdapter;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.moviedetails.adapters.CastAdapter;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.cast.queue.ui.QueueListViewActivity;
import com.ixlavex.trailers.ui.player.cast.settings.CastPreference;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.SerieDetailViewModel;
import com.ixlavex.trailers.util.UiUtils;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * The series details screen: shows a series (from the "movie" extra or a deep link whose last
 * path segment is its id) with its seasons and episodes, cast, related series, comments,
 * watchlist state and resume point, and starts the player for an episode's sources.
 */
public class SerieDetailsActivity extends AppCompatActivity {

    /**
     * Read by R8-merged callers only to initialise this class before they use it; the values carry
     * no meaning.
     */
    public static final int REQUEST_CODE = 0;
    public static final int CODE = 0;
    public static final int DOWNLOAD_STATE = 0;
    public static final int SCREEN_ID = 0;
    public static int adCounter;
    public static int adState;

    /** Every episode and video lookup of the start methods reads index 0. */
    public static final int DEFAULT_INDEX = 0;

    // Set by AppComponent's injector under these names.
    public boolean featureFlag;
    public ApplicationInfo applicationInfo;
    public ApplicationInfo secondaryApplicationInfo;
    public MediaDataRepository dataRepository;
    public boolean isTablet;
    public SettingsPreferences connectionManager;
    public TokenPreferences sessionManager;
    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences;
    public UserPreferences themeManager;
    public AuthRepository accountRepository;
    public String firstString;
    public String secondString;

    // The same injected objects under the names the screen's listeners and observers read; onCreate
    // copies them over.
    public SettingsPreferences settingsManager;
    public UserPreferences authManager;
    public TokenPreferences tokenManager;
    public MediaDataRepository mediaRepository;
    public AuthRepository authRepository;
    public SettingsPreferences preferences;
    public UserPreferences manager;
    public MediaDataRepository repository;

    public SerieDetailBaseBinding binding;
    public SerieDetailViewModel serieDetailViewModel;
    public LoginViewModel loginViewModel;
    public Media media;
    public Series series;
    public String subtitle;
    public String mediaGenre;
    public boolean favorite;
    /** False when the stored purchase key is missing; the screen then closes its task. */
    public boolean validated;
    public boolean sessionEnded;
    public boolean localCast;
    public boolean fromDeepLink;
    public CastAdapter castAdapter;
    public CommentsAdapter commentsAdapter;
    public EpisodeAdapter adapter;
    public SupportedHostsResolver hostsResolver;
    private final io.reactivex.rxjava3.disposables.CompositeDisposable episodeRequests = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public CastContext castContext;
    public CastSession castSession;
    public CastStateListener castStateListener;
    public MenuItem mediaRouteMenuItem;
    public MenuItem queueMenuItem;
    public IntroductoryOverlay introductoryOverlay;
    /** One instance, so the listener added in onResume is the one removed in onPause. */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();

    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAd maxNativeAd;
    public NativeAd nativeAd;
    public IronSourceBannerLayout ironSourceBannerLayout;
    public BannerView unityBannerView;
    public VungleBanner vungleBanner;
    public AdView facebookAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImageLoader.init(this);
        super.onCreate(savedInstanceState);
        settingsManager = connectionManager;
        authManager = themeManager;
        tokenManager = sessionManager;
        mediaRepository = dataRepository;
        authRepository = accountRepository;
        preferences = connectionManager;
        manager = themeManager;
        repository = dataRepository;
        binding = DataBindingUtil.setContentView(this, R.layout.serie_detail);

        Window window = getWindow();
        // setStatusBarColor needs the window to draw the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        validated = !sharedPreferences.getString(firstString, secondString).equals(secondString);
        castStateListener = new CastAndNativeAdListener(this, 0);
        if (com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(this)) castContext = CastContext.getSharedInstance(this);

        serieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // Details stay hidden behind the progress bar until the series arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        // A deep link's last path segment takes precedence over the "movie" extra.
        Uri dataUri = getIntent().getData();
        Media extra = getIntent().getParcelableExtra("movie");
        if (dataUri != null) {
            fromDeepLink = true;
            serieDetailViewModel.loadMedia(dataUri.getLastPathSegment());
        } else if (extra != null && extra.getId() != null) {
            serieDetailViewModel.loadMedia(extra.getId());
        }
        serieDetailViewModel.serieDetail.observe(this, new SerieDetailsObserver(this, 0));
        // The details replace the progress bar shortly after the observer is registered.
        new Handler(Looper.getMainLooper()).postDelayed(new CastOverlayRunnable(this, 1), 300);

        if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null) {
            maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
            maxInterstitialAd.loadAd();
        }
        if (settingsManager.getSettings().getApplovinRewardUnitId() != null) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        }
        if (settingsManager.getSettings().getEnableComments() != 1) {
            binding.floatingCommentIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys go to the cast context first; it consumes them while a session is connected.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)) || super.dispatchKeyEvent(event);
    }

    /** Called when a resume point of the series arrives: the resume card is shown. */
    public final void onResumeLoaded() {
        binding.resumePlay.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the year of a "yyyy-MM-dd" date, e.g. "2021-07-15" gives "2021"; null or blank clears
     * the text. A malformed date throws ParseException to the caller.
     */
    public final void showReleaseDate(String date) throws ParseException {
        if (date != null && !date.trim().isEmpty()) {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            binding.mrelease.setText(new SimpleDateFormat("yyyy").format(parsed));
        } else {
            binding.mrelease.setText("");
        }
    }

    /**
     * A new season was picked: the episode list is rebuilt, so the previous season's adapter is
     * dropped first.
     */
    public final void reloadData() {
        if (adapter != null) {
            binding.recyclerViewEpisodes.setAdapter(null);
            adapter = null;
        }
    }

    /** Loads an AdMob rewarded ad when none is held; a failed load leaves rewardedAd null. */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            RewardedAd ad = new RewardedAd(this, settingsManager.getSettings().getAdmobRewardedUnitId());
            ad.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    rewardedAd = ad;
                }

                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    rewardedAd = null;
                }
            });
        }
    }

    /** Shows the cast introduction over the route button, once, when the button is visible. */
    public final void showIntroductoryOverlay() {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).post(new CastOverlayRunnable(this, 0));
        }
    }

    /**
     * Plays the episode of a history entry once an ad is over: the episode's sources are fetched
     * and handed to a SerieDetailsTask, which picks and starts one.
     */
    public final void playFromHistory(History history, Media media) {
        com.paypal.pyplcheckout.utils.MainThreadObservables.observeOnMainThread(mediaRepository.remoteApi.getSeriesEpisodeDetail(history.episodeId,
                settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                .subscribe(new SerieDetailsTask(this, history, media));
    }

    /** Same as playFromHistory; the name the R8-merged dispatchers use. */
    public final void playMedia(History history, Media media) {
        playFromHistory(history, media);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        showIntroductoryOverlay();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Queue and cast settings are offered only while a session is connected.
        menu.findItem(R.id.action_show_queue).setVisible(castSession != null && castSession.isConnected());
        menu.findItem(R.id.action_settings).setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        return true;
    }

    @Override
    public void onResume() {
        UiUtils.applySecurityPolicy(settingsManager.getSettings().getSecurityMode(), this);
        if (castContext != null) castContext.addCastStateListener(castStateListener);
        if (castContext != null) castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // Picks up a session connected while this screen was not listening.
        if (castSession == null && castContext != null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }
        if (settingsManager.getSettings().getVpnCheck() == 1 && featureFlag) {
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        if (applicationInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        if (settingsManager.getSettings().getRootCheck() == 1 && secondaryApplicationInfo != null) {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public void onPause() {
        if (castContext != null) castContext.removeCastStateListener(castStateListener);
        if (castContext != null) castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A deep link has no screen below it, so the main screen is started.
        if (fromDeepLink) {
            startActivity(new Intent(this, com.ixlavex.trailers.ui.base.BaseActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        episodeRequests.clear();
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
            maxInterstitialAd = null;
        }
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        if (maxNativeAd != null) {
            maxNativeAdLoader.destroy(maxNativeAd);
            maxNativeAd = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (unityBannerView != null) {
            unityBannerView.destroy();
            unityBannerView = null;
        }
        if (vungleBanner != null) {
            vungleBanner.destroyAd();
            vungleBanner = null;
        }
        if (facebookAdView != null) {
            facebookAdView.destroy();
            facebookAdView = null;
        }
        rewardedAd = null;
        binding = null;
        super.onDestroy();
    }

    /**
     * Starts the player on the first video of the first episode of homeResponse, described by the
     * history entry and the series.
     */
    public static void startPlayer(SerieDetailsActivity context, History history, HomeResponse homeResponse, Media media) {
        startPlayerWithKey(context, homeResponse.getEpisodes().get(DEFAULT_INDEX).getVideos().get(DEFAULT_INDEX).getLink(),
                history, homeResponse, media);
    }

    /** Same as startPlayer, except that key is played instead of the first video's link. */
    public static void startPlayerWithKey(SerieDetailsActivity context, String key, History history, HomeResponse homeResponse, Media media) {
        com.ixlavex.trailers.data.model.episode.Episode episode = homeResponse.getEpisodes().get(DEFAULT_INDEX);
        com.ixlavex.trailers.data.model.episode.EpisodeItem video = episode.getVideos().get(DEFAULT_INDEX);
        float voteAverage = UiUtils.parseRating(episode.getVoteAverage());
        String episodeId = String.valueOf(episode.getId());
        Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", MediaFactory.create(history.serieId, null, video.getServer(), "1",
                history.getTitle(), key, episode.getStillPath(), null, null, history.poster, episodeId, history.image,
                episode.getName(), history.backdrop, Integer.valueOf(history.episodeNumber), episodeId,
                Integer.valueOf(history.getSeasonNumber()), video.getHls(), null, history.getSeasonId(),
                media.getName(), episode.getSkipRecap().intValue(), episode.getHasRecap().intValue(), context.mediaGenre,
                media.getPosterPath(), voteAverage, video.getDrmLicenceUri(), video.getDrmUuid(), video.getDrm()));
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** Plays a resolved host link: the in-app player when no cast session is connected. */
    public static void openLink(SerieDetailsActivity context, String url, History history, HomeResponse homeResponse, Media media) {
        if (context.castSession != null && context.castSession.isConnected()) {
            Toast.makeText(context, R.string.unable_cast, Toast.LENGTH_SHORT).show();
        } else {
            startPlayerWithKey(context, url, history, homeResponse, media);
        }
    }

    /** Plays a source the user picked from the resolved hosts. */
    public static void playStream(SerieDetailsActivity context, String url, History history, HomeResponse homeResponse, Media media) {
        openLink(context, url, history, homeResponse, media);
    }

    /**
     * Receives an episode's sources and starts one: with the quality dialog on, the user picks a
     * server; otherwise the first video is embedded, resolved through the hosts resolver, or
     * played directly.
     */
    public static final class SerieDetailsTask implements io.reactivex.rxjava3.core.Observer<HomeResponse> {
        public final SerieDetailsActivity activity;
        public final SerieDetailsActivity this$0;
        public final History history;
        public final Media media;

        public SerieDetailsTask(SerieDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.this$0 = activity;
            this.history = history;
            this.media = media;
        }

        public SerieDetailsActivity getActivity() {
            return activity;
        }

        /** Casts url, a source of the episode in homeResponse, to the connected Cast device. */
        public void castStream(HomeResponse homeResponse, String url) {
            UiUtils.startCasting(activity, media, activity.mediaGenre, url, null);
        }

        /** Same as castStream; the name the host pickers use. */
        public void playOnCast(HomeResponse homeResponse, String url) {
            castStream(homeResponse, url);
        }

        @Override
        public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
            activity.episodeRequests.add(disposable);
        }

        @Override
        public void onNext(@NotNull HomeResponse homeResponse) {
            com.ixlavex.trailers.data.model.episode.Episode episode = homeResponse.getEpisodes().get(DEFAULT_INDEX);
            if (activity.settingsManager.getSettings().getShowQualityDialog() == 1) {
                // Entries follow the video list, so the clicked index is the video index.
                String[] servers = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    servers[i] = String.valueOf(episode.getVideos().get(i).getServer());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(servers, new com.ixlavex.trailers.ui.animes.StreamChoiceClickListener(this, homeResponse, history, media));
                builder.show();
            } else if (episode.getVideos().get(DEFAULT_INDEX).getEmbed() == 1) {
                Intent intent = new Intent(activity, EmbedActivity.class);
                intent.putExtra("link", episode.getVideos().get(DEFAULT_INDEX).getLink());
                activity.startActivity(intent);
            } else if (episode.getVideos().get(DEFAULT_INDEX).getSupportedHosts() == 1) {
                // Kept in a field so the resolver stays referenced while it resolves.
                activity.hostsResolver = new SupportedHostsResolver(activity);
                activity.hostsResolver.callback = new SeasonActionHandler(this, homeResponse, history, media);
                activity.hostsResolver.resolveUrl(episode.getVideos().get(DEFAULT_INDEX).getLink());
            } else {
                startPlayer(activity, history, homeResponse, media);
            }
        }

        @Override
        public void onError(@NotNull Throwable e) {
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /** Keeps castSession in step with the session manager and refreshes the menu on a change. */
    public class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(@NotNull CastSession session, int error) {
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
            Toast.makeText(SerieDetailsActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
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
}
