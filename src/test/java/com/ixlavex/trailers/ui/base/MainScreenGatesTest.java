/*
 * Opens the main screen the way the splash does, after the splash has fetched and stored the
 * backend's settings. It checks two gates those settings turn on: a forced update offer that
 * downloads and installs a package, and an app password dialog. Each test edits the live settings
 * object the backend serves. A deep copy taken before each test is written back afterwards, so
 * edits do not leak into later tests. The OkHttp response cache is emptied on both sides, so the
 * edited settings are fetched rather than a cached answer.
 */
package com.ixlavex.trailers.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.settings.AppSettings;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The main screen, opened by the splash with the backend's settings, enforces the update and the app password. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenGatesTest {

    /**
     * The settings object the backend answers with; adding a property here changes what the next
     * settings request returns.
     */
    private JsonObject served;
    /**
     * A snapshot taken before the test's edits, used to restore served.
     */
    private JsonObject original;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void keepSettings() throws Exception {
        // start() is called again here only to reach the catalog and its settings object.
        served = Backend.start().catalog.object("settings");
        original = served.deepCopy();
        forgetCachedAnswers();
    }

    @After
    public void restoreSettings() throws Exception {
        // The keys are copied into a list first, because removing entries while iterating keySet
        // itself would throw ConcurrentModificationException.
        new ArrayList<>(served.keySet()).forEach(served::remove);
        // Entries go back into the same object rather than a new one, so the backend keeps
        // answering from the object it already holds.
        original.entrySet().forEach(e -> served.add(e.getKey(), e.getValue()));
        forgetCachedAnswers();
    }

    /** The app's response cache would answer the settings as first fetched for 60 s. */
    private static void forgetCachedAnswers() throws Exception {
        // build() makes a throwaway client, but it shares the builder's Cache instance, so
        // evictAll empties the cache the app uses.
        RetrofitClient.okHttpBuilder.build().cache().evictAll();
    }

    /** Runs the splash until it stored the served settings, then opens the main screen as it does. */
    private static BaseActivity mainScreen(Predicate<AppSettings> stored) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each caller passes a check on the value it edited, so the wait ends only once that
        // edited value, not an older one, is stored.
        Backend.await(() -> stored.test(splash.settingsPreferences.getSettings()));
        // Advances the main looper's clock three seconds so work the splash posted with a delay
        // runs before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(BaseActivity.class, next).setup().get();
    }

    @Test
    public void aNewerForcedVersionIsDownloadedAndInstalled() {
        served.addProperty("latestVersion", "9.0");
        served.addProperty("force_update", 1);
        served.addProperty("force_inappupdate", 1);
        // As on a device, the public Download folder lies in the shared storage the app's FileProvider shares.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // The served version "9.0" was set just above, so the wait ends once the splash has stored
        // the forced-update settings.
        BaseActivity base = mainScreen(s -> "9.0".equals(s.getLatestVersion()));

        Dialog offer = ShadowDialog.getLatestDialog();
        // Not cancelable, so the user cannot dismiss the forced update.
        assertFalse(shadowOf(offer).isCancelable());
        offer.findViewById(R.id.bt_getcode).performClick();
        // peek leaves the intent in place while waiting for the download to finish; the next line
        // then takes it.
        Backend.await(() -> shadowOf(base).peekNextStartedActivity() != null);
        Intent install = shadowOf(base).getNextStartedActivity();
        // The install intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The main screen finishes once it has handed off to the installer.
        assertTrue(base.isFinishing());
    }

    @Test
    public void theAppPasswordLetsInOnlyWhenTheBackendAcceptsIt() {
        served.addProperty("force_password_access", 1);
        mainScreen(s -> s.getForcePasswordAccess() == 1);

        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The password field is the first child of the AlertDialog's custom view frame.
        EditText password = (EditText) ((ViewGroup) question.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        password.setText("guess");
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait ends when the rejected password "guess" comes back as an error on the field,
        // and the dialog must still be showing.
        Backend.await(() -> password.getError() != null);
        assertTrue(question.isShowing());

        password.setText("letmein");
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An accepted password dismisses the dialog, so the wait ends when it stops showing.
        Backend.await(() -> !question.isShowing());
    }
}
