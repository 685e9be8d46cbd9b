/*
 * Dagger factory that builds a new GenresViewModel on each get call, reading one value from each
 * of its three providers in constructor order: repository, ApiService, then SettingsPreferences.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenresViewModel_Factory implements Factory {
    public final Provider<MediaDataRepository> repositoryProvider;
    public final Provider<ApiService> remoteDataSourceProvider;
    public final Provider<SettingsPreferences> sessionManagerProvider;

    public GenresViewModel_Factory(Provider<MediaDataRepository> repositoryProvider,
            Provider<ApiService> remoteDataSourceProvider,
            Provider<SettingsPreferences> sessionManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        // Providers are queried on every call, so whether instances are shared depends on their
        // bindings; each view model still gets its own paged lists and source factories.
        return new GenresViewModel(repositoryProvider.get(), remoteDataSourceProvider.get(), sessionManagerProvider.get());
    }
}
