package com.ixlavex.trailers.ui.player.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.ads.AdsBase;
import com.ixlavex.trailers.data.model.ads.AdsList;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.databinding.ActivityPlayerBinding;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.controller.PlayerController;
import com.ixlavex.trailers.ui.player.controller.PlayerControllerBinding;
import com.ixlavex.trailers.ui.player.fsm.callback.PlayerCallback;
import com.ixlavex.trailers.ui.player.fsm.listener.PlayerEventListener;
import com.ixlavex.trailers.ui.player.fsm.listener.PlayerListener;
import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateMachine;
import com.ixlavex.trailers.ui.player.interfaces.VastJavascriptBridge;
import com.ixlavex.trailers.ui.player.utilities.PlayerHolder;
import com.ixlavex.trailers.ui.viewmodels.PlayerViewModel;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * The app's video player screen. It is opened with the title to play as a MediaFactory under
 * "ixvaria_media_key" (and the raw title under "movie"), prepares that stream in ExoPlayer and
 * plays it; titles picked inside the player (after an ad when one is shown) play in its place.
 */
public class IxvaRiaMainPlayer extends IxvaRiaPlayerActivity {
    /** The intent extra that holds the title to play. */
    public static final String KEY_MEDIA = "ixvaria_media_key";
    public static final int PLAYER_ID = 0;
    public static final int SCREEN_ID = 1;
    public static final int NONE = -1;
    public static final int DEFAULT_VALUE = 0;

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
    public PlayerHolder playerUtilities;
    public TokenPreferences sessionManager;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public MediaRepository2 dataRepository;
    public MediaRepository animeRepository;

    public PlayerViewModel playerViewModel;
    /** The repository the player saves history through (the injected data repository). */
    public MediaRepository2 mediaRepository;
    /** The title playing now. */
    public MediaFactory currentMedia;
    /** The raw title the player was opened with ("movie" extra), when it is a Media. */
    public Media media;
    public History history;
    public Resume resume;
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;
    public CountDownTimer countDown;
    public CountDownTimer nextEpisodeTimer;
    public CountDownTimer upNextTimer;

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
        }
    }

    /** Prepares the title in the player (made on first use) and starts it at its saved position. */
    public void preparePlayer(MediaFactory mediaFactory) {
        currentMedia = mediaFactory;
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            playerUtilities.player = player;
            PlayerView playerView = findViewById(R.id.tubitv_player);
            if (playerView != null) {
                playerView.setPlayer(player);
            }
        }
        player.setMediaSource(resolveMedia(mediaFactory));
        if (mediaFactory.getProgress() > 0) {
            player.seekTo(mediaFactory.getProgress());
        }
        player.prepare();
        player.setPlayWhenReady(true);
        inPlayback = true;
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
}
