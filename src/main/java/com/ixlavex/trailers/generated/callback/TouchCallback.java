/*
 * Decides whether a touch on the player controller is consumed. It reaches the player bindings
 * through the host binding and returns their ad-active flag, so touches are taken only while an ad
 * is active.
 */
package com.ixlavex.trailers.generated.callback;

import android.view.MotionEvent;
import android.view.View;

import com.ixlavex.trailers.databinding.PlayerControllerBinding;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

public final class TouchCallback implements View.OnTouchListener {
public interface TouchHost {

}
    public final TouchHost host;

    public TouchCallback(final TouchHost host, final int componentId) {
        this.host = host;
    }

    @Override public boolean onTouch(final View callbackArg_0, final MotionEvent event) {


        final PlayerControllerBinding bindingHost = (PlayerControllerBinding) host;
        final PlayerBindings playerBind = bindingHost.playerBinding;
        final boolean hasListener = (playerBind) != (null);
        // If there are no player bindings, the touch is never consumed.
        final boolean result = hasListener ? playerBind.isAdActive() : false;
 return result;
    }
}
