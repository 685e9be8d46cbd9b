package com.ixlavex.trailers.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login screen signs in a user registered on the server and stores the token it returns. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void signInStoresTheToken() throws Exception {
        String email = "login" + System.nanoTime() + "@example.com";
        String base = System.getProperty("trailers.server.url");
        HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("name=Tester&email=" + java.net.URLEncoder.encode(email, "UTF-8") + "&password=secret123")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode() / 100 * 100);

        // Retrofit answers on OkHttp's thread off a Dalvik VM; the app's LiveData takes it as the main one.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { new Thread(r).start(); }
            @Override public void postToMainThread(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
            @Override public boolean isMainThread() { return true; }
        });
        try {
            signIn(email);
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    private static void signIn(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextInputLayout) login.findViewById(R.id.til_email)).getEditText().setText(email);
        ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        // The token is stored, then the screen closes (the app restarts through its launcher).
        Backend.await(login::isFinishing);
        assertNotNull(login.sessionManager.getTokens().getAccessToken());
    }
}
