package com.paypal.pyplcheckout.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Puts an Observable chain onto the Android main thread.
 */
public final class SchedulerTransformer {

    /**
     * Hands the source the Android main-thread scheduler and returns the resulting chain.
     */
    public static io.reactivex.rxjava3.core.Observable applyMainThreadSchedulers(io.reactivex.rxjava3.core.Observable source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
