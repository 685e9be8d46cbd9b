/*
 * Concrete ItemFavBinding: mapBindings fills three slots, with the root FrameLayout in slot 0 and
 * the two image views in slots 1 and 2, found by id through viewIdMap. With no observed fields and
 * no expressions, the flag word only records that a refresh was requested, and executeBindings
 * clears it.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class ItemHistoryBinding extends ItemFavBinding {
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;

  public ItemHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // 3 slots: the root in 0, item_movie_image in 1 and deleteFromHistory in 2; there are no
    // included layouts.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
  }

  private ItemHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Zero local fields are registered, so onFieldChange has nothing to track and always returns
    // false.
    super(bindingComponent, view, 0
        , (GridItemImageView) bindings[2]
        , (GridItemImageView) bindings[1]
        , (FrameLayout) bindings[0]
    );
    // Clears the root's binding tag after mapBindings has used it to find the root.
    this.rootLayout.setTag((Object)null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag: invalidateAll sets it and executeBindings clears it.
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.deleteFromHistory, 2);
    viewIdMap.put(R.id.item_movie_image, 1);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
