package com.ixlavex.trailers.ui.animes;

/**
 * Stateless static helper; the caller's container holds the disposable.
 */
public final class CompletableDisposer {
    // Subscribes the completable and keeps its disposable in the given container
    public static void addCompletableDisposable(io.reactivex.rxjava3.internal.operators.completable.a completable, io.reactivex.rxjava3.core.k scheduler, io.reactivex.rxjava3.disposables.a disposables) {
        disposables.b(completable.d(scheduler).a());
    }
}
