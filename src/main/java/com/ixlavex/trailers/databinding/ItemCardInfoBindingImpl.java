/*
 * Finds the plan card and its three text views under the root and hands them to the
 * ItemCardInfoBinding constructor in slot order 1 to 4. It then tags the root with itself and asks
 * for one pass, which only clears the dirty flag.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

/**
 * Binding of item_plans, one subscription plan card.
 */
public class ItemCardInfoBindingImpl extends ItemCardInfoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.rating_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
    }

    /**
     * The field initializer runs once super returns, so the invalidateAll call in the constructor
     * still overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

    public ItemCardInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array has 5 slots: the root at 0 and the four mapped ids. A view class that
        // disagrees with a cast throws ClassCastException.
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // True from construction until executeBindings sets the flag to 0.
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
            mDirtyFlags = 0;
        }
    }
}
