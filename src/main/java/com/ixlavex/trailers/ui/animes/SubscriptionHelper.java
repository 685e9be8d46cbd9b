/*
 * Subscribes an Rx Observable with one LambdaObserver. The observer is built from the caller's
 * value consumer, a LoginErrorHandler made from the view model and configId, and empty completion
 * and on-subscribe hooks, and is then kept in the given composite.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.ui.viewmodels.LiveDataValueConsumer;
import com.ixlavex.trailers.ui.viewmodels.LoginErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;

public final class SubscriptionHelper {

    /**
     * Subscribes to the source with the given value consumer and a
     * {@link LoginErrorHandler}, and adds the subscription to the composite.
     */
    public static void subscribe(
            LoginViewModel loginViewModel,
            int configId,
            io.reactivex.rxjava3.core.Observable single,
            LiveDataValueConsumer liveDataValueConsumer,
            io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable) {
        LoginErrorHandler liveDataErrorConsumer = new LoginErrorHandler(loginViewModel, configId);
        io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                liveDataValueConsumer, liveDataErrorConsumer, onComplete,
                io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        // LambdaObserver is itself a Disposable, so clearing or disposing the composite cancels
        // this subscription.
        compositeDisposable.add(observer);
    }
}
