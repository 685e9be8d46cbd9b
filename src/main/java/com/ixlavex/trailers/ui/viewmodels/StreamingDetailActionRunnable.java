/*
 * Does one repository write for a streaming detail screen when an RxJava Action runs, with the
 * stream and view model fixed at construction. The work runs on whatever thread calls run, and any
 * exception from the DAO or repository leaves run to that caller.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.local.entity.Stream;

import io.reactivex.rxjava3.functions.Action;

/**
 * Saves or removes one stream. Kind 0 stores it through favoriteDao; any other kind removes it
 * through removeStream.
 */
public final class StreamingDetailActionRunnable implements Action {
    public final int kind;
    public final Stream stream;
    public final StreamingDetailViewModel viewModel;

    public StreamingDetailActionRunnable(final StreamingDetailViewModel viewModel, final Stream stream, final int kind) {
        this.kind = kind;

                this.viewModel = viewModel;
                this.stream = stream;
            }

    @Override
    public final void run() {
        int kind = this.kind;
        final StreamingDetailViewModel viewModel = this.viewModel;
        final Stream stream = this.stream;
        // Only 0 saves. Every other value, including negative ones, takes the removal branch.
        switch (kind) {
            case 0: {
                // Saving goes straight to favoriteDao, while removal goes through the repository's
                // removeStream method.
                viewModel.repository.favoriteDao.saveStream(stream);
                break;
            }
            default: {
                viewModel.repository.removeStream(stream);
                break;
            }
        }
    }
}
