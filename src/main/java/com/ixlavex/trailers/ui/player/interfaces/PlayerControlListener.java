package com.ixlavex.trailers.ui.player.interfaces;

import com.google.android.exoplayer2.ExoPlayer;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaPlayerActivity;

/**
 * The player screen's controller (the values its controls show): the screen hands it its player
 * and each title it plays.
 */
public interface PlayerControlListener {
    /** Follows the screen's player: its state, position and video size. */
    void attach(IxvaRiaPlayerActivity activity, ExoPlayer player);

    /** Shows a title's values in the controls. */
    void setMedia(MediaFactory media);

    /** The status line the controls show for the title. */
    String getStatus();
}
