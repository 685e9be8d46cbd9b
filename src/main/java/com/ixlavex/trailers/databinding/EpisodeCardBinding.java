/*
 * Binds an episode card: thirteen view ids map to slots 1 to 13, and mapBindings fills a
 * fourteen-slot array. The private constructor casts each slot and passes it to
 * EpisodeCardBindingBase in that constructor's parameter order. The ConstraintLayout in slot 0
 * ends up in the base field container, whose plain tag is then cleared. The binding holds no
 * variables, and its only state is dirtyFlags, set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class EpisodeCardBinding extends EpisodeCardBindingBase  {

    /**
     * For example, R.id.mgenres maps to slot 5, and slot 5 is passed as the mgenres argument,
     * which the base stores in both mgenres and titleView.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.epLayout, 2);
        viewIds.put(R.id.imageMoviePoster, 3);
        viewIds.put(R.id.PlayButtonIcon, 4);
        viewIds.put(R.id.mgenres, 5);
        viewIds.put(R.id.substitle, 6);
        viewIds.put(R.id.mcategoria, 7);
        viewIds.put(R.id.mepisodio, 8);
        viewIds.put(R.id.moviePremuim, 9);
        viewIds.put(R.id.itemMovieImage, 10);
        viewIds.put(R.id.movietitle, 11);
        viewIds.put(R.id.rootLayout, 12);
        viewIds.put(R.id.rating_bar, 13);
    }

    
    public EpisodeCardBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the highest slot, 13 for rating_bar, so every mapped view fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private EpisodeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 (rootLayout) is cast to GridItemImageView and slot 0 to ConstraintLayout. If the
        // layout changed the type of either view, these casts would throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (GridItemImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (GridItemImageView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (RatingBar) bindings[13]
            , (GridItemImageView) bindings[12]
            , (TextView) bindings[6]);

        container.setTag(null);

        root.setTag(com.ixlavex.trailers.R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
