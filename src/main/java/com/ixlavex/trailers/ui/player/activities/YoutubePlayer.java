/*
 * Full-screen activity that passes the "link" intent extra to the YouTube player as the video to
 * load. The player view follows the activity lifecycle, loads the video once the player reports
 * ready and keeps that player in a field; Back leaves the player's full-screen mode before it
 * closes the activity.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

public class YoutubePlayer extends AppCompatActivity {
    public YouTubePlayerView playerView;
    /**
     * Null until onReady fires; only after that can it control playback.
     */
    public YouTubePlayer youTubePlayer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);
        UiUtils.applyFullScreen(this, true, 0);
        // Draw behind a transparent status bar
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        String link = getIntent().getStringExtra("link");

        // The view is added as a lifecycle observer, so it receives the activity's lifecycle
        // events itself.
        getLifecycle().addObserver(playerView);

        // Load the linked video once the player is ready
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                YoutubePlayer.this.youTubePlayer = youTubePlayer;
                float startSeconds = 0f;
                // loadVideo starts playback right away, from 0 seconds, the start of the video.
                youTubePlayer.loadVideo(link, startSeconds);
            }
        });




    }

    @Override
    public void onBackPressed() {
        // In full screen, Back only exits full screen; a second Back then closes the activity.
        if(playerView.isFullScreen())
            playerView.exitFullScreen();
        else
            super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // the menu needs to be dismissed manually
        // (the served player view, 11.1.0, has no built-in UI controller and so no menu to dismiss)

    }
}
