package com.ixlavex.trailers.ui.player.fsm.listener;

import com.ixlavex.trailers.ui.player.fsm.state_machine.AdStateMachine;

/**
 * The ad breaks of the content: when to ask for each break's ad and when to show it. The
 * player's position loop reads it and flips the flags so each time fires once.
 */
public class BreakListener {
    /** How close (ms) the position must be to a time to count as at it. */
    public static final long WINDOW_MS = 1000;

    public final AdStateMachine stateMachine;
    /** Content positions (ms) at which each break's ad is asked for. */
    public long[] adCallTimes;
    /** Content positions (ms) of the breaks. */
    public long[] adTimes;
    public boolean canMakeAdCall = true;
    public boolean canShowAds = true;
    /** The break whose ad is asked for next. */
    public int currentAdIndex;

    public BreakListener(AdStateMachine stateMachine, long[] adCallTimes, long[] adTimes) {
        this.stateMachine = stateMachine;
        this.adCallTimes = adCallTimes;
        this.adTimes = adTimes;
    }

    /** Whether the position lies in the window that starts at one of the times. */
    public boolean isAtTime(long[] times, long position) {
        if (times == null) {
            return false;
        }
        for (long time : times) {
            if (position >= time && position < time + WINDOW_MS) {
                return true;
            }
        }
        return false;
    }
}
