/*
 * Binds a list section layout to SectionBinding. A RecyclerView with id recyclerView, the
 * noMoviesFound layout and the noResults text are mapped by id, and the ConstraintLayout root
 * fills slot 0. Building the binding passes those four views up, clears the root's tag, registers
 * this binding on the root and calls invalidateAll. With no variables in the layout,
 * executeBindings only clears the dirty flag.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;

public class RecyclerEmptyBinding extends SectionBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.recyclerView, 1);
    viewIdMap.put(R.id.noMoviesFound, 2);
    viewIdMap.put(R.id.noResults, 3);
  }

  public long mDirtyFlags = -1L;

  public RecyclerEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the superclass's order: the root first, then slots 2, 3 and 1, so the
    // RecyclerView from slot 1 comes last.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flag is cleared under the same lock that hasPendingBindings reads, so a finished
        // pass is seen as done from any thread.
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
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
