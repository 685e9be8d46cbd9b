package com.ixlavex.trailers.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlavex.trailers.Backend;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.SignIn;
import com.ixlavex.trailers.data.model.plans.Plan;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.stripe.android.model.parsers.PaymentMethodJsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Payment screens (PY3, PY4, PY5): each opens with the plan the plans list hands it, with the served
 * Stripe and PayPal SDKs set up from the backend's settings; nothing records a subscription, and a
 * refused payment tells the user. The success screen shows the plan bought.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private Plan plan;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** The splash stores the backend's settings (payment keys among them); the plan comes from the backend's list. */
    @Before
    public void settingsAndPlan() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Backend.await(() -> splash.settingsPreferences.getSettings().getPaypalClientId() != null);
        String base = System.getProperty("trailers.server.url");
        try (InputStreamReader in = new InputStreamReader(
                new URL(base + (base.endsWith("/") ? "" : "/") + "plans/plans/code").openStream(), StandardCharsets.UTF_8)) {
            JsonObject plans = JsonParser.parseReader(in).getAsJsonObject();
            plan = new Gson().fromJson(plans.getAsJsonArray("plans").get(0), Plan.class);
        }
    }

    private Intent intentFor(Class<?> screen) {
        // As the plans list opens a payment screen: the plan under the "payment" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("payment", plan);
        return intent;
    }

    @Test
    public void stripeScreenOpensWithThePlan() {
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class, intentFor(PaymentStripe.class)).setup().get();
        assertEquals("Monthly 4.99 USD", ((TextView) stripe.findViewById(R.id.movietitle)).getText().toString());
    }

    @Test
    public void paypalScreenOpensWithThePlanAndItsButtonStartsTheCheckout() {
        PaymentPaypal paypal = Robolectric.buildActivity(PaymentPaypal.class, intentFor(PaymentPaypal.class)).setup().get();
        assertEquals("Monthly 4.99 USD", ((TextView) paypal.findViewById(R.id.movietitle)).getText().toString());

        paypal.findViewById(R.id.payPalButton).performClick();

        // The checkout creates the order with PayPal, which can't be reached: the error path tells
        // the user, nothing is recorded and the success screen never opens.
        Backend.await(() -> "Payment failed: Error creating order".equals(ShadowToast.getTextOfLatestToast()));
        for (Intent next = shadowOf(paypal).getNextStartedActivity(); next != null; next = shadowOf(paypal).getNextStartedActivity()) {
            assertNotEquals(PaymentSuccess.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
    }

    @Test
    public void refusedStripePaymentShowsTheFormAgainWithItsMessage() throws Exception {
        SignIn.storedAccount("Refused Card");
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class, intentFor(PaymentStripe.class)).setup().get();
        stripe.findViewById(R.id.btn_pay).performClick();

        // Stripe (not reachable here) answers with the card's payment method; the backend refuses the payment.
        new PaymentMethodCallback(stripe).onSuccess(new PaymentMethodJsonParser().parse(
                new JSONObject("{\"id\": \"pm_card_visa\", \"type\": \"card\", \"livemode\": false}")));
        Backend.await(() -> "Payment failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, stripe.loader.getVisibility());
    }

    @Test
    public void refusedPaypalPaymentSaysItCouldNotBeRecorded() throws Exception {
        SignIn.storedAccount("Refused Order");
        PaymentPaypal paypal = Robolectric.buildActivity(PaymentPaypal.class, intentFor(PaymentPaypal.class)).setup().get();

        // PayPal (not reachable here) approves the order; the backend refuses to record it.
        paypal.recordSubscription("ORDER-1");
        Backend.await(() -> "Payment could not be recorded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, paypal.loader.getVisibility());
    }

    @Test
    public void successScreenShowsThePlanBoughtAndRestartsThroughTheSplash() {
        // As a payment screen opens it once the backend added the plan: the plan under "payment".
        PaymentSuccess success = Robolectric.buildActivity(PaymentSuccess.class, intentFor(PaymentSuccess.class)).setup().get();
        assertEquals("Monthly 4.99 USD", ((TextView) success.findViewById(R.id.movietitle)).getText().toString());

        success.findViewById(R.id.close_payment_success).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }
}
