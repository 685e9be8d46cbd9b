/*
 * Binds a top-ten list item: fifteen view ids map to slots 1 to 15, and mapBindings fills a
 * sixteen-slot array. The constructor casts each slot and passes it to ItemTop10Binding, followed
 * by a trailing integer 1. It then clears the plain tag on the superclass field contentLayout,
 * stores itself on the root and invalidates. The only state is dirtyFlags, guarded by the instance
 * lock, and executeBindings resets it without changing any view.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class ItemTop10BindingImpl extends ItemTop10Binding  {

    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set. invalidateAll narrows it to 1 and executeBindings to 0, so
     * hasPendingBindings is true before the first rebind and again after each invalidateAll until
     * the next rebind.
     */
    public long dirtyFlags = -1L;

    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.item_movie_image, 2);
        viewIds.put(R.id.movie_premuim, 3);
        viewIds.put(R.id.substitle, 4);
        viewIds.put(R.id.mgenres, 5);
        viewIds.put(R.id.view_movie_rating, 6);
        viewIds.put(R.id.lancando, 7);
        viewIds.put(R.id.viewLancando, 8);
        viewIds.put(R.id.completo, 9);
        viewIds.put(R.id.viewComplete, 10);
        viewIds.put(R.id.cinema, 11);
        viewIds.put(R.id.hasNewEpisodes, 12);
        viewIds.put(R.id.movietitle, 13);
        viewIds.put(R.id.miniPlay, 14);
        viewIds.put(R.id.rating_bar, 15);
    }

    
    public ItemTop10BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private ItemTop10BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four CardViews come from slots 11, 9, 12 and 7 (cinema, completo, hasNewEpisodes,
        // lancando), and TextViews from slots 10, 8 and 6 come at the end. This order matches the
        // superclass parameters rather than slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CardView) bindings[11]
            , (CardView) bindings[9]
            , (CardView) bindings[12]
            , (GridItemImageView) bindings[2]
            , (CardView) bindings[7]
            , (TextView) bindings[5]
            , (ImageButton) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (RatingBar) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , 1);

        contentLayout.setTag(null);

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
        // No observable objects are registered here, so there is never a field change to react to.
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
