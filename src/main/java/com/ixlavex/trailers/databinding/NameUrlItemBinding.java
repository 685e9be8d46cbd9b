/*
 * Binds a list row whose root RelativeLayout holds name and url text views and a menu button,
 * passing them to NameUrlBindingBase. The constructor maps four slots, stores itself under
 * R.id.dataBinding on the view and marks itself dirty until executeBindings clears the flag.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class NameUrlItemBinding extends NameUrlBindingBase {

    /**
     * Slots 1 to 3 hold name, url and menu; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.name, 1);
        sViewsWithIds.put(R.id.url, 2);
        sViewsWithIds.put(R.id.menu, 3);
    }

    public NameUrlItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private NameUrlItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes the menu first, so slot 3 leads, followed by slots 1 and 2.
        super(bindingComponent, view, 0, (ImageButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // DataBindingUtil looks up a view's binding by this tag key, so later lookups return this
        // same binding.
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
            this.mDirtyFlags = 1;
        }
        // requestRebind asks the base class to schedule executeBindings, which here only resets
        // the flag.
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
