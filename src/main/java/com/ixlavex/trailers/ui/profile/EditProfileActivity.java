/*
 * Edits the signed-in user's profile in place: the form is prefilled from the login view model's
 * user, and a submit goes down one of two paths, chosen by whether a password was typed. A blank
 * password sends only name and email straight through the repository's secondary API, while a
 * typed one goes through the view model. Both paths hand back a LiveData that this screen observes
 * to hide the loader, toast the outcome and close on success. Picking an image starts a separate
 * flow that reads the whole file and uploads it as a multipart avatar.
 */
package com.ixlavex.trailers.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.remote.Resource;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.UpdateProfileCallback;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits the signed-in user's name, email and password (a blank password keeps the old one) and
 * uploads a picked image as the avatar.
 */
public class EditProfileActivity extends AppCompatActivity implements HasAndroidInjector {

    /** Request code of the avatar image picker. */
    public static final int REQUEST_CODE = 100;

    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public SettingsPreferences connectionManager;

    public LoginViewModel loginViewModel;
    public AuthRepository authRepository;
    public TextInputLayout tilName;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_edit);
        // The view model must be created before authRepository is read from it, because the
        // no-password path calls that repository directly rather than the view model.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        authRepository = loginViewModel.authRepository;
        tilName = findViewById(R.id.til_name);
        tilEmail = findViewById(R.id.til_email);
        tilPassword = findViewById(R.id.til_password);
        loader = findViewById(R.id.loader);
        findViewById(R.id.close_profile_fragment).setOnClickListener(v -> finish());
        // The request is made before the observer is attached, and the observer fills the form
        // from whatever user authResultA emits. A null user leaves the fields empty.
        loginViewModel.requestGuestLogin();
        loginViewModel.authResultA.observe(this, user -> {
            if (user != null) {
                tilName.getEditText().setText(user.getName());
                tilEmail.getEditText().setText(user.getEmail());
            }
        });
        findViewById(R.id.btn_update).setOnClickListener(v -> update());
        findViewById(R.id.btn_upload_avatar).setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_CODE);
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }

    /** Sends the form; a new password goes through LoginViewModel.updatePassword, only when one was entered. */
    public void update() {
        // Name and email are trimmed, but the password is not, so a password of only spaces counts
        // as entered and takes the updatePassword path.
        String name = tilName.getEditText().getText().toString().trim();
        String email = tilEmail.getEditText().getText().toString().trim();
        String password = tilPassword.getEditText().getText().toString();
        // Both errors are set before the early return, so the user sees every empty field at once.
        // A null error clears a message left from an earlier attempt.
        tilName.setError(name.isEmpty() ? "Enter your name" : null);
        tilEmail.setError(email.isEmpty() ? "Enter your email" : null);
        if (name.isEmpty() || email.isEmpty()) {
            return;
        }
        loader.setVisibility(View.VISIBLE);
        LiveData<Resource<User>> result;
        if (password.isEmpty()) {
            // The callback gets the repository and this holder and is expected to post the answer
            // into it. The result therefore arrives asynchronously, after this method has already
            // returned.
            MutableLiveData<Resource<User>> profile = new MutableLiveData<>();
            authRepository.secondaryApi.updateAccount(name, email).enqueue(new UpdateProfileCallback(authRepository, profile));
            result = profile;
        } else {
            result = loginViewModel.updatePassword(name, email, password);
        }
        // One observer handles both paths. On failure the loader is hidden but the activity stays
        // open, so the user can correct the form and submit again.
        result.observe(this, resource -> {
            loader.setVisibility(View.GONE);
            Toast.makeText(this, resource.status == Resource.Status.SUCCESS ? "Profile updated" : "Update failed", Toast.LENGTH_SHORT).show();
            if (resource.status == Resource.Status.SUCCESS) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled picker or an intent without a URI is ignored without
        // a message.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri image = data.getData();
        // Try-with-resources closes the stream even when reading fails. An IOException from
        // opening or reading ends in the failure toast, and nothing is uploaded.
        try (InputStream in = getContentResolver().openInputStream(image)) {
            byte[] bytes = in.readAllBytes();
            MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", "avatar.jpg",
                    RequestBody.create(MediaType.parse("image/*"), bytes));
            loginViewModel.uploadAvatar(avatar).observe(this, new CallbackObserver(this, image));
        } catch (IOException e) {
            Toast.makeText(this, "Upload failed", Toast.LENGTH_SHORT).show();
        }
    }
}
