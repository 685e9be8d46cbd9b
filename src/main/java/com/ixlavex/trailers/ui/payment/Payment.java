package com.ixlavex.trailers.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.plans.Plan;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Payment method chooser for the plan in the "payment" extra, opened when the settings allow every
 * method ("All"). PayPal is offered only when a PayPal client id is configured.
 */
public class Payment extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public SettingsPreferences connectionManager;
    @Inject
    public ViewModelFactory viewModelFactory;

    public Plan plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        plan = getIntent().getParcelableExtra("payment");
        if (plan != null) {
            ((TextView) findViewById(R.id.movietitle)).setText(plan.getName() + " " + plan.getPrice() + " " + plan.getCurrency());
        }
        findViewById(R.id.btn_paypal).setEnabled(connectionManager.getSettings().getPaypalClientId() != null);
        findViewById(R.id.btn_paypal).setOnClickListener(v -> open(PaymentPaypal.class));
        findViewById(R.id.btn_stripe).setOnClickListener(v -> open(PaymentStripe.class));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }

    /** Opens the chosen method's screen with the same plan and closes the chooser. */
    public void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("payment", plan);
        startActivity(intent);
        finish();
    }
}
