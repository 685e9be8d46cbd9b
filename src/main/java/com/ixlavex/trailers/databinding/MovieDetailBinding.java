/*
 * Binds the movie detail layout, which has no data variables. A static table gives ten child views
 * slots 1 to 10. The constructor resolves them under the root FrameLayout in slot 0 and passes
 * them to the base class in that class's parameter order. After construction only the dirty-flag
 * cycle runs; executeBindings clears the flags and never touches a view.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

public class MovieDetailBinding extends MovieDetailBaseBinding {

    /**
     * Slot numbers index the mapBindings array and follow the layout, not the base constructor's
     * order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.movie_image, 4);
        sViewsWithIds.put(R.id.lyt_progress, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.movietitle, 7);
        sViewsWithIds.put(R.id.mReleaseDate, 8);
        sViewsWithIds.put(R.id.mplot, 9);
        sViewsWithIds.put(R.id.mtv, 10);
    }
    /**
     * Root FrameLayout from slot 0, held here because the base class has no field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * All bits are set until invalidateAll narrows the value to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public MovieDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 8 (the mReleaseDate id) goes to releaseDate, the fourth view argument,
        // while slot 7 goes sixth as movieTitle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.tubitv.ui.TubiLoadingView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
