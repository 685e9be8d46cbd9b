/*
 * Resets a forgotten password in two steps on one screen. The send button asks the backend to mail
 * a code and, on success, reveals the reset section. The reset button then sends that code with
 * the email and new password, and it closes the screen on success. Both requests go through the
 * repository held by LoginViewModel and report back through a LiveData that this activity
 * observes.
 */
package com.ixlavex.trailers.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.auth.Token;
import com.ixlavex.trailers.data.remote.Resource;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.ResendCodeCallback;
import com.ixlavex.trailers.data.repository.VerifyCodeCallback;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Forgotten password: mails a reset code to the entered address, then sets the new password with
 * that code and returns to sign-in.
 */
public class PasswordForget extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public TokenPreferences sessionManager;
    @Inject
    public SettingsPreferences connectionManager;
    @Inject
    public ViewModelFactory viewModelFactory;

    public TextInputLayout tilEmail;
    public TextInputLayout tilCode;
    public TextInputLayout tilPassword;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        // The repository is taken from a LoginViewModel in this activity's store rather than
        // injected here.
        AuthRepository repository = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class).authRepository;
        tilEmail = findViewById(R.id.til_email);
        tilCode = findViewById(R.id.til_code);
        tilPassword = findViewById(R.id.til_password);
        loader = findViewById(R.id.loader);
        findViewById(R.id.btn_send_code).setOnClickListener(v -> {
            String email = tilEmail.getEditText().getText().toString().trim();
            if (email.isEmpty()) {
                tilEmail.setError("Enter your email");
                return;
            }
            // The loader stays visible until the LiveData handed to the callback receives a value.
            loader.setVisibility(View.VISIBLE);
            MutableLiveData<Resource<Token>> sent = new MutableLiveData<>();
            repository.secondaryApi.requestPasswordReset(email).enqueue(new ResendCodeCallback(repository, sent));
            sent.observe(this, resource -> {
                loader.setVisibility(View.GONE);
                if (resource.status == Resource.Status.SUCCESS) {
                    // The reset section appears only after a successful send, so a reset normally
                    // follows a sent code.
                    findViewById(R.id.reset_container).setVisibility(View.VISIBLE);
                    Toast.makeText(this, "A code was sent to your email", Toast.LENGTH_SHORT).show();
                } else {
                    // Every non-success result is shown as an unknown email.
                    tilEmail.setError("No account with this email");
                }
            });
        });
        findViewById(R.id.btn_reset).setOnClickListener(v -> {
            // The email is read again here, so a change made after sending the code is what the
            // reset uses. No field is checked for emptiness.
            String email = tilEmail.getEditText().getText().toString().trim();
            String code = tilCode.getEditText().getText().toString().trim();
            String password = tilPassword.getEditText().getText().toString();
            loader.setVisibility(View.VISIBLE);
            MutableLiveData<Resource<Token>> reset = new MutableLiveData<>();
            // The same password is passed for both of the last two arguments, so the screen needs
            // no separate confirmation field.
            repository.secondaryApi.resetPassword(code, email, password, password).enqueue(new VerifyCodeCallback(repository, reset));
            reset.observe(this, resource -> {
                loader.setVisibility(View.GONE);
                if (resource.status == Resource.Status.SUCCESS) {
                    Toast.makeText(this, "Password changed, please login", Toast.LENGTH_SHORT).show();
                    // Finishing returns to the screen that opened this one, such as sign-in.
                    finish();
                } else {
                    // Any failure is reported under the code field.
                    tilCode.setError("Wrong code or password too short");
                }
            });
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
