package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaRepository2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworksViewModel_Factory implements Factory {
    public final Provider<MediaRepository2> repositoryProvider;

    public NetworksViewModel_Factory(Provider<MediaRepository2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A new NetworksViewModel is returned on every get(), using the repository the provider yields
     * then.
     */
    @Override
    public Object get() {
        MediaRepository2 repository = repositoryProvider.get();
        return new NetworksViewModel(repository);
    }
}
