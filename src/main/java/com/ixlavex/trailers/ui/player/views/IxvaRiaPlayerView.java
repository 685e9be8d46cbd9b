package com.ixlavex.trailers.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.player.interfaces.PlayerControlListener;

/**
 * The app's video surface: ExoPlayer's PlayerView (video frame, subtitles, controller) that also
 * keeps the player controller driving the app's own controls, and lets that controller set the
 * video frame's aspect ratio.
 */
public class IxvaRiaPlayerView extends PlayerView {

    /** The controller (the player bindings) that the app's controls report to. */
    public PlayerControlListener playerController;

    public IxvaRiaPlayerView(Context context) {
        super(context);
    }

    public IxvaRiaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IxvaRiaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayerControlListener getPlayerController() {
        return playerController;
    }

    /** The controller view laid over the video. */
    public View getControlView() {
        return findViewById(R.id.exo_controller);
    }

    /** Fixes the video frame to the given width/height ratio. */
    public void setAspectRatio(float aspectRatio) {
        AspectRatioFrameLayout contentFrame = findViewById(R.id.exo_content_frame);
        if (contentFrame != null) {
            contentFrame.setAspectRatio(aspectRatio);
        }
    }
}
