/*
 * Binds a layout whose root LinearLayout holds a SmartMaterialSpinner and a RecyclerView, passing
 * both views to PayPalCheckoutBinding. The constructor fills three slots, tags the view with
 * itself and calls invalidateAll. executeBindings sets no view values and only clears the flag
 * that hasPendingBindings checks.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ixlavex.trailers.R;

public class SpinnerListBinding extends PayPalCheckoutBinding {

    /**
     * The spinner takes slot 1 and R.id.recyclerView takes slot 2; slot 0, the root, is not
     * listed.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.planets_spinner, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public SpinnerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SpinnerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives the spinner, the list and a final int of 1, which is passed through
        // unchanged to the parent constructor.
        super(bindingComponent, view, 0, (SmartMaterialSpinner) bindings[1], (RecyclerView) bindings[2], 1);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, so hasPendingBindings returns true until executeBindings resets the
            // flag to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldId, Object object, int bitmask) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
