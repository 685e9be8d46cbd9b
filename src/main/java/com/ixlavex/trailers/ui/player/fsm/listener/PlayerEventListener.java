package com.ixlavex.trailers.ui.player.fsm.listener;

import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateMachine;

/**
 * Listens for the player's state machine (the second listener injected into the player).
 */
public class PlayerEventListener implements PlayerListener {
    public final PlayerStateMachine stateMachine;

    public PlayerEventListener(PlayerStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }
}
