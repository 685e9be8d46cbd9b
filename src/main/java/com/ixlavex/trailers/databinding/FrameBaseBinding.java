package com.ixlavex.trailers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the two-view frame layout binding. The layout names no views by id, so the base holds
 * none; SimpleFrameBinding keeps its root frame itself.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
