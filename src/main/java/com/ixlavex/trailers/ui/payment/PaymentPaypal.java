/*
 * Runs the PayPal checkout for one plan and turns an approved order into a backend subscription
 * update. onCreate reads the plan and configures the PayPal SDK with the client id and currency
 * from the settings. It then wires the button's create, approve, cancel and error callbacks; only
 * the approve callback leads to recordSubscription. That method shows the loader and sends the
 * plan and order id through the repository's secondaryApi. It then observes a LiveData filled by
 * PaymentResultCallback, which hides the loader and either opens PaymentSuccess or shows a
 * message.
 */
package com.ixlavex.trailers.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.config.Environment;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;
import com.paypal.checkout.paymentbutton.PayPalButton;

import java.util.Collections;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * PayPal payment for the plan in the "payment" extra: the PayPal button creates an order for the
 * plan's price; an approved order is recorded as the user's subscription by the backend. A
 * cancelled or failed checkout shows a message and leaves the user unpaid.
 */
public class PaymentPaypal extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public SettingsPreferences connectionManager;
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Null when the "payment" extra is missing, and the title text is then left unset; the order
     * amount, the subscription call and the success screen all read it.
     */
    public Plan plan;
    public AuthRepository authRepository;
    /**
     * Visible only while a subscription update is waiting for its result.
     */
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_paypal);
        plan = getIntent().getParcelableExtra("payment");
        // The repository comes from the LoginViewModel built by the injected factory, so
        // viewModelFactory must already be injected when this line runs.
        authRepository = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class).authRepository;
        loader = findViewById(R.id.loader);
        if (plan != null) {
            ((TextView) findViewById(R.id.movietitle)).setText(plan.getName() + " " + plan.getPrice() + " " + plan.getCurrency());
        }
        // A null currency falls back to USD both in the SDK config and in the order amount; a name
        // that isn't a CurrencyCode constant makes valueOf throw IllegalArgumentException.
        String currency = connectionManager.getSettings().getPaypalCurrency();
        // The SDK takes the backend's client id; its return URL is the app's package with "://paypalpay".
        PayPalCheckout.setConfig(new CheckoutConfig(getApplication(), connectionManager.getSettings().getPaypalClientId(),
                Environment.LIVE, currency != null ? CurrencyCode.valueOf(currency) : CurrencyCode.USD, getPackageName() + "://paypalpay"));
        PayPalButton button = findViewById(R.id.payPalButton);
        // The callbacks run in this order: create builds one capture order for the plan's price,
        // and approve records the subscription. Cancel and error only show a toast, so nothing is
        // recorded on those paths.
        button.setup(
                actions -> actions.create(new Order.Builder()
                        .intent(OrderIntent.CAPTURE)
                        .purchaseUnitList(Collections.singletonList(new PurchaseUnit.Builder()
                                .amount(new Amount.Builder()
                                        .currencyCode(currency != null ? CurrencyCode.valueOf(currency) : CurrencyCode.USD)
                                        .value(plan.getPrice())
                                        .build())
                                .build()))
                        .build(), (CreateOrderActions.OnOrderCreated) orderId -> { }),
                approval -> recordSubscription(approval.getData().getOrderId()),
                null,
                () -> Toast.makeText(this, "Payment cancelled", Toast.LENGTH_SHORT).show(),
                errorInfo -> Toast.makeText(this, "Payment failed: " + errorInfo.getReason(), Toast.LENGTH_SHORT).show());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }

    /** Records the approved PayPal order as the user's subscription. */
    public void recordSubscription(String transactionId) {
        loader.setVisibility(View.VISIBLE);
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        // The approved order id is sent as the transaction id, and PaymentResultCallback delivers
        // the response into result.
        authRepository.secondaryApi.updatePaypalSubscription(plan.getId(), transactionId, plan.getName(), plan.getPackDuration(), "paypal")
                .enqueue(new PaymentResultCallback(result));
        // The observer is tied to this activity's lifecycle, so it runs only while the activity is
        // started and is removed when the activity is destroyed.
        result.observe(this, resource -> {
            loader.setVisibility(View.GONE);
            if (resource.status == Resource.Status.SUCCESS) {
                startActivity(new Intent(this, PaymentSuccess.class).putExtra("payment", plan));
                // Finishing here means Back from the success screen doesn't return to the
                // checkout.
                finish();
            } else {
                // The loader is already hidden at this point, so the user stays on the checkout
                // screen with the button usable.
                Toast.makeText(this, "Payment could not be recorded", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
