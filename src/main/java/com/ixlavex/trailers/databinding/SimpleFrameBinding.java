/*
 * Binds a layout made of a FrameLayout root and a RelativeLayout without any id map, keeping the
 * root in its own field and passing no views to FrameBaseBinding. A single bind pass is queued at
 * construction, and it only clears the dirty flags.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixlavex.trailers.R;

public class SimpleFrameBinding extends FrameBaseBinding {

    public final FrameLayout rootFrame;

    public SimpleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id map, mapBindings fills the two slots only from views the layout tagged for
        // binding; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SimpleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Assigned after super returns, since the base constructor receives no views.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Both tagged views have their binding tags cleared so app code can use setTag freely.
        this.rootFrame.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
