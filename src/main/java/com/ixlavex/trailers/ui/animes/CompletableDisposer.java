package com.ixlavex.trailers.ui.animes;

/**
 * Stateless static helper; the caller's container holds the disposable.
 */
public final class CompletableDisposer {
    // Subscribes the completable and keeps its disposable in the given container
    public static void addCompletableDisposable(io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction completable, io.reactivex.rxjava3.core.Scheduler scheduler, io.reactivex.rxjava3.disposables.CompositeDisposable disposables) {
        disposables.add(completable.subscribeOn(scheduler).subscribe());
    }
}
