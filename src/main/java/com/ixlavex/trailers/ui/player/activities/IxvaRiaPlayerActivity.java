package com.ixlavex.trailers.ui.player.activities;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.my.target.SharedCallbackDispatcher;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.databinding.ActivityPlayerBinding;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.interfaces.PlayerControlListener;
import com.ixlavex.trailers.ui.player.interfaces.PlayerStateListener;

import java.util.Collections;

/**
 * The base of the app's video player screen: holds the ExoPlayer and the IMA ads loader, and
 * turns a title to play (MediaFactory) into a media source.
 */
public abstract class IxvaRiaPlayerActivity extends AppCompatActivity implements PlayerStateListener {
    /** How the player screen was opened; read by the ad event handler. */
    public static int activityMode;
    public static final int REQUEST_CODE = 1001;

    public ExoPlayer player;
    /** The IMA ads loader, built on the first ad request. */
    public AdsLoader imaAdsLoader;
    /** Whether an ad plays in place of the content. */
    public boolean adPlaying;
    /** Whether the controls offer casting to a Cast device. */
    public boolean castEnabled;
    /** Whether content playback has started. */
    public boolean inPlayback;
    public SettingsPreferences settingsManager;
    /** The signed-in user (premium flag). */
    public UserPreferences userState;
    /** The signed-in user's tokens. */
    public TokenPreferences authManager;
    /** The ad link stored from the server, which each title carries as its ads configuration. */
    public AdPreferences adPreferences;
    /**
     * The app-wide player bindings set by the app's component; the controls show the values of
     * the player view's own controller (getPlayerController()).
     */
    public PlayerControlListener playerBindings;
    /** The views of the player screen (layout activity_player), set when the screen is created. */
    public ActivityPlayerBinding binding;

    /** The controller of the player view (the same object under each name the screens use). */
    public PlayerControlListener getPlayerController() {
        return binding.playerView.getPlayerController();
    }

    public PlayerControlListener getBindings() {
        return getPlayerController();
    }

    public PlayerControlListener getPlayerBindings() {
        return getPlayerController();
    }

    public PlayerControlListener getPlayerBinding() {
        return getPlayerController();
    }

    /**
     * The media source of a title: its stream URL with its subtitle when it names one (a link or
     * an unpacked local file). Ads of a title (the stored ad link) go through the IMA ads loader
     * of this screen (com.my.target.SharedCallbackDispatcher).
     */
    public MediaSource resolveMedia(MediaFactory media) {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setUri(Uri.parse(media.getStreamUrl()))
                .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(adPreferences.getAdsConfig().getLink())).build())
                .setMediaId(media.getMediaId() != null ? media.getMediaId() : media.getStreamUrl());
        if (media.getSubtitleUrl() != null && !media.getSubtitleUrl().isEmpty()) {
            MediaItem.SubtitleConfiguration subtitle = new MediaItem.SubtitleConfiguration
                    .Builder(Uri.parse(media.getSubtitleUrl()))
                    .setMimeType(media.getSubtitleUrl().endsWith(".vtt") ? MimeTypes.TEXT_VTT : MimeTypes.APPLICATION_SUBRIP)
                    .setLabel(media.getSubtitleLabel())
                    // A title's subtitle is the one picked: it shows.
                    .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build();
            builder.setSubtitleConfigurations(Collections.singletonList(subtitle));
        }
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        return new DefaultMediaSourceFactory(this).setDataSourceFactory(new DefaultDataSource.Factory(this, http))
                .setLocalAdInsertionComponents(new SharedCallbackDispatcher(this), binding.playerView)
                .createMediaSource(builder.build());
    }
}
