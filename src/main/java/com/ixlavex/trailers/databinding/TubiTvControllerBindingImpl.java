/*
 * Finds nine views of its layout by id and hands them to the base binding in index order; the
 * layout has no variables. After construction the only state kept here is the dirty flag.
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

/**
 * Binding of activity_splash, the splash screen: preview image, progress and control icon.
 */
public class TubiTvControllerBindingImpl extends TubiTvControllerBinding {

    /**
     * Index 0 is the root, so nine ids need the ten slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.control_icon, 3);
        sViewsWithIds.put(R.id.guideline6, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
    }

    public long mDirtyFlags = -1L;

    public TubiTvControllerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TubiTvControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow array index, not id name: slots 4 to 9 are guideline6, guideline,
        // guideline3, guideline4, guideline5 and guideline2. All six are Guidelines, so reordering
        // them still compiles but hands the base class different guides.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ProgressBar) bindings[2],
                (ImageView) bindings[3],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (Guideline) bindings[7],
                (Guideline) bindings[8],
                (Guideline) bindings[9]);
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
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets the flag to 1.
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
            mDirtyFlags = 0;
        }
    }
}
