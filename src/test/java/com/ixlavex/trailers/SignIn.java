package com.ixlavex.trailers;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.ui.login.LoginActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

/**
 * Signs a new account in as a user does: registered on the stand-in server, then signed in through
 * the login screen, which stores the account's token.
 */
public final class SignIn {

    private SignIn() {
    }

    /** Registers an account with the name and signs it in. */
    public static void newAccount(String name) throws Exception {
        String email = "user" + System.nanoTime() + "@example.com";
        assertEquals(200, post("register", "name=" + URLEncoder.encode(name, "UTF-8") + "&email="
                + URLEncoder.encode(email, "UTF-8") + "&password=secret123", null));

        // Retrofit answers on OkHttp's thread off a Dalvik VM; the login's LiveData takes it as the main one.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { new Thread(r).start(); }
            @Override public void postToMainThread(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
            @Override public boolean isMainThread() { return true; }
        });
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((TextInputLayout) login.findViewById(R.id.til_email)).getEditText().setText(email);
            ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText("secret123");
            login.findViewById(R.id.btn_login).performClick();
            Backend.await(login::isFinishing);
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    /** Posts a form to the server (with the bearer token, when given) and returns the status. */
    private static int post(String path, String form, String token) throws Exception {
        String base = System.getProperty("trailers.server.url");
        HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }
}
