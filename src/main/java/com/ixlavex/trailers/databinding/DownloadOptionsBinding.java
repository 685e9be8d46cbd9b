/*
 * Binds the download options layout to TextViewsBinding: a LinearLayout root plus four text views
 * with ids title, share, download_from_link and copy_link. Construction maps the views by id, tags
 * the root with this binding and marks everything dirty. executeBindings then only clears the
 * dirty flag, because the layout has no variables or observable fields to apply.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class DownloadOptionsBinding extends TextViewsBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each id's number is its slot in the array mapBindings returns. Slot 0 holds the root, so the
    // ids run from 1 to 4.
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(R.id.share, 2);
    viewIdMap.put(R.id.download_from_link, 3);
    viewIdMap.put(R.id.copy_link, 4);
  }

  public long mDirtyFlags = -1L;

  public DownloadOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array size: four mapped ids plus the root. Adding an id to viewIdMap means
    // raising this count too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private DownloadOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go by slot, not by map order: the copy_link view from slot 4 is passed first and
    // the title view from slot 1 last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change ever triggers
    // a rebind.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
