/*
 * Subscribes an Observable through a LambdaObserver whose values go to a LiveData consumer and
 * whose errors go to a view-model handler tagged with an int, then registers it for disposal.
 */
package com.ixlavex.trailers.ui.animes;

import com.ixlavex.trailers.ui.viewmodels.MovieDetailErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
import com.ixlavex.trailers.ui.viewmodels.LiveDataValueConsumer;

public final class MovieDetailSubscriber {
    // Subscribes to the source and keeps the resulting observer in the given disposable container
    public static void subscribeMovieDetail(MovieDetailViewModel movieDetailViewModel, int i, io.reactivex.rxjava3.core.Observable source, LiveDataValueConsumer liveDataValueConsumer, io.reactivex.rxjava3.disposables.CompositeDisposable disposables) {
        MovieDetailErrorHandler movieDetailErrorHandler = new MovieDetailErrorHandler(movieDetailViewModel, i);
        // Completion does nothing and the subscribe hook is the empty consumer, so only values and
        // errors have any effect.
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(liveDataValueConsumer, movieDetailErrorHandler, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        source.subscribe(observer);
        // Added after subscribing; disposing the container cancels this subscription, and adding
        // to an already disposed container disposes it at once.
        disposables.add(observer);
    }
}
