/*
 * Binds the item layout for ItemLastestEpisodesBinding: it maps fourteen view ids to array slots,
 * casts every slot into the superclass constructor, tags the root with this binding and queues one
 * bind pass. The layout has no variables or observed fields, so that pass only clears the dirty
 * flags.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixlavex.trailers.R;

public class ItemLastestEpisodesBindingImpl extends ItemLastestEpisodesBinding {

    /**
     * Slot numbers per view id; slot 0 is reserved for the root ConstraintLayout, which has no
     * entry here.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.cardView, 1);
        viewIdIndexes.put(R.id.epLayout, 2);
        viewIdIndexes.put(R.id.itemMovieImage, 3);
        viewIdIndexes.put(R.id.PlayButtonIcon, 4);
        viewIdIndexes.put(R.id.mtemporada, 5);
        viewIdIndexes.put(R.id.view_movie_rating, 6);
        viewIdIndexes.put(R.id.mcategoria, 7);
        viewIdIndexes.put(R.id.mepisodio, 8);
        viewIdIndexes.put(R.id.substitle, 9);
        viewIdIndexes.put(R.id.mgenres, 10);
        viewIdIndexes.put(R.id.moviePremuim, 11);
        viewIdIndexes.put(R.id.movietitle, 12);
        viewIdIndexes.put(R.id.rootLayout, 13);
        viewIdIndexes.put(R.id.rating_bar, 14);
    }

    public ItemLastestEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
    }
    private ItemLastestEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.rootLayout maps to slot 13 and is cast to GridItemImageView, while the root
        // ConstraintLayout in slot 0 is passed as a separate argument; casts follow the
        // superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RatingBar) bindings[14]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag data binding placed on the root to find it, freeing that tag for other
        // use.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags was all ones from its initialiser; this sets it to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, running the bindings is just resetting the flags.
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
        // No observable fields exist, so reporting false means no change ever schedules a rebind.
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
