/*
 * RxJava Action that saves or removes one Media item for a movie detail view model. Type 0 writes
 * straight to mediaDao.saveMedia, and any other type goes through the repository's removeMedia.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.local.entity.Media;

public final class MovieDetailAction implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final MovieDetailViewModel viewModel;
    public final Media media;

    @Override
    public final void run() {
        // Any nonzero type, negatives included, removes the item.
        if (this.type != 0) {
            viewModel.mediaRepository.removeMedia(media);
        } else {
            viewModel.mediaRepository.mediaDao.saveMedia(media);
        }
    }

    public MovieDetailAction(MovieDetailViewModel viewModel2, Media item, int type2) {
        this.type = type2;

        switch (type2) {

            default:
                this.viewModel = viewModel2;

                this.media = item;
                return;
        }

    }

}
