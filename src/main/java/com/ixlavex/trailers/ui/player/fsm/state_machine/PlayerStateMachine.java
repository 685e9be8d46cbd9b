package com.ixlavex.trailers.ui.player.fsm.state_machine;

import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.ui.player.fsm.callback.PrerollDeliveryListener;
import com.ixlavex.trailers.ui.player.fsm.concrete.factory.StateFactory;

/**
 * The player's state machine (one per app): the ad state machine plus the pre-roll ad of the
 * title being played.
 */
public class PlayerStateMachine extends AdStateMachine implements PrerollDeliveryListener {
    /** The pre-roll ad to play before the content; null when there is none. */
    public MediaFactory videoAd;
    public boolean videoAdPlayed;

    public PlayerStateMachine(StateFactory factory) {
        super(factory);
    }

    /** Sets the pre-roll ad and whether it has been played. */
    public void setVideoAd(MediaFactory videoAd, boolean played) {
        this.videoAd = videoAd;
        this.videoAdPlayed = played;
    }
}
