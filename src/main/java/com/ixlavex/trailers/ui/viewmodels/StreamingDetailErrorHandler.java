/*
 * Receives an RxJava error, casts it to Throwable and passes it with the stored
 * StreamingDetailViewModel to the static StreamingDetailViewModel.onError.
 */
package com.ixlavex.trailers.ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

public final class StreamingDetailErrorHandler implements Consumer {
    public final int kind;
    public final StreamingDetailViewModel viewModel;

    public StreamingDetailErrorHandler(final StreamingDetailViewModel viewModel, final int kind) {
        this.kind = kind;
                this.viewModel = viewModel;
            }

    @Override
    public final void accept(final Object value) {
        final StreamingDetailViewModel viewModel = this.viewModel;
        // An error consumer only ever receives Throwables, so the cast holds when the handler is
        // subscribed as one.
        final Throwable throwable = (Throwable)value;
        StreamingDetailViewModel.onError(viewModel, throwable);

    }
}
