/*
 * Declares the browser screen's binding as an abstract base. It holds final references to the
 * address bar and progress bar sub-bindings, the bottom app bar, the coordinator layout and the
 * web view, plus the BrowserModel variable. A subclass resolves these views and implements
 * setBrowser so that a new model marks the binding dirty.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.BrowserModel;

public abstract class BrowserBinding extends ViewDataBinding {

  @NonNull
  public final AddressBarBinding addressBar;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BrowserItemBinding progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Last model given to setBrowser; it may be null and is read when bindings execute.
   */
  public BrowserModel mBrowser;

  /**
   * _localFieldCount tells the base class how many observable children the subclass will register
   * and track.
   */
  public BrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressBarBinding addressBar, BottomAppBar bottomAppBar, CoordinatorLayout coordinatorLayout,
      BrowserItemBinding progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBar = addressBar;
    this.bottomAppBar = bottomAppBar;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setBrowser(@Nullable BrowserModel browser);
}
