package com.ixlavex.trailers.ui.player.fsm.listener;

import com.ixlavex.trailers.ui.player.fsm.state_machine.AdStateMachine;

/**
 * Listens for the ad state machine, waiting getDelayMillis() before it acts.
 */
public class StateMachineListener implements PlayerListener {
    public final AdStateMachine stateMachine;

    public StateMachineListener(AdStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    /** Milliseconds to wait before acting; none by default. */
    public int getDelayMillis() {
        return 0;
    }
}
