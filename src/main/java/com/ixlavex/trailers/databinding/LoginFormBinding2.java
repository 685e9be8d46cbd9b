/*
 * Abstract base for the data binding of a form layout with email, password, phone and name inputs,
 * their labels and progress bars, two check boxes and several buttons. A generated subclass
 * supplies every view by position to the constructor. The constructor hands the base arguments to
 * ViewDataBinding and copies the views that screen code needs into public final fields. Each field
 * is set once during construction and never reassigned, so code can read the views directly
 * without looking them up.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

public abstract class LoginFormBinding2 extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    /**
     * Declared with the custom FixHintTextInputEditText type, so code using this field can call
     * that subclass's members without a cast.
     */
    public final FixHintTextInputEditText searchInput;

    public final ImageButton clearButton;

    public final LinearLayout formLayout;

    public final TextView helperText;

    public final TextInputEditText emailInput;

    public final TextView emailLabel;

    public final TextView passwordLabel;

    /**
     * AndroidX ContentLoadingProgressBar delays showing itself and stays visible for a minimum
     * time, so show() and hide() on these progress fields may not take effect at once.
     */
    public final ContentLoadingProgressBar emailProgress;

    public final TextInputEditText passwordInput;

    public final TextView passwordHint;

    public final ContentLoadingProgressBar passwordProgress;

    public final TextInputEditText phoneInput;

    public final TextView phoneLabel;

    public final CheckBox rememberCheck;

    public final TextInputEditText nameInput;

    public final TextView nameLabel;

    public final ContentLoadingProgressBar nameProgress;

    public final CheckBox termsCheck;

    public final ImageButton closeButton;

    public final TextView footerText;

    /**
     * The parameters follow the order in which the subclass passes views, not the field order, and
     * a subclass must keep this exact sequence of 32 arguments. Many neighbouring parameters share
     * a type, such as TextView or TextInputEditText, so swapping two of them would still compile
     * but attach the wrong views.
     */
    public LoginFormBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            FixHintTextInputEditText searchInput,
            ImageButton clearButton,
            TextView error,
            LinearLayout formLayout,
            TextView helperText,
            TextInputEditText emailInput,
            TextView emailLabel,
            ImageButton progressBar,
            TextView passwordLabel,
            ContentLoadingProgressBar emailProgress,
            TextInputLayout emailContainer,
            TextInputLayout passwordContainer,
            TextInputLayout phoneContainer,
            TextInputLayout nameContainer,
            TextInputLayout checkboxContainer,
            TextInputEditText passwordInput,
            TextView passwordHint,
            ContentLoadingProgressBar passwordProgress,
            TextInputEditText phoneInput,
            TextView phoneLabel,
            CheckBox rememberCheck,
            TextInputEditText nameInput,
            TextView nameLabel,
            ContentLoadingProgressBar nameProgress,
            CheckBox termsCheck,
            ImageButton progressTelefone,
            TextView signedInText) {
        // Java requires this call first; it gives ViewDataBinding the root view and the number of
        // observed-field slots before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.formLayout = formLayout;
        this.helperText = helperText;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.passwordLabel = passwordLabel;
        this.emailProgress = emailProgress;
        this.passwordInput = passwordInput;
        this.passwordHint = passwordHint;
        this.passwordProgress = passwordProgress;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
        this.rememberCheck = rememberCheck;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.nameProgress = nameProgress;
        this.termsCheck = termsCheck;
        // closeButton is filled from the progressTelefone argument, the 28th view passed, so the
        // subclass must put the intended ImageButton in that position.
        this.closeButton = progressTelefone;
        // footerText likewise takes the last argument, signedInText, not a parameter with its own
        // name.
        this.footerText = signedInText;
    }
}
