/*
 * Gives a layout with an email and a password entry typed final fields for each text field and its
 * wrapping TextInputLayout; a subclass passes the four views it found to the constructor, which
 * runs ViewDataBinding's setup and then stores them.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LinkEditBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final TextInputEditText txtPassword;

  /**
   * The two layouts come before the two edit texts, and a caller that swaps a same-typed pair
   * still compiles.
   */
  public LinkEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailInputLayout, TextInputLayout passwordInputLayout,
      TextInputEditText txtEmail, TextInputEditText txtPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInputLayout = emailInputLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.txtEmail = txtEmail;
    this.txtPassword = txtPassword;
  }
}
