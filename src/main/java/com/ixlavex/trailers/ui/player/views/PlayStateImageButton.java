package com.ixlavex.trailers.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.Styleable;

/**
 * The player's play/pause button. While the player plays it shows the pause drawable (index 0 of
 * its attributes), otherwise the play drawable (index 1).
 */
public class PlayStateImageButton extends AppCompatImageButton {

    public int playingResId = R.drawable.exo_controls_pause;
    public int pausedResId = R.drawable.exo_controls_play;
    public boolean playing = false;

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, Styleable.stateImageButton, 0, 0);
            try {
                playingResId = typedArray.getResourceId(0, playingResId);
                pausedResId = typedArray.getResourceId(1, pausedResId);
            } finally {
                typedArray.recycle();
            }
        }
        setPlaying(playing);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        setImageResource(playing ? playingResId : pausedResId);
        invalidate();
    }

    /**
     * Static form of setPlaying for the data binding, which hands over the button and the
     * player's playing state.
     */
    public static void setPlayState(PlayStateImageButton button, boolean playing) {
        button.setPlaying(playing);
    }
}
