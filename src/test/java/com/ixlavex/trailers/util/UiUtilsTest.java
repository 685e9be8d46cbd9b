/*
 * Calls UiUtils' static formatters with fixed inputs and compares the exact strings. It also steps
 * the shared interstitial counter from zero, and launches a player with a stored user agent,
 * reading back the intent Robolectric records instead of an opened activity.
 */
package com.ixlavex.trailers.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Times and counts as the resume and details rows show them; a stream handed to a player. */
@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {

    @Test
    public void formatsTimesUnderAndOverAnHourAndRemaining() {
        // 5,999 ms shows as 0:05, so parts of a second are dropped rather than rounded. An hour
        // field appears only from 3,600 seconds up, and a negative time shows as 0:00.
        assertEquals("0:05", UiUtils.formatTime(5_999, false));
        assertEquals("12:34", UiUtils.formatTime((12 * 60 + 34) * 1000L, false));
        assertEquals("1:02:03", UiUtils.formatTime((3600 + 2 * 60 + 3) * 1000L, false));
        // With the second argument true, 90 seconds shows as -1:30.
        assertEquals("-1:30", UiUtils.formatTime(90_000, true));
        assertEquals("0:00", UiUtils.formatTime(-500, false));
    }

    @Test
    public void formatsCountsInShortForm() {
        assertEquals("999", UiUtils.formatViews(999));
        // Exactly 1000 gives "1K" with no ".0", 1250 keeps one decimal as "1.2K", and a null count
        // shows "0".
        assertEquals("1K", UiUtils.formatViews(1000));
        assertEquals("1.2K", UiUtils.formatViews(1250));
        assertEquals("340K", UiUtils.formatViews(340_500));
        assertEquals("2.5M", UiUtils.formatViews(2_500_000));
        assertEquals("0", UiUtils.formatViews(null));
    }

    @Test
    public void interstitialsComeOncePerShowSetting() {
        // The counter is a static field that outlives a single test, so it is reset first so that
        // the third call is the first one due.
        UiUtils.adCounter = 0;
        assertEquals(false, UiUtils.dueForInterstitial(3));
        assertEquals(false, UiUtils.dueForInterstitial(3));
        assertEquals(true, UiUtils.dueForInterstitial(3));
        // A show setting of 0 is due at once.
        assertEquals(true, UiUtils.dueForInterstitial(0));
    }

    @Test
    public void streamGoesToThePickedPlayerWithTheSettingsUserAgent() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsPreferences settings = new SettingsPreferences(app.getSharedPreferences("settings", 0));
        // commit writes the user agent synchronously, before the player is started.
        settings.editor.putString("user_agent", "Agent/3").commit();
        Media media = new Media();
        media.setTitle("A title");

        UiUtils.startMxPlayer(app, "http://localhost:8280/video.mp4", media, settings);
        // Robolectric records the intent instead of opening the player, so its package, data,
        // title extra and headers bundle can be read back.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UiUtils.MX_PLAYER, intent.getPackage());
        assertEquals("http://localhost:8280/video.mp4", intent.getDataString());
        assertEquals("A title", intent.getStringExtra("title"));
        Bundle headers = intent.getBundleExtra("headers");
        assertEquals("Agent/3", headers.getString("User-Agent"));
    }
}
