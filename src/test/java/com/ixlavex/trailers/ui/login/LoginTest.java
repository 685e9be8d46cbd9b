package com.ixlavex.trailers.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen signs in a user registered on the server and stores the token it returns; a
 * Google or Facebook sign-in hands the SDK's token to the server, which can't verify it here.
 */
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

        signIn(email);
    }

    /**
     * Retrofit answers on OkHttp's thread off a Dalvik VM (on a device, on the main one): the app's
     * LiveData takes that thread as the main one, with a looper for the screen's messages.
     */
    @Before
    public void retrofitAnswersAsOnTheMainThread() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { new Thread(r).start(); }
            @Override public void postToMainThread(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
            @Override public boolean isMainThread() {
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                return true;
            }
        });
    }

    @After
    public void mainThreadAgain() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** The screen as the user sees it, though not in a window, which refuses view changes from OkHttp's thread. */
    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).create().start().resume().get();
    }

    @Test
    public void googleSignInHandsItsResultToTheServer() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.btn_google_login).performClick();
        Intent googleSignIn = shadowOf(login).getNextStartedActivityForResult().intent;

        // What Google's sign-in screen returns for a signed-in account.
        Intent result = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(googleSignIn, Activity.RESULT_OK, result);

        refusedByTheServer(login);
    }

    @Test
    public void facebookSignInHandsItsTokenToTheServer() {
        LoginActivity login = loginScreen();
        AccessToken token = new AccessToken("facebook-token", "0", "1", Collections.singleton("email"),
                null, null, null, null, null, null);
        login.onSuccess(new LoginResult(token, Collections.singleton("email"), Collections.emptySet()));

        refusedByTheServer(login);
    }

    /** The token went to the server, which refused it: no session, the form and a message again. */
    private static void refusedByTheServer(LoginActivity login) {
        Backend.await(() -> "Sign-in failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());
        assertNull(login.sessionManager.getTokens().getAccessToken());
        assertFalse(login.isFinishing());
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
