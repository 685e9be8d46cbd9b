/*
 * Signs in a stored account, opens the editor from the home drawer or directly, and works through
 * its name, email and password fields against a stub server started once for the class. The first
 * test checks that the drawer's button starts EditProfileActivity, that an empty name is refused
 * before any request, and that a valid update finishes the screen with the new name and password
 * on the server. The second test checks that an email taken by another account ends the wait with
 * the loader hidden and the screen still open, both with and without a new password. Each test
 * routes the answers onto the main thread before building the editor; the executor delegate is
 * cleared after every test.
 */
package com.ixlavex.trailers.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.HomeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Accounts;
import stubserver.StubServer;

/**
 * Edit profile (AU7): the drawer's edit button opens it for a signed-in user, it shows the user's
 * name and email in its fields, refuses an empty name with the field's error, and it saves a new
 * name and password on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * Kept to check the saved name and password on the server's accounts.
     */
    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @After
    public void mainThreadAgain() {
        // Setting a null delegate puts ArchTaskExecutor back on its default executors, so nothing
        // set during one test carries into the next.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void drawerEditButtonOpensTheEditorWhichSavesNameAndPassword() throws Exception {
        Accounts.User user = SignIn.storedAccount("Editor");

        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // The logout button becomes visible once the drawer reflects the signed-in account; the
        // edit button is tapped only after that.
        Backend.await(() -> home.drawerHeaderBinding.btnLogout.getVisibility() == View.VISIBLE);
        home.drawerHeaderBinding.editProfileButton.performClick();
        Intent open = shadowOf(base).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), open.getComponent().getClassName());

        // Called before the editor is built, so its answers arrive on the main thread.
        SignIn.answersOnTheMainThread();
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, open).create().start().resume().get();
        // The fields fill asynchronously, so the test waits for the stored email before reading or
        // editing them.
        Backend.await(() -> user.email.contentEquals(editor.tilEmail.getEditText().getText()));
        assertEquals("Editor", editor.tilName.getEditText().getText().toString());
        editor.tilName.getEditText().setText("");
        editor.findViewById(R.id.btn_update).performClick();
        // The loader staying GONE shows the empty name is refused before any request starts.
        assertEquals("Enter your name", String.valueOf(editor.tilName.getError()));
        assertEquals(View.GONE, editor.loader.getVisibility());
        editor.tilName.getEditText().setText("Renamed");
        editor.tilPassword.getEditText().setText("newsecret1");
        editor.findViewById(R.id.btn_update).performClick();

        // The screen finishing marks a successful save; logging in with the new password
        // afterwards checks that the password was changed as well.
        Backend.await(editor::isFinishing);
        assertEquals("Renamed", user.name);
        server.accounts.login(user.email, "newsecret1");
    }

    @Test
    public void anEmailTakenByAnotherAccountEndsTheWaitWithAFailure() throws Exception {
        Accounts.User other = SignIn.storedAccount("Other");
        Accounts.User user = SignIn.storedAccount("Editor");
        SignIn.answersOnTheMainThread();
        // Built without an intent, the editor still loads the signed-in user.
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        Backend.await(() -> user.email.contentEquals(editor.tilEmail.getEditText().getText()));
        editor.tilEmail.getEditText().setText(other.email);
        editor.findViewById(R.id.btn_update).performClick();

        Backend.await(() -> editor.loader.getVisibility() == View.GONE);
        // Idling the main looper runs any queued callbacks, so the screen would already be
        // finishing if the failure had closed it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());

        // The same refusal with a new password goes through the password change.
        editor.tilPassword.getEditText().setText("newsecret1");
        editor.findViewById(R.id.btn_update).performClick();
        // The loader shows at once after the tap, so the request has started before the wait for
        // it to end.
        assertEquals(View.VISIBLE, editor.loader.getVisibility());
        Backend.await(() -> editor.loader.getVisibility() == View.GONE);
        assertFalse(editor.isFinishing());
    }
}
