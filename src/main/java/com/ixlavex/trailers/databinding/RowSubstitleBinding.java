/*
 * Binds one subtitle row layout. It maps a 4-slot array: slot 0 is the row's LinearLayout, and
 * slots 1 to 3 are taken from the id table. It passes two TextViews and an ImageView to
 * SubtitleRowBinding, then tags the root and schedules a pass. That pass only clears mDirtyFlags.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class RowSubstitleBinding extends SubtitleRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // maps each view id to its index in the bindings array
    public static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();
    static {
        VIEW_ID_INDEXES.put(R.id.langName, 1);
        VIEW_ID_INDEXES.put(R.id.eptitle, 2);
        VIEW_ID_INDEXES.put(R.id.movie_premuim, 3);
    }


    public long mDirtyFlags = -1L;


    public RowSubstitleBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus indexes 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, VIEW_ID_INDEXES));
    }

    private RowSubstitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first and the ImageView at slot 1 second, following
        // SubtitleRowBinding's parameter order. A cast fails at runtime if langName stops being an
        // ImageView.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found later from the row's root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any id as set while keeping no value.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Leaves nothing pending until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
