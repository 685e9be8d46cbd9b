package com.ixlavex.trailers.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.remote.Resource;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.register.RegisterActivity;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Email and password sign-in. A successful login stores the token and restarts the app through its
 * launch screen, which loads the signed-in user; a failed one shows a message and keeps the form.
 */
public class LoginActivity extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SharedPreferences.Editor sharedPreferencesEditor;
    @Inject
    public TokenPreferences sessionManager;
    @Inject
    public SettingsPreferences connectionManager;
    @Inject
    public AuthRepository accountRepository;
    @Inject
    public ViewModelFactory viewModelFactory;

    public LoginViewModel loginViewModel;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public LinearLayout formContainer;
    public ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        tilEmail = findViewById(R.id.til_email);
        tilPassword = findViewById(R.id.til_password);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        findViewById(R.id.forgot_password).setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        findViewById(R.id.go_to_register).setOnClickListener(v -> {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }

    /** Checks the form, then signs in with the entered email and password. */
    public void login() {
        String email = tilEmail.getEditText().getText().toString().trim();
        String password = tilPassword.getEditText().getText().toString();
        tilEmail.setError(null);
        tilPassword.setError(null);
        if (email.isEmpty()) {
            tilEmail.setError("Enter your email");
            return;
        }
        if (password.isEmpty()) {
            tilPassword.setError("Enter your password");
            return;
        }
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        loginViewModel.signInWithEmail(email, password).observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
                sessionManager.saveTokens(resource.data);
                Intent restart = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (restart != null) {
                    restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(restart);
                }
                finish();
            } else {
                loader.setVisibility(View.GONE);
                formContainer.setVisibility(View.VISIBLE);
                Toast.makeText(this, "Wrong email or password", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
