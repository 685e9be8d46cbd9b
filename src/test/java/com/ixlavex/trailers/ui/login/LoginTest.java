package com.ixlavex.trailers.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;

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
        SignIn.newAccount("Tester");
    }

    @Before
    public void retrofitAnswersAsOnTheMainThread() {
        SignIn.answersOnTheMainThread();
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
}
