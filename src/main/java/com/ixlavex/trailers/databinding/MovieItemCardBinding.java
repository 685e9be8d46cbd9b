/*
 * Binds the movie card layout by mapping eight view ids plus the root into nine slots and passing
 * them to the MovieItemBaseBinding constructor. The layout has no variables, so the only state is
 * the dirty flag: invalidateAll marks it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class MovieItemCardBinding extends MovieItemBaseBinding {

    /**
     * Slot numbers for mapBindings. Slot 0 is the root layout, so the listed ids use 1 to 8.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    
    
    public long dirtyFlags;

    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.cardView, 1);
        VIEW_ID_INDEXES.put(R.id.itemMovieImage, 2);
        VIEW_ID_INDEXES.put(R.id.movie_premuim, 3);
        VIEW_ID_INDEXES.put(R.id.mgenres, 4);
        VIEW_ID_INDEXES.put(R.id.hasNewEpisodes, 5);
        VIEW_ID_INDEXES.put(R.id.movietitle, 6);
        VIEW_ID_INDEXES.put(R.id.rating_bar, 7);
        VIEW_ID_INDEXES.put(R.id.view_movie_rating, 8);
    }

    public MovieItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_INDEXES));
    }

    private MovieItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parameter type in the parent's order. For example, slot 2,
        // itemMovieImage, goes third as an ImageView, and the root in slot 0 goes eighth as a
        // ConstraintLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (RatingBar) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[8]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) content).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the whole binding stale; the shown methods only ever write -1, 1 or 0 here.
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
