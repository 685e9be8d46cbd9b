/*
 * RxJava error consumer that casts each item to Throwable and forwards it to
 * NetworksViewModel.logError with the stored view model; the type chosen in the constructor does
 * not change the call.
 */
package com.ixlavex.trailers.ui.viewmodels;

public final class NetworksErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final NetworksViewModel viewModel;

    public NetworksErrorHandler(NetworksViewModel viewModel2, int type2) {
        this.type = type2;
        if (type2 != 0) {
            this.viewModel = viewModel2;
        } else {
            this.viewModel = viewModel2;
        }
    }

    @Override
    public final void accept(Object obj) {

        NetworksViewModel.logError(
                this.viewModel,
                (Throwable) obj
        );

    }

}
