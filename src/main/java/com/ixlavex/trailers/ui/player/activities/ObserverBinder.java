/*
 * Registers a MediaObserver for the player and i on liveData, bound to lifecycleOwner. LiveData
 * then delivers updates only while that owner is started and removes the observer when the owner
 * is destroyed.
 */
package com.ixlavex.trailers.ui.player.activities;

public final class ObserverBinder {
    public static void bindObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer, int i, androidx.lifecycle.MutableLiveData liveData, IxvaRiaMainPlayer lifecycleOwner) {
        liveData.observe(lifecycleOwner, new MediaObserver(ixvaRiaMainPlayer, i));
    }
}
