/*
 * Subscribes an RxJava Observable so that each emitted value goes to liveDataPoster and any error
 * goes to a PlayerErrorHandler built from the view model and p. Completion and the subscription
 * itself trigger no action. The observer is added to the CompositeDisposable, so clearing that
 * container ends the subscription.
 */
package com.ixlavex.trailers.ui.player.activities;

import com.ixlavex.trailers.ui.viewmodels.LiveDataPoster;
import com.ixlavex.trailers.ui.viewmodels.PlayerErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.PlayerViewModel;

public final class ViewModelSubscriber {
    public static void subscribe(PlayerViewModel playerViewModel, int p, io.reactivex.rxjava3.core.Observable source, LiveDataPoster liveDataPoster, io.reactivex.rxjava3.disposables.CompositeDisposable disposables) {
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(liveDataPoster, new PlayerErrorHandler(playerViewModel, p), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        // The subscription starts before the observer is registered. If disposables has already
        // been disposed, add disposes the observer at once.
        source.subscribe(observer);
        disposables.add(observer);
    }
}
