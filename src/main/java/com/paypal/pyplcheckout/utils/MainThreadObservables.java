package com.paypal.pyplcheckout.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/** App helper: delivers a stream's results on the main thread. */
public final class MainThreadObservables {

    private MainThreadObservables() {
    }

    public static <T> Observable<T> observeOnMainThread(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
