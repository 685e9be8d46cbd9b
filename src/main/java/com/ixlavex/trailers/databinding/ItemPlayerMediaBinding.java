/*
 * Holds the three views of one poster entry in the player's media list: the root row, a
 * GridItemImageView poster and an episodes layout. The constructor maps them into a 4-slot array,
 * with the root at 0, and casts each slot into its field. The static inflate method lets
 * DataBindingUtil build the view tree and this binding in one call. Dirty state is a single flag
 * that executeBindings clears without writing to any view.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Binding of item_player_media, a poster in the player's media list.
 */
public class ItemPlayerMediaBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.image_movie_poster, 2);
        sViewsWithIds.put(R.id.episodes_layout, 3);
    }

    public final LinearLayout rootLayout;
    public final GridItemImageView imageMoviePoster;
    public final LinearLayout episodesLayout;
    public long mDirtyFlags = -1L;

    public ItemPlayerMediaBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root at 0 plus the ids at 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPlayerMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[1];
        // The cast fails with ClassCastException if the layout's poster view is not a
        // GridItemImageView.
        this.imageMoviePoster = (GridItemImageView) bindings[2];
        this.episodesLayout = (LinearLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemPlayerMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is typed by the caller's expected type. Passing false for attachToParent
        // leaves adding the view to the parent to the caller, as list adapters need.
        return DataBindingUtil.inflate(inflater, R.layout.item_player_media, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a pass that calls executeBindings, which resets the flag that was set to 1
        // above.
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
