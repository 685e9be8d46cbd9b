package com.paypal.pyplcheckout.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class SchedulerTransformer {

    /**
     * Hands the source the Android main-thread scheduler and returns the resulting chain.
     */
    public static io.reactivex.rxjava3.core.h applyMainThreadSchedulers(io.reactivex.rxjava3.core.h source) {
        return source.f(AndroidSchedulers.mainThread()).e();
    }
}
