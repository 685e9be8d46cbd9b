/*
 * Binds a layout whose root LinearLayout holds a SmartMaterialSpinner and a RecyclerView, handing
 * both views to the parent binding class. The constructor maps the views into three slots,
 * registers itself on the view and marks itself dirty. executeBindings sets no view values and
 * only clears that dirty flag, and hasPendingBindings reports whether the clear has happened yet.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ixlavex.trailers.R;

public class EpisodeListBinding extends LayoutEpisodesFragmentBinding {

    /**
     * Maps view ids to binding slots: the spinner goes to slot 1 and the list to slot 2, leaving
     * slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.planets_spinner, 1);
        sViewsWithIds.put(R.id.recycler_view_episodes, 2);
    }

    public EpisodeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a three-slot array using the id table, and the private constructor
        // unpacks it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private EpisodeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SmartMaterialSpinner) bindings[1], (RecyclerView) bindings[2], 0);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the -1 set just above with 2, so hasPendingBindings reads true
        // until the first executeBindings.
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
