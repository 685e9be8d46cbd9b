/*
 * Abstract binding for a login form. Its constructor takes every view of the layout plus a
 * trailing int mode, and passes the root object, root view and observed-field count to
 * ViewDataBinding. Of the view arguments it keeps only the root ConstraintLayout as a field; the
 * other views and mode are accepted and dropped.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.util.GridItemImageView;

public abstract class LoginFormBinding
  extends ViewDataBinding
{
  public final ConstraintLayout rootLayout;

  public LoginFormBinding(Object root_, View root, int localFieldCount, Button actionButton_, LinearLayout bottomSheet_, ImageView closePage_, ConstraintLayout rootLayout_, TextInputEditText emailField_, TextInputEditText passwordField_, LinearLayout formContainer_, ProgressBar progressBar_, ImageView togglePassword_, ImageView txt4kLogo_, TextInputLayout emailFieldLayout__, TextInputLayout emailHintField_, TextInputLayout passwordHintField_, GridItemImageView appLogo_, int mode)
  {
    super(root_, root, localFieldCount);
    this.rootLayout = rootLayout_;
  }
}
