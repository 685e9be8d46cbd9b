/*
 * RxJava error consumer that casts each item to Throwable and passes it, with the view model given
 * at construction, to LoginViewModel.logError; the stored type is not read in accept.
 */
package com.ixlavex.trailers.ui.viewmodels;

public final class LoginErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final LoginViewModel viewModel;

    public LoginErrorHandler(LoginViewModel viewModel2, int type2) {
        this.type = type2;

        switch (type2) {

            default:
                this.viewModel = viewModel2;
                return;
        }

    }


    @Override
    public final void accept(Object obj) {

        LoginViewModel.logError(
                this.viewModel,
                (Throwable) obj
        );

    }

}
