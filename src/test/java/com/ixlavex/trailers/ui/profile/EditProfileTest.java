package com.ixlavex.trailers.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.EmailVerifyNoticeTest;
import com.ixlavex.trailers.ui.home.HomeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Accounts;
import stubserver.StubServer;

/**
 * Edit profile (AU7): the screen, opened as home opens it, shows the signed-in user's name and email
 * in its fields; the drawer's edit button opens it for a signed-in user, and it saves a new name and
 * password on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @After
    public void mainThreadAgain() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void showsTheUserInItsFields() throws Exception {
        String email = "profile" + System.nanoTime() + "@example.com";
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("ACCESS_TOKEN", EmailVerifyNoticeTest.register(email)).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class);
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        TextInputLayout name = screen.findViewById(R.id.til_name);
        Backend.await(() -> "Tester".equals(name.getEditText().getText().toString()));
        assertEquals(email, ((TextInputLayout) screen.findViewById(R.id.til_email)).getEditText().getText().toString());
        assertEquals("", ((TextInputLayout) screen.findViewById(R.id.til_password)).getEditText().getText().toString());
    }

    @Test
    public void drawerEditButtonOpensTheEditorWhichSavesNameAndPassword() {
        String email = "editor" + System.nanoTime() + "@example.com";
        JsonObject token = server.accounts.register("Editor", email, "secret123");
        String access = token.get("access_token").getAsString();
        Accounts.User user = server.accounts.authenticate(access);
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("ACCESS_TOKEN", access).commit();

        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        Backend.await(() -> home.drawerHeaderBinding.btnLogout.getVisibility() == View.VISIBLE);
        home.drawerHeaderBinding.editProfileButton.performClick();
        Intent open = shadowOf(base).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), open.getComponent().getClassName());

        // Retrofit answers on OkHttp's thread off a Dalvik VM (on a device, on the main one): the
        // app's LiveData takes that thread as the main one, with a looper for the screen's messages,
        // and the editor is not put in a window, which would refuse view changes from that thread.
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
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, open).create().start().resume().get();
        Backend.await(() -> email.contentEquals(editor.tilEmail.getEditText().getText()));
        editor.tilName.getEditText().setText("Renamed");
        editor.tilPassword.getEditText().setText("newsecret1");
        editor.findViewById(com.ixlavex.trailers.R.id.btn_update).performClick();

        Backend.await(editor::isFinishing);
        assertEquals("Renamed", user.name);
        server.accounts.login(email, "newsecret1");
    }
}
