package com.ixlavex.trailers.ui.home;

/**
 * Result of the home screen's Stripe subscription cancel: handled as the PayPal
 * cancel is.
 */
public class HomeStripeCancelObserver extends HomePaypalCancelObserver {

    public HomeStripeCancelObserver(HomeFragment fragment) {
        super(fragment);
    }
}
