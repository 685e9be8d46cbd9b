/*
 * Runs a database write for one anime when invoked as an RxJava Action. Type 0 saves the item
 * through the view model's repository DAO, and any other type logs the title and deletes it.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.repository.MediaRepository;

import java.util.Objects;

import timber.log.Timber;

public final class AnimeDbAction implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final AnimeViewModel viewModel;
    public final Animes anime;

    @Override
    public final void run() {
        // Only 0 means save; 1, -1 or any other value takes the delete path.
        if (this.type != 0) {
            MediaRepository repo2 = viewModel.animeRepository;
            Animes mediaItem2 = anime;
            Objects.requireNonNull(repo2);
            Timber.d("Removing %s to database", mediaItem2.getTitle());
            repo2.libraryDao.deleteAnime(mediaItem2);
        } else {
            viewModel.animeRepository.libraryDao.saveAnime(anime);
        }
    }

    public AnimeDbAction(AnimeViewModel viewModel2, Animes item2, int type2) {
        this.type = type2;
        this.viewModel = viewModel2;
        this.anime = item2;
    }

}
