/*
 * Binds a card layout that declares no variables. The constructor maps the card's views into an
 * eight-slot array through viewIdMap and passes them to CardItemBinding. executeBindings only
 * clears the dirty flag, and invalidateAll sets it to 1, so hasPendingBindings stays true until
 * the first pass.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class MovieCardBinding extends CardItemBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 holds the root ConstraintLayout, so
     * the ids fill slots 1 to 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; only executeBindings
     * returns it to 0.
     */
    public long dirtyFlags = -1;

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
        // No observable is registered (localFieldCount is 0), so there is no change to handle.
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
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.itemMovieImage, 2);
        viewIdMap.put(R.id.movie_premuim, 3);
        viewIdMap.put(R.id.moviePosition, 4);
        viewIdMap.put(R.id.movietitle, 5);
        viewIdMap.put(R.id.rating_bar, 6);
        viewIdMap.put(R.id.view_movie_rating, 7);
    }

    public MovieCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private MovieCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order: slot 4 comes before slot 3, so R.id.moviePosition
        // is the third view argument and R.id.movie_premuim the fourth.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (GridItemImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (RatingBar) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[7]);
        ((ConstraintLayout) this.primaryView).setTag(null);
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
