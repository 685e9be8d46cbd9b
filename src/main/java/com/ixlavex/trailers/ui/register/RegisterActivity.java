/*
 * Registers a new account from a three-field form. Validation runs first, and only a fully valid
 * form swaps to the loader and calls the view model. The result LiveData either stores the
 * returned tokens and moves on to the success screen, or restores the form with a toast.
 */
package com.ixlavex.trailers.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.remote.Resource;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.ui.login.LoginActivity;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Account registration. Views and clicks are bound by RegisterActivity_ViewBinding; a successful
 * registration stores the returned token and opens the success screen.
 */
public class RegisterActivity extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public AuthRepository accountRepository;
    @Inject
    public SettingsPreferences connectionManager;
    @Inject
    public TokenPreferences sessionManager;
    @Inject
    public ViewModelFactory viewModelFactory;

    public LoginViewModel viewModel;
    public TextInputLayout tilName;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public ImageView splashImage;
    public LinearLayout formContainer;
    public ProgressBar loader;
    public ImageView logoimagetop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // The binding looks views up in the decor view, so it must run after setContentView. Until
        // it does, the form fields used by register are null.
        new RegisterActivity_ViewBinding(this, getWindow().getDecorView());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }

    /** Checks the form, then registers the account. */
    public void register() {
        // Name and email are trimmed, but the password is kept as typed, so spaces count toward
        // its length.
        String name = tilName.getEditText().getText().toString().trim();
        String email = tilEmail.getEditText().getText().toString().trim();
        String password = tilPassword.getEditText().getText().toString();
        tilName.setError(name.isEmpty() ? "Enter your name" : null);
        tilEmail.setError(email.isEmpty() ? "Enter your email" : null);
        // The minimum is six characters. For example, "abc12" (length 5) fails and "abc123"
        // passes. All three errors are set before the check below, so every problem shows at once.
        tilPassword.setError(password.length() < 6 ? "At least 6 characters" : null);
        if (name.isEmpty() || email.isEmpty() || password.length() < 6) {
            return;
        }
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // The arguments go in the order name, password, email, followed by two empty strings.
        viewModel.registerUser(name, password, email, "", "").observe(this, resource -> {
            // Success alone is not enough: data must also be non-null, because it is what
            // saveTokens stores. Tokens are saved before the next screen starts.
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                sessionManager.saveTokens(resource.data);
                startActivity(new Intent(this, RegistrationSucess.class));
                // finish removes this screen, so pressing back on the success screen does not
                // return to the form.
                finish();
            } else {
                // Any other outcome brings the form back with its text intact, so the user can
                // retry.
                loader.setVisibility(View.GONE);
                formContainer.setVisibility(View.VISIBLE);
                Toast.makeText(this, "Registration failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** "Login" link: back to the sign-in screen. */
    public void goToRegister() {
        // Opens the sign-in screen and closes this one instead of stacking them.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /** Back button. */
    public void goToRegister2() {
        onBackPressed();
    }
}
