/*
 * Binds the player bottom sheet layout to its five child views and keeps the data-binding rebind
 * cycle going. A static table gives each view id a slot. The constructor resolves those slots from
 * the inflated tree and hands them to the parent class. The dirty-flag methods then run without
 * ever writing to a view, because the layout declares no variables.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlavex.trailers.R;

public class BottomSheetPlayerBindingImpl extends BottomSheetPlayerBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills; index 0 is the root
     * LinearLayout, which needs no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_servers, 1);
        sViewsWithIds.put(R.id.bottom_audio, 2);
        sViewsWithIds.put(R.id.bottom_refresh, 3);
        sViewsWithIds.put(R.id.bottom_playbackspeed, 4);
        sViewsWithIds.put(R.id.bottom_external_players, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the first invalidateAll;
     * afterwards only bit 0x2 is ever written, meaning a full rebind.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 6 slots: slot 0 for the root plus the five ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BottomSheetPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 2 goes first and
        // slot 1 fifth, so each cast must match the parameter it lands in.
        super(bindingComponent, root, 0
            , (MaterialRippleLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (MaterialRippleLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so data-binding helpers can find it again from the
        // view alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
