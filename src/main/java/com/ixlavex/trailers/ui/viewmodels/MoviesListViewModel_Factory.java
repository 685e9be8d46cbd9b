/*
 * Supplies Dagger with a new MoviesListViewModel on each get call, built from the single
 * repository provider.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaDataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoviesListViewModel_Factory implements Factory {
    public final Provider<MediaDataRepository> repositoryProvider;

    public MoviesListViewModel_Factory(Provider<MediaDataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The provider is asked on every call, so whether repositories are shared depends on its
        // scope.
        MediaDataRepository repository = repositoryProvider.get();
        return new MoviesListViewModel(repository);
    }
}
