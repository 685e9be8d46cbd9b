/*
 * Receives an RxJava error, casts it to Throwable and passes it with the stored UpcomingViewModel
 * to the static UpcomingViewModel.logError.
 */
package com.ixlavex.trailers.ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

public final class UpcomingErrorHandler implements Consumer {
    public final int kind;
    public final UpcomingViewModel viewModel;

    public UpcomingErrorHandler(final UpcomingViewModel viewModel, final int kind) {
        this.kind = kind;
                this.viewModel = viewModel;
            }

    @Override
    public final void accept(final Object value) {
        final UpcomingViewModel viewModel = this.viewModel;
        // Error consumers only receive Throwables, so this cast holds when the handler is used as
        // one.
        final Throwable throwable = (Throwable)value;
        UpcomingViewModel.logError(viewModel, throwable);

    }
}
