/*
 * Player control overlay that inflates ui_controller_view into itself, fades its controls layout
 * in and out on touch, and schedules hideControlsTask on a main-looper handler. The constructor
 * posts the task at once, showControls posts it again 5000 ms later, and both a touch and
 * detaching from the window cancel pending posts. A touch on visible controls fades them out over
 * 500 ms, then sets them GONE. A touch on hidden controls shows them unless playbackState is 1.
 */
package com.ixlavex.trailers.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.my.target.PassThroughTouchListener;
import com.pgl.sys.ces.a.PlayServicesCheck;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.UiControllerViewBinding;
import com.ixlavex.trailers.ui.base.DeferredAction;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaPlayerActivity;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

public class UIControllerView extends FrameLayout {

    /**
     * Posted by the handler from the constructor and from showControls, and removed on touch and
     * on detach.
     */
    public final Runnable hideControlsTask = new DeferredAction(this);
    /**
     * Passed as defStyleAttr; 0 means no default style attribute is looked up.
     */
    public final static int DEFAULT_STATE = 0;

    public UiControllerViewBinding binding;

    public Handler handler;
    public final Context context;
    /**
     * Never assigned in this class, so it must be set from outside before a touch reaches the
     * branches that read it.
     */
    public PlayerBindings viewModel;


    public final void showControls() {
        // Posted before the 500 ms fade starts, so the task falls due about 4.5 s after the
        // controls are fully shown. No earlier post is removed here, so callers cancel first, as
        // onTouchEvent does.
        handler.postDelayed(hideControlsTask, 5000);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);

        binding.controlsLayout.startAnimation(animation);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending post so the task cannot run after the view has left the window.
        handler.removeCallbacks(hideControlsTask);
    }

    public UIControllerView(@NonNull Context context) {
        super(context, null, DEFAULT_STATE);

        // attachToRoot is true, so the layout becomes a child of this FrameLayout and findViewById
        // below can reach the cast button.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_controller_view, this, true);

        // Uses the main looper because the hide task changes views: the first fade-out runs there
        // too, not on a thread of its own.
        handler = new Handler(Looper.getMainLooper());

        // Posted with no delay, so it runs on the main thread once construction and the current
        // message finish.
        handler.post(hideControlsTask);

        // The cast button is made visible only for ChromeCastActivity hosts with castEnabled set
        // and PlayServicesCheck.isPlayServicesAvailable passing.
        if (context instanceof IxvaRiaPlayerActivity) {
            // sets up the chromecast button only when casting is enabled and available
            if (((IxvaRiaPlayerActivity) context).castEnabled && PlayServicesCheck.isPlayServicesAvailable(getContext())) {

                // Any exception during setup is swallowed, and setVisibility below is then
                // skipped, leaving the button as the layout defines it.
                try {
                    // this is the chromecast button in the UI
                    MediaRouteButton mediaRouteButton = findViewById(R.id.view_controller_chromecast_ib);
                    CastButtonFactory.setUpMediaRouteButton(getContext(), mediaRouteButton);

                    mediaRouteButton.setOnTouchListener(new PassThroughTouchListener(this));
                    mediaRouteButton.setVisibility(View.VISIBLE);

                } catch (Exception ignored) {
                }
            }
        }

        // Assigned last, so the code above uses getContext() instead of this field.
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cancels any pending post; only the show branch below, through showControls, posts it
        // again.
        handler.removeCallbacks(hideControlsTask);
        if (binding.seekBarLayout.getVisibility() == View.VISIBLE) {
            viewModel.unlockButtonVisible.set(false);
        }

        // Visible controls fade from alpha 1 to 0 over 500 ms and leave the layout only when the
        // animation ends.
        if (binding.controlsLayout.getVisibility() == View.VISIBLE) {
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(500);
            binding.controlsLayout.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.controlsLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            // A playbackState of 1 leaves the controls hidden; any other value shows them.
            if (viewModel.playbackState.get() != 1) {
                this.binding.controlsLayout.setVisibility(View.VISIBLE);

                // When muted, the layout appears without a fade-in and without a hide post, so it
                // stays until the next touch.
                if (!viewModel.muted.get()) {
                    showControls();
                }
            }

        }

        // Returns FrameLayout's result whichever branch ran.
        return super.onTouchEvent(event);
    }
}
