/*
 * Wires the fifteen views of the streaming list screen into the superclass fields. The public
 * constructor has mapBindings fill a 16-slot array, with the root at 0 and each id in
 * sViewsWithIds at slots 1 to 15. The private constructor casts those slots, in slot order, to the
 * superclass parameters. The layout has no variables, so binding work is only the mDirtyFlags
 * bookkeeping done under the instance lock.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlavex.trailers.R;

/**
 * Binding of fragment_streaming, the live streams list with its genre spinner.
 */
public class MovieListBindingImpl extends MovieListBindingBase {

    /**
     * Slot numbers follow the order of the superclass constructor parameters, so adding a view
     * means adding a slot and a matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.movies_layout, 3);
        sViewsWithIds.put(R.id.backbutton, 4);
        sViewsWithIds.put(R.id.cordinator, 5);
        sViewsWithIds.put(R.id.linear_suggested, 6);
        sViewsWithIds.put(R.id.movietitle, 7);
        sViewsWithIds.put(R.id.sort_spinner, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.empty_text, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.no_results_text, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }

    /**
     * Starts at -1 so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public MovieListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MovieListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[3],
                (ImageView) bindings[4],
                (CoordinatorLayout) bindings[5],
                (LinearLayout) bindings[6],
                (TextView) bindings[7],
                (SmartMaterialSpinner) bindings[8],
                (ProgressBar) bindings[9],
                (RecyclerView) bindings[10],
                (NestedScrollView) bindings[11],
                (TextView) bindings[12],
                (SwipeRefreshLayout) bindings[13],
                (TextView) bindings[14],
                (Toolbar) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requested after the lock is released; the rebind itself runs later.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass does; hasPendingBindings stays false until
            // invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
}
