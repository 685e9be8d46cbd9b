/*
 * Provides Dagger with a new NetworksViewModel on each get call, built from the repository
 * provider.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaDataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworksViewModel_Factory implements Factory {
    public final Provider<MediaDataRepository> repositoryProvider;

    public NetworksViewModel_Factory(Provider<MediaDataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Each call asks the provider afresh; whether the repository is shared depends on the
        // provider's scope.
        MediaDataRepository repository = repositoryProvider.get();
        return new NetworksViewModel(repository);
    }
}
