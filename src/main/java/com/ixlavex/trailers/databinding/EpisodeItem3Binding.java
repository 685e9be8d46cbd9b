/*
 * Binds an episode row whose root is a CardView: ids are turned into array slots, each slot is
 * cast into EpisodeItemBaseBinding's fields, the root is tagged with this binding and one bind
 * pass is scheduled. With no variables or observed fields, the flag methods only record whether
 * that pass has run yet.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.ixlavex.trailers.R;

public class EpisodeItem3Binding extends EpisodeItemBaseBinding {

    /**
     * Gives mapBindings a slot per view id; slot 0 is the root, so ids start at 1. For example
     * R.id.eptitle sits in slot 5, and bindings[5] ends up as episodeTitle.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.epLayout, 1);
        viewIdIndexes.put(R.id.cardView, 2);
        viewIdIndexes.put(R.id.epcover, 3);
        viewIdIndexes.put(R.id.resume_progress_bar, 4);
        viewIdIndexes.put(R.id.eptitle, 5);
        viewIdIndexes.put(R.id.timeRemaning, 6);
        viewIdIndexes.put(R.id.downloadEpisode, 7);
        viewIdIndexes.put(R.id.epoverview, 8);
    }

    public EpisodeItem3Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }
    /**
     * A cast that does not match the view's class in the layout throws ClassCastException here;
     * epLayout in slot 1 becomes contentLayout and epcover in slot 3 becomes episodeCover.
     */
    private EpisodeItem3Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Field initialisers ran right after super returned, so mDirtyFlags drops from all ones to
        // 1 here before the rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind pass.
            mDirtyFlags = 0L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
