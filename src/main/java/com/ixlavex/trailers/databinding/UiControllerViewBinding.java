/*
 * Holds the views of a player controller layout as public fields, plus the PlayerBindings value
 * the controller works with. A concrete subclass calls the constructor once with 55 views in a
 * fixed order. The constructor keeps 47 under their parameter names, stores two of those under a
 * second name as well, and accepts and drops the other eight. The 49 view fields are final, while
 * mPlayerBinding starts null because the constructor never sets it.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.ui.player.views.PlayStateImageButton;
import com.ixlavex.trailers.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

/**
 * Abstract only because setPlayerBinding has no body here; a concrete subclass supplies it.
 */
public abstract class UiControllerViewBinding extends ViewDataBinding {
  /**
   * Not final, so it can be replaced after construction through setPlayerBinding.
   */
  public PlayerBindings mPlayerBinding;

  /**
   * The first view parameter, so the subclass's first cast after the three base arguments must
   * yield a SwitchCompat.
   */
  public final SwitchCompat autoplayToggle;

  /**
   * Also stored as controlsLayout; both names lead to the same ConstraintLayout.
   */
  public final ConstraintLayout layoutTvControl;

  /** The controller panel (layoutTvControl) under the name the controller view uses. */
  public final ConstraintLayout controlsLayout;

  /**
   * The skip-intro button (textView11, the one text view nothing else binds): shown while the
   * intro can be skipped, a click seeks past it.
   */
  public final TextView seekBarLayout;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final FrameLayout frameLayout1;

  public final FrameLayout frameLayout2;

  public final ImageButton imageButton1;

  public final ProgressBar circularProgressBar;

  /**
   * View parameter 9; the six unstored Guideline parameters follow, so linearLayout1 is parameter
   * 16, not 10.
   */
  public final TextView textView1;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  /**
   * View parameter 21: the unstored MediaRouteButton sits at 20, between linearLayout4 and this
   * one.
   */
  public final LinearLayout linearLayout5;

  public final TextView textView2;

  public final LinearLayout linearLayout6;

  /**
   * View parameter 24; the unstored textView3 follows at 25, which is why the stored text views
   * jump from textView2 to textView4.
   */
  public final LinearLayout linearLayout7;

  public final LinearLayout linearLayout8;

  public final LinearLayout linearLayout9;

  public final LinearLayout linearLayout10;

  public final LinearLayout linearLayout11;

  public final LinearLayout linearLayout12;

  public final LinearLayout linearLayout13;

  public final LinearLayout linearLayout14;

  /**
   * linearLayout8 to linearLayout15 are view parameters 26 to 33 in a row, all of one type, so a
   * swap among them compiles but binds the wrong layout.
   */
  public final LinearLayout linearLayout15;

  public final ImageView imageView3;

  public final ImageButton imageButton2;

  public final TextView textView4;

  public final ImageButton imageButton3;

  public final TextView textView5;

  public final ImageButton imageButton4;

  /**
   * View parameter 40, typed as the imported TubiLoadingView, so the subclass must cast that slot
   * to this class.
   */
  public final TubiLoadingView loadingView;

  /**
   * View parameter 41, cast to the project type PlayStateImageButton, so a view of another class
   * in that slot makes the subclass's cast throw.
   */
  public final PlayStateImageButton playStateButton;

  public final TextView textView6;

  public final ImageButton imageButton5;

  public final ImageView imageView4;

  public final TextView textView7;

  /**
   * View parameter 46 and the only SeekBar, so moving it to another slot is a compile error rather
   * than a silent misbinding.
   */
  public final SeekBar seekBar;

  public final ImageButton imageButton6;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final ImageButton imageButton7;

  public final ImageButton imageButton8;

  /**
   * View parameter 53, typed as the project's SubstitleImageButton.
   */
  public final SubstitleImageButton btnSubtitle;

  public final ImageButton imageButton9;

  /**
   * View parameter 55, the last; seekBarLayout holds the same TextView.
   */
  public final TextView textView11;

  /**
   * Parameter order must match the order in which the concrete binding passes its views. The six
   * Guideline views, the MediaRouteButton and textView3 are accepted but not stored, so this class
   * gives no field access to them.
   */
  public UiControllerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat autoplayToggle, ConstraintLayout layoutTvControl, ImageView imageView1, ImageView imageView2,
      FrameLayout frameLayout1, FrameLayout frameLayout2, ImageButton imageButton1,
      ProgressBar circularProgressBar, TextView textView1, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, MediaRouteButton mediaRouteButton, LinearLayout linearLayout5,
      TextView textView2, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView3,
      LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10,
      LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13,
      LinearLayout linearLayout14, LinearLayout linearLayout15, ImageView imageView3,
      ImageButton imageButton2, TextView textView4, ImageButton imageButton3, TextView textView5,
      ImageButton imageButton4, TubiLoadingView loadingView, PlayStateImageButton playStateButton,
      TextView textView6, ImageButton imageButton5, ImageView imageView4, TextView textView7,
      SeekBar seekBar, ImageButton imageButton6, TextView textView8, TextView textView9,
      TextView textView10, ImageButton imageButton7, ImageButton imageButton8,
      SubstitleImageButton btnSubtitle, ImageButton imageButton9, TextView textView11) {
    // Each assignment below copies one argument into the field of the same name; renaming or
    // reordering parameters without updating these lines would silently bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoplayToggle = autoplayToggle;
    this.layoutTvControl = layoutTvControl;
    // Takes the same argument as the line above, not a separate view.
    this.controlsLayout = layoutTvControl;
    // Reads the parameter textView11 directly, so it does not depend on the textView11 field,
    // which is assigned only at the end.
    this.seekBarLayout = textView11;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.imageButton1 = imageButton1;
    this.circularProgressBar = circularProgressBar;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.textView2 = textView2;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.imageView3 = imageView3;
    this.imageButton2 = imageButton2;
    this.textView4 = textView4;
    this.imageButton3 = imageButton3;
    this.textView5 = textView5;
    this.imageButton4 = imageButton4;
    this.loadingView = loadingView;
    this.playStateButton = playStateButton;
    this.textView6 = textView6;
    this.imageButton5 = imageButton5;
    this.imageView4 = imageView4;
    this.textView7 = textView7;
    this.seekBar = seekBar;
    this.imageButton6 = imageButton6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.imageButton7 = imageButton7;
    this.imageButton8 = imageButton8;
    this.btnSubtitle = btnSubtitle;
    this.imageButton9 = imageButton9;
    // Last of 49 assignments, one per final view field; mPlayerBinding is left at null.
    this.textView11 = textView11;
  }

  /**
   * Implemented by the concrete binding class; mPlayerBinding is the only slot this class declares
   * for the value.
   */
  public abstract void setPlayerBinding(PlayerBindings playerBinding);
}
