/*
 * Binds a form of two text inputs, a name and a URL, each wrapped in a TextInputLayout, inside a
 * root LinearLayout. The constructor maps five slots, passes the four input views to the parent
 * binding, tags the view with itself and marks itself dirty until executeBindings clears the flag.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;

public class LinkEditBinding extends LinkEditBaseBinding {

    /**
     * Each wrapper takes an odd slot and its edit field the following even slot: layout_name 1,
     * name 2, layout_url 3, url 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_name, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.layout_url, 3);
        sViewsWithIds.put(R.id.url, 4);
    }

    public LinkEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings sizes its result at 5: the four listed ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private LinkEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives both layouts first and then both edit fields, so the order is slots
        // 1, 3, 2, 4 rather than 1 to 4.
        super(bindingComponent, view, 0, (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4]);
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
            // A value of 1 makes hasPendingBindings true until executeBindings resets it to 0.
            this.mDirtyFlags = 1;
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
