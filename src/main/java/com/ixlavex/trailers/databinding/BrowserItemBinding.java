/*
 * Declares the abstract binding for a browser list item: it keeps the item's progress bar as a
 * final view, set after the ViewDataBinding constructor runs, and a public mBrowserItem slot.
 * Subclasses implement setBrowserItem, which accepts null.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserModel;

public abstract class BrowserItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ProgressBar progressBar;
  // data
  public BrowserModel mBrowserItem;

  public BrowserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setBrowserItem(@Nullable BrowserModel browserItem);
}
