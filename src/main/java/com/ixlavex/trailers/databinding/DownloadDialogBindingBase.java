/*
 * Abstract base for the download dialog binding, whose constructor takes the close button,
 * get-code ripple and message views and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlavex.trailers.ui.player.views.CloseStateImageButton;

public abstract class DownloadDialogBindingBase extends ViewDataBinding {

    public DownloadDialogBindingBase(Object bindingComponent, View root, int localFieldCount
        , CloseStateImageButton btClose
        , MaterialRippleLayout btGetcode
        , TextView downloadMessage
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
