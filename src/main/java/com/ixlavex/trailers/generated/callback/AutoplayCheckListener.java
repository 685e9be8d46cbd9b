/*
 * Saves the player's autoplay toggle. When the checkbox changes, the listener casts its host to
 * the player controller binding and reaches the player screen through that binding's state
 * listener. It then writes the checked state under the "autoplay_check" preference and shows a
 * short toast naming the new state.
 */
package com.ixlavex.trailers.generated.callback;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.PlayerControllerBinding;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;

public final class AutoplayCheckListener implements CompoundButton.OnCheckedChangeListener {
public interface BindingHost {

}
    public final BindingHost host;

    public AutoplayCheckListener(final BindingHost host, final int componentId) {
        this.host = host;
    }

    @Override public void onCheckedChanged(final CompoundButton callbackArg_0, final boolean isChecked) {


        // The host must really be a PlayerControllerBinding, and stateListener must be an
        // IxvaRiaMainPlayer. Anything else throws ClassCastException.
        final PlayerControllerBinding bindingHost = (PlayerControllerBinding) host;
        final PlayerBindings playerBind = bindingHost.playerBinding;
        // If no player binding is set yet, the change is ignored and nothing is stored.
        final boolean hasListener = (playerBind) != (null);
        if(hasListener) { final IxvaRiaMainPlayer fragment = (IxvaRiaMainPlayer) playerBind.stateListener;
        if(isChecked) {
        final boolean autoplayCheckOn =  true;
        fragment.sharedPreferencesEditor.putBoolean("autoplay_check", autoplayCheckOn).apply();
        Toast.makeText(fragment, fragment.getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show(); }
        else {
        final boolean autoplayCheckOff =  false;
        fragment.sharedPreferencesEditor.putBoolean("autoplay_check", autoplayCheckOff).apply();
        Toast.makeText(fragment, fragment.getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show(); }
 }
    }
}
