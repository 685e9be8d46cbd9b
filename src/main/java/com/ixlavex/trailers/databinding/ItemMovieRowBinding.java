/*
 * Binds the movie row layout: it maps thirteen view ids plus the root into a fourteen-slot array
 * and hands them, cast, to the ItemMovieBinding2 constructor. With no variables or observables in
 * the layout, binding work is limited to a dirty flag: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings just resets it to 0.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class ItemMovieRowBinding extends ItemMovieBinding2 {

    public static final SparseIntArray VIEW_ID_INDEXES;
    
    
    /**
     * Starts at -1 in the constructor, is set to 1 by invalidateAll and returns to 0 in
     * executeBindings; hasPendingBindings reports any nonzero value.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.cardView, 1);
        VIEW_ID_INDEXES.put(R.id.item_movie_image, 2);
        VIEW_ID_INDEXES.put(R.id.completo, 3);
        VIEW_ID_INDEXES.put(R.id.lancando, 4);
        VIEW_ID_INDEXES.put(R.id.cinema, 5);
        VIEW_ID_INDEXES.put(R.id.hasNewEpisodes, 6);
        VIEW_ID_INDEXES.put(R.id.movie_premuim, 7);
        VIEW_ID_INDEXES.put(R.id.substitle, 8);
        VIEW_ID_INDEXES.put(R.id.mgenres, 9);
        VIEW_ID_INDEXES.put(R.id.view_movie_rating, 10);
        VIEW_ID_INDEXES.put(R.id.movietitle, 11);
        VIEW_ID_INDEXES.put(R.id.miniPlay, 12);
        VIEW_ID_INDEXES.put(R.id.rating_bar, 13);
    }

    public ItemMovieRowBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: index 0 for the root plus the thirteen ids in VIEW_ID_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_INDEXES));
    }

    private ItemMovieRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers. Slot 1, cardView,
        // goes first as a FrameLayout, and the root in slot 0 goes twelfth as a ConstraintLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (GridItemImageView) bindings[2], (CardView) bindings[4], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[11], (RatingBar) bindings[13], (ConstraintLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[10]);
        this.dirtyFlags = -1;

        // contentLayout is inherited from the superclass, and its layout tag is cleared once
        // mapping is done.
        contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is set, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
