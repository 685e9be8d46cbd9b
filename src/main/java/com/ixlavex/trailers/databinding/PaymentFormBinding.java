/*
 * Gives three different payment-related layouts one binding type. Each constructor overload takes
 * one layout's views, passes the root to ViewDataBinding and keeps two of them as container and
 * actionView. Both fields are typed Object, so callers cast them to the view types of whichever
 * overload built the binding.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.ixlavex.trailers.util.GridItemImageView;
import com.stripe.android.view.CardInputWidget;

public abstract class PaymentFormBinding extends ViewDataBinding {
    /**
     * Set in every overload; its runtime type depends on which overload ran.
     */
    public final Object actionView;
    public final Object container;

    /**
     * Keeps frameLayout as container and textView3, the third TextView, as actionView.
     */
    public PaymentFormBinding(Object dataBindingComponent, View root, int localFieldCount, Button button, ImageView imageView, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.actionView = textView3;
        this.container = frameLayout;
    }

    /**
     * The FrameLayout becomes container and the ConstraintLayout becomes actionView.
     */
    public PaymentFormBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, GridItemImageView gridItemImageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = frameLayout;
        this.actionView = constraintLayout;
    }

    /**
     * The CardInputWidget becomes container and the Button becomes actionView.
     */
    public PaymentFormBinding(Object dataBindingComponent, View root, int localFieldCount, CardInputWidget cardInputWidget, LinearLayout linearLayout, ProgressBar progressBar, PayPalButton payPalButton, RelativeLayout relativeLayout, Button button) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = cardInputWidget;
        this.actionView = button;
    }
}
