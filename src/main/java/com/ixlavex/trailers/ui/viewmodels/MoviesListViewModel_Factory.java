package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaRepository2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoviesListViewModel_Factory implements Factory {
    public final Provider<MediaRepository2> repositoryProvider;

    public MoviesListViewModel_Factory(Provider<MediaRepository2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each get() builds a new MoviesListViewModel with whatever the provider returns at that
     * moment.
     */
    @Override
    public Object get() {
        MediaRepository2 repository = repositoryProvider.get();
        return new MoviesListViewModel(repository);
    }
}
