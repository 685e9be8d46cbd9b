/*
 * Finds the favourites list and its empty view under the inflated root and exposes them as typed
 * fields, writing nothing into them. The constructor maps the ids to slots 1 and 2 of a 3-slot
 * array and copies them out. It then tags the root with this binding and requests one pass, which
 * only clears the dirty flag.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding of fragment_favourite_movies, the favourites list with the view shown in its place
 * while it is empty.
 */
public class FragmentFavouriteMoviesBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }

    public final EmptyRecyclerView recyclerView;
    public final LinearLayout emptyView;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentFavouriteMoviesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentFavouriteMoviesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (EmptyRecyclerView) bindings[1];
        this.emptyView = (LinearLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under, so the
        // check sees a whole update.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
