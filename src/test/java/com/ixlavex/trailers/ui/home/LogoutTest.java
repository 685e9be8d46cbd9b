/*
 * Checks the drawer's logout end to end. A unique account is registered and logged in by posting
 * forms straight to the stub server, and the returned token is stored in the app's preferences
 * under ACCESS_TOKEN. The test then opens home, waits for the logout button, clicks it, and
 * expects the session token cleared and the splash among the started activities.
 */
package com.ixlavex.trailers.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;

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

/** Logout (AU8): the drawer's logout of a signed-in user signs out of Facebook, clears the session and restarts through the splash. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * Posts a url-encoded form to the base read from the trailers.server.url property, adding a
     * slash only when the base lacks one, e.g. base ".../api" and path "login" give
     * ".../api/login". The reply body must be a JSON object, and an error status makes
     * getInputStream throw.
     */
    private static JsonObject post(String path, String form) throws Exception {
        String base = System.getProperty("trailers.server.url");
        HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void logoutClearsTheSessionAndReachesTheSplash() throws Exception {
        // The email is url-encoded because it goes into the form body, and nanoTime keeps it
        // unique on the shared server.
        String email = URLEncoder.encode("logout" + System.nanoTime() + "@example.com", "UTF-8");
        post("register", "name=Leaver&email=" + email + "&password=secret123");
        String token = post("login", "username=" + email + "&password=secret123").get("access_token").getAsString();
        // commit writes synchronously, so the token is stored before BaseActivity is built and
        // home opens signed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString("ACCESS_TOKEN", token).commit();

        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment home = (HomeFragment) base.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Awaiting the button's visibility makes the click act on a home that has loaded the
        // signed-in user.
        Backend.await(() -> home.drawerHeaderBinding.btnLogout.getVisibility() == View.VISIBLE);

        home.drawerHeaderBinding.btnLogout.performClick();

        // This is checked right after the click, so the click itself must clear the token before
        // returning.
        assertNull(home.sessionManager.getTokens().getAccessToken());
        Intent next = shadowOf(base).getNextStartedActivity();
        // Skips other started activities, guarding against null components, until the splash
        // intent appears or the queue runs out; next stays null when no splash was started, which
        // the assertion then reports.
        while (next != null && !SplashActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(base).getNextStartedActivity();
        }
        assertEquals(SplashActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
