package com.ixlavex.trailers.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.auth.User;
import com.ixlavex.trailers.data.model.plans.Plan;
import com.ixlavex.trailers.data.remote.Resource;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Card payment with Stripe for the plan in the "payment" extra: the card becomes a Stripe payment
 * method, whose id is sent to the backend to add the plan to the user. Paying hides the form behind
 * the spinner. An incomplete card sends nothing and shows no message; a Stripe error shows only a
 * toast: both leave the spinner up. A payment the backend refuses, or no answer, shows "Payment
 * failed" and the form again. The user stays unpaid on each.
 */
public class PaymentStripe extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public SettingsPreferences connectionManager;
    @Inject
    public ViewModelFactory viewModelFactory;

    public Plan plan;
    public Stripe stripe;
    public CardInputWidget cardInputWidget;
    public LinearLayout formContainer;
    public ProgressBar loader;
    public AuthRepository authRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_stripe);
        plan = getIntent().getParcelableExtra("payment");
        authRepository = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class).authRepository;
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        cardInputWidget = findViewById(R.id.cardInputWidget);
        if (plan != null) {
            ((TextView) findViewById(R.id.movietitle)).setText(plan.getName() + " " + plan.getPrice() + " " + plan.getCurrency());
        }
        String key = connectionManager.getSettings().getStripePublishableKey();
        stripe = new Stripe(getApplicationContext(), key != null ? key : "");
        findViewById(R.id.btn_pay).setOnClickListener(new PaymentButtonListener(this, 0));
        findViewById(R.id.btn_cancel).setOnClickListener(new PaymentButtonListener(this, 1));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }

    /** Sends the created payment method to the backend, which adds the plan to the user. */
    public void handlePaymentMethod(String paymentMethodId) {
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        authRepository.secondaryApi.addPlanToUser(paymentMethodId, plan.getStripePlanId(), plan.getPrice(), plan.getName(), plan.getPackDuration())
                .enqueue(new PaymentResultCallback(result));
        result.observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                startActivity(new Intent(this, PaymentSuccess.class).putExtra("payment", plan));
                finish();
            } else {
                showForm("Payment failed");
            }
        });
    }

    /** Shows the form again with a message; used when the backend refuses or does not answer. */
    public void showForm(String message) {
        loader.setVisibility(View.GONE);
        formContainer.setVisibility(View.VISIBLE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
