/*
 * RxJava error consumer that casts each item to Throwable and hands it, with the stored view
 * model, to PlayerViewModel.logError; both constructor branches store the same value.
 */
package com.ixlavex.trailers.ui.viewmodels;

public final class PlayerErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final PlayerViewModel viewModel;

    public PlayerErrorHandler(PlayerViewModel viewModel2, int type2) {
        this.type = type2;
        if (type2 == 0) {
            this.viewModel = viewModel2;
        } else {
            this.viewModel = viewModel2;
        }
    }


    @Override
    public final void accept(Object obj) {

        PlayerViewModel.logError(
                this.viewModel,
                (Throwable) obj
        );

    }

}
