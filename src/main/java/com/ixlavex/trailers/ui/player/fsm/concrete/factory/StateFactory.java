package com.ixlavex.trailers.ui.player.fsm.concrete.factory;

import com.ixlavex.trailers.ui.player.fsm.State;

/**
 * Makes the states the ad state machine moves into.
 */
public class StateFactory {

    /** A new state of the given class. */
    public State createState(Class<? extends State> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create state " + type.getName(), e);
        }
    }
}
