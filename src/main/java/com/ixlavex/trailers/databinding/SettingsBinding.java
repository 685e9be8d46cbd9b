/*
 * Holds typed, final references to the views of a settings screen, so callers reach them through
 * fields instead of looking them up by id. A subclass finds the views and passes them to the
 * single constructor in its exact parameter order, together with the binding component, root and
 * observable-field count. The constructor hands those last three to ViewDataBinding and then
 * stores the views. The class declares no bind logic of its own, so rebinding is left to the
 * subclass.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Abstract, so an instance exists only through a subclass. Every field is public final and
 * assigned once in the constructor, so it keeps pointing at the view it was given.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout amountLayout2;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView6;

  /**
   * switchCompat is one of five SwitchCompat fields, up to switchCompat5. Nothing here binds their
   * checked state, so callers read and set it on the view directly.
   */
  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Typed as ConstraintLayout, so callers get its constraint API without a cast.
   */
  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  /**
   * Typed as NestedScrollView, so a caller can scroll it, for example with smoothScrollTo, without
   * a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button button3;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final SwitchCompat switchCompat2;

  @NonNull
  public final SwitchCompat switchCompat3;

  @NonNull
  public final SwitchCompat switchCompat4;

  @NonNull
  public final LinearLayout linearLayout18;

  /**
   * This is an IncludedLayoutBinding rather than a View: the included layout's own views are
   * reached through this nested binding, not through fields of this class.
   */
  @NonNull
  public final IncludedLayoutBinding layoutBankSelection;

  @NonNull
  public final LinearLayout linearLayout19;

  /**
   * Typed as the app's GridItemImageView, so the view passed in must be that class or a subclass
   * of it.
   */
  @NonNull
  public final GridItemImageView gridItemImageView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final SwitchCompat switchCompat5;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountLayout, LinearLayout amountLayout2, AppBarLayout appBar,
      TextView textView, TextView textView2, TextView textView3, TextView textView4,
      LinearLayout linearLayout, TextView textView5, Button button, TextView textView6,
      SwitchCompat switchCompat, ImageView imageView, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView textView7, LinearLayout linearLayout4,
      TextView textView8, Button button2, LinearLayout linearLayout5, ImageView imageView2,
      ConstraintLayout nativeAdContainer, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, LinearLayout linearLayout6, TextView textView13,
      TextView textView14, TextView textView15, TextView textView16, LinearLayout linearLayout7,
      LinearLayout linearLayout8, LinearLayout linearLayout9, FrameLayout frameLayout,
      LinearLayout linearLayout10, LinearLayout linearLayout11, TextView textView17,
      ImageView imageView3, TextView textView18, LinearLayout linearLayout12,
      LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15,
      RecyclerView recyclerView, NestedScrollView scrollView, Button button3,
      LinearLayout linearLayout16, LinearLayout linearLayout17, SwitchCompat switchCompat2,
      SwitchCompat switchCompat3, SwitchCompat switchCompat4, LinearLayout linearLayout18,
      IncludedLayoutBinding layoutBankSelection, Guideline guideline, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      LinearLayout linearLayout19, GridItemImageView gridItemImageView, FrameLayout frameLayout2,
      SwitchCompat switchCompat5) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
    // view assignments follow it because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.amountLayout2 = amountLayout2;
    this.appBar = appBar;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.linearLayout = linearLayout;
    this.textView5 = textView5;
    this.button = button;
    this.textView6 = textView6;
    this.switchCompat = switchCompat;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView7 = textView7;
    this.linearLayout4 = linearLayout4;
    this.textView8 = textView8;
    this.button2 = button2;
    this.linearLayout5 = linearLayout5;
    this.nativeAdContainer = nativeAdContainer;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.linearLayout6 = linearLayout6;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.frameLayout = frameLayout;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.scrollView = scrollView;
    this.button3 = button3;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.switchCompat2 = switchCompat2;
    this.switchCompat3 = switchCompat3;
    this.switchCompat4 = switchCompat4;
    this.linearLayout18 = linearLayout18;
    // Stores the nested binding exactly as given; this class neither sets it up nor rebinds it.
    this.layoutBankSelection = layoutBankSelection;
    this.linearLayout19 = linearLayout19;
    this.gridItemImageView = gridItemImageView;
    this.frameLayout2 = frameLayout2;
    this.switchCompat5 = switchCompat5;
  }
}
