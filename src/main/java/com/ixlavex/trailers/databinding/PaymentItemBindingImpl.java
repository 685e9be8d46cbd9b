/*
 * Wires a payment row's views into ItemNetworkBinding's fields. mapBindings fills a four-slot
 * array from the three-id map plus the root. The private constructor casts those slots into the
 * parent's order, then tags the root and marks the binding dirty. With no variables or observed
 * fields, executeBindings only clears the flag.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PaymentItemBindingImpl extends ItemNetworkBinding {

  /**
   * Uses slots 1 to 3; slot 0 is the root, a LinearLayout, which is why mapBindings is given a
   * count of 4.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixlavex.trailers.R.id.lyt_parent, 1);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.cardview_payment, 2);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.image, 3);
  }

  public PaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent takes the CardView first (cardview_payment, slot 2), then the image (slot 3),
      // then lyt_parent from slot 1 as a MaterialRippleLayout.
      super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.ixlavex.trailers.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flag is all a rebind does,
            // and hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
