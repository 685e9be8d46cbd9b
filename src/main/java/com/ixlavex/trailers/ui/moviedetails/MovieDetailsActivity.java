/*
 * Shows one movie's detail screen. onCreate takes a Media from the intent, or a numeric id from a
 * deep-link URI, asks MovieDetailViewModel for the movie, its reviews and its recommendations, and
 * observes the movie LiveData. It also starts the ad networks the settings name and, when Play
 * Services are present, a Google Cast context; the cast listeners are added in onResume and
 * removed in onPause. Playback starts in selectStream, which sends the chosen StreamLink to an
 * embed page, the hosts resolver, a cast session, a player-chooser dialog or saveHistoryAndPlay.
 * saveHistoryAndPlay starts the player and stores a History row. Every onResume reloads the resume
 * position, either from the local repository or from the API.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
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
import com.my.target.SharedItemClickListener;
import com.my.target.WindowBackgroundHelper;
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Download;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.databinding.ItemMovieDetailBinding;
import com.ixlavex.trailers.ui.animes.DialogItemClickListener;
import com.ixlavex.trailers.ui.animes.EmptyListChecker;
import com.ixlavex.trailers.ui.animes.ToastHelper;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.adapters.DialogCloseButtonBinder;
import com.ixlavex.trailers.ui.home.adapters.InAppPlayerChoiceClickListener;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.moviedetails.adapters.MovieDownloadAdapter;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.cast.queue.ui.QueueListViewActivity;
import com.ixlavex.trailers.ui.player.cast.settings.CastPreference;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
import com.ixlavex.trailers.util.Constants;
import com.ixlavex.trailers.util.GridSpacingItemDecoration;
import com.ixlavex.trailers.util.Tools;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public com.ixlavex.trailers.ui.moviedetails.adapters.CastAdapter streamAdapter;
    public MovieDetailViewModel movieViewModel;
    /** movieViewModel under the name the R8-merged dispatchers read; set with it. */
    public MovieDetailViewModel movieDetailViewModel;
    public ViewModelProvider.Factory viewModelFactory;
    public com.ixlavex.trailers.data.repository.AuthRepository localRepository;
    public com.ixlavex.trailers.data.repository.MediaDataRepository mediaRepository;
    public com.ixlavex.trailers.ui.manager.UserPreferences userManager;
    public com.ixlavex.trailers.ui.manager.SettingsPreferences settingsManager;
    public com.ixlavex.trailers.ui.manager.TokenPreferences appManager;
    public com.ixlavex.trailers.ui.moviedetails.adapters.MediaAdapter relatedAdapter;
    /**
     * Default handed to preferences.getString for preferenceKey; a stored value equal to it is
     * treated as the unset state by the checks in onCreate and setReleaseYear.
     */
    public String fallbackValue;
    public String preferenceKey;
    /**
     * Starts false and is not changed by any method in this class.
     */
    public boolean isSubscribed = false;
    public CastStateListener castStateListener;
    public CastContext castContext;
    public MenuItem mediaRouteMenuItem;
    /**
     * Tracked cast session, kept current by CastSessionListener and read by the menu, selectStream
     * and resolveHosts; null while nothing is casting.
     */
    public CastSession castSession;
    public IntroductoryOverlay castOverlay;
    public Download download;
    public History history;
    public Media movie;
    public static final int INITIAL_STATE = 0;
    /**
     * Holds the last genre name written by saveHistoryAndPlay; it keeps that value between calls.
     */
    public String genreName;
    /**
     * Non-null only after an AdMob rewarded ad has loaded; loadRewardedAd does nothing while it is
     * set.
     */
    public RewardedAd rewardedAd;
    public com.ixlavex.trailers.ui.comments.CommentsAdapter commentsHelper;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextRewardedVideo;
    public Uri dataUri;
    public StartAppAd startAppAd;
    /**
     * Set only on the deep-link path in onCreate; onBackPressed reads it.
     */
    public boolean fromDeepLink = false;
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();
    public MenuItem queueMenuItem;
    public VungleBanner vungleBanner;
    public boolean isDownloading = false;
    public IronSourceBannerLayout ironSourceBanner;
    public ItemMovieDetailBinding binding;
    public LoginViewModel loginViewModel;
    public CountDownTimer countDownTimer;
    public NativeAd nativeAd;
    public boolean isAdShown = false;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;

    public boolean isLoading;
    public boolean vpnPending;
    public ApplicationInfo snifferApp;
    public ApplicationInfo rootedApp;
    /**
     * True when the stored preference differs from fallbackValue.
     */
    public boolean hasPendingResume;
    /**
     * Makes the offline resume LiveData get observed once, even though onResume calls loadResume
     * on every resume.
     */
    private boolean offlineResumeObserved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImageLoader.init(this);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window ignores the status bar colour set
        // on the next line.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        Tools.setupStatusBar(MovieDetailsActivity.this, true, 0);
        // Inflates the layout through data binding; every later binding access depends on this
        // assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.item_movie_detail);
        // The licence check: while the stored flag keeps its default the screen closes once the
        // movie arrives (MovieDetailsObserver).
        hasPendingResume = !preferences.getString(preferenceKey, fallbackValue).equals(fallbackValue);

        // Only when the VPN setting equals 1 and vpnPending is set: the poster gets a programmatic
        // click and the VPN message appears.
        if (settingsManager.getSettings().getVpn() == 1){
            if (vpnPending) {
                binding.posterImage.performClick();
                Tools.showToast(getApplicationContext(), getString(R.string.vpn_message));
            }
        }
        Appnext.init(this);

        // Passes the three ad types as one bitmask, so a single call prepares interstitial, banner
        // and rewarded video.
        Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(),
                Appodeal.INTERSTITIAL | Appodeal.BANNER | Appodeal.REWARDED_VIDEO);
        IronSource.init(this, settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);


        // The AppLovin interstitial is created and preloaded only when a unit id is set and
        // EmptyListChecker.isListEmpty returns false.
        if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null) {
            if (!EmptyListChecker.isListEmpty(settingsManager)) {
                maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
                maxInterstitialAd.loadAd();
            }
        }
        // At most one network preloads a rewarded ad. A null or unknown setting matches no branch,
        // because equals is called on the resource string, so nothing loads.
        final String rewardedPriority = settingsManager.getSettings().getRewardedNetwork();
        if (getString(R.string.applovin).equals(rewardedPriority)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        }else if (getString(R.string.appnext).equals(rewardedPriority)) {
            appnextRewardedVideo = new RewardedVideo(this, settingsManager.getSettings().getAppnextPlacementId());
            appnextRewardedVideo.loadAd();

        }else if (getString(R.string.vungle).equals(rewardedPriority)) {
            Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new VungleLoadCallback(this));

        }else if (getString(R.string.ironsource).equals(rewardedPriority)) {
            IronSource.loadRewardedVideo();
        }

        // Cast is set up only when the Play Services check passes; otherwise castContext stays
        // null, which dispatchKeyEvent allows for. onPause and onResume repeat the same check
        // before they touch castContext.
        if (com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(MovieDetailsActivity.this)) {
            castStateListener = new MovieDetailsListener(this, 0);
            castContext = CastContext.getSharedInstance(this);

        }

        // Read on every path; onResume uses its id whenever no deep-link URI is present.
        movie = getIntent().getParcelableExtra("movie");
        movieViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        movieDetailViewModel = movieViewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        isLoading = false;

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.genreText.setVisibility(View.GONE);
        binding.rightLayout.setVisibility(View.GONE);
        binding. overviewText.setVisibility(View.GONE);

        dataUri = getIntent().getData();
        // A deep link's last path segment is the movie id. A segment "42" loads movie "42" plus
        // reviews and recommendations for 42, and parseInt throws on a non-numeric segment.
        if (dataUri != null){
            movieViewModel.loadMovie(dataUri.getLastPathSegment());
            movieViewModel.loadReviews(Integer.parseInt(dataUri.getLastPathSegment()));
            movieViewModel.loadRecommendations(Integer.parseInt(dataUri.getLastPathSegment()));
            fromDeepLink = true;

        }else{
            // A movie without an id triggers no load.
            if (movie.getId() != null) {
                movieViewModel.loadMovie(movie.getId());
                movieViewModel.loadReviews(Integer.parseInt(movie.getId()));
                movieViewModel.loadRecommendations(Integer.parseInt(movie.getId()));
            }
        }

        // MovieDetailsObserver in mode 2 receives the loaded movie; loadResume uses the same class
        // with modes 0 and 1.
        movieViewModel.movieDetailLiveData.observe(this, new MovieDetailsObserver(this, 2));

        // The AdMob rewarded ad is preloaded only when its unit id is configured.
        if (settingsManager.getSettings().getAdmobRewardedUnitId() != null) {
            loadRewardedAd();
        }



        // Any setting other than 1 hides the comment button.
        if (settingsManager.getSettings().getEnableComments() != 1) {
            binding.commentButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context sees volume key events first. Normal dispatch handles the event when
        // castContext is null or the cast context does not consume it.
        return (castContext != null && (castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)) || super.dispatchKeyEvent(event));
    }

    /**
     * Only one request runs per empty slot. The loaded ad is published only from
     * onRewardedAdLoaded, and a failed load leaves the field null, so a later call can retry.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = com.paypal.pyplcheckout.utils.AdRequestFactory.createAdRequest();

            RewardedAd ad = new RewardedAd(
                    this,
                    settingsManager.getSettings().getAdmobRewardedUnitId());
            ad.loadAd(adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdFailedToLoad(int errorCode) {
                            rewardedAd = null;
                             }

                        @Override
                        public void onRewardedAdLoaded() { rewardedAd = ad; }
                    });
        }
    }

    /**
     * Shows the year of a yyyy-MM-dd date in ratingText; "2019-07-12" shows "2019". Null or blank
     * input clears the text, and any other format throws ParseException to the caller.
     */
    public final void setReleaseYear(String dateString) throws ParseException {
        if (dateString != null && !dateString.trim().isEmpty()) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy");
            if (preferences.getString(preferenceKey, fallbackValue).equals(fallbackValue)) {
                // finishAffinity only asks the task's activities to finish, so the method still
                // goes on to parse and set the text.
                finishAffinity();

            }
            Date resultdate = sdf.parse(dateString);
            binding.ratingText.setText(sdf2.format(resultdate));

        } else {

            binding.ratingText.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A back press on a deep-linked screen opens BaseActivity after the default back handling.
        if (fromDeepLink) {
            Intent mainIntent = new Intent(MovieDetailsActivity.this, BaseActivity.class);
            startActivity(mainIntent);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // The route item must be set before refreshCastOverlay runs, because that method checks
        // its visibility.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this,
                menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        refreshCastOverlay();
        return true;
    }

    @Override
    public void onDestroy() {
        // Each ad object is destroyed and its reference dropped; the null checks skip networks
        // that never loaded.
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
            maxInterstitialAd = null;
        }
        if (appnextRewardedVideo != null) {
            appnextRewardedVideo.destroy();
            appnextRewardedVideo = null;
        }
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // The native ad loader is asked to destroy only when a MaxAd was received.
        if (maxAd != null) {
            nativeAdLoader.destroy(maxAd);
            maxAd = null;
        }
        binding.appodealBannerView.removeAllViews();
        binding.appodealBannerView.removeAllViewsInLayout();
        if (vungleBanner != null) {
            vungleBanner.destroyAd();
            vungleBanner = null;
        }
        if (startAppAd != null) {
            startAppAd = null;
        }
        if (maxRewardedAd != null) {
            maxRewardedAd = null;
        }

        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        com.bumptech.glide.Glide.get(this).clearMemory();
        // binding is cleared only after the banner container has been emptied through it.
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items open cast screens. The method returns true for every item, including ones it
        // does not handle.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(MovieDetailsActivity.this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(MovieDetailsActivity.this, QueueListViewActivity.class));
        }
        return true;
    }

    @Override
    public void onPause() {

        // Removes exactly the two listeners that onResume adds, under the same Play Services
        // check.
        if (com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(MovieDetailsActivity.this)) {
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Both cast items show only with a connected session; CastSessionListener calls
        // invalidateOptionsMenu so this runs again when the session changes.
        menu.findItem(R.id.action_show_queue).setVisible(castSession != null && castSession.isConnected());
        menu.findItem(R.id.action_settings).setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        Tools.applyOnResume(settingsManager.getSettings().getSecurityMode(),MovieDetailsActivity.this);
        if (com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(MovieDetailsActivity.this)) {
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
            // Takes the shared current session only when none is tracked yet, so a session set by
            // the listener is kept.
            if (castSession == null) {
                castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
            }

        }
        // queueMenuItem is null until onCreateOptionsMenu has run.
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }

        if (settingsManager.getSettings().getVpn() == 1){
            if (vpnPending) {
                binding.posterImage.performClick();
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.custom_toast,
                        findViewById(R.id.custom_toast_layout));

                TextView txtvw = (TextView) layout.findViewById(R.id.txtvw);
                txtvw.setText(getString(R.string.vpn_message));

                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                ToastHelper.showToast(toast, Toast.LENGTH_LONG, layout);
            }
        }

// Show toast
        if (snifferApp != null) {
            // A non-null snifferApp shows the sniffer message and then closes every activity in
            // the task.
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    findViewById(R.id.custom_toast_layout));

            TextView txtvw = (TextView) layout.findViewById(R.id.txtvw);
            txtvw.setText(getString(R.string.sniffer_message));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 100);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            finishAffinity();
        }
        // The rooted-device check acts only when root detection is set to 1.
        if (settingsManager.getSettings().getRootDetection() == 1) {
            if (rootedApp != null) {

                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.custom_toast,
                        findViewById(R.id.custom_toast_layout));

                TextView txtvw = (TextView) layout.findViewById(R.id.txtvw);
                txtvw.setText(getString(R.string.root_warning));

                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
                finishAffinity();
            }
        }

        // Runs on every resume, using the deep-link id when the screen came from a URI and the
        // intent movie's id otherwise.
        if (dataUri != null) { loadResume(dataUri.getLastPathSegment());} else {loadResume(movie.getId());}


        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Lists a movie's downloadable streams in a full-screen bottom dialog. The separate-download
     * setting decides whether the list comes from the movie's downloads or its videos; every other
     * adapter field is the same in both branches.
     */
    public final void showDownloadsDialog(Media movie) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_downloads_list);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = WindowBackgroundHelper.setBackgroundAndNewParams(0, dialog.getWindow());
        WindowAttributesCopier.copyWindowAttributes(dialog, layoutParams);

        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
        TextView movieTile = dialog.findViewById(R.id.movietitle);

        // history is rebuilt from this movie each time the dialog opens.
        history = new History(movie.getId(), movie.getId(),
                movie.getPosterPath(), movie.getTitle(), movie.getBackdropPath(), null);
        MovieDownloadAdapter adapter = new MovieDownloadAdapter();

        movieTile.setText(movie.getTitle());

        if (settingsManager.getSettings().getSeparateDownload() == 1) {

            adapter.streams = movie.getDownloads();
            adapter.download = download;
            adapter.context = this;
            adapter.media = movie;
            adapter.repository = mediaRepository;
            adapter.uiManager = settingsManager;
            adapter.notifyDataSetChanged();
        } else {
            adapter.streams = movie.getVideos();
            adapter.download = download;
            adapter.context = this;
            adapter.media = movie;
            adapter.repository = mediaRepository;
            adapter.uiManager = settingsManager;
            adapter.notifyDataSetChanged();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, Tools.dpToPx(this, 1), true));
        recyclerView.setAdapter(adapter);
        dialog.show();
        // The layout params are applied after show(), once the dialog's window is on screen.
        dialog.getWindow().setAttributes(layoutParams);

        AnimeDialogHelper.showAnimeDialogOnClick(dialog, 23, DialogCloseButtonBinder.bindCloseButton(dialog, 22,
                dialog.findViewById(R.id.bt_close), R.id.bt_close2), layoutParams);
    }

    /**
     * Fetches the resume position for movieId and attaches the observer that handles it.
     */
    @SuppressLint("SetTextI18n")
    public final void loadResume(String movieId) {

        binding.refreshBar.setVisibility(View.VISIBLE);
        // In offline mode the local LiveData is observed once for the screen's life through
        // offlineResumeObserved.
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            if (!offlineResumeObserved) {
                offlineResumeObserved = true;
                mediaRepository.getResumeLive(Integer.parseInt(movieId)).observe(MovieDetailsActivity.this, new MovieDetailsObserver(this,0));
            }
        } else {
            binding.refreshBar.setVisibility(View.VISIBLE);

            // In online mode every call sends a new request. The result is published into
            // resumeLiveData on the main thread, errors go to logError, and the disposable joins
            // the view model's composite.
            MovieDetailViewModel viewModel = this.movieViewModel;
            io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
            com.ixlavex.trailers.data.repository.MediaDataRepository repository = viewModel.mediaRepository;
            String accessToken = settingsManager.getSettings().apiKey;
            io.reactivex.rxjava3.core.Observable<Resume> resumeRequest = com.paypal.pyplcheckout.utils.MainThreadObservables.observeOnMainThread(repository
                    .getResume(movieId, accessToken).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
            androidx.lifecycle.MutableLiveData<Resume> resumeLiveData = viewModel.resumeLiveData;
            compositeDisposable.add(resumeRequest.subscribe(resumeLiveData::setValue,
                    e -> MovieDetailViewModel.logError(viewModel, e)));
            // Removing the old observers before adding the new one keeps exactly one resume
            // observer, although this runs on every onResume.
            movieViewModel.resumeLiveData.removeObservers(this);
            movieViewModel.resumeLiveData.observe(this, new MovieDetailsObserver(this, 1));
        }

    }


    /**
     * Starts playback for one of the movie's videos. With quality selection on, the user picks
     * from a list; otherwise index 0 is used, so the videos list must hold at least one entry.
     */
    public void selectStream(Media movie) {
        if (settingsManager.getSettings().getQualitySelection() == 1) {

            // Labels are filled in list order, so the dialog's index "which" maps straight back to
            // getVideos(); with labels 720p and 1080p, tapping the second gives which = 1.
            String[] items = new String[movie.getVideos().size()];


            for (int i = 0; i < movie.getVideos().size(); i++) {
                items[i] = movie.getVideos().get(i).getLabel();
            }

            androidx.appcompat.app.AlertDialog.Builder alertDialog2 = new androidx.appcompat.app.AlertDialog.Builder(MovieDetailsActivity.this, R.style.MyAlertDialogTheme);
            alertDialog2.setTitle(getString(R.string.select_qualities));
            alertDialog2.setCancelable(true);
            alertDialog2.setItems(items, (dialog, which) -> {
                // The picked video goes the same way as the first one below.
                StreamLink link = movie.getVideos().get(which);
                if (link.getHeader() != null && !link.getHeader().isEmpty()) {
                    Constants.playerHeader = link.getHeader();
                }
                if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                    Constants.playerUserAgent = link.getUserAgent();
                }
                if (link.getEmbed() == 1) {
                    startActivity(new Intent(MovieDetailsActivity.this, EmbedActivity.class).putExtra("link", link.getLink()));
                } else if (link.getSupportedHosts() == 1) {
                    resolveHosts(movie, which, link);
                } else if (settingsManager.getSettings().getPlayerChooser() == 1) {
                    showStreamPlayerDialog(movie, which, link.getLink(), link);
                } else {
                    saveHistoryAndPlay(movie, which, link.getLink(), link);
                }
            });
            alertDialog2.show();

        } else {

            // Header and user agent go into static Constants only when non-empty; otherwise the
            // values set by an earlier link stay in place.
            if (movie.getVideos().get(0).getHeader() != null && !movie.getVideos().get(0).getHeader().isEmpty()) {
                Constants.playerHeader = movie.getVideos().get(0).getHeader();
            }
            if (movie.getVideos().get(0).getUserAgent() != null && !movie.getVideos().get(0).getUserAgent().isEmpty()) {
                Constants.playerUserAgent = movie.getVideos().get(0).getUserAgent();
            }

            // Routes in a fixed order: embed first, then supported hosts, then a connected cast
            // session, then the player chooser, else direct play.
            if (movie.getVideos().get(0).getEmbed() == 1) {
                String url = movie.getVideos().get(0).getLink();
                Intent intent = new Intent(MovieDetailsActivity.this, EmbedActivity.class);
                intent.putExtra("link", url);
                startActivity(intent);

            } else if (movie.getVideos().get(0).getSupportedHosts() == 1) {
                resolveHosts(movie, 0, movie.getVideos().get(0));
            } else if (castSession != null && castSession.isConnected()) {
                // A connected cast session gets the first video's link.
                UiUtils.startCasting(MovieDetailsActivity.this, movie, movie.getGenres().isEmpty() ? null : movie.getGenres().get(0).getName(), movie.getVideos().get(0).getLink(), null);
            } else {
                if (settingsManager.getSettings().getPlayerChooser() == 1) {
                    showStreamPlayerDialog(movie, 0, movie.getVideos().get(0).getLink(), movie.getVideos().get(0));
                } else {
                    saveHistoryAndPlay(movie, 0, movie.getVideos().get(0).getLink(), movie.getVideos().get(0));
                }
            }

        }
    }

    /**
     * Shows a bottom dialog offering a subscription or watching a rewarded ad.
     * RewardedAdClickListener receives the movie, isPremium and the dialog.
     */
    public final void showSubscribeDialog(Media movie,boolean isPremium) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = WindowHelper.setBackgroundAndGetParams(0, dialog.getWindow(), dialog);
        layoutParams.windowAnimations = R.style.AlertDialogStyle;
        layoutParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, layoutParams);

        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SharedItemClickListener(this, dialog));
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(
                this , movie, isPremium, dialog));
        AnimeDialogHelper.showAnimeDialogOnClick(dialog, 18, DialogCloseButtonBinder.bindCloseButton(dialog, 17,
                dialog.findViewById(R.id.bt_close), R.id.bt_close2), layoutParams);

    }

    /**
     * Removes any shown cast overlay. When the route button is visible, it posts
     * MovieDetailsRunnable to the main looper with zero delay, so the runnable runs after the
     * current message, such as menu creation, has finished.
     */
    public final void refreshCastOverlay() {
        if (castOverlay != null) {
            castOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new MovieDetailsRunnable(MovieDetailsActivity.this, 0), 0);
        }
    }

    /**
     * The genre loop runs before the player is started, so the player receives this movie's
     * genre. The loop keeps the last genre in the list.
     */
    public final void saveHistoryAndPlay(Media movie, int pos, String url, StreamLink sourceLink) {

        for (Genre genre : movie.getGenres()) {
            this.genreName = genre.getName();
        }
        // The player starts before the History row is built, so this call gets the genre from the
        // loop above.
        Tools.startMoviePlayer(MovieDetailsActivity.this, movie, url, sourceLink.getLabel(), genreName, sourceLink);

        history = new History(movie.getId(), movie.getId(),
                movie.getPosterPath(), movie.getTitle(), movie.getBackdropPath(), null);
        history.setUserId(userManager.getUserProfile().getId());
        // The stored link is the video entry at pos, not the url argument, which for resolved
        // hosts is the resolved address.
        history.link = movie.getVideos().get(pos).getLink();
        history.type = "0";
        history.setMovieId(movie.getId());
        history.externalId = movie.getExternalId();
        history.setOverview(movie.getOverview());
        history.setReleaseDate(movie.getReleaseDate());
        history.setVoteAverage(movie.getVoteAverage());
        history.setRuntime(movie.getRuntime());
        history.setPremium(movie.getPremium());
        history.genreName = genreName;
        history.setMediaType(movie.getMediaType());
        movieViewModel.addToWatchlist(history); // Saving history value
    }

    /** Same as saveHistoryAndPlay; the name the home rows' player chooser uses. */
    public final void startStream(Media movie, int pos, String url, StreamLink sourceLink) {
        saveHistoryAndPlay(movie, pos, url, sourceLink);
    }

    /**
     * Lets the user choose a player for url. The VLC, MX and web-cast buttons share
     * DialogActionClickListener with modes 0, 1 and 2; the in-app button also receives pos.
     */
    public final void showStreamPlayerDialog(Media movie, int pos, String url, StreamLink sourceLink) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(true);
        WindowManager.LayoutParams layoutParams = WindowHelper.setBackgroundAndGetParams(0, dialog.getWindow(), dialog);
        layoutParams.windowAnimations = R.style.AlertDialogStyle;
        layoutParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, layoutParams);

        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout buttonVlcPlayer = dialog.findViewById(R.id.vlc);
        LinearLayout buttonMxPlayer = dialog.findViewById(R.id.mxPlayer);
        LinearLayout buttonAppPlayer = dialog.findViewById(R.id.ixvariaPlayer);
        LinearLayout buttonWebcast = dialog.findViewById(R.id.webCast);

        buttonVlcPlayer.setOnClickListener(new DialogActionClickListener(
                this, url, movie, sourceLink, dialog,0));
        buttonMxPlayer.setOnClickListener(new DialogActionClickListener(
                this, url, movie, sourceLink, dialog,1));
        buttonWebcast.setOnClickListener(new DialogActionClickListener(
                this, url, movie, sourceLink, dialog,2));

        buttonAppPlayer.setOnClickListener(new InAppPlayerChoiceClickListener(
                this, movie, pos, url, sourceLink, dialog));

        dialog.show();
        // As in showDownloadsDialog, the attributes are applied only after the dialog is shown.
        dialog.getWindow().setAttributes(layoutParams);

        AnimeDialogHelper.showAnimeDialogOnClick(dialog, 21, DialogCloseButtonBinder.bindCloseButton(dialog, 20,
                dialog.findViewById(R.id.bt_close), R.id.bt_close2), layoutParams);
    }

    /** The hosts resolver's callback of this screen; the quality picker's listener reads its activity. */
    public abstract class HostsResolvedCallback implements SupportedHostsResolver.ResolveCallback {
        public final MovieDetailsActivity activity = MovieDetailsActivity.this;
    }

    /**
     * Keeps castSession in step with the Cast session manager and refreshes the options menu on
     * each change.
     */
    private class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(@NotNull CastSession session, int error) {
            // Clears the field only when the ended session is the tracked one.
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
        public void onSessionResumeFailed(@NotNull CastSession session, int error) {
        }

        @Override
        public void onSessionStarted(@NotNull CastSession session, @NotNull String sessionId) {
            castSession = session;
            invalidateOptionsMenu();

        }

        @Override
        public void onSessionStartFailed(@NotNull CastSession session, int error) {
            // Only a failed session start tells the user; the other empty callbacks do nothing.
            Tools.showToast(getApplicationContext(),
                    getString(R.string.unable_cast));

        }

        @Override
        public void onSessionStarting(@NotNull CastSession session) {
        }

        @Override
        public void onSessionEnding(@NotNull CastSession session) {
        }

        @Override
        public void onSessionResuming(@NotNull CastSession session, @NotNull String sessionId) {
        }

        @Override
        public void onSessionSuspended(@NotNull CastSession session, int reason) {
        }
    }

    /**
     * Sends the link to SupportedHostsResolver and handles its answer asynchronously in the
     * callback below.
     */
    public final void resolveHosts(Media movie, int pos, StreamLink sourceLink) {
        SupportedHostsResolver supportedHostsResolver = new SupportedHostsResolver(this);

        // The API token is written into the resolver's static field only when one is configured;
        // otherwise the field keeps its earlier value.
        if (settingsManager.getSettings().getHostsApiToken() != null && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(settingsManager)) {
            SupportedHostsResolver.apiToken = settingsManager.getSettings().getHostsApiToken();
        }
        SupportedHostsResolver.ixvariaBaseUrl = Constants.hostsBaseUrl;
        supportedHostsResolver.callback = new HostsResolvedCallback() {
            @Override
            public void onResult(ArrayList<VideoSource> videoSources, boolean hasMultipleSources) {

                // With several sources the user picks one by label; DialogItemClickListener gets
                // the same list, so the picked index matches.
                if (hasMultipleSources) {

                    if (videoSources != null && !videoSources.isEmpty()) {

                        CharSequence[] items = new CharSequence[videoSources.size()];

                        for (int i = 0; i < videoSources.size(); i++) {
                            items[i] = videoSources.get(i).label;
                        }

                        androidx.appcompat.app.AlertDialog.Builder alertDialog2 = new androidx.appcompat.app.AlertDialog.Builder(MovieDetailsActivity.this, R.style.MyAlertDialogTheme);
                        alertDialog2.setTitle(getString(R.string.select_qualities));
                        alertDialog2.setCancelable(true);
                        alertDialog2.setItems(items, new DialogItemClickListener(this, movie, videoSources, pos, sourceLink));
                        alertDialog2.show();
                    } else {
                        // An empty or null multi-source result shows a toast and starts nothing.
                        Tools.showToast(getApplicationContext(), "NULL");

                    }
                } else {

                    // A single result always uses its first source, then the same cast, chooser
                    // and direct order as selectStream.
                    if (castSession != null && castSession.isConnected()) {
                        String url = videoSources.get(0).url;
                        UiUtils.startCasting(MovieDetailsActivity.this, movie, movie.getGenres().isEmpty() ? null : movie.getGenres().get(0).getName(), url, null);
                    } else if (settingsManager.getSettings().getPlayerChooser() == 1) {
                        // movie.getVideos().get(pos) is the same entry as sourceLink when this is
                        // called from selectStream.
                        showStreamPlayerDialog(movie, pos, videoSources.get(0).url, movie.getVideos().get(pos));
                    } else {
                        saveHistoryAndPlay(movie, pos, videoSources.get(0).url, sourceLink);
                    }

                }
            }

            @Override
            public void onError() {
            Tools.showToast(getApplicationContext(), "Error");
            }
        };
        // Only starts the resolution; onResult or onError runs later through the callback set
        // above.
        supportedHostsResolver.resolveUrl(sourceLink.getLink());
    }
}
