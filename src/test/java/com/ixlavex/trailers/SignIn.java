package com.ixlavex.trailers;

import static org.junit.Assert.assertNotNull;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.google.android.material.textfield.TextInputLayout;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Accounts;
import stubserver.StubServer;

/** Accounts on the stand-in server, signed in as the app keeps them. */
public final class SignIn {

    private SignIn() {
    }

    /** Registers an account with the name and signs it in through the login screen, which stores its token. */
    public static void newAccount(String name) throws Exception {
        String email = "user" + System.nanoTime() + "@example.com";
        Backend.start().accounts.register(name, email, "secret123");
        answersOnTheMainThread();
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((TextInputLayout) login.findViewById(R.id.til_email)).getEditText().setText(email);
            ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText("secret123");
            login.findViewById(R.id.btn_login).performClick();
            // The token is stored, then the screen closes (the app restarts through its launcher).
            Backend.await(login::isFinishing);
            assertNotNull(login.sessionManager.getTokens().getAccessToken());
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    /**
     * Registers an account and stores its token as a sign-in leaves it (an app signed in earlier);
     * returns the server's record of the user.
     */
    public static Accounts.User storedAccount(String name) throws Exception {
        StubServer server = Backend.start();
        String email = "user" + System.nanoTime() + "@example.com";
        String access = server.accounts.register(name, email, "secret123").get("access_token").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("ACCESS_TOKEN", access).commit();
        return server.accounts.authenticate(access);
    }

    /** A paid account (the test's own markPaid), its token stored; the main screen stores its profile. */
    public static void paidAccount(String name) throws Exception {
        Accounts.User user = storedAccount(name);
        Backend.start().accounts.markPaid(user.id, "Premium", 30);
        Robolectric.buildActivity(BaseActivity.class).setup();
        Backend.await(() -> RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).getInt("premuim", 0) == 1);
    }

    /**
     * Retrofit answers on OkHttp's thread off a Dalvik VM (on a device, on the main one): the app's
     * LiveData takes that thread as the main one, with a looper for the screen's messages. A screen
     * driven this way is not put in a window, which refuses view changes from that thread. The test
     * sets the delegate back to null when done.
     */
    public static void answersOnTheMainThread() {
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
}
