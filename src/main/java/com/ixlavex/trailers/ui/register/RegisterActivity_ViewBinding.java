/*
 * Wires a RegisterActivity to its inflated layout. The constructor looks up each required view
 * under the given source root, casts it to the declared widget type and stores it in the
 * activity's fields. It then attaches debounced click listeners to three buttons, and each
 * listener forwards to a method on the activity. The three clicked views are kept here so that
 * unbind can detach their listeners later. The constructor must run before unbind, and unbind may
 * run only once, because a second call throws IllegalStateException.
 */
package com.ixlavex.trailers.ui.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null is how a repeated unbind call is detected.
   */
  public RegisterActivity target;

  public View registerButton;

  public View goToLoginButton;

  public View backButton;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and castView fails if the view is
    // not the stated class; the quoted text names the field in either error message.
    target.tilName = Utils.castView(Utils.findRequiredView(source, R.id.til_name, "field 'tilName'"), R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.tilEmail = Utils.castView(Utils.findRequiredView(source, R.id.til_email, "field 'tilEmail'"), R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.tilPassword = Utils.castView(Utils.findRequiredView(source, R.id.til_password, "field 'tilPassword'"), R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.splashImage = Utils.castView(Utils.findRequiredView(source, R.id.splash_image, "field 'splashImage'"), R.id.splash_image, "field 'splashImage'", ImageView.class);
    target.formContainer = Utils.castView(Utils.findRequiredView(source, R.id.form_container, "field 'formContainer'"), R.id.form_container, "field 'formContainer'", LinearLayout.class);
    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);
    target.logoimagetop = Utils.castView(Utils.findRequiredView(source, R.id.logo_image_top, "field 'logoimagetop'"), R.id.logo_image_top, "field 'logoimagetop'", ImageView.class);
    // The view is stored in a field before its listener is attached, so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    registerButton = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so register is
    // not triggered several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    // A click on the go_to_login view invokes goToRegister on the activity.
    view = Utils.findRequiredView(source, R.id.go_to_login, "method 'goToRegister'");
    goToLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToRegister();
      }
    });
    // The back button forwards to goToRegister2.
    view = Utils.findRequiredView(source, R.id.backbutton, "method 'goToRegister2'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToRegister2();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled first, so any later call fails at the null check.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilName = null;
    target.tilEmail = null;
    target.tilPassword = null;
    target.splashImage = null;
    target.formContainer = null;
    target.loader = null;
    target.logoimagetop = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer hold the activity.
    registerButton.setOnClickListener(null);
    registerButton = null;
    goToLoginButton.setOnClickListener(null);
    goToLoginButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
