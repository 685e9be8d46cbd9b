/*
 * Shows a movie's details on a full-screen card, fetches the complete record by tmdb id and lets
 * the user start playback from it. onCreate sets up the window, an optional Cast context and the
 * ad SDKs, then subscribes to the repository. onNext fills the views and wires the play button to
 * handleMedia. handleMedia picks a path from the settings and the first stream link: a quality
 * dialog, the embed screen, the host resolver, casting, a player chooser or direct play, and most
 * of these paths record a History through the view model. castSession is kept current by
 * CastSessionListener between onResume and onPause, and the menu and handleMedia read it.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;
import com.my.target.ga;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.NextEpisodeBinding;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.RewardedAdClickListener;
import com.ixlavex.trailers.ui.animes.StreamItemClickListener;
import com.ixlavex.trailers.ui.base.DeferredAction;
import com.ixlavex.trailers.ui.home.adapters.MiniDialogCloseListener;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.cast.queue.ui.QueueListViewActivity;
import com.ixlavex.trailers.ui.player.cast.settings.CastPreference;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.UiUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MovieNotificationLaunchActivity extends AppCompatActivity {


    /**
     * Created in onCreate from the injected factory; the play paths only use it to store History
     * entries through addToWatchlist.
     */
    public MovieDetailViewModel viewModel;

    /**
     * Rebuilt on every play, so it holds only the most recent entry passed to the view model.
     */
    public History history;
    /**
     * Null while no session is known. The listener and onResume set it, and onSessionEnded clears
     * it only when the ended session is this one.
     */
    public CastSession castSession;
    public NextEpisodeBinding binding;
    /**
     * Cancelled in onDestroy when set; a null value is skipped.
     */
    public CountDownTimer hideTimer;
    public MenuItem castMenuItem;
    public MenuItem queueMenuItem;
    public IntroductoryOverlay introOverlay;
    public CastStateListener castStateListener;
    public CastContext castContext;
    public MaxRewardedAd applovinRewardedAd;
    public RewardedAd admobRewardedAd;

    /**
     * Serves two roles: the flag argument to hideSystemBar, and the index of the first stream link
     * in handleMedia and resolveHostLinks.
     */
    public static final int NONE = 0;
    /**
     * These injected fields must be filled before onCreate reads settingsManager, userManager,
     * mediaRepository and viewModelFactory.
     */
    @Inject
    public SettingsPreferences settingsManager;
    @Inject
    public UserPreferences userManager;
    @Inject
    public TokenPreferences adsManager;
    @Inject
    public MediaDataRepository mediaRepository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Both are set in handleMedia; genreName ends up holding the name of the last genre in the
     * list.
     */
    public String mediaTitle;
    public String genreName;
    /**
     * Kept so onDestroy can dispose the detail request before binding is set to null, which stops
     * a late onNext from touching a null binding.
     */
    private Disposable mediaDisposable;


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The cast context, where there is one, gets the key event first. If it returns true, the
        // event never reaches the normal activity handling.
        return castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event);
    }

    /**
     * The same instance is added in onResume and removed in onPause, so it must stay a single
     * final object.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();

    /**
     * Read from the "movie" intent extra, and only its tmdb id is used. If the extra is missing,
     * this is null and the getTmdbId call below throws.
     */
    public Media movie;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any injected field is read.
        ImageLoader.inject(this);
        super.onCreate(savedInstanceState);
        // Inflate view and obtain an reference to the binding class.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_episode_notifcation);
        // Called again from onWindowFocusChanged, so the bars stay hidden after focus returns.
        UiUtils.hideSystemBar(this, true, NONE);

        Window w = getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so the flag is added first.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);


        // Instantiate the view model.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);

        // google cast, only where Play services are (the movie screen's check)
        castStateListener = new CastStateOverlayListener(this, 0);
        // When the check fails, castContext stays null, and every Cast call in this class checks
        // for null first.
        if (com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(this)) castContext = CastContext.getSharedInstance(this);
        movie =
                getIntent().getParcelableExtra("movie");
        // The ad SDKs are set up only when ga.a(userManager) is not 1. The rewarded ad is also
        // created and loaded only when the rewarded network setting equals the applovin string; a
        // null setting fails the equals test.
        if (ga.a(userManager) != 1) {

            Appnext.init(this);
            Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
            IronSource.init(this, settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO);
            String rewardNetwork = settingsManager.getSettings().getRewardedNetwork();
            if (getString(R.string.applovin).equals(rewardNetwork)) {
                applovinRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
                applovinRewardedAd.loadAd();
            }

        }
        // The close button uses listener kind 0 and the frame uses kind 1 of the same listener
        // class.
        binding.closeButton.setOnClickListener(new ActivityClickListener(this,0));
        // The delayed click runs after onCreate returns on the main looper, so the frame's
        // listener, set on the next statement, is already in place when the click fires 500 ms
        // later.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(
                binding.frameLayout::performClick,
                500);
        binding.frameLayout.setOnClickListener(new ActivityClickListener(this,1));

        // The push sets only the tmdb id, which the detail call takes.
        mediaRepository.getMedia(movie.getTmdbId(), settingsManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Media>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        // Stored so the request can be cancelled in onDestroy.
                        mediaDisposable = d;

                    }

                    @Override
                    public void onNext(@NotNull Media media) {
                        MediaRatingBinder.setRatingFromMedia(media, 2f, binding.ratingBar);
                        MediaRatingTextBinder.setRatingText(media,binding.ratingText);
                        // The content layout appears only once details arrive; the extra details
                        // and countdown views stay hidden on this screen.
                        binding.loader.setVisibility(View.GONE);
                        binding.overviewText.setText(media.getOverview());
                        // Both requests load the same backdrop URL with DiskCacheStrategy.ALL, so
                        // the second one can be served from the disk cache. Only the large image
                        // fades in.
                        ImageLoader.with(getApplicationContext()).asBitmap().load(media.getBackdropPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(binding.backdropImage);
                        ImageLoader.with(getApplicationContext()).asBitmap().load(media.getBackdropPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.coverImage);

                        binding.nameText.setText(media.getTitle());
                        binding.extraDetails.setVisibility(View.GONE);
                        binding.countdownView.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        // The play button gets its listener only here, so it does nothing until
                        // the details have loaded.
                        binding.playButton.setOnClickListener(view -> handleMedia(media));
                    }


                    // Errors hide the loader and show a short message. The play button keeps no
                    // listener.
                    @Override
                    public void onError(@NotNull Throwable e) {
                        binding.loader.setVisibility(View.GONE);
                        Toast.makeText(MovieNotificationLaunchActivity.this, "Unable to load details", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /** Plays the media once an ad is over, as the first pass does. */
    public final void playMedia(Media media) {
        handleMedia(media);
    }

    /**
     * With server dialog selection 1, every stream link is offered by label. Otherwise only link 0
     * decides the path: embed 1 opens EmbedActivity, supported hosts 1 goes to the resolver, a
     * connected cast session casts, player chooser 1 shows the chooser, and anything else plays
     * directly. The else branch needs at least one stream link, because get(0) throws on an empty
     * list.
     */
    public final void handleMedia(Media media) {
        mediaTitle = media.getTitle();
        // With genres [Drama, Crime] this leaves "Crime". With no genres, the value from an
        // earlier call stays, or null on the first call.
        for (Genre mediaGenre : media.getGenres()) {
            genreName = mediaGenre.getName();
        }
        if (settingsManager.getSettings().getServerDialogSelection() == 1) {
            // Creating and Building the Dialog
            String[] sequences = new String[media.getStreamLinks().size()];
            for (int i = 0; i < media.getStreamLinks().size(); i++) {
                sequences[i] =
                        String.valueOf(media.getStreamLinks().get(i).getLabel());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
            builder.setTitle(getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(sequences, (dialog, position) -> {
                // The player starts before the History is built. The entry takes the chosen link
                // and the media title captured above.
                UiUtils.startPlayer(this, media,
                        media.getStreamLinks().get(position).getLink(),
                        media.getStreamLinks().get(position).getLabel(), genreName, media.getStreamLinks().get(position));
                history = new History(media.getId(),media.getId(), media.getPosterPath(),
                        media.getName(),
                        media.getBackdropPath(),
                        null);
                history.setUserProfileId(
                        userManager.getUserProfile().getId());
                history.link = media.getStreamLinks().get(position).getLink();
                history.position = 0;
                history.setMediaId(media.getId());
                history.title = mediaTitle;
                history.setImdbId(media.getImdbId());
                history.setReleaseDate(media.getReleaseDate());
                history.setPremium(media.getPremium());
                history.genre = genreName;
                history.setVoteAverage(media.getVoteAverage());
                // The entry is saved through the view model before the dialog is dismissed.
                viewModel.addToWatchlist(history);
                dialog.dismiss();

            });
            builder.show();

        } else {
            if (media.getStreamLinks().get(NONE).getEmbed() == 1) {
                String url = media.getStreamLinks().get(NONE).getLink();
                Intent intent = new Intent(this, EmbedActivity.class);
                intent.putExtra("link", url);
                startActivity(intent);
                // The embed screen takes over, so this screen closes.
                finish();
            } else if (media.getStreamLinks().get(NONE).getSupportedHosts() == 1) {
                // NONE is passed as playerType, which resolveHostLinks uses as the stream link
                // index.
                resolveHostLinks(media,NONE);
            }
            else {
                if (castSession != null && castSession.isConnected()) {
                    // Casting uses the first genre, or null when there are none, while genreName
                    // holds the last genre.
                    UiUtils.startCasting(this, media, media.getGenres().isEmpty() ? null : media.getGenres().get(NONE).getName(), media.getStreamLinks().get(NONE).getLink(), binding.playButton);
                } else {
                    if (settingsManager.getSettings().getPlayerChooser() == 1) {
                        showPlayerChooserDialog(media,NONE, media.getStreamLinks().get(NONE).getLink(), media.getStreamLinks().get(NONE));
                    } else {
                        saveHistoryAndPlay(media,NONE, mediaTitle, media.getStreamLinks().get(NONE).getLink(), media.getStreamLinks().get(NONE));
                    }
                }
            }
        }
    }

    /**
     * Shows a bottom sheet of player options, each given the url and the dialog so it can dismiss
     * it. The dialog is not cancelable, so Back does not close it; bt_close and the option
     * listeners do.
     */
    public final void showPlayerChooserDialog(Media media, int position,String url, StreamLink link) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        // The returned params are set to bottom gravity and full size, then applied to the window
        // after show.
        WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, dialog.getWindow());

        WindowAttributesCopier.copyWindowAttributes(dialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
        LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
        LinearLayout webcast = dialog.findViewById(R.id.webCast);
        vlcPlayer.setOnClickListener(new RewardedAdClickListener(this,url,link,dialog));
        mxPlayer.setOnClickListener(new StreamSelectClickListener(this, url, position, dialog, 0));
        webcast.setOnClickListener(new StreamSelectClickListener(this, url, position, dialog, 1));
        ixvariaPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.ClickDispatcher(this, media, position, url, dialog));
        // show is skipped while the activity is finishing, because a dialog cannot attach to a
        // window that is going away.
        if (!isFinishing()) {
            dialog.show();
        }

        dialog.getWindow().setAttributes(lp);
        View close = dialog.findViewById(R.id.bt_close);
        close.setOnClickListener(new MiniDialogCloseListener(dialog,25));
        if (!isFinishing()) {
            dialog.show();
        }

        dialog.getWindow().setAttributes(lp);
    }


    /**
     * The queue and Cast settings items are visible only when castSession is non-null and
     * connected. invalidateOptionsMenu in the session listener re-runs this method.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem queueItem = menu.findItem(R.id.action_show_queue);
        queueItem.setVisible(!(castSession == null || !castSession.isConnected()));
        menu.findItem(R.id.action_settings).setVisible(!(castSession == null || !castSession.isConnected()));
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Keeps castSession in step with Cast sessions and refreshes the menu on start, resume and
     * end. Start failures only show a toast and leave castSession as it was.
     */
    public class CastSessionListener implements SessionManagerListener {
        @Override
        public void onSessionEnded(@NotNull Session session, int error) {
            // Ending some other session leaves the current reference alone.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionEnding(@NotNull Session session) {
        }

        @Override
        public void onSessionResumed(@NotNull Session session, boolean wasSuspended) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumeFailed(@NotNull Session session, int error) {
        }

        @Override
        public void onSessionStarted(@NotNull Session session, @NotNull String sessionId) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(@NotNull Session session) {
        }

        @Override
        public void onSessionStartFailed(@NotNull Session session, int error) {
            Toast.makeText(MovieNotificationLaunchActivity.this,
                    MovieNotificationLaunchActivity.this.getString(R.string.unable_cast),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSessionSuspended(@NotNull Session session, int reason) {
        }

        @Override
        public void onSessionResuming(@NotNull Session session, @NotNull String sessionId) {
        }
    }

    /**
     * queueMenuItem is stored here so that onResume can update its visibility once the menu
     * exists.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        showCastIntro();
        return true;
    }
    /**
     * Any earlier overlay is removed first. The new one is posted to the main looper rather than
     * run inline, and only when the route button is visible.
     */
    public final void showCastIntro() {
        if (introOverlay != null) {
            introOverlay.remove();
        }

        if (castMenuItem != null && castMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this), 0);
        }
    }
    /**
     * Starts the player with videoUrl, then saves a History. history.link comes from stream link
     * position, not from videoUrl. On the resolver path the player gets the resolved URL while the
     * entry keeps the unresolved link.
     */
    public final void saveHistoryAndPlay(Media media, int position, String videoLabel, String videoUrl, StreamLink link) {
        UiUtils.startPlayer(this, media, videoUrl, link.getLabel(), genreName, link);
        history = new History(media.getId(),media.getId(), media.getPosterPath(),
                media.getName(),
                media.getBackdropPath(),
                null);
        history.setUserProfileId(
                userManager.getUserProfile().getId());
        history.link = media.getStreamLinks().get(position).getLink();
        history.position = 0;
        history.setMediaId(media.getId());
        // The title comes from videoLabel; the callers in this class pass mediaTitle.
        history.title = videoLabel;
        history.setImdbId(media.getImdbId());
        history.setReleaseDate(media.getReleaseDate());
        history.setPremium(media.getPremium());
        history.genre = genreName;
        history.setVoteAverage(media.getVoteAverage());
        viewModel.addToWatchlist(history);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus often returns after a dialog closes, so the system bar is hidden again then.
        if (hasFocus) {
            UiUtils.hideSystemBar(this, true, NONE);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: timer, ad types, Glide memory cache, detail request, then binding, all
        // before super.onDestroy.
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        Glide.get(this).clearMemory();// clears memory used by glide and clears memory cache
        if (mediaDisposable != null) {
            mediaDisposable.dispose();
        }
        binding = null;
        super.onDestroy();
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
    public void onPause() {
        // These undo the two registrations made in onResume, so no listener stays attached while
        // the screen is paused.
        if (castContext != null) castContext.removeCastStateListener(castStateListener);
        if (castContext != null) castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);

    }

    @Override
    public void onResume() {
        // Each Cast call is guarded, since castContext is null when the Play services check
        // failed.
        if (castContext != null) castContext.addCastStateListener(castStateListener);
        if (castContext != null) castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // Picks up a session that started while this screen was not listening; a session already
        // held is kept.
        if (castSession == null && castContext != null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager()
                    .getCurrentCastSession();
        }
        // Null until onCreateOptionsMenu has run, so the first resume skips this.
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(!(castSession == null || !castSession.isConnected()));
        }
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * playerType is used as the index into the stream links. The token and base URL are set on
     * static fields, so they apply to every resolver instance. The callback is assigned before
     * resolveUrl starts the request.
     */
    public final void resolveHostLinks(Media media, int playerType) {

        com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver resolver = new com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver(this);


        // The token is copied only when it is non-null and the missing-token check passes;
        // otherwise the static value stays as it was.
        if (settingsManager.getSettings().getResolverToken() != null && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(settingsManager)) {
            com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.apiToken = settingsManager.getSettings().getResolverToken();
        }
        com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ixvariaBaseUrl = AppConstants.SERVER_BASE_URL;
        resolver.callback = new com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback() {
            @Override
            public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> videos, boolean host) {
                // When host is true, the user picks from the resolved sources by label, and
                // StreamItemClickListener gets the full list so it can map the position back to a
                // source.
                if (host) {
                    if (videos != null) {
                        CharSequence[] sequences = new CharSequence[videos.size()];


                        for (int i = 0; i < videos.size(); i++) {
                            sequences[i] = videos.get(i).label;

                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(MovieNotificationLaunchActivity.this, R.style.MyAlertDialogTheme);
                        builder.setTitle(MovieNotificationLaunchActivity.this.getString(R.string.select_qualities));
                        builder.setCancelable(true);

                        builder.setItems(sequences, new StreamItemClickListener(MovieNotificationLaunchActivity.this, media,playerType, videos));

                        if (!isFinishing()) {
                            builder.show();
                        }
                    } else {
                        Toast.makeText(MovieNotificationLaunchActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // When host is false, the first resolved URL plays directly, so this branch
                    // expects at least one video. The screen then closes.
                    saveHistoryAndPlay(media,playerType,
                            mediaTitle
                            , videos.get(NONE).url,
                            media.getStreamLinks().get(playerType));
                    finish();

                }

            }

            @Override
            public void onError() {
                // A failed resolution only shows a toast; no player starts and no History is
                // saved.
                Toast.makeText(MovieNotificationLaunchActivity.this, "Unable to resolve link", Toast.LENGTH_SHORT).show();

            }
        };

        // Resolution starts from the unresolved link at index playerType, after the callback is
        // already in place.
        resolver.resolveUrl(media.getStreamLinks().get(playerType).getLink());
    }
}
