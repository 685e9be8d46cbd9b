/*
 * Receives the Stripe result of a payment-method request: an error becomes a short toast with its
 * message, and success hands only the new method's id to the PaymentStripe activity's
 * handlePaymentMethod.
 */
package com.ixlavex.trailers.ui.payment;

import android.widget.Toast;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;

public class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
    public final PaymentStripe paymentActivity;

    public PaymentMethodCallback(PaymentStripe paymentActivity) {
        this.paymentActivity = paymentActivity;
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(this.paymentActivity, "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(PaymentMethod paymentMethod) {
        // Only the id is passed on; the rest of the PaymentMethod object is not kept.
        this.paymentActivity.handlePaymentMethod(paymentMethod.id);
    }
}
