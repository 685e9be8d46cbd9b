/*
 * Binds a watch-history row that declares no layout variables. The constructor maps its views into
 * an eight-slot array through viewIdMap, passes them to CardItemBinding and also stores them in
 * named fields, some of which are second names for the same view. executeBindings only clears
 * dirtyFlags, which starts at -1 and is set to 1 by invalidateAll.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class ResumeHistoryBinding extends CardItemBinding {
    /**
     * Slot 0 holds the root ConstraintLayout and the ids fill slots 1 to 7;
     * R.id.delete_from_history maps to 4, which the constructor casts to ImageView and stores as
     * deleteButton.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    /** The row's views under the names the watch-history holder reads. */
    public final ImageView posterImage;
    public final ProgressBar resumeProgressBar;
    public final FrameLayout resumeProgressLayout;
    public final TextView titleText;
    public final TextView timeRemaining;
    public final ImageView castView;
    public final ImageView deleteButton;
    /** The progress views under the names the resume observers read. */
    public final FrameLayout progressContainer;
    public final ProgressBar progressBar;
    public final TextView timeText;
    /** The view the Cast popups anchor to. */
    public final ImageView anchorView;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (localFieldCount is 0), so no change is handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // R.id.cardView lands in slot 1 and is cast to FrameLayout, so that view in this layout
        // must be a FrameLayout; it becomes resumeProgressLayout.
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.itemMovieImage, 2);
        viewIdMap.put(R.id.resume_progress_bar, 3);
        viewIdMap.put(R.id.delete_from_history, 4);
        viewIdMap.put(R.id.info_history, 5);
        viewIdMap.put(R.id.movietitle, 6);
        viewIdMap.put(R.id.releaseShowCard, 7);
    }

    public ResumeHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ResumeHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order (1, 4, 5, 2, 6, 7, 3, 0), so the super call
        // and the field assignments below must be changed together.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (ProgressBar) bindings[3], (ConstraintLayout) bindings[0]);
        posterImage = (ImageView) bindings[2];
        resumeProgressBar = (ProgressBar) bindings[3];
        resumeProgressLayout = (FrameLayout) bindings[1];
        titleText = (TextView) bindings[6];
        timeRemaining = (TextView) bindings[7];
        castView = (ImageView) bindings[5];
        deleteButton = (ImageView) bindings[4];
        // These copy references, so progressContainer is the same object as resumeProgressLayout,
        // and likewise for the other three pairs.
        progressContainer = resumeProgressLayout;
        progressBar = resumeProgressBar;
        timeText = timeRemaining;
        anchorView = castView;
        ((ConstraintLayout) this.secondaryView).setTag(null);
        // The R.id.dataBinding tag lets this binding be recovered from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
