package com.paypal.pyplcheckout.utils;

import com.google.android.gms.ads.AdRequest;

/** App helper: a plain ad request. */
public final class d {

    private d() {
    }

    public static AdRequest a() {
        return new AdRequest.Builder().build();
    }
}
