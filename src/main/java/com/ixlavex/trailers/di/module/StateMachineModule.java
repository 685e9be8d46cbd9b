/*
 * Builds a PlayerStateMachine from the given state factory, ignoring the module argument.
 */
package com.ixlavex.trailers.di.module;

import com.ixlavex.trailers.ui.player.fsm.concrete.factory.StateFactory;
import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateMachine;

public class StateMachineModule extends PlayerStateMachine {
   public StateMachineModule(final AppModule module, StateFactory factory) {
      super(factory);
   }
}
