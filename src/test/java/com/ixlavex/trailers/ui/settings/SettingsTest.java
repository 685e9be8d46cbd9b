/*
 * Drives the settings screen under Robolectric against the app's "Preferences" file: values stored
 * before the screen is built must show on its switches and labels, building it must write nothing,
 * and each flip or pick must write its key at once. The stub backend is started once for the class
 * because the subtitle language dialog is filled from its answer.
 */
package com.ixlavex.trailers.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ixlavex.trailers.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings (ST1, ST2, N3): the screen opens from the drawer's intent showing the stored choices,
 * a switch stores its preference when flipped, and the subtitle language list comes from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void pushNotificationSwitchIsStored() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertTrue(settings.binding.switchPushNotification.isChecked());

        // Turning it off unsubscribes from the push topic and stores the choice.
        settings.binding.switchPushNotification.performClick();

        // The read's default of true lets this pass only if the click really wrote false.
        assertFalse(settings.preferences.getBoolean("switch_push_notification", true));
        assertTrue(settings.binding.pushNotificationDisabled.getVisibility() == View.VISIBLE);
    }

    @Test
    public void openingShowsTheStoredSwitchesAndStoresNothing() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // Stored before the screen is built, so the switch must show this value rather than its
        // default.
        preferences.edit().putBoolean("autoplay_check", false).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();

        assertFalse(settings.binding.switchAutoplay.isChecked());
        assertEquals(View.VISIBLE, settings.binding.autoplayDisabled.getVisibility());
        assertFalse(settings.binding.switchWifiCheck.isChecked());
        // With no key written for either untouched switch, these checks show that opening the
        // screen only reads.
        assertFalse(preferences.contains("wifi_check"));
        assertFalse(preferences.contains("switch_push_notification"));
        // The key was stored above, so its default cannot hide a change; this shows the stored
        // false was not overwritten.
        assertFalse(preferences.getBoolean("autoplay_check", true));

        // Flipping the unchecked wifi switch writes true; the read's default of false keeps this
        // from passing on an absent key.
        settings.binding.switchWifiCheck.performClick();
        assertTrue(preferences.getBoolean("wifi_check", false));
    }

    @Test
    public void subtitleChoicesShowAndTheLanguageIsPickedFromTheServersList() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // The labels echo these raw strings after a "Current: " prefix, so "20f" shows as
        // "Current: 20f".
        preferences.edit().putString("subs_size", "20f").putString("player_aspect_ratio", "16:9").putString("subs_default_lang", "English").commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals("Current: 20f", settings.binding.subsSizeText.getText().toString());
        assertEquals("Current: 16:9", settings.binding.aspectRatioText.getText().toString());
        assertEquals("English", settings.binding.currentSubsDefaultLang.getText().toString());

        settings.binding.currentSubsDefaultLinear.performClick();
        // The language dialog appears only after the server's list arrives, so the test waits for
        // a showing AlertDialog.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, languages.getCount());
        // Position 1 of the two served languages is French; the view, position and id passed match
        // a tap on that row.
        languages.performItemClick(languages.getChildAt(1), 1, languages.getItemIdAtPosition(1));

        assertEquals("French", preferences.getString("subs_default_lang", null));
        assertEquals("French", settings.binding.currentSubsDefaultLang.getText().toString());
    }
}
