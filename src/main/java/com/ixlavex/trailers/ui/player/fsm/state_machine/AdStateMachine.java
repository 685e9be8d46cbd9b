package com.ixlavex.trailers.ui.player.fsm.state_machine;

import com.ixlavex.trailers.ui.player.controller.PlayerControllerBinding;
import com.ixlavex.trailers.ui.player.fsm.Input;
import com.ixlavex.trailers.ui.player.fsm.State;
import com.ixlavex.trailers.ui.player.fsm.StateEvent;
import com.ixlavex.trailers.ui.player.fsm.callback.AdDeliveryListener;
import com.ixlavex.trailers.ui.player.fsm.concrete.AdLoadingState;
import com.ixlavex.trailers.ui.player.fsm.concrete.AdShowingState;
import com.ixlavex.trailers.ui.player.fsm.concrete.PrerollAdLoadingState;
import com.ixlavex.trailers.ui.player.fsm.concrete.factory.StateFactory;

/**
 * The ad side of the player's state machine: asks for the ad of a break, keeps the ad that came,
 * shows it when the break is reached. No current state means the content plays.
 */
public class AdStateMachine implements AdDeliveryListener {
    public final StateFactory factory;
    /** The controller holding the content player and the ad player. */
    public PlayerControllerBinding controller;
    public State currentState;
    /** The ads that came for the current break; null until an answer arrives. */
    public Object adProvider;
    /** Content position (ms) of the break the ad is for. */
    public long adTime;

    public AdStateMachine(StateFactory factory) {
        this.factory = factory;
    }

    public void setAdTime(long adTime) {
        this.adTime = adTime;
    }

    /** Moves on an input of the position loop: fetch the break's ad, or show the ad that came. */
    public void transition(Input input) {
        if (input == Input.MAKE_AD_CALL) {
            adProvider = null;
            currentState = factory.createState(AdLoadingState.class);
        } else if (input == Input.SHOW_ADS && adProvider != null) {
            currentState = factory.createState(AdShowingState.class);
        }
    }

    /** Moves on an answer of the ad callback. */
    public void sendEvent(StateEvent event) {
        switch (event) {
            case PRE_ROLL_AD_RECEIVED:
                // A pre-roll plays at once.
                if (currentState instanceof PrerollAdLoadingState) {
                    currentState = factory.createState(AdShowingState.class);
                }
                break;
            case AD_RECEIVED:
                // A mid-roll waits for its break; the content plays meanwhile.
                if (currentState instanceof AdLoadingState) {
                    currentState = null;
                }
                break;
            case NO_PREROLL_AD:
                currentState = null;
                break;
        }
    }
}
