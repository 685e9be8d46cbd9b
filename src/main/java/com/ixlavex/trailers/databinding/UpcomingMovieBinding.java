/*
 * Binds an upcoming-release card layout of fourteen views to the fields of ItemUpcomingBinding.
 * Thirteen child ids map to slots 1 to 13, and the root ConstraintLayout fills slot 0. The private
 * constructor casts each slot and passes it in the parent's parameter order. executeBindings
 * writes no view values and only clears the dirty flag set by invalidateAll.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class UpcomingMovieBinding extends ItemUpcomingBinding {

    /**
     * Slot numbers must match the indices read in the private constructor; for example,
     * R.id.dataupcoming is slot 13, which the constructor passes second as a TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.posterImg, 2);
        sViewsWithIds.put(R.id.resumePlay2, 3);
        sViewsWithIds.put(R.id.itemMovieImage, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.movietitle, 6);
        sViewsWithIds.put(R.id.mgenres, 7);
        sViewsWithIds.put(R.id.overviewlabel, 8);
        sViewsWithIds.put(R.id.mesupcoming, 9);
        sViewsWithIds.put(R.id.releaseShowCard, 10);
        sViewsWithIds.put(R.id.miniPoster, 11);
        sViewsWithIds.put(R.id.verBreve, 12);
        sViewsWithIds.put(R.id.dataupcoming, 13);
    }

    public UpcomingMovieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Fourteen slots: the thirteen ids from the table plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private UpcomingMovieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the parent constructor, not slot numbers: slot 1 comes first as a
        // FrameLayout, then 13, 4, 9 and so on, with the root at slot 0 passed second to last.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (TextView) bindings[13], (ImageView) bindings[4], (TextView) bindings[9], (TextView) bindings[7], (GridItemImageView) bindings[11], (TextView) bindings[6], (TextView) bindings[8], (GridItemImageView) bindings[2], (AppCompatRatingBar) bindings[5], (TextView) bindings[10], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[12]);
        this.mDirtyFlags = -1;
        // rootConstraintLayout is the parent field set from slot 0, so this clears the root view's
        // own tag.
        this.rootConstraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true, and it stays true until
            // executeBindings writes 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldId, Object object, int bitmask) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
