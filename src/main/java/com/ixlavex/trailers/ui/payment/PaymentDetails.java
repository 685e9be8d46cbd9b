package com.ixlavex.trailers.ui.payment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Payment details: shows the status and id of a payment passed in the "payment_status" and
 * "payment_id" extras; the button closes the screen.
 */
public class PaymentDetails extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_status);
        ((TextView) findViewById(R.id.payment_status)).setText(getIntent().getStringExtra("payment_status"));
        ((TextView) findViewById(R.id.payment_id)).setText(getIntent().getStringExtra("payment_id"));
        findViewById(R.id.btn_start_watching).setOnClickListener(v -> finish());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }
}
