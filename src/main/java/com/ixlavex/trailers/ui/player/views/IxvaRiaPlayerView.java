package com.ixlavex.trailers.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.interfaces.PlayerControlListener;

/**
 * The app's video surface: ExoPlayer's PlayerView (video frame, subtitles) with the app's own
 * controls (UIControllerView) laid over the video in place of ExoPlayer's, each view with its own
 * player controller; the controller can set the video frame's aspect ratio.
 */
public class IxvaRiaPlayerView extends PlayerView {

    /** The controller (the player bindings) that the app's controls report to. */
    public PlayerControlListener playerController;
    /** The app's controls over the video. */
    public UIControllerView controllerView;

    public IxvaRiaPlayerView(Context context) {
        super(context);
        addControls(context);
    }

    public IxvaRiaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addControls(context);
    }

    public IxvaRiaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addControls(context);
    }

    /** Lays the controls over the video and binds them to a new controller. */
    private void addControls(Context context) {
        setUseController(false);
        PlayerBindings controller = new PlayerBindings();
        controllerView = new UIControllerView(context);
        controllerView.viewModel = controller;
        controllerView.binding.setPlayerBinding(controller);
        playerController = controller;
        getOverlayFrameLayout().addView(controllerView);
    }

    public PlayerControlListener getPlayerController() {
        return playerController;
    }

    /** The controller view laid over the video. */
    public View getControlView() {
        return controllerView;
    }

    /** Fixes the video frame to the given width/height ratio. */
    public void setAspectRatio(float aspectRatio) {
        AspectRatioFrameLayout contentFrame = findViewById(R.id.exo_content_frame);
        if (contentFrame != null) {
            contentFrame.setAspectRatio(aspectRatio);
        }
    }
}
