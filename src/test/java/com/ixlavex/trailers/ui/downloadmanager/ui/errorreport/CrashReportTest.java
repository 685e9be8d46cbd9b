/*
 * Checks that an exception handed to ACRA's error reporter starts the error report activity, and
 * that the activity, built from that same intent, shows its error dialog.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.errorreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Error report (D8): a crash report collected by ACRA opens the report screen, which asks about it. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void crashReportOpensTheReportDialog() {
        Application app = RuntimeEnvironment.getApplication();
        ACRA.getErrorReporter().handleException(new IllegalStateException("crash"));

        // getNextStartedActivity takes the recorded intent off the queue; null here would mean the
        // crash started nothing.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ErrorReportActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so its dialog has been shown
        // before the check.
        ErrorReportActivity screen = Robolectric.buildActivity(ErrorReportActivity.class, intent).setup().get();
        assertTrue(screen.errorDialog.getDialog().isShowing());
    }
}
