/*
 * Builds the category tile binding from its view tree. mapBindings fills four slots: the root at 0
 * and the card, cover and ripple ids at 1 to 3. The private constructor casts these slots into the
 * base constructor. mDirtyFlags tracks pending work under the instance lock, and with no
 * variables, executeBindings only clears it.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.ixlavex.trailers.R;

/**
 * Binding of row_item_category, one category tile with its cover.
 */
public class RowItemCategoryBindingImpl extends RowItemCategoryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.movie_cover, 2);
        sViewsWithIds.put(R.id.ripple_view, 3);
    }

    public long mDirtyFlags = -1L;

    public RowItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RowItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor (card, cover, ripple), and a mismatched
        // view type throws ClassCastException.
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (ImageView) bindings[2],
                (MaterialRippleLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
