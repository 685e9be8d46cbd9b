package com.ixlavex.trailers.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.plans.Plan;
import com.ixlavex.trailers.ui.splash.SplashActivity;

/**
 * Shown after a plan was added to the user, with the plan bought (the "payment" extra the payment
 * screens pass on); closing it restarts the app through the splash screen so the new subscription
 * is loaded.
 */
public class PaymentSuccess extends AppCompatActivity {

    public static final int RESULT_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_success);
        Plan plan = getIntent().getParcelableExtra("payment");
        if (plan != null) {
            ((TextView) findViewById(R.id.movietitle)).setText(plan.getName() + " " + plan.getPrice() + " " + plan.getCurrency());
        }
        findViewById(R.id.close_payment_success).setOnClickListener(v -> {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        });
    }
}
