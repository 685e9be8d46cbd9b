/*
 * Binds the profile selection layout. mapBindings fills a 12-slot array from the root and id
 * table, and the private constructor casts each slot and passes it to ContentListBinding. It then
 * tags the root and marks the binding dirty. The dirty-flag methods follow the same locked
 * set-and-clear cycle as the other bindings in this package, with nothing to observe.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class ProfileSelectionBinding extends ContentListBinding {

    /**
     * No included layouts, so no nested binding is created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // maps each view id to its index in the bindings array
    public static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();
    static {
        VIEW_ID_INDEXES.put(R.id.loader, 1);
        VIEW_ID_INDEXES.put(R.id.logo_image_top, 2);
        VIEW_ID_INDEXES.put(R.id.form_container, 3);
        VIEW_ID_INDEXES.put(R.id.text_movie_title, 4);
        VIEW_ID_INDEXES.put(R.id.recycler_profiles, 5);
        VIEW_ID_INDEXES.put(R.id.tubi_tv_controller_guideline_top, 6);
        VIEW_ID_INDEXES.put(R.id.tubi_tv_controller_guideline_left, 7);
        VIEW_ID_INDEXES.put(R.id.tubi_tv_controller_guideline_right, 8);
        VIEW_ID_INDEXES.put(R.id.tubi_tv_controller_guideline_bottom, 9);
        VIEW_ID_INDEXES.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
        VIEW_ID_INDEXES.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
    }


    /**
     * Begins as -1 (all bits set); the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;


    public ProfileSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // The count 12 covers root slot 0 plus indexes 1 through 11 in the table; it must grow
        // with any new index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, VIEW_ID_INDEXES));
    }

    private ProfileSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guidelines are passed in slot order 9, 7, 8, 10, 11, 6, not table order.
        // ContentListBinding's parameter order decides which field each guideline becomes, so
        // reordering these breaks the mapping without a compile error.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.LinearLayout) bindings[3], (android.widget.ProgressBar) bindings[1], (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[11], (androidx.constraintlayout.widget.Guideline) bindings[6]);
        // The tag is cleared only after the superclass has assigned rootLayout from slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit stands for everything, since no variables exist.
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts every id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
