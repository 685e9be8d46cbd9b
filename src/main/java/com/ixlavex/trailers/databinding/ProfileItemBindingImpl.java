/*
 * Concrete binding that maps five view ids to array slots 1 to 5, reads slot 0 as the root
 * ConstraintLayout, and passes the casts to the PaymentFormBinding superclass. Construction
 * registers the binding on the root and marks it dirty. executeBindings only clears the flag word,
 * and setVariable stores nothing and returns true.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixlavex.trailers.R;

public class ProfileItemBindingImpl
  extends PaymentFormBinding
{
  public static final SparseIntArray sViewsWithIds;

  static
  {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.movie_premuim, 3);
    sViewsWithIds.put(R.id.hasNewEpisodes, 4);
    sViewsWithIds.put(R.id.profileTitle, 5);
  }

  public ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // The array size is 6: five mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProfileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the superclass order rather than slot order: slot 1 as FrameLayout, slot 4
    // as LinearLayout, slot 2 as GridItemImageView, slots 3 and 5 as TextViews, then slot 0.
    super(bindingComponent, root, 0, (android.widget.FrameLayout)bindings[1], (android.widget.LinearLayout)bindings[4], (com.ixlavex.trailers.util.GridItemImageView)bindings[2], (android.widget.TextView)bindings[3], (android.widget.TextView)bindings[5], (ConstraintLayout)bindings[0]);

    ((View) this.actionView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs after the field initializer, so mDirtyFlags changes from -1 to 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }

  /**
   * -1L has every bit set, so a binding is dirty from the moment its fields are initialized.
   */
  public long mDirtyFlags = -1L;
}
