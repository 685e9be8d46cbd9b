/*
 * Gives checkout layouts one ViewDataBinding base with two constructor shapes: one takes a
 * progress bar and a payment button, the other a spinner, a list and an int variant.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.paypal.checkout.paymentbutton.PayPalButton;

public abstract class PayPalCheckoutBinding extends ViewDataBinding {
  /**
   * Only the component, root and observable-field count are passed on to ViewDataBinding.
   */
  public PayPalCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, PayPalButton twoStepActionPayPalButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // Every variant gets the same base initialisation.
  public PayPalCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartMaterialSpinner spinner, RecyclerView recyclerView, int variant) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
