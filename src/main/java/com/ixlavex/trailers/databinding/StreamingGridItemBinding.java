/*
 * Finds three views of the streaming_grid_item layout by id and exposes them as final fields. The
 * layout has no variables, so the binding carries no data. The constructor looks the views up
 * through mapBindings, tags the root with this binding and marks it dirty; executeBindings later
 * only clears that mark.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Binding of streaming_grid_item, a live channel in the streaming grid: its image and name.
 */
public class StreamingGridItemBinding extends ViewDataBinding {

    /**
     * Index 0 is the root, so the three ids take 1 to 3 and mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.movie_title, 3);
    }

    public final LinearLayout itemContainer;
    public final GridItemImageView image;
    public final TextView movieTitle;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public StreamingGridItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StreamingGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemContainer = (LinearLayout) bindings[1];
        this.image = (GridItemImageView) bindings[2];
        this.movieTitle = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Lets the data binding library hand back this instance for the root view instead of
        // building a new binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static StreamingGridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return type is inferred from this method's, so the binding the library creates for
        // streaming_grid_item must be this class or the call fails with a cast error.
        return DataBindingUtil.inflate(inflater, R.layout.streaming_grid_item, parent, attachToParent);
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
