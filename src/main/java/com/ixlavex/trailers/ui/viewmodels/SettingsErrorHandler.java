/*
 * Receives an error from an RxJava stream, casts it to Throwable and hands it, together with the
 * stored SettingsViewModel, to the static SettingsViewModel.onError.
 */
package com.ixlavex.trailers.ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

public final class SettingsErrorHandler implements Consumer {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsErrorHandler(final SettingsViewModel viewModel, final int kind) {
        this.kind = kind;
                this.viewModel = viewModel;
            }

    @Override
    public final void accept(final Object value) {
        final SettingsViewModel viewModel = this.viewModel;
        // RxJava delivers only Throwables to an error consumer, so this cast holds whenever the
        // handler is used as one.
        final Throwable throwable = (Throwable)value;
        SettingsViewModel.onError(viewModel, throwable);

    }
}
