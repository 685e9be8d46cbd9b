/*
 * Data binding for a movie list row that has views but no variables or observed data. The
 * constructor maps five views from the root, passes them to ItemHeaderBaseBinding and schedules a
 * bind. executeBindings only clears the pending flag, because there are no values to copy into the
 * views.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class MovieListItemBinding extends ItemHeaderBaseBinding {

    /**
     * Maps the image, premium label, title and genres view ids to slots 1 to 4 of the array
     * mapBindings fills; slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 1, the single bit this
     * binding uses.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.movietitle, 3);
        sViewsWithIds.put(R.id.mgenres, 4);
    }

    public MovieListItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout root
    private MovieListItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 tells ViewDataBinding that no observables are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (LinearLayout) bindings[0]);
        // Clears the tag that mapBindings used to find the container view.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the one flag bit and requests a rebind, so hasPendingBindings is true until the next
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * With no expressions to apply, a bind pass only clears the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
