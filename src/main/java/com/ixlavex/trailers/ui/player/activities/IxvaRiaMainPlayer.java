package com.ixlavex.trailers.ui.player.activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.ads.AdsBase;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.Season;
import com.ixlavex.trailers.data.model.ads.AdsList;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ActivityPlayerBinding;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.adapters.AdMarker;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.controller.PlayerController;
import com.ixlavex.trailers.ui.player.controller.PlayerControllerBinding;
import com.ixlavex.trailers.ui.player.fsm.callback.PlayerCallback;
import com.ixlavex.trailers.ui.player.fsm.listener.BreakListener;
import com.ixlavex.trailers.ui.player.fsm.listener.PlayerEventListener;
import com.ixlavex.trailers.ui.player.fsm.listener.PlayerListener;
import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateMachine;
import com.ixlavex.trailers.ui.player.interfaces.VastJavascriptBridge;
import com.ixlavex.trailers.ui.player.presenters.AspectRatioPresenter;
import com.ixlavex.trailers.ui.viewmodels.PlayerViewModel;
import com.ixlavex.trailers.util.UiUtils;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's video player screen. It is opened with the title to play as a MediaFactory under
 * "ixvaria_media_key" (and the raw title under "movie"), prepares that stream in ExoPlayer and
 * plays it; titles picked inside the player (after an ad when one is shown) play in its place.
 */
public class IxvaRiaMainPlayer extends IxvaRiaPlayerActivity implements AdMarker {
    /** The intent extra that holds the title to play. */
    public static final String KEY_MEDIA = "ixvaria_media_key";
    public static final int PLAYER_ID = 0;
    public static final int SCREEN_ID = 1;
    public static final int NONE = -1;
    public static final int DEFAULT_VALUE = 0;
    /** The state of the interstitial shown before a title (read by the home screen's ad callbacks). */
    public static int adState;
    /** The result code the player screen reports when it closes. */
    public static int code;

    // Set by the app's component (AppComponent.IxvaRiaMainPlayerSubcomponentImpl).
    public ViewModelFactory viewModelFactory;
    public String playerString;
    public boolean isTablet;
    public SharedPreferences sharedPreferences;
    public UserPreferences themeManager;
    public AdPreferences languageManager;
    public com.ixlavex.trailers.ui.manager.SettingsPreferences connectionManager;
    public String firstString;
    public String secondString;
    public PlayerStateMachine fsmStateMachine;
    public PlayerControllerBinding playerController;
    public PlayerListener fsmListener;
    public PlayerEventListener fsmSecondListener;
    public AdsBase adsModel;
    public AdsList adsModelTwo;
    public PlayerCallback fsmCallback;
    public PlayerController playerControllerTwo;
    public VastJavascriptBridge playerInterface;
    public com.ixlavex.trailers.ui.player.utilities.PlayerHolder playerUtilities;
    public TokenPreferences sessionManager;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public MediaDataRepository dataRepository;
    public MediaRepository animeRepository;

    public PlayerViewModel playerViewModel;
    /** The repository the player saves history through (the injected data repository). */
    public MediaDataRepository mediaRepository;
    /** The title playing now. */
    public MediaFactory currentMedia;
    /** The raw title the player was opened with ("movie" extra), when it is a Media. */
    public Media media;
    public History history;
    /** The resume point saved for the title (SaveProgressAction writes it to the resume table). */
    public Resume resume;
    /** The server's resume point of the title opened, which the player seeks to. */
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    /** The AppLovin interstitial loaded at the end of a title, shown before the next one. */
    public MaxInterstitialAd maxInterstitial;
    public StartAppAd startAppAd;
    public CountDownTimer countDown;
    public CountDownTimer nextEpisodeTimer;
    public CountDownTimer upNextTimer;

    /** The app settings (the injected settings, also read under this name). */
    public SettingsPreferences settings;
    /** Fires the ad call and the ad display at their times while content plays. */
    public BreakListener adBreakListener;
    /** Whether the ad SDK for the end-of-title ad was initialised. */
    public boolean adsInitialized;
    /** The sheet of player options (quality, audio, speed) and its behaviour. */
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /** The dialog shown over the player (sources, subtitles), cleared when it is dismissed. */
    public Dialog dialog;
    /** The title picked in a list of the player, before it is prepared. */
    public MediaFactory mediaModel;
    /** The title resolved from a picked stream, before it is prepared. */
    public MediaFactory currentMediaModel;
    /** The title rebuilt with a new subtitle, before it is played. */
    public MediaFactory mediaItem;
    /** The genre and subtitle names that go with a picked title. */
    public String genreName;
    public String currentSubtitle;
    /** The local file of the subtitle unpacked from a downloaded archive. */
    public String subtitleUri;
    public String mediaExtra;
    /** The genre picked in the player's genre panel, which its paged list follows. */
    public final MutableLiveData<String> selectedGenreId = new MutableLiveData<>();
    public final MutableLiveData<String> genreIdLiveData = new MutableLiveData<>();
    /** The genre name picked in the player's genre panel, which its paged list follows. */
    public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();
    /** Page sizes of the player's paged lists. */
    public final PagedList.Config genrePagingConfig = new PagedList.Config.Builder()
            .setPageSize(12).setEnablePlaceholders(false).build();
    public final PagedList.Config streamPagingConfig = new PagedList.Config.Builder()
            .setPageSize(12).setEnablePlaceholders(false).build();
    /** Selected rows of the genre and season spinners. */
    public int spinnerPosition;
    public int selectedGenrePosition;
    public int seasonPosition;
    /** The device's settings store, handed to the lists. */
    public SharedPreferences deviceManager;
    /** The lists of the player's panels (episodes, genre titles, live channels, streams, subtitles). */
    public RecyclerView.Adapter<?> episodesAdapter;
    public RecyclerView.Adapter<?> episodeAdapter;
    public PagedListAdapter mediaAdapter;
    public PagedListAdapter liveTvAdapter;
    public PagedListAdapter genreMediaAdapter;
    public RecyclerView.Adapter<?> streamListAdapter;
    public RecyclerView.Adapter<?> streamListAdapter2;
    public RecyclerView.Adapter<?> streamListAdapter3;
    public RecyclerView.Adapter<?> subtitleListAdapter;
    /** The episodes the episode panel lists. */
    public List<Episode> episodes;
    /** Flags the lists and dialogs set while the user picks what to play. */
    public boolean liveTvSelected;
    public boolean mediaChanged;
    public boolean playbackRequested;
    public boolean playerReady;
    public boolean streamSelected;
    public boolean subtitleSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImageLoader.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        settingsManager = connectionManager;
        userState = themeManager;
        mediaRepository = dataRepository;
        playerViewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        settings = settingsManager;
        authManager = sessionManager;
        adPreferences = languageManager;
        deviceManager = sharedPreferences;
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        adBreakListener = new BreakListener(fsmStateMachine, new long[0], new long[0]);
        // The state machine drives this screen for content and ads alike.
        playerController.player = this;
        playerController.adPlayer = this;
        fsmStateMachine.controller = playerController;
        playerUtilities.activity = this;
        if (getIntent().getParcelableExtra("movie") instanceof Media) {
            media = getIntent().getParcelableExtra("movie");
        }
        MediaFactory start = getIntent().getParcelableExtra(KEY_MEDIA);
        if (start != null) {
            preparePlayer(start);
            loadResume();
        }
    }

    /**
     * Starts the title where it was left: the resume point of the movie (its id) or the episode
     * (its episode id), read where the details screens read it (the resume table when resume is
     * offline, else the server) and applied by MediaObserver (9 for a movie, 10 for an episode).
     */
    public void loadResume() {
        PlayerBindings controller = (PlayerBindings) getPlayerController();
        boolean movie = "0".equals(controller.getMediaType());
        String id = movie ? controller.getMediaPath() : controller.getEpisodeId();
        if (id == null || id.isEmpty()) {
            return;
        }
        MediaObserver seek = new MediaObserver(this, movie ? 9 : 10);
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            mediaRepository.getResumeLive(Integer.parseInt(id)).observe(this, seek);
        } else {
            resumeLiveData.observe(this, seek);
            mediaRepository.getResume(id, settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resumeLiveData::setValue, error -> { });
        }
    }

    /**
     * Saves where the title stands, when the player pauses or closes: the resume row written by
     * SaveProgressAction and the server's resume point, under the movie's id or the episode's id.
     */
    public void saveProgress() {
        PlayerBindings controller = (PlayerBindings) getPlayerController();
        boolean movie = "0".equals(controller.getMediaType());
        String id = movie ? controller.getMediaPath() : controller.getEpisodeId();
        if (player == null || id == null || id.isEmpty()) {
            return;
        }
        int position = (int) player.getCurrentPosition();
        int duration = (int) Math.max(player.getDuration(), 0L);
        Integer userId = userState.getUserProfile().getId();
        resume = new Resume();
        resume.setMediaId(id);
        resume.setTmdbId(id);
        resume.setEpisodeId(controller.getEpisodeId());
        resume.setDeviceId(UiUtils.getDeviceId(this));
        resume.setResumePosition(position);
        resume.setPosition(position);
        resume.setMovieDuration(duration);
        resume.setDuration(duration);
        resume.setUserId(userId != null ? userId : 0);
        Completable.fromAction(new SaveProgressAction(this, movie ? 0 : 1)).subscribeOn(Schedulers.io()).subscribe();
        mediaRepository.getStreamResume(settingsManager.getSettings().apiKey, resume.getUserId(), id,
                player.getCurrentMediaItemIndex(), position, duration, resume.getDeviceId())
                .subscribeOn(Schedulers.io())
                .subscribe(saved -> { }, error -> { });
    }

    @Override
    public void onPause() {
        super.onPause();
        saveProgress();
    }

    /**
     * Prepares the title in the player (made on first use) and plays it from its start; a start's
     * resume point is applied by loadResume (slot 18 of the starters holds the video's HLS flag).
     */
    public void preparePlayer(MediaFactory mediaFactory) {
        currentMedia = mediaFactory;
        PlayerBindings controller = (PlayerBindings) getPlayerController();
        controller.setMedia(mediaFactory);
        // The controller's root shows only while ratingVisible is set: on over a title.
        controller.ratingVisible.set(true);
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            playerUtilities.player = player;
            controller.attach(this, player);
            PlayerView playerView = findViewById(R.id.tubitv_player);
            if (playerView != null) {
                playerView.setPlayer(player);
            }
            // After setPlayer, which sets the frame to the video's ratio (none yet): the stored ratio stays.
            controller.presenter = new AspectRatioPresenter(this, controller);
        }
        applySubtitleStyle();
        player.setMediaSource(resolveMedia(mediaFactory));
        player.prepare();
        player.setPlayWhenReady(true);
        inPlayback = true;
    }

    /**
     * Gives the player's subtitles the look stored in Settings: the size ("16f" and the like, in sp)
     * and the background colour by name ("Transparent", "Black", "Grey", "Yellow").
     */
    public void applySubtitleStyle() {
        SubtitleView subtitles = binding.playerView.getSubtitleView();
        subtitles.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(sharedPreferences.getString("subs_size", "16f")));
        String background = sharedPreferences.getString("subs_background", "Transparent");
        int color = "Transparent".equals(background) ? Color.TRANSPARENT : Color.parseColor(background.toLowerCase(Locale.ROOT));
        subtitles.setStyle(new CaptionStyleCompat(Color.WHITE, color, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, null));
    }

    /** Plays the current title again from where it is, with the picked subtitle file. */
    public void playWithSubtitle(String subtitleUrl, String label) {
        MediaFactory m = currentMedia;
        int position = player != null ? (int) player.getCurrentPosition() : 0;
        preparePlayer(MediaFactory.create(m.getMediaPath(), m.getMediaId(), label, m.getMediaType(), m.getTitle(),
                m.getStreamUrl(), m.getArtworkUrl(), subtitleUrl, m.getQuality(), m.getPosterUrl(), m.getEpisodeId(),
                m.getExternalId(), m.getEpisodeName(), m.getSeasonName(), m.getEpisodeNumber(), m.getEpisodeTmdb(),
                m.getIntroSeconds(), m.getProgress(), m.getGenre(), m.getShowId(), m.getUpNextSubtitle(), m.getSpeedIndex(),
                m.getSkipAfterSeconds(), m.getDescription(), m.getMediaTitle(), m.getVolume(), m.getCoverUrl(),
                m.getBackdropUrl(), m.getMediaIndex()));
        player.seekTo(position);
    }

    /** Plays a title picked inside the player: its first video link. */
    public void playMedia(Media item) {
        if (item.getVideos() == null || item.getVideos().isEmpty()) {
            return;
        }
        StreamLink link = item.getVideos().get(0);
        media = item;
        String title = item.getTitle() != null ? item.getTitle() : item.getName();
        // The same title record the app's own player start (UiUtils.startPlayer) sends.
        preparePlayer(MediaFactory.create(item.getId(), null, link.getLabel(), "0", title, link.getLink(),
                item.getBackdropPath(), null, null, item.getPosterPath(), null, null, null, null, null, null, null,
                0, null, null, null, 0, 0, null, null, 0, null, item.getBackdropPath(), 0));
    }

    /** Plays a title already made into a MediaFactory (a stream, subtitle or quality picked). */
    public void playMedia(MediaFactory item) {
        preparePlayer(item);
    }

    /** Prepares a title picked in one of the player's lists. */
    public void loadMedia(MediaFactory item) {
        preparePlayer(item);
    }

    public void openMedia(MediaFactory item) {
        preparePlayer(item);
    }

    public void playStream(MediaFactory item) {
        preparePlayer(item);
    }

    public void startPlayback(MediaFactory item) {
        preparePlayer(item);
    }

    /** Plays the same title again with what changed (subtitle, stream). */
    public void updateMedia(MediaFactory item) {
        preparePlayer(item);
    }

    /** Plays a live channel picked in the live TV panel. */
    public void playLiveStream(MediaFactory item) {
        liveTvSelected = true;
        preparePlayer(item);
    }

    /**
     * Plays episode {@code index} of the season's list as a title of the kind playing now (the
     * show's ids, cover and backdrop carry over): its first video link.
     */
    public void playNextEpisode(HomeResponse season, int index) {
        playEpisodeOf(season.getEpisodes(), index);
    }

    public static void playNextEpisode(IxvaRiaMainPlayer player, HomeResponse season, int index) {
        player.playNextEpisode(season, index);
    }

    /** The next episode of a show whose links come from its source list: played the same way. */
    public void playNextEpisodeFromSource(HomeResponse season, int index) {
        playNextEpisode(season, index);
    }

    /** The next episode of the next season. */
    public static void playNextSeasonEpisode(IxvaRiaMainPlayer player, HomeResponse season, int index) {
        player.playNextEpisode(season, index);
    }

    /** Plays the picked episode once the ad shown before it has closed. */
    public void playMedia(HomeResponse season, int index) {
        playMediaAfterAd(season, index);
    }

    /** Plays the picked episode once the ad shown before it has ended. */
    public void playMediaAfterAd(HomeResponse season, int index) {
        adPlaying = false;
        playNextEpisode(season, index);
    }

    public void playEpisode(HomeResponse season, int index) {
        playMediaAfterAd(season, index);
    }

    public void playTypedEpisode(HomeResponse season, int index) {
        playMediaAfterAd(season, index);
    }

    public void loadSelectedMedia(HomeResponse season, int index) {
        playMediaAfterAd(season, index);
    }

    public void loadSelectedMediaAlt(HomeResponse season, int index) {
        playMediaAfterAd(season, index);
    }

    public void startMediaStream(HomeResponse season, int index) {
        playMediaAfterAd(season, index);
    }

    public void startAlternativeMediaStream(HomeResponse season, int index) {
        playMediaAfterAd(season, index);
    }

    /** The ad before an episode was watched to its end: the episode plays. */
    public void onAdWatched(Season season, int index) {
        adPlaying = false;
        playEpisodeOf(season.getEpisodes(), index);
    }

    /** The ad before an episode was skipped: the episode plays all the same. */
    public void onAdSkipped(Season season, int index) {
        onAdWatched(season, index);
    }

    private void playEpisodeOf(List<Episode> episodes, int index) {
        Episode episode = episodes.get(index);
        List<EpisodeItem> videos = episode.getVideos();
        if (videos == null || videos.isEmpty()) {
            return;
        }
        EpisodeItem link = videos.get(0);
        MediaFactory now = currentMedia;
        preparePlayer(MediaFactory.createEpisodeMedia(now.getMediaPath(), String.valueOf(episode.getId()),
                link.getLabel(), now.getMediaType(), episode.getName(), link.getLink(), episode.getStillPath(),
                link.getSubtitleUrl(), null, episode.getStillPath(), String.valueOf(episode.getId()),
                String.valueOf(episode.getId()), episode.getName(), now.getSeasonName(),
                episode.getEpisodeNumber() != null ? Integer.valueOf(episode.getEpisodeNumber()) : null,
                null, now.getIntroSeconds(), 0, now.getGenre(), now.getShowId(), now.getUpNextSubtitle(),
                now.getSpeedIndex(), now.getSkipAfterSeconds(), episode.getOverview(), now.getMediaTitle(),
                now.getVolume(), now.getCoverUrl(), now.getBackdropUrl(), index));
    }

    /** Pauses the title while a panel covers the player. */
    public void pauseForOverlay() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /** Stops the title (a list item was picked and a new one is coming). */
    public void stopPlayback() {
        stopPlayer();
    }

    /** Rewinds the title to its start and leaves it paused. */
    public void resetPlayer() {
        if (player != null) {
            player.seekTo(0L);
            player.setPlayWhenReady(false);
        }
    }

    /** Shows the controls again after a panel was closed. */
    public void resetControls() {
        binding.playerView.showController();
    }

    public void hideControls() {
        binding.playerView.hideController();
    }

    /** Opens the sheet of player options. */
    public void showPlayerMenu() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }

    /** Plays the next episode of the list the player shows, when there is one. */
    public void playNext() {
        if (episodes != null && currentMedia != null && currentMedia.getMediaIndex() + 1 < episodes.size()) {
            playEpisodeOf(episodes, currentMedia.getMediaIndex() + 1);
        }
    }

    /** An ad covers the player: the title pauses until the ad ends. */
    public void setAdShowing(boolean showing) {
        adPlaying = showing;
        if (showing) {
            pauseForOverlay();
        }
    }

    /** Shows or hides the subtitles over the video (hidden ones keep their space). */
    public void setSubtitleVisible(boolean visible) {
        binding.playerView.getSubtitleView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setLiveTvSelected(boolean selected) {
        liveTvSelected = selected;
    }

    public void setMediaChanged(boolean changed) {
        mediaChanged = changed;
    }

    public void setPlaybackRequested(boolean requested) {
        playbackRequested = requested;
    }

    public void setPlayerReady(boolean ready) {
        playerReady = ready;
    }

    public void setStreamSelected(boolean selected) {
        streamSelected = selected;
    }

    public void setSubtitleSelected(boolean selected) {
        subtitleSelected = selected;
    }

    public static void playMedia(IxvaRiaMainPlayer player, Media item) {
        player.playMedia(item);
    }

    /** Plays the picked title once the ad shown before it has ended. */
    public void playAfterAd(Media item) {
        adPlaying = false;
        playMedia(item);
    }

    /** Plays the picked title once the ad shown before it has closed. */
    public void resumeAfterAd(Media item) {
        playAfterAd(item);
    }

    public void stopPlayer() {
        if (player != null) {
            player.stop();
        }
        inPlayback = false;
    }

    public void releasePlayer() {
        if (imaAdsLoader != null) {
            imaAdsLoader.setPlayer(null);
        }
        if (player != null) {
            player.release();
            player = null;
        }
        inPlayback = false;
    }

    @Override
    public void onDestroy() {
        if (nextEpisodeTimer != null) {
            nextEpisodeTimer.cancel();
        }
        if (upNextTimer != null) {
            upNextTimer.cancel();
        }
        releasePlayer();
        super.onDestroy();
    }

    /** Holds the player for a subtitle track download (its archive is unpacked on completion). */
    public static class PlayerHolder {
        public final IxvaRiaMainPlayer player;
        public final IxvaRiaMainPlayer outer;

        public PlayerHolder(IxvaRiaMainPlayer player) {
            this.player = player;
            this.outer = player;
        }
    }

    /** Holds the player while each entry of a downloaded subtitle archive is unpacked. */
    public static class PlayerSubsForEachListener {
        public final IxvaRiaMainPlayer player;

        public PlayerSubsForEachListener(IxvaRiaMainPlayer player) {
            this.player = player;
        }
    }

    /** Holds the player while each entry of a downloaded subtitle archive is unpacked (other list). */
    public static class PlayerSubsForEachAltListener {
        public final IxvaRiaMainPlayer player;

        public PlayerSubsForEachAltListener(IxvaRiaMainPlayer player) {
            this.player = player;
        }
    }

    /** Holds the player for the download of a zipped subtitle list. */
    public static class PlayerSubsZipListener {
        public final IxvaRiaMainPlayer player;
        public final IxvaRiaMainPlayer this$0;

        public PlayerSubsZipListener(IxvaRiaMainPlayer player) {
            this.player = player;
            this.this$0 = player;
        }
    }

    /** Holds the player for the download of a subtitle list. */
    public static class PlayerSubsListListener {
        public final IxvaRiaMainPlayer player;
        public final IxvaRiaMainPlayer this$0;

        public PlayerSubsListListener(IxvaRiaMainPlayer player) {
            this.player = player;
            this.this$0 = player;
        }
    }

    /** Holds the player while the stream links of a title are offered. */
    public static class StreamLinksCallback {
        public final IxvaRiaMainPlayer player;

        public StreamLinksCallback(IxvaRiaMainPlayer player) {
            this.player = player;
        }
    }

    /** Holds the player while a supported host's links are offered. */
    public static class SupportedHostsCallback {
        public final IxvaRiaMainPlayer player;

        public SupportedHostsCallback(IxvaRiaMainPlayer player) {
            this.player = player;
        }
    }
}
