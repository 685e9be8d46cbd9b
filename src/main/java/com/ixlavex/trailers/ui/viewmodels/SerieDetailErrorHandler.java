/*
 * RxJava error consumer that casts each item to Throwable and passes it, with the stored view
 * model, to SerieDetailViewModel.onError; the type is not read in accept.
 */
package com.ixlavex.trailers.ui.viewmodels;

public final class SerieDetailErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final SerieDetailViewModel viewModel;

    public SerieDetailErrorHandler(SerieDetailViewModel viewModel2, int type2) {
        this.type = type2;

        switch (type2) {

            default:
                this.viewModel = viewModel2;
                return;
        }

    }


    @Override
    public final void accept(Object obj) {

        SerieDetailViewModel.onError(this.viewModel, (Throwable) obj);

    }
}
