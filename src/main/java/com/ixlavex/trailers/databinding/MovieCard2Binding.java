/*
 * Binds a movie card layout to TrailerItemBinding. The views with ids cardView, itemMovieImage,
 * info_serie and movietitle map to slots 1 to 4, and the ConstraintLayout root maps to slot 0.
 * Construction passes these to the superclass, clears the root's tag, attaches this binding to the
 * root view and invalidates it. The layout carries no bound data, so executeBindings has nothing
 * to do beyond clearing the flag.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class MovieCard2Binding extends TrailerItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.cardView, 1);
    viewIdMap.put(R.id.itemMovieImage, 2);
    viewIdMap.put(R.id.info_serie, 3);
    viewIdMap.put(R.id.movietitle, 4);
  }

  public long mDirtyFlags = -1L;

  public MovieCard2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers slot 0 for the root plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private MovieCard2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 is passed last, and the two image views run against slot order:
    // info_serie (slot 3) comes before itemMovieImage (slot 2). Both are GridItemImageView, so
    // exchanging them would still compile but wire the wrong view.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (GridItemImageView) bindings[3]
        , (GridItemImageView) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Returning false means no observed field change ever asks for a rebind.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
