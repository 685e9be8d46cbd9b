/*
 * Checks under Robolectric that starting the download service puts it in the foreground with a
 * notification and that, with the keep-CPU-awake preference set first, it takes a wake lock which
 * destroying the service lets go.
 */
package com.ixlavex.trailers.ui.downloadmanager.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.PowerManager;

import androidx.preference.PreferenceManager;

import com.ixlavex.trailers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

/** The foreground service that keeps downloads running, and its keep-the-CPU-awake setting. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    @Test
    public void runsInForegroundAndHoldsWakeLockOnlyWhileSettingsAskAndServiceLives() {
        Application app = RuntimeEnvironment.getApplication();
        // The preference is committed before the service is built, so it is already set when the
        // service is created and started.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_cpu_do_not_sleep), true).commit();
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1);

        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification());
        // The newest wake lock the power manager's shadow has seen; the same object is checked
        // again after destruction.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());

        // Destroying the service must release the lock taken at start.
        controller.destroy();
        assertFalse(wakeLock.isHeld());
    }
}
