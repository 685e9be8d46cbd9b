/*
 * Binds a movie item layout to MovieItemBaseBinding. mapBindings fills a 9-slot array, with the
 * root ConstraintLayout in slot 0 and eight id-found views in slots 1 to 8, and the constructor
 * passes them to the parent. The layout has no variables or observed fields, so the dirty bit is
 * only set by invalidateAll and cleared by executeBindings.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class MovieItemBinding extends MovieItemBaseBinding {
  /**
   * Gives the eight child view ids slots 1 to 8; the root is found by its layout tag and goes to
   * slot 0.
   */
  public static final SparseIntArray sViewIds;

  /**
   * Any nonzero value makes hasPendingBindings true; the constructor's invalidateAll replaces the
   * initial -1 with 0x1.
   */
  public long dirtyFlags = -1;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.cardView, 1);
    sViewIds.put(R.id.itemMovieImage, 2);
    sViewIds.put(R.id.movie_premuim, 3);
    sViewIds.put(R.id.mgenres, 4);
    sViewIds.put(R.id.hasNewEpisodes, 5);
    sViewIds.put(R.id.movietitle, 6);
    sViewIds.put(R.id.rating_bar, 7);
    sViewIds.put(R.id.view_movie_rating, 8);
  }

  public MovieItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // The size 9 must be larger than the highest slot in sViewIds, which is 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
  }

  private MovieItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.ixlavex.trailers.util.GridItemImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RatingBar) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        );
    ((View) this.content).setTag(null);
    // Lets DataBindingUtil.getBinding return this binding from the item's root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit and calling requestRebind makes the next frame run
        // executeBindings.
        dirtyFlags = 0x1L;
    }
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so executing only clears the bit.
      this.dirtyFlags = 0;
    }
  }
}
