/*
 * Binds a subscription form layout: five ids map to array slots, the slots are cast and passed to
 * the BottomSheetPlayerBinding constructor, the root is tagged with this binding and one bind pass
 * is queued. Slot 3 must be Stripe's CardInputWidget for its cast to succeed.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlavex.trailers.R;

public class SubscribeBinding extends BottomSheetPlayerBinding {

    /**
     * Gives each id its slot, starting at 1 because the root ConstraintLayout takes slot 0.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.form_container, 1);
        viewIdIndexes.put(R.id.stripe_top, 2);
        viewIdIndexes.put(R.id.cardInputWidget, 3);
        viewIdIndexes.put(R.id.sumbit_subscribe, 4);
        viewIdIndexes.put(R.id.loader, 5);
    }

    public SubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }
    /**
     * The root in slot 0 is not passed to the superclass; it only has its binding tag cleared
     * below. Arguments follow parameter order, so for example loader from slot 5 goes third as a
     * ProgressBar.
     */
    private SubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.stripe.android.view.CardInputWidget) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Moves mDirtyFlags from all ones to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the bind pass only marks everything clean.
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
