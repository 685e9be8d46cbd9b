/*
 * Declares the main tabs screen binding as an abstract base. It holds final references to the app
 * bar, the logo image, the TabLayout, the ViewPager2 and an included toolbar layout. A subclass
 * resolves the views and passes them in; this base only stores them.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a child binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final IncludedLayoutBinding toolbarInclude;

  @NonNull
  public final ViewPager2 viewPager;

  public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView logoImage, TabLayout tabLayout,
      IncludedLayoutBinding toolbarInclude, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.logoImage = logoImage;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbarInclude;
    this.viewPager = viewPager;
  }
}
