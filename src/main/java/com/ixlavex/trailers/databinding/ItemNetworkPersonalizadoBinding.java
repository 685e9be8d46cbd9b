/*
 * Binds a movie card layout of sixteen views to the shared MovieItemBindingBase fields. Fifteen
 * child ids are listed in a static table, and the root ConstraintLayout takes slot 0. The private
 * constructor casts each slot to its widget type and passes it by position to the base.
 * executeBindings writes no view values and only clears the dirty flag that the constructor's
 * invalidateAll call sets.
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
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class ItemNetworkPersonalizadoBinding extends MovieItemBindingBase {

    /**
     * Slot numbers here must match the indices the private constructor reads; for example,
     * R.id.movietitle goes to slot 4, which is passed as the base's movieTitle argument.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.item_movie_image, 2);
        sViewsWithIds.put(R.id.item_movie_image2, 3);
        sViewsWithIds.put(R.id.movietitle, 4);
        sViewsWithIds.put(R.id.view_movie_rating, 5);
        sViewsWithIds.put(R.id.ano, 6);
        sViewsWithIds.put(R.id.overview, 7);
        sViewsWithIds.put(R.id.completo, 8);
        sViewsWithIds.put(R.id.lancando, 9);
        sViewsWithIds.put(R.id.cinema, 10);
        sViewsWithIds.put(R.id.hasNewEpisodes, 11);
        sViewsWithIds.put(R.id.movie_premuim, 12);
        sViewsWithIds.put(R.id.substitle, 13);
        sViewsWithIds.put(R.id.mgenres, 14);
        sViewsWithIds.put(R.id.rating_bar, 15);
    }

    public ItemNetworkPersonalizadoBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Sixteen slots: the fifteen ids from the table plus the root at slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private ItemNetworkPersonalizadoBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 6 comes
        // first as ano, slot 1 second as cardFrame, and slot 0 fills the root parameter near the
        // end.
        super(component, view, 0, (TextView) objArr[6], (FrameLayout) objArr[1], (LinearLayout) objArr[10], (LinearLayout) objArr[8], (LinearLayout) objArr[11], (GridItemImageView) objArr[2], (GridItemImageView) objArr[3], (CardView) objArr[9], (TextView) objArr[14], (TextView) objArr[12], (TextView) objArr[4], (TextView) objArr[7], (RatingBar) objArr[15], (ConstraintLayout) objArr[0], (TextView) objArr[13], (TextView) objArr[5]);
        this.mDirtyFlags = -1;
        // root is the base field set from slot 0, so this clears the root view's tag; the binding
        // itself is stored under R.id.dataBinding on the next line.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldId, Object object, int bitmask) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
