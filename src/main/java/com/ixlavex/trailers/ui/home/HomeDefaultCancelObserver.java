package com.ixlavex.trailers.ui.home;

/**
 * Result of the home screen's fallback subscription cancel (a PayPal cancel for an unknown type): handled as the PayPal
 * cancel is.
 */
public class HomeDefaultCancelObserver extends HomePaypalCancelObserver {

    public HomeDefaultCancelObserver(HomeFragment fragment) {
        super(fragment);
    }
}
