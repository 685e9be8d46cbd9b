/*
 * Concrete data binding for a player-controls layout that has views but no binding expressions.
 * The static id table tells mapBindings which views to collect into a ten-slot array. The private
 * constructor casts those slots into the base class's view arguments and tags the root. A single
 * dirty flag, guarded by the instance lock, then records whether a rebind is still pending until
 * executeBindings clears it.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.NetworkImageView;
import com.ixlavex.trailers.R;

public class PlayerControlsBinding extends MovieItemBinding4  {

    /**
     * Maps each layout view id to its index in the bindings array, with index 0 kept for the root.
     * For example, drag_handle lands in bindings[4] and is passed as the third view argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.drag_handle, 4);
        sViewsWithIds.put(R.id.controls, 5);
        sViewsWithIds.put(R.id.play_pause, 6);
        sViewsWithIds.put(R.id.controls_upcoming, 7);
        sViewsWithIds.put(R.id.play_upcoming, 8);
        sViewsWithIds.put(R.id.stop_upcoming, 9);
    }
    /**
     * The initial -1 sets every bit, but the constructor's invalidateAll replaces it with 1 before
     * the object is used.
     */
    public long mDirtyFlags = -1L;

    public PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the nine mapped ids plus the root at index 0; the null argument means
        // the layout has no included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout and hands them to the base binding.
    private PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[4]
        , (NetworkImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageButton) bindings[8]
        , (ImageButton) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]);
        ((RelativeLayout) this.posterView).setTag(null);
        // Tagging the root under R.id.dataBinding lets a data binding lookup on this view return
        // this instance instead of creating a second binding.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        // Nothing observable is tracked, since the base was given a local field count of 0, so no
        // field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
