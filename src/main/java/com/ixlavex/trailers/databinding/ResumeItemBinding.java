/*
 * Concrete data binding for a card layout that has views but no binding expressions. mapBindings
 * fills a thirteen-slot array from the static id table. The private constructor casts each slot to
 * the view type the base class expects, passes them in the base's parameter order, and tags the
 * root so the binding can be found from the view. A dirty flag under the instance lock tracks
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class ResumeItemBinding extends ItemSuggestBinding  {

    /**
     * Each index here is the array position used below. For example, resume_progress_bar is 5, so
     * bindings[5] is cast to ProgressBar and given as the ninth view argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.imageBackground, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.itemMovieImage, 4);
        sViewsWithIds.put(R.id.resume_progress_bar, 5);
        sViewsWithIds.put(R.id.view_movie_rating, 6);
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.viewMovieViews, 8);
        sViewsWithIds.put(R.id.eptitle, 9);
        sViewsWithIds.put(R.id.epoverview, 10);
        sViewsWithIds.put(R.id.downloadEpisode, 11);
        sViewsWithIds.put(R.id.miniPlay, 12);
    }

    public long mDirtyFlags = -1L;

    public ResumeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots hold the twelve mapped views plus the root at index 0. A view whose type
        // differs from the cast in the constructor fails there with a ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout and hands them to the base binding.
    private ResumeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (ImageButton) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[7]
        , (GridItemImageView) bindings[4]
        , (ImageButton) bindings[12]
        , (ProgressBar) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[8]);
        ((CardView) bindings[0]).setTag(null);
        // setTag(null) just above clears the plain tag of the root CardView; this keyed tag is
        // separate and is the one that binding lookups read.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because invalidateAll leaves the flag at 1 until the
            // scheduled executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same monitor guards hasPendingBindings and executeBindings, so a set here cannot
            // interleave with a read or a clear from another thread.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so executing the bindings only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        // Returning false tells the base class that no observed change needs a rebind; with a
        // local field count of 0, none is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
