/*
 * Handles clicks on the payment screen, with one class serving two actions picked by the mode
 * given at construction. Mode 0 hides the form, shows the loader and asks the Stripe client held
 * by the PaymentStripe activity to create a payment method from the card widget, with
 * PaymentMethodCallback receiving the result; any other mode opens SplashActivity and closes the
 * payment screen.
 */
package com.ixlavex.trailers.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.splash.SplashActivity;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardInputWidget;

public final class PaymentButtonListener implements View.OnClickListener {

    public final PaymentStripe paymentActivity;
    /**
     * 0 submits the card; every other value, not only 1, goes back to the splash screen.
     */
    public final int mode;

    public PaymentButtonListener(final PaymentStripe paymentActivity, final int mode) {
        this.mode = mode;
        this.paymentActivity = paymentActivity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Show the loader and create a payment method from the entered card
                paymentActivity.formContainer.setVisibility(View.GONE);
                paymentActivity.loader.setVisibility(View.VISIBLE);
                paymentActivity.cardInputWidget = (CardInputWidget) paymentActivity.findViewById(R.id.cardInputWidget);
                PaymentMethodCreateParams params = paymentActivity.cardInputWidget.getPaymentMethodCreateParams();
                paymentActivity.cardInputWidget.setCardHint("12121");
                // The Stripe widget gives null params when the entered card is not complete and
                // valid; then no request is sent and the visibility changes above are not undone
                // here.
                if (params != null) {
                    paymentActivity.stripe.createPaymentMethod(params, new PaymentMethodCallback(paymentActivity));
                }
                break;
            default:
                // Go back to the splash screen
                Activity activity = paymentActivity;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                // finish takes the payment screen off the back stack, so Back from the splash
                // screen does not return to it.
                activity.finish();
                break;
        }

    }
}
