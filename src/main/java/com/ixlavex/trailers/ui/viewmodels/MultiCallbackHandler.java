package com.ixlavex.trailers.ui.viewmodels;

import timber.log.Timber;

/**
 * Logs the errors of the search and streaming genres requests. Each constructor fixes the type:
 * 0 for the search view model, 1 for the streaming genres view model.
 */
public final class MultiCallbackHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final Object target;
    public final int type;

    public MultiCallbackHandler(SearchViewModel viewModel2) {
        this.type = 0;
        this.target = viewModel2;
    }

    public MultiCallbackHandler(StreamingGenresViewModel viewModel2) {
        this.type = 1;
        this.target = viewModel2;
    }



    @Override
    public void accept(Object obj) {

        // Type 0 is treated as search; every other type is cast to StreamingGenresViewModel. A
        // null message logs as "null".
        if (this.type == 0) {

            SearchViewModel viewModel = (SearchViewModel) this.target;
            Throwable throwable = (Throwable) obj;

            Timber.d("In onError()%s", throwable.getMessage());
        } else {

            StreamingGenresViewModel viewModel2 = (StreamingGenresViewModel) this.target;
            Throwable throwable = (Throwable) obj;

            Timber.d("In onError()%s", throwable.getMessage());
        }

    }
}
