package com.ixlavex.trailers.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings (ST1, N3): the screen opens from the drawer's intent and a switch stores its preference. */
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

        assertFalse(settings.preferences.getBoolean("switch_push_notification", true));
        assertTrue(settings.binding.pushNotificationDisabled.getVisibility() == View.VISIBLE);
    }
}
