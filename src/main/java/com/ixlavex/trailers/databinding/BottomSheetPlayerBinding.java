package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.stripe.android.view.CardInputWidget;

/**
 * Base shared by the player's bottom sheet (servers, audio, refresh, playback speed, external
 * players) and the subscription form (card input, submit button, loader). Each constructor takes
 * the views of one of the two layouts; the subclasses keep what they need.
 */
public abstract class BottomSheetPlayerBinding extends ViewDataBinding {

    public BottomSheetPlayerBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialRippleLayout bottomAudio, LinearLayout bottomExternalPlayers,
            TextView bottomPlaybackspeed, LinearLayout bottomRefresh, MaterialRippleLayout bottomServers) {
        super(bindingComponent, root, localFieldCount);
    }

    public BottomSheetPlayerBinding(Object bindingComponent, View root, int localFieldCount,
            CardInputWidget cardInputWidget, LinearLayout formContainer, ProgressBar loader,
            RelativeLayout stripeTop, Button sumbitSubscribe) {
        super(bindingComponent, root, localFieldCount);
    }
}
