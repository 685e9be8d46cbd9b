/*
 * Drives a stream detail screen and every path from a play request to a player. onCreate reads the
 * settings and starts the ad SDKs when ga.a(subscriptionManager) is not 1. It then asks
 * StreamingDetailViewModel for the stream by id and observes streamDetail. A play request goes
 * through checkAccessAndPlay. Depending on the premium flag, the watch-ads setting and ga.a, it
 * plays at once, shows the subscribe dialog (whose ad methods call startPlayback when the ad
 * ends), or shows a warning. startPlayback sends a link to the embed player, a Cast queue popup,
 * the external-players sheet or the in-app player. Cast state is shared through the castSession
 * field, which CastSessionListener updates between onResume and onPause.
 */
package com.ixlavex.trailers.ui.streaming;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.my.target.ga;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemStreamDetailBinding;
import com.ixlavex.trailers.ui.animes.DialogClickListener;
import com.ixlavex.trailers.ui.animes.EmptyListChecker;
import com.ixlavex.trailers.ui.base.DeferredAction;
import com.ixlavex.trailers.ui.home.adapters.AdClosedHandler;
import com.ixlavex.trailers.ui.home.adapters.AdErrorHandler;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.moviedetails.adapters.MovieDownloadAdapter;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.adapters.AppnextClickListener;
import com.ixlavex.trailers.ui.player.adapters.AppnextLoadListener;
import com.ixlavex.trailers.ui.player.adapters.AdOpenedListener;
import com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager;
import com.ixlavex.trailers.ui.player.cast.queue.ui.QueueListViewActivity;
import com.ixlavex.trailers.ui.player.cast.settings.CastPreference;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.StreamingDetailViewModel;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class StreamingetailsActivity extends AppCompatActivity {
    /**
     * Set to 0 in the static block. It serves as the dialog background argument, the status bar
     * colour, the overlay post delay and the index of the first player option.
     */
    public static final int ZERO_VALUE;
    /** Read by R8-merged dialog listeners only to initialise this class. */
    public static final int REQUEST_CODE = 0;
    public String lastSource;
    /**
     * Its getTokens() is called just before premium media is played in checkAccessAndPlay; the
     * result is not kept.
     */
    public TokenPreferences adManager;
    public AdView facebookBannerView;
    public boolean adLoaded;
    public StartAppAd startAppAd;
    /**
     * Holds an AdMob rewarded ad only after a successful load. It is cleared when the ad is
     * dismissed, fails to show, or the screen is destroyed. loadRewardedAd starts a load only
     * while this is null.
     */
    public RewardedAd rewardedAd;
    public Media media;
    public CastContext castContext;
    public CastSession castSession;
    public MenuItem mediaRouteMenuItem;
    public MenuItem queueMenuItem;
    public IntroductoryOverlay castOverlay;
    public CastStateListener castStateListener;
    /**
     * Read in onResume; when the VPN detection setting is 1 and this is true, the screen backs out
     * with a toast.
     */
    public boolean vpnDetected;
    /**
     * Any non-null value makes onResume close the whole task, whatever the settings say.
     */
    public ApplicationInfo snifferApp;
    /**
     * Closes the task in onResume, but only when the root detection setting is 1.
     */
    public ApplicationInfo rootApp;
    public MaxRewardedAd appLovinRewardedAd;
    /** appLovinRewardedAd under the name the watch-ads dialog reads. */
    public MaxRewardedAd maxRewardedAd;
    public MaxInterstitialAd appLovinInterstitialAd;
    public MaxAdView appLovinBannerView;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;
    public NativeAd nativeAd;
    public IronSourceBannerLayout ironSourceBanner;
    public Stream stream;
    public ItemStreamDetailBinding binding;
    public BannerView unityBanner;
    /**
     * Used as the subtitle of the Cast metadata built in showCastQueuePopup.
     */
    public String castSubtitle;
    public ViewModelProvider.Factory viewModelFactory;
    public StreamingDetailViewModel streamingViewModel;
    /** streamingViewModel under the name the report dialog reads. */
    public StreamingDetailViewModel streamingDetailViewModel;
    public SharedPreferences preferences;
    /**
     * True only when the stored preference string differs from its default lastSource.
     */
    public boolean sessionStarted;
    public SettingsPreferences settingsManager;
    public AuthRepository mediaRepository;
    public MediaDataRepository userRepository;
    public LoginViewModel loginViewModel;
    public UserPreferences subscriptionManager;
    public String currentUrl;
    public boolean pendingAdShown = false;
    /**
     * A single instance, so the listener that onPause removes is the same object that onResume
     * added.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();

    static {
        ZERO_VALUE = 0;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The Cast context gets the volume key first. If it consumes the key, the normal dispatch
        // is skipped. castContext is null when the Play services check in onCreate failed, and
        // then keys go straight to super.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)) || super.dispatchKeyEvent(event);
    }

    /**
     * @Description: Loads a rewarded ad from AdMob using the configured ad unit ID.
     * Stores the ad if loading succeeds, or resets it to null if loading fails.
     */
    public final void loadRewardedAd() {
        // While an ad is held, no new load starts. A failed load leaves the field null, so the
        // next call tries again.
        if (rewardedAd == null) {


            AdRequest adRequest = com.paypal.pyplcheckout.utils.AdRequestFactory.createAdRequest();

            // The field is set only inside the success callback, so showRewardedAd sees null and
            // shows its toast until a load has finished.
            final RewardedAd ad = new RewardedAd(this, settingsManager.getSettings().getAdUnitIdRewarded()); ad.loadAd(adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onRewardedAdFailedToLoad(int loadAdError) {
                            rewardedAd = null;
                        }
                    });
        }
    }

    /**
     * @Description: Launches the IxvaRiaMainPlayer activity to play the specified video URL.
     * Creates a Media instance for IxvaRia player with the movie's details and playback URL.
     * Passes the Media object and movie data via intent extras for playback.
     */
    public final void launchIxvaRiaPlayer(Media media, String source, int startPosition) {

        // Only the id, name, stream URL, poster and startPosition reach the player model; every
        // other slot is null or 0.
        String poster = media.getPosterPath();

        String streamName = media.getName();

        Intent intent = new Intent(this, IxvaRiaMainPlayer.class);
        // The start position sits at its own argument slot of MediaFactory.create. The original
        // Media also travels under "movie", so the player gets both objects.
        intent.putExtra("ixvaria_media_key", MediaFactory.create(media.getId(), null, null, "streaming", streamName, source, poster, null, null, null, null, null, null, null, null, null, null, startPosition, null, null, null, 0, 0, null, null, 0, null, null, 0));
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /**
     * @Description: Launches the EmbedActivity with the specified embedded video link.
     * Uses an intent to pass the link via the "link" extra.
     */
    public final void openEmbedPlayer(String source) {
        // Embedded links skip all player choice and Cast handling; the URL goes as the "link"
        // extra.
        Intent intent = new Intent(this, EmbedActivity.class);
        intent.putExtra("link", source);
        startActivity(intent);
    }

    /**
     * @Description: Displays a bottom sheet dialog with playback options for the video.
     * Inflates a dialog layout with choices for VLC, MX Player, IxvaRia Player, or WebCast.
     * Configures click listeners to handle option selection and player launch.
     */
    public final void showBottomStreamDialog(Media media, String source, StreamLink streamLink) {
        // Built anew on each call and not cancelable. It closes through its own buttons and the
        // close button wired below.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        // The helper returns the layout params. The dialog's current window attributes are copied
        // into them, then overridden to sit at the bottom and fill the screen.
        WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(ZERO_VALUE, dialog.getWindow());
        WindowAttributesCopier.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
        LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
        LinearLayout ixvaRiaPlayerLayout = dialog.findViewById(R.id.ixvariaPlayer);
        LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);

        // Each external option shares one listener class and is told apart only by the index: 0
        // for the VLC row, 1 for the MX Player row and 2 for the web cast row.
        vlcLayout.setOnClickListener(new StreamingStreamClickListener(this, source, streamLink, dialog, ZERO_VALUE));
        mxPlayerLayout.setOnClickListener(new StreamingStreamClickListener(this, source, streamLink, dialog, 1));
        webCastLayout.setOnClickListener(new StreamingStreamClickListener(this, source, streamLink, dialog, 2));
        // The in-app player row gets its own listener because it also needs the Media for the
        // player launch.
        ixvaRiaPlayerLayout.setOnClickListener(new DialogClickListener(this, media, source, streamLink, dialog));

        dialog.show();

        // The prepared params are applied only after show(), so they replace the attributes the
        // window has once shown.
        dialog.getWindow().setAttributes(params);

        com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(dialog, 19, dialog.findViewById(R.id.bt_close), params);
    }

    /**
     * @Description: Displays a popup menu to add the video to the Cast queue.
     * Builds the MediaInfo for the stream and retrieves the current Cast session.
     * Shows a PopupMenu with add or play options based on queue state.
     */
    public final void showCastQueuePopup(final Media media, final String source) {

        // Cast metadata uses the media title, castSubtitle and the poster URL as the single image.
        final MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        movieMetadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, castSubtitle);
        movieMetadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));

        // The stream is sent as a live stream type whatever the link points to.
        MediaInfo info = new MediaInfo.Builder(source)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(movieMetadata)
                .build();

        // The session is fetched from the shared CastContext here rather than read from the
        // castSession field.
        CastSession castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a remote media client nothing is queued; the method logs and returns with no
            // popup.
            if (remoteMediaClient == null) {
                timber.log.Timber.tag("MovieDetailsActivity").w("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            CastQueueManager castQueueManager = CastQueueManager.getInstance(this);
            final PopupMenu popup =
                    new PopupMenu(this, binding.playButton);
            MenuInflater inflater = popup.getMenuInflater();
            // A detached queue manager or an empty queue gets the detached menu. Otherwise the
            // normal add-to-queue menu is shown.
            inflater.inflate(castQueueManager.detached || castQueueManager.getCount() == 0
                    ? R.menu.detached_popup_add_to_queue
                    : R.menu.popup_add_to_queue, popup.getMenu());
            // The listener gets the built MediaInfo and the remote client, so the chosen menu
            // action can load or queue this stream.
            popup.setOnMenuItemClickListener(new StreamingQueueMenuListener(this, info, remoteMediaClient));
            popup.show();
        } else {
            timber.log.Timber.tag("MovieDetailsActivity").w("showQueuePopup(): not connected to a cast device");
        }
    }

    // Plays the media if the user may watch it, otherwise offers the subscribe dialog or shows a warning.
    public final void checkAccessAndPlay(Media media) {
        // Both halves apply the same access rules and differ only in what counts as available. One
        // needs a non-empty stream link list, the other a non-empty single link. Take premium 0,
        // watch-ads 1 and ga.a 0: the second test holds and the subscribe dialog opens. With
        // premium 0, watch-ads 1 and ga.a 1, the fourth test plays. With premium 1 and ga.a 0, no
        // test holds and the premium warning shows.
        if (settingsManager.getSettings().getUseStreamLinks() == 1) {
            if (media.getStreamLinks() != null && !media.getStreamLinks().isEmpty()) {
                if (media.getPremium() == 1 && ga.a(subscriptionManager) == 1) {
                    adManager.getTokens();
                    startPlayback(media);
                } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                        && ga.a(subscriptionManager) == 0) {
                    showSubscribeDialog(media);
                } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    startPlayback(media);
                } else if (ga.a(subscriptionManager) == 1 && media.getPremium() == 0) {
                    startPlayback(media);
                } else {
                    DialogHelper.showPremiumWarning(this);
                }
            } else {
                DialogHelper.showNoStreamAvailable(this);
            }
        } else if (media.getLink() != null && !media.getLink().isEmpty()) {
            if (media.getPremium() == 1 && ga.a(subscriptionManager) == 1) {
                adManager.getTokens();
                startPlayback(media);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1
                    && ga.a(subscriptionManager) == 0) {
                showSubscribeDialog(media);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                startPlayback(media);
            } else if (ga.a(subscriptionManager) == 1 && media.getPremium() == 0) {
                startPlayback(media);
            } else {
                DialogHelper.showPremiumWarning(this);
            }
        } else {
            DialogHelper.showNoStreamAvailable(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The image loader is set up before super.onCreate, ahead of any view inflation.
        ImageLoader.setup(this);
        super.onCreate(savedInstanceState);


        // The theme is applied before setContentView so the inflated layout picks it up.
        // settingsManager must already be set at this point.
        UiUtils.applyTheme(settingsManager.getSettings().getThemeMode(), this);


        binding = DataBindingUtil.setContentView(this, R.layout.item_stream_detail);
        // The licence check (key and default injected as currentUrl and lastSource): while the
        // stored flag keeps its default the screen closes once the channel arrives.
        sessionStarted = !preferences.getString(currentUrl, lastSource).equals(lastSource);


        // Ad networks are initialised only when ga.a(subscriptionManager) returns something other
        // than 1. When it returns 1, none of these SDKs start.
        if (ga.a(subscriptionManager) != 1) {

            Appnext.init(this);


            Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(), 135);

            IronSource.init(this, settingsManager.getSettings().getIronsourceAppKey(),
                    IronSource.AD_UNIT.REWARDED_VIDEO,
                    IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);


            // The AppLovin interstitial is created and loaded only when its unit id is non-null
            // and EmptyListChecker reports false.
            if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !EmptyListChecker.isListEmpty(settingsManager)) {

                appLovinInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
                appLovinInterstitialAd.loadAd();
            }


            String providerType = settingsManager.getSettings().getRewardedNetwork();

            // The rewarded network name from settings is compared with the app string resource.
            // Only an exact match creates the AppLovin rewarded ad, and maxRewardedAd then aliases
            // it.
            if (getString(R.string.applovin).equals(providerType)) {

                appLovinRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
                appLovinRewardedAd.loadAd();
                maxRewardedAd = appLovinRewardedAd;
            }
        }


        // The listener is created unconditionally, but it is registered only in onResume and only
        // when castContext exists.
        castStateListener = new StreamingCastAdListener(this, 0);


        // When the check fails castContext stays null, and every Cast call in this class is
        // guarded on that.
        if (com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(this)) castContext = CastContext.getSharedInstance(this);


        // A data URI takes precedence over the parcel. For a URI ending in /stream/42, loadStream
        // receives "42". Without a URI, the id of the parcelled media is used.
        Uri intentUri = getIntent().getData();
        media = getIntent().getParcelableExtra("movie");


        ViewModelProvider streamingVm = new ViewModelProvider(getViewModelStore(), viewModelFactory);
        streamingViewModel = streamingVm.get(StreamingDetailViewModel.class);
        streamingDetailViewModel = streamingViewModel;

        ViewModelProvider loginVm = new ViewModelProvider(getViewModelStore(), viewModelFactory);
        loginViewModel = loginVm.get(LoginViewModel.class);


        if (intentUri != null) {
            streamingViewModel.loadStream(intentUri.getLastPathSegment());
        } else if (media.getId() != null) {
            streamingViewModel.loadStream(media.getId());
        }


        adLoaded = false;


        // The screen starts with only the loader visible; the detail container and play button are
        // hidden here.
        binding.loader.setVisibility(View.VISIBLE);
        binding.detailContainer.setVisibility(View.GONE);
        binding.playButton.setVisibility(View.GONE);


        // Stream details arrive asynchronously through this observer, which receives the activity
        // and index 0.
        streamingViewModel.streamDetail.observe(this, new StreamingDetailObserver(this, 0));
        new MovieDownloadAdapter();


        // The AdMob rewarded ad is preloaded only when a rewarded unit id is configured.
        if (settingsManager.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd();
        }


        // startAppAd exists only when a StartApp id is set. showStartAppRewardedAd dereferences
        // it, so it must only be reached in that case.
        if (settingsManager.getSettings().getStartAppId() != null) {
            startAppAd = new StartAppAd(this);
        }


        // Fullscreen is requested and the status bar colour is set to 0, fully transparent, so
        // content shows behind it. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the colour to
        // take effect.
        UiUtils.setFullscreen(this, true, ZERO_VALUE);


        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ZERO_VALUE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // The route button and queue item are kept in fields so onResume and showCastOverlay can
        // read them. The overlay is shown last because it needs mediaRouteMenuItem.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu,
                R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        showCastOverlay();
        return true;
    }

    @Override
    public void onDestroy() {

        // Each ad object is destroyed and its field nulled. maxAd is released through
        // nativeAdLoader, so the loader must be non-null whenever maxAd is set.
        if (appLovinInterstitialAd != null) {
            appLovinInterstitialAd.destroy();
            appLovinInterstitialAd = null;
        }

        if (appLovinBannerView != null) {
            appLovinBannerView.destroy();
            appLovinBannerView = null;
        }


        if (maxAd != null) {
            nativeAdLoader.destroy(maxAd);
            maxAd = null;
        }


        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }


        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }


        // The banner container is emptied while binding is still set; binding is nulled
        // afterwards, just before super.onDestroy.
        binding.bannerContainer.removeAllViews();
        binding.bannerContainer.removeAllViewsInLayout();


        if (unityBanner != null) {
            unityBanner.destroy();
            unityBanner = null;
        }


        if (startAppAd != null) {
            startAppAd = null;
        }


        if (rewardedAd != null) {
            rewardedAd = null;
        }


        if (facebookBannerView != null) {
            facebookBannerView.destroy();
            facebookBannerView = null;
        }


        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);


        // Glide's memory cache is cleared for the whole app, not only for this screen's images.
        com.bumptech.glide.Glide.get(this).clearMemory();


        binding = null;


        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item opens the Cast preferences and the queue item opens the queue list.
        // true is returned for every item, including ones not handled here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, CastPreference.class);
            startActivity(intent);
        } else if (id == R.id.action_show_queue) {
            Intent intent = new Intent(this, QueueListViewActivity.class);
            startActivity(intent);
        }

        return true;
    }

    @Override
    public void onPause() {
        // This undoes the two registrations made in onResume, so no Cast callbacks reach the
        // activity while it is paused.
        if (castContext != null) castContext.removeCastStateListener(castStateListener);
        if (castContext != null) castContext.getSessionManager().removeSessionManagerListener(sessionListener,
                CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Both Cast items show only while a connected session is held. invalidateOptionsMenu in
        // CastSessionListener makes this run again when the session changes.
        MenuItem item = menu.findItem(R.id.action_show_queue);
        item.setVisible(castSession != null && castSession.isConnected());

        item = menu.findItem(R.id.action_settings);
        item.setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        if (castContext != null) castContext.addCastStateListener(castStateListener);
        if (castContext != null) castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // A session that began before this screen existed, or while it was paused, is picked up
        // here; an existing field value is left alone.
        if (castSession == null && castContext != null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager()
                    .getCurrentCastSession();
        }
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }


        // Backing out goes through the back button's click, so whatever that button does runs
        // before the toast.
        if (settingsManager.getSettings().getVpnDetection() == 1 && vpnDetected) {
            binding.backButton.performClick();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }


        if (snifferApp != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }


        if (settingsManager.getSettings().getRootDetection() == 1 && rootApp != null) {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }

        // super.onResume runs after the checks, even when finishAffinity was called above.
        super.onResume();
        IronSource.onResume(this);
    }

    public final void showRewardedAd(Media media) {
        // Without a loaded ad the user only sees a toast, and no load is started here.
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }

        // Dismissal clears the ad and preloads the next one. A failure to show only clears it, so
        // a new ad waits for the next loadRewardedAd call.
        final FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Set the ad reference to null so you don't show the ad a second time.
                rewardedAd = null;


                // Preload the next rewarded ad.
                loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);

                // Do not preload next rewarded ad.
                rewardedAd = null;

            }
        };

        // Index 1 marks this as the AdMob reward path; the StartApp path passes 0 to the same
        // listener class.
        StreamingRewardListener rewardListener = new StreamingRewardListener(this, media, 1);

        // The served SDK reports show, reward and close through one callback; it forwards them to
        // the content callback and the reward listener above.
        rewardedAd.show(this, new com.google.android.gms.ads.rewarded.RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                contentCallback.onAdShowedFullScreenContent();
            }

            @Override
            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                rewardListener.onUserEarnedReward(rewardItem);
            }

            @Override
            public void onRewardedAdClosed() {
                contentCallback.onAdDismissedFullScreenContent();
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                contentCallback.onAdFailedToShowFullScreenContent(new AdError(errorCode, "Failed to show", "com.google.android.gms.ads"));
            }
        });
    }

    public final void showRewardedVideo(Media media) {
        // A new Appnext rewarded video is created on every call. Callbacks are attached after
        // loadAd and showAd are called. The close handler receives the media, and the video-ended
        // callback does nothing.
        final RewardedVideo rewardedAd = new RewardedVideo(this, settingsManager.getSettings().getAppnextPlacementId());
        rewardedAd.loadAd();
        rewardedAd.showAd();
        rewardedAd.setOnAdLoadedCallback(AppnextLoadListener.LOADED_STREAMING);
        rewardedAd.setOnAdOpenedCallback(AdOpenedListener.OPENED_STREAMING);
        rewardedAd.setOnAdClickedCallback(AppnextClickListener.STREAMING_CLICK);
        rewardedAd.setOnAdClosedCallback(new AdClosedHandler(this, media));
        rewardedAd.setOnAdErrorCallback(new AdErrorHandler(this));
        rewardedAd.setOnVideoEndedCallback(() -> { });
    }

    public final void showInterstitialAd(final Media media) {
        // Each call builds a new Facebook interstitial. It is shown as soon as it loads, and
        // playback starts only on dismissal. An error runs an empty callback, so playback does not
        // start.
        final InterstitialAd interstitialAd = new InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialId());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                startPlayback(media);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Interstitial ad is loaded and ready to be displayed
                // Show the ad

                interstitialAd.show();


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

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    public final void showStartAppRewardedAd(Media media) {

        // Set watch listener
        startAppAd.setVideoListener(new StreamingRewardListener(this, media, 0));


        // The ad is shown as soon as it is received. A failed load runs an empty callback, so
        // neither the ad nor playback happens.
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

                // Display ad
                startAppAd.showAd();

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
            }
        });
    }

    /** The AdMob rewarded ad of the watch-ads dialog. */
    public final void showAdmobAd(Media media) {
        showRewardedAd(media);
    }

    /** The Appnext rewarded video of the watch-ads dialog. */
    public final void showAppNextAd(Media media) {
        showRewardedVideo(media);
    }

    /** The Facebook interstitial of the watch-ads dialog. */
    public final void showFacebookAd(Media media) {
        showInterstitialAd(media);
    }

    /** The StartApp rewarded video of the watch-ads dialog. */
    public final void showStartAppAd(Media media) {
        showStartAppRewardedAd(media);
    }

    /** Plays the media once an ad is over; same as startPlayback. */
    public final void playMedia(Media media) {
        startPlayback(media);
    }

    /** Plays a link the user picked in the external-players dialog in the app's own player. */
    public final void startStreaming(Media media, String source, StreamLink streamLink) {
        launchIxvaRiaPlayerWithLink(media, source, streamLink);
    }

    /** The options row plays the media through this name; same as startPlayback. */
    public final void handlePlayRequest(Media media) {
        startPlayback(media);
    }

    @SuppressLint("StaticFieldLeak")
    public final void startPlayback(Media media) {
        // Routing order for a chosen link: embed flag first, then a connected Cast session, then
        // the external-players setting, and finally the in-app player. With stream links on and
        // quality selection 1, the user picks a link first. Otherwise the first link is used.
        if (settingsManager.getSettings().getUseStreamLinks() == 1) {
            if (media.getStreamLinks() != null && !media.getStreamLinks().isEmpty()) {
                if (settingsManager.getSettings().getQualitySelection() == 1) {

                    String[] streams = new String[media.getStreamLinks().size()];
                    for (int i = 0; i < media.getStreamLinks().size(); i++) {
                        // Each label joins server and quality, for example "S1 - 720p". The tapped
                        // row index selects the link at the same index.
                        streams[i] = media.getStreamLinks().get(i).getServer() + " - " + media.getStreamLinks().get(i).getQuality();
                    }

                    AlertDialog.Builder alerDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
                    alerDialog.setTitle(getString(R.string.select_qualities));
                    alerDialog.setCancelable(true);
                    // The picked link plays the way the single-link branch below plays the first one.
                    android.content.DialogInterface.OnClickListener qualityListener = (dialogInterface, which) -> {
                        com.ixlavex.trailers.data.model.stream.StreamLink picked = media.getStreamLinks().get(which);
                        // Header and user agent go into static AppConstants fields only when
                        // non-empty. An empty value leaves whatever an earlier link stored.
                        if (picked.getHeader() != null && !picked.getHeader().isEmpty()) {
                            AppConstants.header = picked.getHeader();
                        }
                        if (picked.getUserAgent() != null && !picked.getUserAgent().isEmpty()) {
                            AppConstants.userAgent = picked.getUserAgent();
                        }
                        if (picked.getEmbed() == 1) {
                            openEmbedPlayer(picked.getLink());
                        } else if (castSession != null && castSession.isConnected()) {
                            showCastQueuePopup(media, picked.getLink());
                        } else if (settingsManager.getSettings().getExternalPlayers() == 1) {
                            showBottomStreamDialog(media, picked.getLink(), picked);
                        } else {
                            launchIxvaRiaPlayerWithLink(media, picked.getLink(), picked);
                        }
                    };
                    alerDialog.setItems(streams, qualityListener);
                    alerDialog.show();


                } else {

                    // Without quality selection only the link at index 0 is used, even when the
                    // list holds more.
                    if (media.getStreamLinks().get(0).getHeader() != null && !media.getStreamLinks().get(0).getHeader().isEmpty()) {

                        AppConstants.header = media.getStreamLinks().get(0).getHeader();
                    }

                    if (media.getStreamLinks().get(0).getUserAgent() != null && !media.getStreamLinks().get(0).getUserAgent().isEmpty()) {
                        AppConstants.userAgent = media.getStreamLinks().get(0).getUserAgent();
                    }

                    if (media.getStreamLinks().get(0).getEmbed() == 1) {
                        openEmbedPlayer(media.getStreamLinks().get(0).getLink());
                    } else {
                        if (castSession != null && castSession.isConnected()) {
                            showCastQueuePopup(media, media.getStreamLinks().get(0).getLink());
                        } else if (settingsManager.getSettings().getExternalPlayers() == 1) {
                            showBottomStreamDialog(media, media.getStreamLinks().get(0).getLink(), media.getStreamLinks().get(0));
                        } else {
                            launchIxvaRiaPlayerWithLink(media, media.getStreamLinks().get(0).getLink(), media.getStreamLinks().get(0));
                        }
                    }
                }
            } else {
                DialogHelper.showNoStreamAvailable(this);
            }
        } else {
            // The single-link path sets no header or user agent. The start position comes from the
            // Media itself.
            if (media.getLink() != null && !media.getLink().isEmpty()) {
                if (media.getEmbed() == 1) {
                    openEmbedPlayer(media.getLink());
                } else {
                    if (castSession != null && castSession.isConnected()) {
                        showCastQueuePopup(media, media.getLink());
                    } else if (settingsManager.getSettings().getExternalPlayers() == 1) {
                        String src = media.getLink();

                        int startPos = media.getStartPosition();


                        // This sheet uses the same layout as showBottomStreamDialog. Its listeners
                        // get only the URL, since there is no StreamLink, and the in-app row also
                        // gets the start position.
                        Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(ZERO_VALUE, dialog.getWindow());
                        WindowAttributesCopier.copyWindowAttributes(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout ixvaRiaPlayerLayout = dialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);

                        vlcLayout.setOnClickListener(new StreamingDialogClickListener(this, src, dialog, ZERO_VALUE));
                        mxPlayerLayout.setOnClickListener(new StreamingDialogClickListener(this, src, dialog, 1));
                        webCastLayout.setOnClickListener(new StreamingDialogClickListener(this, src, dialog, 2));
                        ixvaRiaPlayerLayout.setOnClickListener(new com.paypal.pyplcheckout.utils.ClickDispatcher(this, media, src, startPos, dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(dialog, 18, dialog.findViewById(R.id.bt_close), params);
                    } else {
                        // The single-link path launches through launchIxvaRiaPlayer, which carries
                        // the media's start position and no DRM fields.
                        launchIxvaRiaPlayer(media, media.getLink(), media.getStartPosition());
                    }
                }
            } else {
                DialogHelper.showNoStreamAvailable(this);
            }
        }
    }

    public final void showSubscribeDialog(final Media media) {
        // The layout and window settings match the bottom stream sheet, but with the subscribe
        // content.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = WindowBackgroundHelper.setBackgroundAndNewParams(ZERO_VALUE, dialog.getWindow());
        WindowAttributesCopier.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // "Go pro" is handled by MultiActionClickListener with the dialog. The watch-ads row gets
        // the media so a finished ad can still play it.
        View.OnClickListener subscriptionListener = new MultiActionClickListener(this, dialog);
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(subscriptionListener);

        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new com.paypal.pyplcheckout.utils.SharedItemExtraClickListener(this, media, dialog));
        com.paypal.pyplcheckout.utils.AnimeDialogHelper.showAnimeDialogOnClick(dialog, 17, dialog.findViewById(R.id.bt_close), params);
    }

    public final void showVungleAd(final Media media) {
        // The load callbacks are empty, and playAd is called right after loadAd. Only the
        // three-argument onAdEnd starts playback; the other overloads do nothing.
        Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new LoadAdCallback() {

            @Override
            public void onAdLoad(String s) {

            }

            @Override
            public void onError(String s, VungleException e) {

            }
        });
        Vungle.playAd(settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {

            @Override
            public void onAdStart(String s) {

            }

            @Override
            public void onAdEnd(String s, boolean b, boolean b1) {

                startPlayback(media);
            }

            @Override
            public void onAdEnd(String s) {

            }


            @Override
            public void creativeId(String s) {

            }

            @Override
            public void onAdLeftApplication(String s) {

            }

            @Override
            public void onAdViewed(String s) {

            }

            @Override
            public void onError(String s, VungleException e) {

            }

            @Override
            public void onAdClick(String s) {

            }

            @Override
            public void onAdRewarded(String s) {

            }
        });
    }

    public final void showCastOverlay() {
        // Any earlier overlay is removed before a new one is scheduled, so at most one is shown.
        if (castOverlay != null) {
            castOverlay.remove();
        }
        // A zero-delay post runs DeferredAction after the current main-thread work finishes, such
        // as menu creation. It is scheduled only when the route button exists and is visible.
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this),
                    ZERO_VALUE);
        }
    }

    public class CastSessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionEnded(CastSession session, int error) {
            // An ended session clears the field only if it is the one held, so a stale end event
            // cannot wipe a newer session.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            // A resumed or started session replaces the field, and the menu is rebuilt so the Cast
            // items show.
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            // A failed start only shows a toast; castSession keeps whatever it held.
            Toast.makeText(StreamingetailsActivity.this, getString(R.string.unable_cast),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    }

    public final void launchIxvaRiaPlayerWithLink(Media media, String source, StreamLink streamLink) {

        // Unlike startPlayback, non-empty header and user agent values are written into the
        // settings object, not AppConstants.
        if (streamLink.getHeader() != null && !streamLink.getHeader().isEmpty()) {
            settingsManager.getSettings().setHeader(streamLink.getHeader());
        }

        if (streamLink.getUserAgent() != null && !streamLink.getUserAgent().isEmpty()) {
            settingsManager.getSettings().setUserAgent(streamLink.getUserAgent());
        }

        String poster = media.getPosterPath();

        String streamName = media.getName();

        // The start position and DRM flag are strings parsed with Integer.parseInt. "1200" becomes
        // 1200 and null becomes 0, but a non-numeric string throws NumberFormatException. The DRM
        // UUID and licence URI pass through unchanged.
        Intent intent = new Intent(this, IxvaRiaMainPlayer.class);
        // Start position and the three DRM values come from the stream link. launchIxvaRiaPlayer
        // passes null DRM fields and 0 instead.
        intent.putExtra("ixvaria_media_key", MediaFactory.create(media.getId(), null, null,
                "streaming", streamName, source, poster, null, null, null, null, null,
                null, null, null, null, null, streamLink.getStartPosition() != null ? Integer.parseInt(streamLink.getStartPosition()) : 0, null, null, null,
                0, 0, null, null, 0, streamLink.getDrmUuid(), streamLink.getDrmLicenseUri(), streamLink.getDrm() != null ? Integer.parseInt(streamLink.getDrm()) : 0));
        intent.putExtra("movie", media);
        startActivity(intent);
    }



}
