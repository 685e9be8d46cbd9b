/*
 * Drives a PlayerStateMachine built from PlayerFSMFactory with inputs through transition and with
 * events through sendEvent, reading currentState after each step. Tests set currentState and
 * adProvider directly to start from a chosen point. The last test checks BreakListener's time
 * matching against a break at 60 000 ms.
 */
package com.ixlavex.trailers.ui.player.fsm;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixlavex.trailers.ui.player.fsm.concrete.AdLoadingState;
import com.ixlavex.trailers.ui.player.fsm.concrete.AdRequestState;
import com.ixlavex.trailers.ui.player.fsm.concrete.AdShowingState;
import com.ixlavex.trailers.ui.player.fsm.concrete.PrerollAdLoadingState;
import com.ixlavex.trailers.ui.player.fsm.concrete.factory.PlayerFSMFactory;
import com.ixlavex.trailers.ui.player.fsm.listener.BreakListener;
import com.ixlavex.trailers.ui.player.fsm.state_machine.PlayerStateMachine;

import org.junit.Test;

/** Player ads (P1): the state machine the position loop and the ad callback drive. */
public class AdStateMachineTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts on a fresh machine.
     */
    private final PlayerStateMachine machine = new PlayerStateMachine(new PlayerFSMFactory());

    @Test
    public void midRollIsAskedForThenShownOnlyOnceItCame() {
        machine.transition(Input.MAKE_AD_CALL);
        assertTrue(machine.currentState instanceof AdRequestState);

        // At the break before the answer: nothing to show, the request stays open.
        machine.transition(Input.SHOW_ADS);
        assertTrue(machine.currentState instanceof AdLoadingState);

        // A non-null provider is set before AD_RECEIVED; the event leaves no current state, and
        // only from there does SHOW_ADS reach AdShowingState.
        machine.adProvider = new Object();
        machine.sendEvent(StateEvent.AD_RECEIVED);
        assertNull(machine.currentState);
        machine.transition(Input.SHOW_ADS);
        assertTrue(machine.currentState instanceof AdShowingState);
    }

    @Test
    public void prerollPlaysAtOnceOrContentStartsWithoutOne() {
        // Set directly so the event starts from the preroll loading state.
        machine.currentState = new PrerollAdLoadingState();
        machine.sendEvent(StateEvent.PRE_ROLL_AD_RECEIVED);
        assertTrue(machine.currentState instanceof AdShowingState);

        machine.currentState = new PrerollAdLoadingState();
        machine.sendEvent(StateEvent.NO_PREROLL_AD);
        assertNull(machine.currentState);
    }

    @Test
    public void breakTimesMatchWithinOneSecond() {
        // The 60_400 match shows adTimes holds the 60 000 break. Matching counts from the break up
        // to under a second after it: 60 400 is 400 ms past and matches, 61 000 is a full second
        // past and does not, and 59 999 is before it and does not.
        BreakListener breaks = new BreakListener(machine, new long[]{50_000}, new long[]{60_000});
        assertTrue(breaks.isAtTime(breaks.adTimes, 60_400));
        assertTrue(!breaks.isAtTime(breaks.adTimes, 61_000));
        assertTrue(!breaks.isAtTime(breaks.adTimes, 59_999));
    }
}
