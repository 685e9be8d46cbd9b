package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.base.BaseActivity;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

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

    /** Registers a user on the server and returns its access token. */
    public static String register(String email) throws Exception {
        String base = System.getProperty("trailers.server.url");
        HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("name=Tester&email=" + URLEncoder.encode(email, "UTF-8") + "&password=secret123").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(in).getAsJsonObject().get("access_token").getAsString();
        }
    }

    @Test
    public void unverifiedUserSeesTheNotice() throws Exception {
        String token = register("notice" + System.nanoTime() + "@example.com");
        // Signed in earlier, and the served settings ask for email verification (as splash stores them).
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("ACCESS_TOKEN", token).putInt("email_verify", 1).commit();

        Robolectric.buildActivity(BaseActivity.class).setup();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mailTitle) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(true, notice.isShowing());
        notice.findViewById(R.id.bt_close).performClick();
        assertEquals(false, notice.isShowing());
    }
}
