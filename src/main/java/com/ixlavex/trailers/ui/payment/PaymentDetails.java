package com.ixlavex.trailers.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

import com.ixlavex.trailers.viewmodel.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Payment details screen as the injector (AppComponent) names it: nothing in the app opens it, so
 * it holds only the field the injector sets.
 */
public class PaymentDetails extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return null;
    }
}
