/*
 * Sets the state machine listener's delay to a fixed 5000 milliseconds for the given ad state
 * machine, ignoring the module.
 */
package com.ixlavex.trailers.di.module;

import com.ixlavex.trailers.ui.player.fsm.listener.StateMachineListener;
import com.ixlavex.trailers.ui.player.fsm.state_machine.AdStateMachine;

public class ListenerDelayModule extends StateMachineListener {
   public ListenerDelayModule(final AppModule module, AdStateMachine stateMachine) {
      super(stateMachine);
   }

   @Override
   public int getDelayMillis() {
      // 5000 milliseconds is five seconds.
      return 5000;
   }
}
