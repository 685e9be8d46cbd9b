/*
 * Signs the user in and hands the app back to its launch screen. onCreate wires the form and the
 * Google and Facebook buttons. The email path goes through LoginViewModel, while the Google and
 * Facebook paths get a token from their SDK in onActivityResult or onSuccess and pass a backend
 * call to signInWith. Every path hides the form, shows the loader and ends in signedIn, which
 * either saves the token and restarts the task or brings the form back with a message.
 */
package com.ixlavex.trailers.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.auth.Token;
import com.ixlavex.trailers.data.remote.Resource;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.LoginCallback;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.register.RegisterActivity;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import retrofit2.Call;

/**
 * Sign-in with email and password, Google or Facebook (the token their SDK returns goes to the
 * backend). A successful login stores the token and restarts the app through its launch screen,
 * which loads the signed-in user; a failed one shows a message and keeps the form.
 */
public class LoginActivity extends AppCompatActivity implements HasAndroidInjector, FacebookCallback<LoginResult> {

    /** Request code of the Google sign-in screen. */
    public static final int RC_GOOGLE_SIGN_IN = 9001;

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
    public GoogleSignInClient googleSignInClient;
    public CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The view model comes from this activity's store, so it survives configuration changes of
        // this screen.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        tilEmail = findViewById(R.id.til_email);
        tilPassword = findViewById(R.id.til_password);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        findViewById(R.id.forgot_password).setOnClickListener(v -> startActivity(new Intent(this, PasswordForget.class)));
        // Opening registration finishes this screen, so Back from registration does not return
        // here.
        findViewById(R.id.go_to_register).setOnClickListener(v -> {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        });
        // The ID token requested here is what onActivityResult later sends to the backend.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // The result arrives in onActivityResult under RC_GOOGLE_SIGN_IN.
        findViewById(R.id.btn_google_login).setOnClickListener(v -> startActivityForResult(googleSignInClient.getSignInIntent(), RC_GOOGLE_SIGN_IN));
        // The callback manager must be created and registered before the Facebook button is used,
        // because onActivityResult forwards every result to it and it then calls this activity's
        // onSuccess, onCancel or onError.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
        findViewById(R.id.btn_facebook_login).setOnClickListener(v -> LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is forwarded before the request code check, so Facebook results are handled even
        // though only the Google code is tested below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // The task is read at once. On failure only a toast shows, and the form stays visible
            // because the Google button never hid it.
            if (task.isSuccessful()) {
                signInWith(accountRepository.secondaryApi.loginWithGoogle(task.getResult().getIdToken()));
            } else {
                Toast.makeText(this, "Google sign-in failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Facebook's sign-in result: its access token goes to the backend. */
    @Override
    public void onSuccess(LoginResult result) {
        signInWith(accountRepository.secondaryApi.loginWithFacebook(result.getAccessToken().getToken()));
    }

    /**
     * Cancelling needs no handling, because the form is hidden only once signInWith starts.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        Toast.makeText(this, "Facebook sign-in failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }

    /** Checks the form, then signs in with the entered email and password. */
    public void login() {
        // The email is trimmed but the password is not, so surrounding spaces stay part of the
        // password.
        String email = tilEmail.getEditText().getText().toString().trim();
        String password = tilPassword.getEditText().getText().toString();
        // Old errors are cleared first, so a corrected field loses its message.
        tilEmail.setError(null);
        tilPassword.setError(null);
        // The email is checked before the password, so at most one field shows an error per tap.
        if (email.isEmpty()) {
            tilEmail.setError("Enter your email");
            return;
        }
        if (password.isEmpty()) {
            tilPassword.setError("Enter your password");
            return;
        }
        // The form stays hidden until signedIn shows it again on failure.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // Each tap starts a new observation tied to this activity's lifecycle.
        loginViewModel.signInWithEmail(email, password).observe(this, resource -> signedIn(resource, "Wrong email or password"));
    }

    /** Sends a Google or Facebook token to the backend; its answer is handled as the e-mail sign-in's. */
    public void signInWith(Call<Token> call) {
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // The result LiveData is handed to LoginCallback. Observing it after enqueue still gets a
        // value set earlier, because LiveData gives its latest value to a new active observer.
        MutableLiveData<Resource<Token>> result = new MutableLiveData<>();
        call.enqueue(new LoginCallback(accountRepository, result));
        result.observe(this, resource -> signedIn(resource, "Sign-in failed"));
    }

    /** Stores the token and restarts through the launch screen, or shows the form again with the message. */
    public void signedIn(Resource<Token> resource, String failure) {
        // A SUCCESS status with null data is treated as a failure.
        if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
            sessionManager.saveTokens(resource.data);
            // NEW_TASK with CLEAR_TASK drops this activity's task, so the launch screen starts on
            // its own. With no launch intent the activity only finishes.
            Intent restart = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (restart != null) {
                restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(restart);
            }
            finish();
        } else {
            // This reverses the loader and form change made before the request.
            loader.setVisibility(View.GONE);
            formContainer.setVisibility(View.VISIBLE);
            Toast.makeText(this, failure, Toast.LENGTH_SHORT).show();
        }
    }
}
