/*
 * Concrete ItemCardBinding for a 16-view layout. mapBindings puts the root ConstraintLayout in
 * slot 0 and finds the other 15 views by id through viewIdMap. The private constructor then casts
 * each one to the type ItemCardBinding expects. There are no expressions or observed fields, so
 * the flag word only says whether a refresh is pending, and executeBindings clears it.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

public class ItemMovieBinding extends ItemCardBinding {
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;

  public ItemMovieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // 16 is the root plus the 15 ids in viewIdMap; this layout has no includes.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
  }

  private ItemMovieBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow ItemCardBinding's parameter order, not slot order. For example, miniPlay
    // sits in slot 14 and goes in as the eighth view argument, the ImageButton.
    super(bindingComponent, view, 0
        , (FrameLayout) bindings[1]
        , (CardView) bindings[11]
        , (CardView) bindings[9]
        , (CardView) bindings[12]
        , (GridItemImageView) bindings[2]
        , (CardView) bindings[7]
        , (TextView) bindings[5]
        , (ImageButton) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (RatingBar) bindings[15]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , 0
    );
    // Clears the binding tag that mapBindings relied on for this view.
    this.contentLayout.setTag((Object)null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, there is never a change to accept.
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
      // 1 marks a full refresh; the -1 from the field initializer is narrowed to 1 by the
      // constructor's call.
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
    // Slots 1 to 15 each appear once here; slot 0 is the root.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cardView, 1);
    viewIdMap.put(R.id.cinema, 11);
    viewIdMap.put(R.id.completo, 9);
    viewIdMap.put(R.id.hasNewEpisodes, 12);
    viewIdMap.put(R.id.imageMovie, 2);
    viewIdMap.put(R.id.lancando, 7);
    viewIdMap.put(R.id.mgenres, 5);
    viewIdMap.put(R.id.miniPlay, 14);
    viewIdMap.put(R.id.movieName, 13);
    viewIdMap.put(R.id.movie_premuim, 3);
    viewIdMap.put(R.id.rating_bar, 15);
    viewIdMap.put(R.id.substitle, 4);
    viewIdMap.put(R.id.viewComplete, 10);
    viewIdMap.put(R.id.viewLancando, 8);
    viewIdMap.put(R.id.view_movie_rating, 6);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
