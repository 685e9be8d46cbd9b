/*
 * Binds an episode row layout to VideoItemBinding. Nine views found by id are handed to the
 * superclass, from the episode cover and resume progress bar to the number, title and overview
 * text. The FrameLayout root is kept here as mboundView0. Building the binding maps the ids,
 * clears the root's tag, links the root back to this binding and calls invalidateAll, which
 * schedules a pass of executeBindings. That pass only resets the dirty flag, because nothing in
 * this layout is bound to data.
 */
package com.ixlavex.trailers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.R;

public class EpisodeItemBinding extends VideoItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.epLayout, 1);
    viewIdMap.put(R.id.epcover, 2);
    viewIdMap.put(R.id.resume_progress_bar, 3);
    viewIdMap.put(R.id.mPlay, 4);
    viewIdMap.put(R.id.PlayButtonIcon, 5);
    viewIdMap.put(R.id.timeRemaning, 6);
    viewIdMap.put(R.id.epnumber, 7);
    viewIdMap.put(R.id.eptitle, 8);
    viewIdMap.put(R.id.epoverview, 9);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public EpisodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the nine ids in viewIdMap plus slot 0 for the root FrameLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  @SuppressWarnings("unchecked")
  private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views follow the superclass's parameter order, not slot order. PlayButtonIcon from slot 5
    // goes first, epLayout from slot 1 second, and timeRemaning from slot 6 last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[4]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This lets DataBindingUtil.getBinding(root) return this object for the view later.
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
    // requestRebind asks ViewDataBinding to schedule executeBindings rather than run it here.
    // Until that pass runs, hasPendingBindings reports true because the flag is 1.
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
