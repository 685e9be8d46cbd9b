/*
 * Wires a coming-soon list item's views into the fields of ItemComingSoonBinding. The static id
 * map tells mapBindings where to put each view it finds under the root. The private constructor
 * casts those slots into the parent's parameter order, then tags the root with this binding and
 * calls invalidateAll. The layout has no variables and no observed fields, so a rebind only clears
 * dirtyFlags, and hasPendingBindings is true only between invalidateAll and the next
 * executeBindings.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemComingSoonBindingImpl extends ItemComingSoonBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
   * use slots 1 to 13.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ixlavex.trailers.R.id.cardView, 1);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.item_movie_image, 2);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.completo, 3);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.lancando, 4);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.cinema, 5);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.hasNewEpisodes, 6);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.movie_premuim, 7);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.substitle, 8);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.mgenres, 9);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.view_movie_rating, 10);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.movietitle, 11);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.miniPlay, 12);
    sViewsWithIds.put(com.ixlavex.trailers.R.id.rating_bar, 13);
  }

  public ItemComingSoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 14 is one more than the highest slot, 13, so index 13 exists in the array; null means the
      // layout has no included bindings.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ItemComingSoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the parent's parameter order, not slot order: the first view argument is
      // bindings[1], the FrameLayout with id cardView, and the fifth is bindings[2], the image
      // view. A cast that disagrees with the inflated view's class throws ClassCastException here.
      // The 0 means no observable fields are tracked.
      super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixlavex.trailers.util.GridItemImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RatingBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the library look it up again from the
        // root view.
        root.setTag(com.ixlavex.trailers.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice can ever request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
