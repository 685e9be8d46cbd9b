package com.ixlavex.trailers.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;
import stubserver.StubServer;

/**
 * Cancelling a subscription from Settings (PY7): a subscriber's manage-subscription button asks to
 * confirm, the cancel goes to the backend for the served subscription type, and the screen says the
 * subscription ended and restarts the app.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelSubscriptionTest {

    private static StubServer server;

    @BeforeClass
    public static void backend() throws Exception {
        server = Backend.start();
    }

    @Test
    public void subscriberCancelsFromSettings() throws Exception {
        Accounts.User user = SignIn.storedAccount("Subscriber");
        server.accounts.markPaid(user.id, "Premium", 30);
        // The subscription was taken by card, as a Stripe payment records it.
        user.subscriptionType = "stripe";

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        Backend.await(() -> settings.binding.manageSubscription.getVisibility() == View.VISIBLE);
        settings.binding.manageSubscription.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();

        Backend.await(() -> settings.isFinishing());
        assertFalse(Accounts.subscribed(user));
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
