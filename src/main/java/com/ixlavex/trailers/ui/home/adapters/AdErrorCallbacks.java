/*
 * Supplies OnAdError callbacks as three shared instances that differ only in their kind value of
 * 0, 1 or 2; INSTANCE is the same object as FIRST.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.appnext.core.callbacks.OnAdError;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

public final class AdErrorCallbacks implements OnAdError {
    public static final AdErrorCallbacks FIRST = new AdErrorCallbacks(0);
    public static final AdErrorCallbacks SECOND = new AdErrorCallbacks(1);
    public static final AdErrorCallbacks THIRD = new AdErrorCallbacks(2);
    /** The shared instances under the names the ad dispatchers read. */
    public static final AdErrorCallbacks INSTANCE = FIRST;
    /**
     * Chooses the branch adError takes; THIRD's value of 2 falls to the default branch.
     */
    public final int kind;

    @Override
    public void adError(String str) {

        switch (this.kind) {

            case 0:
                break;

            case 1:
                break;

            default:
                break;


        }

    }

    public AdErrorCallbacks(int i) {
        this.kind = i;
    }
}
