package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.ui.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A signed-in user whose email is not verified gets the notice on home, when the server asks for verification. */
@RunWith(RobolectricTestRunner.class)
public class EmailVerifyNoticeTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void unverifiedUserSeesTheNotice() throws Exception {
        SignIn.storedAccount("Tester");
        // The served settings ask for email verification (as splash stores them).
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putInt("email_verify", 1).commit();

        Robolectric.buildActivity(BaseActivity.class).setup();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mailTitle) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(true, notice.isShowing());
        notice.findViewById(R.id.bt_close).performClick();
        assertEquals(false, notice.isShowing());
    }
}
