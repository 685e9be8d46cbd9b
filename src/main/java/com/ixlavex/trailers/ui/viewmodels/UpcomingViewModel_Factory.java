/*
 * Dagger factory that builds a new UpcomingViewModel on each get(). The repository and settings
 * providers feed the constructor, then the API provider fills the apiService field. The providers
 * are asked in that order, and no instance is cached here.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpcomingViewModel_Factory implements Factory {
    public final Provider<MediaDataRepository> repositoryProvider;

    public final Provider<SettingsPreferences> managerProvider;

    public final Provider<ApiService> apiProvider;

    public UpcomingViewModel_Factory(
            Provider<MediaDataRepository> repositoryProvider,
            Provider<SettingsPreferences> managerProvider,
            Provider<ApiService> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        final UpcomingViewModel result = new UpcomingViewModel(repositoryProvider.get(), managerProvider.get());
        // Assigned after construction because the constructor takes no ApiService.
        result.apiService = apiProvider.get();
        return result;
    }

}
