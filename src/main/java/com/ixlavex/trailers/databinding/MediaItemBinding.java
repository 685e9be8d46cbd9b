/*
 * Binds one poster item directly on ViewDataBinding and keeps its four views as its own fields
 * instead of handing them to a base class. mapBindings fills five slots from the root, and the
 * private constructor casts slots 1 to 4. The static inflate builds the item through
 * DataBindingUtil. With no variables, the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears under the instance lock.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Binding of media_item, a poster of the player's paged list with its episode and up-next
 * badges.
 */
public class MediaItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.click_target, 1);
        sViewsWithIds.put(R.id.poster_image, 2);
        sViewsWithIds.put(R.id.episode_badge, 3);
        sViewsWithIds.put(R.id.up_next_view, 4);
    }

    public final FrameLayout clickTarget;
    public final GridItemImageView posterImage;
    public final TextView episodeBadge;
    public final TextView upNextView;
    public long mDirtyFlags = -1L;

    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in media_item, or construction throws
        // ClassCastException.
        this.clickTarget = (FrameLayout) bindings[1];
        this.posterImage = (GridItemImageView) bindings[2];
        this.episodeBadge = (TextView) bindings[3];
        this.upNextView = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the new view is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.media_item, parent, attachToParent);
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
            // True from construction until the first executeBindings, since the flag starts at -1.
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
