package com.ixlavex.trailers.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.StubServer;

/**
 * Expiry (PY6): a subscription is active through its end date, so Settings opened on its last day
 * shows the plan and leaves it in force; once it has lapsed, home ends it, says so and restarts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionExpiryTest {

    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @Test
    public void lastDayOfTheSubscriptionKeepsIt() throws Exception {
        Accounts.User user = SignIn.storedAccount("Subscriber");
        server.accounts.markPaid(user.id, "Premium", 0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        Backend.await(() -> "Premium".contentEquals(settings.binding.userPlan.getText()));
        assertEquals("Valid until : " + LocalDate.now(), settings.binding.planValidUntil.getText().toString());

        // A check that took the day as past would now cancel the plan on the server and say so.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(Accounts.subscribed(user));
        assertNotEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lapsedSubscriptionEndsWhenHomeOpens() throws Exception {
        Accounts.User user = SignIn.storedAccount("Lapsed");
        server.accounts.markPaid(user.id, "Premium", -1);

        ActivityController<BaseActivity> screen = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseActivity base = screen.get();
        Backend.await(base::isFinishing);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());
        assertFalse(user.premium);
        // Closed, as a finished screen is: its other subscription checks, answered later, show
        // nothing in the next test.
        screen.pause().stop().destroy();
    }
}
