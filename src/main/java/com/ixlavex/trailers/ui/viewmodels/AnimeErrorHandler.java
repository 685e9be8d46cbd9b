/*
 * RxJava error consumer that hands each Throwable, together with the view model it was built with,
 * to AnimeViewModel.handleError; the stored type changes nothing in accept.
 */
package com.ixlavex.trailers.ui.viewmodels;

public final class AnimeErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final AnimeViewModel viewModel;

    public AnimeErrorHandler(AnimeViewModel viewModel2, int type2) {
        this.type = type2;
        if (type2 != 0) {
            this.viewModel = viewModel2;
        } else {
            this.viewModel = viewModel2;
        }
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;

        AnimeViewModel.handleError(this.viewModel, throwable);
    }

}
