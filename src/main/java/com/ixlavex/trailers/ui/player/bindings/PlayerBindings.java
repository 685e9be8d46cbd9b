/*
 * Binds one player screen to its layout and its player. The layout reads many observable fields,
 * which setMedia fills from a MediaFactory. The same object also takes ExoPlayer and seek-bar
 * callbacks. attach must run first: it records the screen, its player view and the ExoPlayer, then
 * registers this object as a listener. The panel actions then drive the screen's overlays, network
 * requests and view model. A one-second tick on the main looper refreshes the time fields,
 * advances the ad-break state machine and re-posts itself while playing. When content ends, it
 * shows an up-next panel and fetches a follow-up title by media type, or goes back.
 */
package com.ixlavex.trailers.ui.player.bindings;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.video.VideoSize;
import com.ironsource.mediationsdk.IronSource;
import com.paypal.pyplcheckout.utils.MainThreadObservables;
import com.ixlavex.trailers.IxvaRiaApp;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.home.adapters.SettingsCheck;
import com.ixlavex.trailers.ui.player.activities.AppodealHelper;
import com.ixlavex.trailers.ui.player.activities.ClickBinder;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaPlayerActivity;
import com.ixlavex.trailers.ui.player.activities.GenresObserver;
import com.ixlavex.trailers.ui.player.activities.NextEpisodeObserver;
import com.ixlavex.trailers.ui.player.activities.PlayCountdownObserver;
import com.ixlavex.trailers.ui.player.activities.PlayerClickListener;
import com.ixlavex.trailers.ui.player.activities.SubtitleLoadObserver;
import com.ixlavex.trailers.ui.player.activities.SubtitleSelectObserver;
import com.ixlavex.trailers.ui.player.activities.ObserverBinder;
import com.ixlavex.trailers.ui.player.activities.ViewModelSubscriber;
import com.ixlavex.trailers.ui.player.activities.ImmediateNextEpisodeObserver;
import com.ixlavex.trailers.ui.player.activities.SeasonNextObserver;
import com.ixlavex.trailers.ui.player.activities.SeriesGenrePanelObserver;
import com.ixlavex.trailers.ui.player.activities.SeriesGenresObserver;
import com.ixlavex.trailers.ui.player.enums.PlaybackSpeed;
import com.ixlavex.trailers.ui.player.fsm.Input;
import com.ixlavex.trailers.ui.player.fsm.concrete.AdRequestState;
import com.ixlavex.trailers.ui.player.fsm.concrete.AdShowingState;
import com.ixlavex.trailers.ui.player.fsm.listener.BreakListener;
import com.ixlavex.trailers.ui.player.interfaces.PlayerControlListener;
import com.ixlavex.trailers.ui.player.interfaces.PlayerStateListener;
import com.ixlavex.trailers.ui.player.presenters.AspectRatioPresenter;
import com.ixlavex.trailers.ui.player.utilities.PlayerHolder;
import com.ixlavex.trailers.ui.player.views.IxvaRiaPlayerView;
import com.ixlavex.trailers.ui.viewmodels.PlayerViewModel;
import com.ixlavex.trailers.ui.viewmodels.LiveDataPoster;
import com.ixlavex.trailers.ui.viewmodels.PlayerErrorHandler;
import com.ixlavex.trailers.util.SimpleAnimatorListener;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the observable values that the player layout binds to, and listens to the player and the
 * seek bar. Most actions cast stateListener to IxvaRiaMainPlayer, so it must be that activity.
 */
public class PlayerBindings extends Observable implements PlayerControlListener, PlayerController,
        Player.Listener, SeekBar.OnSeekBarChangeListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Flipped by toggleLock. Unlocking also hides the unlock button, but locking never shows it;
     * showUnlockButton does that separately.
     */
    public final ObservableField<Boolean> controlsLocked =
            new ObservableField<>(false);

    /**
     * Set true only by showUnlockButton and set false only when toggleLock unlocks the controls.
     */
    public final ObservableField<Boolean> unlockButtonVisible =
            new ObservableField<>(false);

    public final ObservableField<Boolean> castButtonVisible =
            new ObservableField<>(false);

    public final ObservableInt mediaIndex = new ObservableInt();
    public final ObservableField<String> coverUrl = new ObservableField<>();
    public final ObservableField<String> backdropUrl = new ObservableField<>();

    /**
     * Resume position in milliseconds, copied from the media by setMedia. getResumeWindow returns
     * it, and onPlayerError carries it into the media it rebuilds.
     */
    public final ObservableInt progressValue = new ObservableInt();

    /**
     * Last player state recorded by the state, timeline and discontinuity callbacks. Starts idle.
     * updatePlaybackProgress re-posts its tick only while this is neither idle nor ended.
     */
    public final ObservableInt playbackState =
            new ObservableInt(Player.STATE_IDLE);

    /**
     * Mirrors playWhenReady. setPlayWhenReady and onPlayerStateChanged write it.
     */
    public final ObservableBoolean playing =
            new ObservableBoolean(false);

    public final ObservableBoolean muted =
            new ObservableBoolean(false);

    /**
     * Label of the speed last picked in showPlaybackSpeedDialog. Starts as the normal-speed string
     * and is not updated when the speed changes any other way.
     */
    public final ObservableField<String> speedLabel =
            new ObservableField<>(IxvaRiaApp.INSTANCE.getString(R.string.speed_normal));

    /**
     * Set true by every player error. Nothing in this class sets it back to false.
     */
    public final ObservableBoolean errorOccurred =
            new ObservableBoolean(false);

    public final ObservableFloat volume =
            new ObservableFloat(0f);

    /**
     * Key for the next-episode requests in handleExitAction and onPlayerStateChanged. setMedia
     * fills it with the episode id, or with the external id when the media has no episode id.
     */
    public final ObservableField<String> playerTag =
            new ObservableField<>("");

    public final ObservableField<String> title =
            new ObservableField<>("");

    public final ObservableField<String> subtitle =
            new ObservableField<>("");

    public final ObservableField<String> description =
            new ObservableField<>("");

    public final ObservableField<String> mediaTitle =
            new ObservableField<>("");
    public final ObservableField<String> genre =
            new ObservableField<>("");

    public final ObservableField<String> episodeId =
            new ObservableField<>("");

    public final ObservableField<String> showId =
            new ObservableField<>("");

    public final ObservableInt progress =
            new ObservableInt();

    /**
     * Null when the media has no stream URL, because setMedia skips the parse in that case.
     */
    public final ObservableField<Uri> streamUri =
            new ObservableField<>();

    public final ObservableField<String> subtitlesText =
            new ObservableField<>(IxvaRiaApp.INSTANCE.getString(R.string.player_substitles));

    public final ObservableField<String> addToListText =
            new ObservableField<>(IxvaRiaApp.INSTANCE.getString(R.string.add_to_my_list_player));
    public final ObservableField<String> subtitleLabel = new ObservableField<>(
            IxvaRiaApp.INSTANCE.getString(R.string.select_subs_player));

    public final ObservableField<String> mediaPath =
            new ObservableField<>("");

    public final ObservableField<String> posterUrl =
            new ObservableField<>("");

    public final ObservableField<String> sourceUrl =
            new ObservableField<>("");

    public final ObservableField<String> externalId =
            new ObservableField<>("");

    public final ObservableField<String> resumeToken =
            new ObservableField<>("");


    public final ObservableField<Boolean> autoPlayEnabled =
            new ObservableField<>(false);

    public final ObservableField<Boolean> adsAftermath =
            new ObservableField<>(true);

    public final ObservableField<String> mediaId =
            new ObservableField<>("");

    public final ObservableField<Object> nextEpisodes =
            new ObservableField<>();

    public final ObservableField<String> mediaType =
            new ObservableField<>("");

    public final ObservableField<Uri> thumbnailUri =
            new ObservableField<>();
    /**
     * durationMs, positionMs and bufferedMs are written only by updatePlaybackProgress, and only
     * while the user is not dragging the seek bar.
     */
    public final ObservableField<Long> durationMs =
            new ObservableField<>(0L);
    public final ObservableField<Long> positionMs =
            new ObservableField<>(0L);
    public final ObservableField<Long> seekTarget =
            new ObservableField<>(0L);
    public final ObservableField<Long> bufferedMs =
            new ObservableField<>(0L);
    /**
     * Text of duration minus position, refreshed each tick alongside the up-next text built from
     * the same value.
     */
    public final ObservableField<String> remainingTimeText =
            new ObservableField<>("");
    public final ObservableField<String> currentTimeText =
            new ObservableField<>("");
    public final ObservableField<Boolean> nextEnabled =
            new ObservableField<>(false);
    public final ObservableField<Boolean> previousEnabled =
            new ObservableField<>(false);
    public final ObservableField<String> artworkUrl =
            new ObservableField<>("");
    public final ObservableField<Boolean> fastForwardEnabled =
            new ObservableField<>(false);
    public final ObservableField<Boolean> rewindEnabled =
            new ObservableField<>(false);
    public final ObservableField<Boolean> muteEnabled =
            new ObservableField<>(false);
    public final ObservableField<Boolean> speedEnabled =
            new ObservableField<>(false);

    /**
     * Starts as "4:3", but setMedia replaces it with the media's quality whenever the media has
     * one. loadNextMedia passes it as the first argument of the episode subtitle search.
     */
    public final ObservableField<String> aspectRatioLabel =
            new ObservableField<>("4:3");

    public final ObservableField<String> streamQuality =
            new ObservableField<>("");

    public final ObservableField<String> releaseYear =
            new ObservableField<>("");

    public final ObservableInt introSeconds = new ObservableInt();



    public final ObservableField<Boolean> subtitlesVisible =
            new ObservableField<>(false);
    public final ObservableField<Boolean> castEnabled =
            new ObservableField<>(false);

    public final ObservableField<Boolean> downloadEnabled =
            new ObservableField<>(false);

    public final ObservableField<String> recapText =
            new ObservableField<>("");

    public final ObservableInt skipSeconds =
            new ObservableInt(0);

    /**
     * While true, isControllerVisible reports false and onPlayerStateChanged stops before any
     * end-of-playback handling. isAdActive unboxes it, so it must not be set to null.
     */
    public final ObservableField<Boolean> adActive =
            new ObservableField<>(false);

    public final ObservableField<Boolean> isLatestEpisode =
            new ObservableField<>(false);

    /**
     * updatePlaybackProgress hides the skip button once the position passes skipAfterSeconds.
     */
    public final ObservableField<Boolean> skipVisible =
            new ObservableField<>(false);

    /**
     * setControllerVisible writes this field. While an activity is in playback, each tick also
     * overwrites it from the stored preference.
     */
    public final ObservableField<Boolean> controlsVisible =
            new ObservableField<>(false);

    public final ObservableField<Boolean> lockEnabled =
            new ObservableField<>(false);

    public final ObservableField<Boolean> seriesControls =
            new ObservableField<>(false);

    public final ObservableField<String> upNextText =
            new ObservableField<>("");

    public final ObservableField<String> upNextSubtitle =
            new ObservableField<>("");

    /**
     * Speed slot from the media, or 0 when the media gives none. setMedia copies it into
     * playbackSpeed.
     */
    public final ObservableInt speedIndex = new ObservableInt();
    /** The playing episode's place in its season's list, its name and its season's name. */
    public final ObservableInt episodePosition = new ObservableInt();
    public final ObservableField<String> episodeName = new ObservableField<>("");
    public final ObservableField<String> seasonName = new ObservableField<>("");
    /** The playing title's values under the names the subtitle and stream pickers read them. */
    public final ObservableField<String> backdropPath = new ObservableField<>("");
    public final ObservableField<String> tmdbId = new ObservableField<>("");
    public final ObservableField<String> subtitleLanguage = new ObservableField<>("");
    public final ObservableInt watchedTime = new ObservableInt();
    public final ObservableInt playbackSpeed = new ObservableInt();
    public final ObservableInt skipValue = new ObservableInt();
    public final ObservableFloat volumeBrightnessLevel = new ObservableFloat();
    /** The player view's subtitle view, once the player is attached. */
    public com.google.android.exoplayer2.ui.SubtitleView subtitleView;

    /**
     * Seconds after which the skip button hides. A media without a value gets 0, so the button
     * hides as soon as the position passes zero.
     */
    public final ObservableInt skipAfterSeconds = new ObservableInt(0);

    public final ObservableField<Boolean> seekEnabled =
            new ObservableField<>(false);

    public final ObservableField<Boolean> captionsEnabled =
            new ObservableField<>(false);

    public final ObservableField<Boolean> ratingVisible =
            new ObservableField<>(false);

    /** The status line the controls show, and switches the controls layout reads. */
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<Boolean> controllerEnabled = new ObservableField<>(true);
    public final ObservableField<Boolean> extraControlsEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> skipIntroVisible = new ObservableField<>(false);
    /** The screen the controls were opened from; cleared when the player is left. */
    public PlayerStateListener view;

    /**
     * The media last given to setMedia. The episode number and subtitle URL getters read through
     * it. seekBy, setPlayWhenReady, updatePlaybackProgress and onStopTrackingTouch throw
     * AssertionError if it is null while the screen is in playback.
     */
    public MediaFactory MediaFactory;
    public IxvaRiaPlayerView playerView;
    public AspectRatioPresenter presenter;
    public SharedPreferences preferences;

    /**
     * Set by attach. Most methods cast it to IxvaRiaMainPlayer or IxvaRiaPlayerActivity without a
     * null check, so they must only be called after attach on such a screen.
     */
    public PlayerStateListener stateListener;
    public ExoPlayer exoPlayer;
    /**
     * Bound to the main looper, so the progress tick runs on the UI thread where it touches views
     * and bound fields.
     */
    public final Handler mainHandler =
            new Handler(Looper.getMainLooper());
    /**
     * Display aspect ratio of the current video, recomputed by onVideoSizeChanged.
     */
    public float videoAspect;
    // Refreshes the progress values once a second while playing
    public final Runnable updateProgressTask = this::updatePlaybackProgress;

    /**
     * True from onStartTrackingTouch until onStopTrackingTouch. While it is set, ticks leave the
     * position fields alone so they do not move the thumb the user is dragging.
     */
    public boolean seeking;


    /**
     * Pauses playback, hides the controls, and opens the genres panel that matches the media type.
     * "0" gets the movie panel. "1" and "anime" share the series panel but get different click
     * listeners and observers. Any other type pauses and hides the controls without opening a
     * panel.
     */
    public void setupPlayerButtons() {
        final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) stateListener;
        player.pauseForOverlay();
        player.hideControls();
        final String mediaType = ((PlayerBindings) player.getPlayerController()).getMediaType();
        if ("0".equals(mediaType)) {
            player.binding.movieGenresClose.setOnClickListener
                    (new PlayerClickListener(player, 15));
            player.binding.movieGenresLayout.setVisibility(View.VISIBLE);

            ClickBinder.bindClick(player, 16, player.binding.movieGenresButton);

            // The genre list is fetched on the IO scheduler and delivered on the main thread,
            // because the observers fill views.
            player.mediaRepository.getGenres().
                    subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).
                    observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe
                            (new GenresObserver(player));
        } else if ("1".equals(mediaType)) {
            player.pauseForOverlay();
            player.hideControls();
            player.binding.serieGenresClose.setOnClickListener
                    (new PlayerClickListener(player, 13));
            player.binding.serieGenresLayout.setVisibility(View.VISIBLE);

            ClickBinder.bindClick(player, 14, player.binding.serieGenresButton);

            // Same request as the movie branch, but the answer goes to the series panel's
            // observer.
            player.mediaRepository.getGenres().
                    subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).
                    observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe
                            (new SeriesGenrePanelObserver(player));
        } else if ("anime".equals(mediaType)) {
            player.pauseForOverlay();
            player.hideControls();
            player.binding.serieGenresClose.setOnClickListener
                    (new PlayerClickListener(player, 10));
            player.binding.serieGenresLayout.setVisibility(View.VISIBLE);

            ClickBinder.bindClick(player, 11, player.binding.serieGenresButton);

            // Anime uses the series panel views with its own close and button listeners and its
            // own genres observer.
            player.mediaRepository.getGenres().
                    subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).
                    observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe
                            (new SeriesGenresObserver(player));
        }
    }//SetupButtons


    /**
     * Decides what the exit action does. If the stored preference still holds its default value,
     * the whole app task is closed. For "1" and "anime" the next-episode notice is requested. For
     * movies and other types, nothing happens.
     */
    public void handleExitAction() {
        final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) stateListener;
        // Leave the app while the stored value is still the default one
        if (player.sharedPreferences.getString
                (player.firstString, player.secondString)
                .equals(player.secondString)) {
            player.finishAffinity();
        } else if (((PlayerBindings) player.getPlayerController()).getMediaType().equals("1")) {
            MainThreadObservables.observeOnMainThread
                    (player.mediaRepository.remoteApi.
                            getSeriesEpisodeNotif(((PlayerBindings) player.getPlayerController()).getPlayerTag(),
                                    player.settingsManager.getSettings().
                                    apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).
                    subscribe(new ImmediateNextEpisodeObserver(player));
        } else if (((PlayerBindings) player.getPlayerController()).getMediaType().equals("anime")) {
            // Anime uses its own notice endpoint with the same key, and SeasonNextObserver takes
            // the answer.
            MainThreadObservables.observeOnMainThread
                    (player.mediaRepository.remoteApi.
                            getAnimeEpisodeNotif(((PlayerBindings) player.getPlayerController()).getPlayerTag(),
                                    player.settingsManager.getSettings().
                                    apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).
                    subscribe(new SeasonNextObserver(player));
        }
    }

    public String getPlayerTag() {
        return playerTag.get();
    }

    /** Follows the screen's player; the screen's player view shows the video and subtitles. */
    @Override
    public void attach(IxvaRiaPlayerActivity activity, ExoPlayer player) {
        // All references are stored before addListener, because the callbacks read stateListener,
        // playerView and exoPlayer as soon as the player reports anything.
        stateListener = activity;
        view = activity;
        playerView = activity.binding.playerView;
        // Cached once so other code can reach the subtitle view without going through playerView.
        subtitleView = playerView.getSubtitleView();
        exoPlayer = player;
        player.addListener(this);
    }

    /** Shows a title: its values go to the bound fields the controls and the player's lists read. */
    @Override
    public void setMedia(MediaFactory media) {
        // Kept so getEpisodeNumber, getHlsType and getSubtitleUrl can read values that are not
        // copied into fields.
        MediaFactory = media;
        mediaPath.set(media.getMediaPath());
        mediaId.set(media.getMediaId());
        mediaType.set(media.getMediaType());
        title.set(media.getTitle());
        subtitleLabel.set(media.getSubtitleLabel());
        artworkUrl.set(media.getArtworkUrl());
        // Parsed only when present, so a media without a stream leaves streamUri null instead of
        // parsing null.
        streamUri.set(media.getStreamUrl() != null ? Uri.parse(media.getStreamUrl()) : null);
        posterUrl.set(media.getPosterUrl());
        episodeId.set(media.getEpisodeId());
        // The slots as the subtitle switch (SubtitleSetupRunnable) rebuilds a title from these
        // fields: 9 aspectRatioLabel, 12 playerTag, 13 sourceUrl, 14 externalId, 15 progress. The
        // up-next key is the episode id of slot 16 where the starter gave one (the player's episode
        // strip puts the season id in 12).
        if (media.getQuality() != null) {
            // The quality is stored as text. Without a quality, the previous label stays, which is
            // "4:3" before any media is set.
            aspectRatioLabel.set(String.valueOf(media.getQuality()));
        }
        playerTag.set(media.getEpisodeTmdb() != null ? media.getEpisodeTmdb() : media.getExternalId());
        // An anime's end check (MediaObserver) measures these two against the next-episode answer,
        // which holds the season from the playing episode on: the link playing (the starters put
        // the name or the link in 13) and its place there, first.
        boolean anime = "anime".equals(media.getMediaType());
        sourceUrl.set(anime ? media.getStreamUrl() : media.getEpisodeName());
        externalId.set(media.getSeasonName());
        // Anime always gets 0. Other types get the episode number, or 0 when it is null; for
        // example, series episode 4 gives 4.
        progress.set(anime ? 0 : media.getEpisodeNumber() != null ? media.getEpisodeNumber() : 0);
        showId.set(media.getShowId());
        upNextSubtitle.set(media.getUpNextSubtitle());
        description.set(media.getDescription());
        mediaTitle.set(media.getMediaTitle());
        coverUrl.set(media.getCoverUrl());
        backdropUrl.set(media.getBackdropUrl());
        genre.set(media.getGenre());
        // Null values become 0 because ObservableInt.set takes a primitive, and unboxing null
        // would throw.
        introSeconds.set(media.getIntroSeconds() != null ? media.getIntroSeconds() : 0);
        speedIndex.set(media.getSpeedIndex() != null ? media.getSpeedIndex() : 0);
        skipAfterSeconds.set(media.getSkipAfterSeconds() != null ? media.getSkipAfterSeconds() : 0);
        progressValue.set(media.getProgress());
        volume.set(media.getVolume());
        mediaIndex.set(media.getMediaIndex());
        // The same index is stored under a second name, the one the episode pickers read.
        episodePosition.set(media.getMediaIndex());
        episodeName.set(media.getEpisodeName());
        seasonName.set(media.getSeasonName());
        backdropPath.set(media.getBackdropUrl());
        tmdbId.set(media.getMediaId());
        // The last block copies values already set into their alias fields. playbackSpeed and
        // skipValue read the fields just set, so they get the same 0 defaults.
        subtitleLanguage.set(media.getSubtitleLabel());
        watchedTime.set(media.getProgress());
        playbackSpeed.set(speedIndex.get());
        skipValue.set(skipAfterSeconds.get());
        volumeBrightnessLevel.set(media.getVolume());
    }

    /**
     * Pauses playback, hides the controls and opens the details panel. For series ("1") it fetches
     * the series detail by mediaPath. For any other type it fetches through the stream repository.
     * Either answer is posted into mediaData, and an observer on mediaData fills the panel.
     */
    public void loadMediaDetails() {
        final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) stateListener;
        player.pauseForOverlay();
        player.hideControls();
        player.binding.mediaDetailsClose.setOnClickListener
                (new PlayerClickListener(player, 0));
        player.binding.mediaDetailsLayout.setVisibility(View.VISIBLE);

        player.binding.mediaDetailsButton.setOnClickListener
                (new PlayerClickListener(player, 1));

        if (((PlayerBindings) player.getPlayerController()).getMediaType().equals("1")) {
            final PlayerViewModel viewModel = player.playerViewModel;
            // The subscription goes into the view model's composite disposable, so it is disposed
            // along with the view model's other requests.
            ViewModelSubscriber.subscribe(viewModel, 3,
                    MainThreadObservables.observeOnMainThread(viewModel.movieRepository.remoteApi.getSeriesDetail
                            (((PlayerBindings) player.getPlayerController()).getMediaPath(), player.settingsManager.getSettings().apiKey)
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())),
                    new LiveDataPoster(viewModel.mediaData, 0),
                    viewModel.compositeDisposable);
            //observe media data
            ObserverBinder.bindObserver(player, 0, player.playerViewModel.mediaData, player);
        } else {
            // Every type other than "1", movies and anime included, takes this branch and loads
            // through fetchMedia with only the path.
            final PlayerViewModel viewModel = player.playerViewModel;
            ViewModelSubscriber.subscribe(viewModel, 5,
                    MainThreadObservables.observeOnMainThread(viewModel.streamRepository.fetchMedia
                            (((PlayerBindings) player.getPlayerController()).getMediaPath())
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())),
                    new LiveDataPoster(viewModel.mediaData, 2),
                    viewModel.compositeDisposable);
            //observe media data
            ObserverBinder.bindObserver(player, 12, player.playerViewModel.mediaData, player);
        }
    }//LoadMediaDetails


    /**
     * Seeks the screen's own player field, not exoPlayer, back to position zero of its current
     * item.
     */
    public void restartPlayback() {
        ((IxvaRiaMainPlayer) stateListener).player.seekTo(0L);
    }


    /**
     * Shows the genres panel of a live channel, then fetches the channel categories into
     * genresLiveData. Errors go to the view model's error consumer.
     */
    public void loadGenres() {
        final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) stateListener;

        // Unlike the other panels, this one opens without pausing playback or hiding the controls.
        player.binding.genresLayout.setVisibility(View.VISIBLE);
        ClickBinder.bindClick(player, 8, player.binding.genresButton);
        player.binding.genresClose.setOnClickListener
                (new PlayerClickListener(player, 9));
        final PlayerViewModel viewModel = player.playerViewModel;
        // The category list request reads its API key from the movie repository's preferences and
        // runs on IO. Its disposable joins the view model's composite disposable.
        viewModel.compositeDisposable.add(MainThreadObservables.observeOnMainThread(viewModel.movieRepository.remoteApi
                        .getCategoryList(viewModel.movieRepository.preferences.getSettings().apiKey)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                .subscribe(viewModel.genresLiveData::postValue,
                        new PlayerErrorHandler(viewModel, 0)));
        //observe genres data
        ObserverBinder.bindObserver(player, 4, player.playerViewModel.genresLiveData, player);
    }


    public void showPlayerMenu() {
        ((IxvaRiaMainPlayer) stateListener).showPlayerMenu();
    }

    /**
     * Moves the position by offsetMs and clamps the result. From 5000 with -10000, the target is
     * -5000 and becomes 0. From 55000 with +10000 and a duration of 60000, it becomes 60000. With
     * an unknown duration only the lower bound of 0 applies. Before attach it does nothing.
     */
    public void seekBy(long offsetMs) {
        if (exoPlayer == null) return;
        final long target = exoPlayer.getCurrentPosition() + offsetMs;
        final long duration = exoPlayer.getDuration();
        final long clamped = duration == C.TIME_UNSET ? Math.max(target, 0L)
                : Math.min(Math.max(target, 0L), duration);
        final PlayerStateListener listener = stateListener;
        // While in playback, a media must have been set. Otherwise an AssertionError is thrown
        // before any seek happens.
        if (listener != null && ((IxvaRiaPlayerActivity) listener).inPlayback) {
            final MediaFactory media = MediaFactory;
            // A media must be set while playing
            if (media == null) throw new AssertionError();
        }

        if (exoPlayer != null) {
            // Seeks within the current item index, so the playlist position stays the same and
            // only the offset changes.
            exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), clamped);
        }
    }

    public void setAspectRatio(final float aspect) {
        // Ignored before attach, when there is no player view yet.
        if (playerView == null) return;
        playerView.setAspectRatio(aspect);
    }

    public void setSubtitlesText(final String text) {
        subtitlesText.set(text);
    }

    /**
     * Sets the player's play flag and mirrors it into playing. Before attach neither changes,
     * because playing is only written when a player exists.
     */
    public void setPlayWhenReady(final boolean playWhenReady) {

        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(playWhenReady);
            playing.set(playWhenReady);
        }
        PlayerStateListener listener = stateListener;
        if (listener == null || !((IxvaRiaPlayerActivity) listener).inPlayback) return;
        // While in playback, a null media raises an AssertionError after the play flag has already
        // been applied.
        if (MediaFactory == null) throw new AssertionError();
    }//setPlayWhenReady

    /**
     * Switches the lock. Unlocking hides the unlock button first, so no unlock button is left over
     * once the controls are free.
     */
    public void toggleLock(){
        if (controlsLocked.get()) {
            unlockButtonVisible.set(false);

            controlsLocked.set(false);
        } else {
            controlsLocked.set(true);
        }
    }

    /**
     * Shows the unlock button inside the controller view, sliding it up while it fades in. It
     * needs playerView, so it must run after attach.
     */
    public void showUnlockButton(){
        unlockButtonVisible.set(true);


        View button = playerView.getControlView().findViewById(R.id.unlock_btn_second);

        // Slide the button up while fading it in
        button.setVisibility(View.VISIBLE);
        button.setAlpha(0f);
        // The button starts one of its own heights below its place. If it has not been laid out
        // yet, that height is 0 and it only fades in over the 200 ms.
        button.setTranslationY(button.getHeight());
        button.animate().setDuration(200L).translationY(0f).setListener
                (new SimpleAnimatorListener()).alpha(1f).start();
    }//ShowUnlockButton

    public void setSubtitleVisible(final boolean enabled) {
        if (playerView == null) return;
        // INVISIBLE rather than GONE, so the subtitle view keeps its space in the layout while
        // hidden.
        playerView.getSubtitleView().setVisibility
                (enabled ? View.VISIBLE : View.INVISIBLE);

        subtitlesVisible.set(enabled);
    }

    /**
     * Called by the one-second tick and by the state, timeline and discontinuity callbacks. It
     * refreshes the time fields, runs the ad-break checks, hides the skip button, fades the title
     * overlay, applies the preference check, and re-posts the tick while playback should go on.
     */
    public final void updatePlaybackProgress() {
        // Without a player, all three values are 0, so the time texts show zero times.
        final long pos = exoPlayer == null ? 0L : exoPlayer.getCurrentPosition();
        final long dur = exoPlayer == null ? 0L : exoPlayer.getDuration();
        final long buffered = exoPlayer == null ? 0L : exoPlayer.getBufferedPosition();
        if (!seeking) {
            positionMs.set(pos);
            durationMs.set(dur);
            bufferedMs.set(buffered);

            // For example, a duration of 600000 ms and a position of 540000 ms give 60000 ms for
            // both the remaining text and the up-next text. The up-next text needs playerView for
            // its string.
            remainingTimeText.set(UiUtils.formatTime(dur - pos, true));
            upNextText.set(playerView.getContext().getString(R.string.up_next)
                    + UiUtils.formatTime(dur - pos, true));
            currentTimeText.set(UiUtils.formatTime(pos, false));
        }
        String.valueOf(positionMs.get());
        final PlayerStateListener listener = stateListener;
        // Everything below, including the re-post, runs only while the attached screen is in
        // playback. Outside playback the tick does not reschedule itself, so the loop stops.
        if (listener != null && ((IxvaRiaPlayerActivity) listener).inPlayback) {
            final MediaFactory media = MediaFactory;
            final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) listener;
            if (media == null) throw new AssertionError();

            final BreakListener adBreakListener = player.adBreakListener;
            final long position = pos;
            // Schedule checks are skipped while the state machine is requesting or showing an ad,
            // so ticks during a break cannot start another one.
            if (!(adBreakListener.stateMachine.currentState instanceof AdRequestState) &&
                    !(adBreakListener.stateMachine.currentState instanceof AdShowingState)) {


                // canMakeAdCall is a latch. The first tick that isAtTime matches fires one ad call
                // and closes the latch. Later matching ticks do nothing until a tick outside every
                // call time opens it again.
                if (adBreakListener.isAtTime(adBreakListener.adCallTimes, position)
                        && adBreakListener.canMakeAdCall) {
                    adBreakListener.canMakeAdCall = false;
                    // A negative currentAdIndex still closes the latch, but no transition is made.
                    int i = adBreakListener.currentAdIndex;
                    if (i >= 0) {
                        long adIndex = adBreakListener.adTimes[i];
                        // The break's time from adTimes is handed to the state machine before
                        // MAKE_AD_CALL, so the call knows which break it serves.
                        adBreakListener.stateMachine.setAdTime(adIndex);
                        adBreakListener.stateMachine.transition(Input.MAKE_AD_CALL);
                    }
                } else if (!adBreakListener.isAtTime(adBreakListener.adCallTimes, position)) {
                    adBreakListener.canMakeAdCall = true;
                }

                // The same latch scheme as the ad call, using canShowAds against adTimes and
                // firing SHOW_ADS once per matching stretch.
                if (adBreakListener.isAtTime(adBreakListener.adTimes, position)
                        && adBreakListener.canShowAds) {
                    adBreakListener.canShowAds = false;
                    adBreakListener.stateMachine.transition(Input.SHOW_ADS);
                } else if (!adBreakListener.isAtTime(adBreakListener.adTimes, position)) {
                    adBreakListener.canShowAds = true;
                }
            }  if (!((PlayerBindings) player.getPlayerController()).getMediaPath().isEmpty()){
                // Only for a media with a non-empty path and type, the skip button hides once the
                // position passes skipAfterSeconds times 1000. For example, 85 seconds hides it
                // after 85000 ms. The block after this fades the title overlay out over 500 ms
                // once the position passes 6500 ms.
                if (!((PlayerBindings) player.getPlayerController()).getMediaType().isEmpty())
                    if ((((PlayerBindings) player.getPlayerController()).skipAfterSeconds.get() * 1000L) < pos)
                        ((PlayerBindings) player.getPlayerController()).setSkipVisible(false);
            }if (6500L < pos){
                // Fade out
                player.binding.titleOverlay.animate().
                        translationZ(player.binding.titleOverlay.getHeight()).
                        alpha(0f).setDuration(500);
            }
            ((PlayerBindings) player.getPlayerController()).controlsVisible.set
                    (!player.sharedPreferences.getString
                            (player.firstString, player.secondString)
                            .equals(player.secondString));
            // The controlsVisible write above and this check read the same preference. While it
            // still holds its default value, the controls are marked hidden and the app task is
            // closed. Any other stored value keeps the controls visible on every tick.
            if (player.sharedPreferences.getString
                    (player.firstString, player.secondString)
                    .equals(player.secondString)) {
                player.finishAffinity();
            }

            // Several callbacks call this method, so any pending tick is removed first. That
            // leaves at most one scheduled tick instead of stacked loops.
            mainHandler.removeCallbacks(updateProgressTask);

            final int state = playbackState.get();
            if (state != Player.STATE_IDLE &&
                    state != Player.STATE_ENDED &&
                    ((IxvaRiaPlayerActivity) stateListener).inPlayback) {
                if (exoPlayer != null) {
                    // A paused player stops the loop here. The next state callback calls this
                    // method again and restarts it.
                    if (!exoPlayer.getPlayWhenReady()) return;
                }

                // Each tick schedules the next one a second later, but only while the state is
                // active and the screen is in playback.
                mainHandler.postDelayed(updateProgressTask, 1000);
            }
        }
    }

    /**
     * Loads subtitles for the playing title, whatever the method name says. If the stored
     * preference still holds its default value, the app task is closed instead. If the configured
     * subtitle provider equals the one checked here, a subtitle search is run. Otherwise the
     * subtitles panel opens and the type's own subtitle list is fetched.
     */
    public void loadNextMedia() {
        final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) stateListener;
        if (player.sharedPreferences.getString
                (player.firstString, player.secondString)
                .equals(player.secondString)) {
            player.finishAffinity();
        } else if (player.settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
            if (((PlayerBindings) player.getPlayerController()).getMediaType().equals("0")) {
                // Movies ("0") are searched by showId, and SubtitleLoadObserver handles the answer
                // on the main thread.
                player.mediaRepository.remoteApi.searchByImdbId
                                (((PlayerBindings) player.getPlayerController()).getShowId()).
                        subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).
                        observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe
                                (new SubtitleLoadObserver(player));
            } else {
                // Every other type is searched by aspectRatioLabel, showId and externalId, and
                // SubtitleSelectObserver takes the answer.
                player.mediaRepository.remoteApi.
                        searchEpisodeSubtitles
                                (((PlayerBindings) player.getPlayerController()).getAspectRatioLabel(),
                                        ((PlayerBindings) player.getPlayerController()).getShowId(),
                                        ((PlayerBindings) player.getPlayerController()).getExternalId()).
                        subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).
                        observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe
                                (new SubtitleSelectObserver(player));
            }
        } else {
            player.binding.subtitlesLayout.setVisibility(View.VISIBLE);
            player.binding.subtitlesClose.setOnClickListener
                    (new PlayerClickListener(player, 2));

            final String mediaType = ((PlayerBindings) player.getPlayerController()).getMediaType();
            if ("0".equals(mediaType)) {
                // The movie stream list is loaded by path and API key through the view model into
                // mediaData, and an observer is bound to it.
                player.playerViewModel.
                        loadStream(((PlayerBindings) player.getPlayerController()).getMediaPath(),
                                player.settingsManager.getSettings().apiKey);
                //observe medias data
                ObserverBinder.bindObserver(player, 1, player.playerViewModel.mediaData, player);
            } else if ("1".equals(mediaType)) {
                final PlayerViewModel viewModel = player.playerViewModel;
                // Series subtitles are fetched by episodeId and posted into episodeLiveData.
                // Errors go to the view model's error handler, and the disposable joins the
                // composite.
                viewModel.compositeDisposable.add(MainThreadObservables.observeOnMainThread(viewModel.movieRepository.remoteApi
                                .getSeriesSubtitles(((PlayerBindings) player.getPlayerController()).getEpisodeId(),
                                        player.settingsManager.getSettings().apiKey)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                        .subscribe(viewModel.episodeLiveData::postValue,
                                new PlayerErrorHandler(viewModel, 1)));
                //observe episode data
                ObserverBinder.bindObserver(player, 2, player.playerViewModel.episodeLiveData, player);
            } else if ("anime".equals(mediaType)) {
                final PlayerViewModel viewModel = player.playerViewModel;
                // Anime does the same through its own endpoint, with LiveDataPoster posting into
                // episodeLiveData.
                ViewModelSubscriber.subscribe(viewModel, 4,
                        MainThreadObservables.observeOnMainThread(viewModel.movieRepository.remoteApi
                                .getAnimeSubtitles(((PlayerBindings) player.getPlayerController()).getEpisodeId(),
                                        player.settingsManager.getSettings().apiKey)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())),
                        new LiveDataPoster(viewModel.episodeLiveData, 1),
                        viewModel.compositeDisposable);
                //observe episode data
                ObserverBinder.bindObserver(player, 3, player.playerViewModel.episodeLiveData, player);
            }
        }
    }

    /**
     * Opens a single-choice speed picker at the bottom of the screen. Before attach it returns
     * without showing anything.
     */
    public void showPlaybackSpeedDialog() {
        PlayerStateListener listener = stateListener;
        if (listener == null) return;
        final PlayerHolder settingsHelper = ((IxvaRiaMainPlayer) listener).playerUtilities;
        final ArrayList<String> speedLabels = new ArrayList<>();
        final ArrayList<Float> speedValues = new ArrayList<>();
        // Labels and values are added in the same order, so the clicked index picks matching
        // entries from both lists.
        for (PlaybackSpeed speed : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
            speedLabels.add(speed.getText(settingsHelper.activity));
            speedValues.add(speed.getSpeedValue());
        }
        final String[] items = speedLabels.toArray(new String[0]);
        // The preselected row is the one whose value matches the helper player's current speed.
        final int checkedItem = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue
                (settingsHelper.player.getPlaybackParameters().speed);
        final AlertDialog.Builder builder = new AlertDialog.Builder(settingsHelper.activity);
        builder.setSingleChoiceItems(items, checkedItem,
                (dialogInterface, which) -> {
                    // A pick sets the helper player's speed, updates speedLabel and closes the
                    // dialog.
                    settingsHelper.player.setPlaybackParameters(new PlaybackParameters(speedValues.get(which)));
                    speedLabel.set(speedLabels.get(which));
                    dialogInterface.dismiss();
                });
        final Dialog dialog = builder.create();
        // Requested right after create and before show, since window features must be requested
        // before the window's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        if (attributes != null) {
            attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        // Keep the system bars hidden while the dialog is shown
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Shown while the window cannot take focus, so showing it does not bring back the screen's
        // hidden system bars.
        dialog.show();
        // Copies the activity's system UI flags onto the dialog's decor, so the dialog window
        // hides the same bars.
        dialog.getWindow().getDecorView().setSystemUiVisibility
                (settingsHelper.activity.getWindow().getDecorView().getSystemUiVisibility());
        // With the flags matched, the dialog can take focus again for its list.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public String getEpisodeId() {
        return episodeId.get();
    }

    public String getShowId() {
        return showId.get();
    }

    public String getStreamQuality(){
        return streamQuality.get();
    }

    public String getPosterUrl() {
        return posterUrl.get();
    }

    public String getReleaseYear(){
        return releaseYear.get();
    }

    public String getTitle() {
        return title.get();
    }

    public String getBackdropUrl() {
        return backdropUrl.get();
    }

    public String getCoverUrl() {
        return coverUrl.get();
    }

    public String getAspectRatioLabel() {
        return aspectRatioLabel.get();
    }

    public String getSourceUrl() {
        return sourceUrl.get();
    }

    public String getUpNextSubtitle() {
        return upNextSubtitle.get();
    }

    public String getDescription() {
        return description.get();
    }

    /**
     * Parses artworkUrl on each call, so the Uri always reflects the current field value.
     */
    public android.net.Uri getArtworkUri() {
        return Uri.parse(artworkUrl.get());
    }

    public String getMediaId() {
        return mediaId.get();
    }

    public String getMediaType() {
        return mediaType.get();
    }

    public String getExternalId() {
        return externalId.get();
    }

    public String getMediaTitle() {
        return mediaTitle.get();
    }

    public String getSubtitleLabel() {
        return subtitleLabel.get();
    }

    public String getMediaPath() {
        return mediaPath.get();
    }

    public Uri getStreamUri() {
        return streamUri.get();
    }

    /**
     * Unboxes the field. It starts false and is only set from booleans in this class.
     */
    public boolean isControlsVisible() {
        return controlsVisible.get();
    }

    /** The controller shows while it is enabled and no ad plays. */
    public boolean isControllerVisible() {
        return Boolean.TRUE.equals(controllerEnabled.get()) && !Boolean.TRUE.equals(adActive.get());
    }

    /**
     * Unboxes adActive, which starts false.
     */
    public boolean isAdActive() {
        return adActive.get();
    }

    @Override
    public String getStatus() {
        return statusText.get();
    }

    /** Shows or hides the player's controls. */
    @Override
    public void setControllerVisible(boolean visible) {
        controlsVisible.set(visible);
    }

    public void setSkipVisible(boolean visible) {
        skipVisible.set(visible);
    }

    public Integer getIntroSeconds() {
        return introSeconds.get();
    }

    /** The type of the title playing ("0" movie, "1" series, "anime"), which picks its source. */
    public String getSourceType() {
        return mediaType.get();
    }

    /**
     * Returns the same mediaType value as getMediaType and getSourceType.
     */
    public String getEpisodeType() {
        return mediaType.get();
    }

    public String getCurrentEpisodeName() {
        return episodeName.get();
    }

    public String getCurrentSeason() {
        return seasonName.get();
    }

    public String getSerieTitle() {
        return mediaTitle.get();
    }

    /**
     * Reads backdropUrl. setMedia copies the same value into backdropPath, so both agree after a
     * media is set.
     */
    public String getBackdropPath() {
        return backdropUrl.get();
    }

    public String getGenreName() {
        return genre.get();
    }

    /** The other names the screens read the playing title's values under. */
    public String getEpisodeName() {
        return episodeName.get();
    }

    /**
     * Null before setMedia or when the media has no episode number. Unlike the progress field, it
     * is not set to 0.
     */
    public Integer getEpisodeNumber() {
        return MediaFactory != null ? MediaFactory.getEpisodeNumber() : null;
    }

    /** The playing media's stream URL slot, which the subtitle switch passes on unchanged. */
    public String getHlsType() {
        return MediaFactory != null ? MediaFactory.getStreamUrl() : null;
    }

    /** The playing media's artwork URL slot, passed on unchanged by the subtitle switch. */
    public String getPremiumType() {
        return artworkUrl.get();
    }

    /** The playing media's show id slot, passed on unchanged by the subtitle switch. */
    public String getDrmId() {
        return showId.get();
    }

    /** The playing media's up-next subtitle slot, passed on unchanged by the subtitle switch. */
    public String getDrmLicense() {
        return upNextSubtitle.get();
    }

    /** The playing media's description slot, passed on unchanged by the subtitle switch. */
    public String getVoteAverage() {
        return description.get();
    }

    /** The playing episode's id, in the episode-id slots of a rebuilt episode media. */
    public String getSeasonId() {
        return episodeId.get();
    }

    /** The playing episode's season name. */
    public String getSeasonNumber() {
        return seasonName.get();
    }

    public String getGenre() {
        return genre.get();
    }

    public String getMediaGenre() {
        return genre.get();
    }

    public String getSubtitleUrl() {
        return MediaFactory != null ? MediaFactory.getSubtitleUrl() : null;
    }

    /** The subtitle file's format, from its name ("vtt", "ass" or "srt"). */
    public String getSubtitleType() {
        // Null when no media is set or the media has no subtitle URL.
        String url = getSubtitleUrl();
        if (url == null) {
            return null;
        }
        // Goes only by the ending. "a.vtt" gives "vtt", "a.ass" gives "ass", and anything else,
        // including a URL with no extension, gives "srt".
        return url.endsWith(".vtt") ? "vtt" : url.endsWith(".ass") ? "ass" : "srt";
    }

    public String getCurrentSubtitle() {
        return subtitleLabel.get();
    }

    public String getMediaName() {
        return title.get();
    }

    public String getVideoId() {
        return mediaPath.get();
    }

    public String getSerieName() {
        return mediaTitle.get();
    }

    public String getSeasonTitle() {
        return seasonName.get();
    }

    public String getImdbId() {
        return externalId.get();
    }

    public String getImdbExternalId() {
        return externalId.get();
    }

    public String getTvShowId() {
        return showId.get();
    }

    public String getSerieTmdbId() {
        return showId.get();
    }

    /**
     * Returns mediaId, the same value setMedia writes into the tmdbId field.
     */
    public String getTmdbId() {
        return mediaId.get();
    }

    public String getReleaseDate() {
        return releaseYear.get();
    }

    /** Where playback of the title resumes, in milliseconds. */
    public int getResumeWindow() {
        return progressValue.get();
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    /**
     * Marks an error for every failure. Only a stream that fell behind its live window is rebuilt
     * from the bound fields and prepared again; other errors leave playback alone.
     */
    @Override
    public void onPlayerError(@NotNull PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        errorOccurred.set(true);
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) stateListener;
            String Path = ((PlayerBindings) player.getPlayerController()).getMediaPath();
            String Type = ((PlayerBindings) player.getPlayerController()).getMediaType();
            String sub = ((PlayerBindings) player.getPlayerController()).getSubtitleLabel();
            String Uri = String.valueOf(((PlayerBindings) player.getPlayerController()).getArtworkUri());
            // The rebuilt media keeps the path, subtitle label, type, title, stream and artwork
            // URI text, intro seconds, resume position, cover, backdrop and index. Every other
            // slot is passed as null or zero.
            player.currentMedia = com.ixlavex.trailers.data.model.media.MediaFactory.create
                    (Path, null, sub, Type, ((PlayerBindings) player.getPlayerController()).getTitle(),
                    String.valueOf(((PlayerBindings) player.getPlayerController()).getStreamUri()),
                            Uri, null, null, null, null, null, null,
                            null, null, null, ((PlayerBindings) player.getPlayerController()).getIntroSeconds(),
                            ((PlayerBindings) player.getPlayerController()).progressValue.get(),
                            null, null, null,0, 0, null, null, 0f,
                            ((PlayerBindings) player.getPlayerController()).getCoverUrl(),
                            ((PlayerBindings) player.getPlayerController()).getBackdropUrl(),
                            ((PlayerBindings) player.getPlayerController()).mediaIndex.get());

            // currentMedia now holds the rebuilt media, and preparePlayer starts it again.
            player.preparePlayer(player.currentMedia);
        }
    }

    /**
     * Records the new state and play flag and refreshes progress. When content ends with no ad
     * active and autoplay is on, it clears the overlays, sets up the configured ad network once,
     * and shows the up-next panel for the media type. Otherwise it goes back.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        this.playbackState.set(playbackState);
        this.playing.set(playWhenReady);
        // The refresh runs before the ad and end checks, so the tick restarts on every state
        // change, including during ads.
        updatePlaybackProgress();
        // An active ad stops handling here, so an ad finishing is not treated as the end of the
        // content.
        if (isAdActive())
            return;
        if (playbackState != Player.STATE_ENDED) return;
        final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) stateListener;
        if (((PlayerBindings) player.playerBindings).playbackState.get() == Player.STATE_ENDED) return;
        if (((PlayerBindings) player.getPlayerController()).isAdActive()) return;


        // The autoplay preference defaults to true. The path and type must be set, and the type
        // must be "0", "1" or "anime", so the final else branch below only ever sees "0".
        if (player.sharedPreferences
                .getBoolean("autoplay_check", true)
                && !((PlayerBindings) player.getPlayerController()).getMediaPath().isEmpty()
                && !((PlayerBindings) player.getPlayerController()).getMediaType().isEmpty()
                && (((PlayerBindings) player.getPlayerController()).getMediaType().equals("0")
        || ((PlayerBindings) player.getPlayerController()).getMediaType().equals("1")
                || ((PlayerBindings) player.getPlayerController()).
                getMediaType().equals("anime"))) {

            // Every overlay panel that is still visible is closed before the up-next panel
            // appears.
            if (player.binding.serieGenresLayout.getVisibility() == View.VISIBLE)
                player.binding.serieGenresLayout.setVisibility(View.GONE);
            if (player.binding.mediaDetailsLayout.getVisibility() == View.VISIBLE)
                player.binding.mediaDetailsLayout.setVisibility(View.GONE);
            if (player.binding.movieGenresLayout.getVisibility() == View.VISIBLE)
                player.binding.movieGenresLayout.setVisibility(View.GONE);
            if (player.binding.mediaDetailsLayout.getVisibility() == View.VISIBLE)
                player.binding.mediaDetailsLayout.setVisibility(View.GONE);
            if (player.binding.genresLayout.getVisibility() == View.VISIBLE)
                player.binding.genresLayout.setVisibility(View.GONE);
            if (player.binding.overlayLayout.getVisibility() == View.VISIBLE)
                player.binding.overlayLayout.setVisibility(View.GONE);
            if (player.binding.subtitlesLayout.getVisibility() == View.VISIBLE)
                player.binding.subtitlesLayout.setVisibility(View.GONE);

            // adsInitialized makes ad setup happen once per screen. The first provider setting
            // that matches, in the order written, is the one initialized. The flag is set even
            // when none matches, so the checks are not repeated.
            if (!player.adsInitialized) {
                if (SettingsCheck.matchesSetting
                        (player.settingsManager, "AppLovin")) {
                    player.maxInterstitialAd = new
                            MaxInterstitialAd
                            (player.settingsManager.getSettings().getApplovinInterstitialUnitId(), player);
                    player.maxInterstitialAd.loadAd();
                    player.maxInterstitial = player.maxInterstitialAd;
                } else if (SettingsCheck.matchesSetting
                        (player.settingsManager, "AppNext")) {
                    Appnext.init(player);
                } else if (SettingsCheck.matchesSetting
                        (player.settingsManager, "Ironsource")
                        && player.settingsManager.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init(player,
                            player.settingsManager.getSettings().getIronsourceAppKey(),
                            IronSource.AD_UNIT.INTERSTITIAL);
                } else if (SettingsCheck.matchesSetting
                        (player.settingsManager, "StartApp") &&
                        player.settingsManager.getSettings().getStartappId() != null) {
                    if (player.settingsManager.getSettings().getStartappId() != null) {
                        player.startAppAd = new StartAppAd(player);
                    }
                } else if (SettingsCheck.matchesSetting
                        (player.settingsManager, "Appodeal") &&
                        player.settingsManager.getSettings().getAppodealKey() != null) {
                    AppodealHelper.initAppodeal
                            (player.settingsManager, player, 3);
                }
                player.adsInitialized = true;
            }
            if (((PlayerBindings) player.getPlayerController()).getMediaType().equals("1")) {
                // For series, the up-next panel fades in over 500 ms. Only its countdown part
                // shows, while the info and options parts stay hidden.
                player.binding.nextMediaLayout.setVisibility(View.VISIBLE);
                final AlphaAnimation animation =
                        new AlphaAnimation(0.0f, 1.0f);

                // Configure the animation settings
                animation.setDuration(500); // Animation duration in milliseconds

                    // Apply the animation to the view
                    player.binding.nextMediaLayout.startAnimation(animation);

                ClickBinder.bindClick(player, 19, player.binding.nextMediaButton);
                player.binding.nextMediaCountdown.setVisibility(View.VISIBLE);
                player.binding.nextMediaInfo.setVisibility(View.GONE);
                player.binding.nextMediaOptions.setVisibility(View.GONE);

                // The next episode notice for the series is requested by playerTag, and
                // NextEpisodeObserver handles the answer on the main thread.
                MainThreadObservables.observeOnMainThread
                        (player.mediaRepository.remoteApi.
                                getSeriesEpisodeNotif(((PlayerBindings) player.getPlayerController()).getPlayerTag(),
                                        player.settingsManager.getSettings().apiKey).
                                subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).
                        subscribe(new NextEpisodeObserver(player));

            } else if (((PlayerBindings) player.getPlayerController()).getMediaType().equals("anime")) {
                player.binding.nextMediaLayout.setVisibility(View.VISIBLE);
                final AlphaAnimation animation =
                        new AlphaAnimation(0.0f, 1.0f);

                // Configure the animation settings
                animation.setDuration(500); // Animation duration in milliseconds

                // Apply the animation to the view
                player.binding.nextMediaLayout.startAnimation(animation);

                ClickBinder.bindClick(player, 18, player.binding.nextMediaButton);
                player.binding.nextMediaCountdown.setVisibility(View.VISIBLE);
                player.binding.nextMediaInfo.setVisibility(View.GONE);
                player.binding.nextMediaOptions.setVisibility(View.GONE);

                final PlayerViewModel viewModel = player.playerViewModel;
                // For anime, the next-episode answer is posted into playerInfoData through the
                // view model, and the disposable joins the composite.
                ViewModelSubscriber.subscribe(viewModel, 9,
                        MainThreadObservables.observeOnMainThread(viewModel.movieRepository.remoteApi
                                .getAnimeEpisodeNotif(((PlayerBindings) player.getPlayerController()).getPlayerTag(),
                                        player.settingsManager.getSettings().apiKey)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())),
                        new LiveDataPoster(viewModel.playerInfoData, 6),
                        viewModel.compositeDisposable);
                // One observer takes every answer: one bound at each end would first be handed the
                // previous episode's answer, which starts at another link, and close the player.
                if (!player.playerViewModel.playerInfoData.hasObservers()) {
                    ObserverBinder.bindObserver(player, 13, player.playerViewModel.playerInfoData, player);
                }
            } else {

                // Movies show the same fading up-next panel with their own button listener.
                player.binding.nextMediaLayout.setVisibility(View.VISIBLE);
                final AlphaAnimation animation =
                        new AlphaAnimation(0.0f, 1.0f);

                // Configure the animation settings
                animation.setDuration(500); // Animation duration in milliseconds

                // Apply the animation to the view
                player.binding.nextMediaLayout.startAnimation(animation);

                ClickBinder.bindClick(player, 17, player.binding.nextMediaButton);
                player.binding.nextMediaCountdown.setVisibility(View.VISIBLE);
                player.binding.nextMediaInfo.setVisibility(View.GONE);
                player.binding.nextMediaOptions.setVisibility(View.GONE);


                // A random movie is fetched on IO, and PlayCountdownObserver handles it on the
                // main thread to drive the countdown.
                player.mediaRepository.remoteApi.
                        getRandomMovie(player.mediaRepository.preferences.getSettings().apiKey).
                        subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).
                        observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).
                        subscribe(new PlayCountdownObserver(player));
            }
        } else {
            // With autoplay off, or when the path or type is missing, the end of playback leaves
            // the screen.
            player.onBackPressed();
        }//getMediaType
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPos,
                                        Player.PositionInfo newPos,
                                        int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPos, newPos, reason);
        // Reads the state again, or idle before attach, and refreshes, so the time texts jump
        // right after a seek or a move to another item.
        int state = exoPlayer == null
                ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        playbackState.set(state);
        updatePlaybackProgress();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Freezes the tick's position updates while the finger is on the bar.
        seeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (exoPlayer != null) {
            long duration = exoPlayer.getDuration();
            // Any duration below 1, including the unset constant, which is negative, counts as
            // unknown.
            if (duration < 1) duration = C.TIME_UNSET;
            // Maps the bar's progress onto the duration. For example, 120000 ms with progress 250
            // of 1000 gives 30000 ms. An unknown duration seeks to 0.
            final long position =
                    (duration == C.TIME_UNSET) ? 0
                            : duration * seekBar.getProgress() / seekBar.getMax();
            final PlayerStateListener listener = stateListener;
            if (listener != null && ((IxvaRiaPlayerActivity) listener).inPlayback) {
                if (exoPlayer != null) exoPlayer.getCurrentPosition();
                // While in playback, a null media raises an AssertionError before the seek.
                if (MediaFactory == null) throw new AssertionError();
            }
            if (exoPlayer != null) {
                exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), position);
            }
        }

        // Cleared even without a player, so the tick resumes its updates.
        seeking = false;
    }

    @Override
    public void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        // Same handling as a discontinuity: the state is read again and the progress refreshed
        // when the timeline changes.
        int state = exoPlayer == null
                ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        playbackState.set(state);
        updatePlaybackProgress();
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);

        final int playerWidth = videoSize.width;
        final int playerHeight = videoSize.height;
        // Width times the pixel ratio, divided by the height. 1920 by 1080 with a ratio of 1 gives
        // about 1.78, and a zero height gives 1.
        videoAspect = (playerHeight == 0) ? 1f
                : (playerWidth * videoSize.pixelWidthHeightRatio) / playerHeight;
    }

    /**
     * Speed changes from the player are not mirrored here; speedLabel changes only through the
     * speed dialog.
     */
    @Override
    public void onPlaybackParametersChanged(@NotNull PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }
}
