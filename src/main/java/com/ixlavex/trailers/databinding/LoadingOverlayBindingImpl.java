/*
 * Wires a layout with no bound variables into the superclass fields. The public constructor has
 * mapBindings fill a 13-slot array from the view tree, with the root in slot 0 and each id in
 * sViewsWithIds at its slot. The private constructor then casts slots 1 to 12 in order into the
 * superclass parameters. One flag, mDirtyFlags, tracks pending work under the instance lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

/**
 * Binding of registration_sucess, the screen shown once an account is made.
 */
public class LoadingOverlayBindingImpl extends LoadingOverlayBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.left_image, 5);
        sViewsWithIds.put(R.id.right_image, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.guideline_end, 8);
        sViewsWithIds.put(R.id.guideline_top, 9);
        sViewsWithIds.put(R.id.guideline_bottom, 10);
        sViewsWithIds.put(R.id.guideline_center, 11);
        sViewsWithIds.put(R.id.guideline_edge, 12);
    }

    /**
     * Starts at -1 so a new binding reports pending work until its first executeBindings;
     * invalidateAll later sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public LoadingOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LoadingOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[3],
                (ProgressBar) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (Guideline) bindings[7],
                (Guideline) bindings[8],
                (Guideline) bindings[9],
                (Guideline) bindings[10],
                (Guideline) bindings[11],
                (Guideline) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding library can find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to the views, so clearing the flag is
            // the whole pass.
            mDirtyFlags = 0;
        }
    }
}
