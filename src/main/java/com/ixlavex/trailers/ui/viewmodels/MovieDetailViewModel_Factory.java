/*
 * Creates a new MovieDetailViewModel for Dagger on each get call, passing the repository and
 * settings straight into its constructor.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MovieDetailViewModel_Factory implements Factory {
    public final Provider<MediaDataRepository> repositoryProvider;
    public final Provider<SettingsPreferences> managerProvider;

    public MovieDetailViewModel_Factory(Provider<MediaDataRepository> repositoryProvider,
            Provider<SettingsPreferences> managerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public Object get() {
        MediaDataRepository repository = repositoryProvider.get();
        SettingsPreferences settingsPreferences = managerProvider.get();
        // Unlike the login factory, nothing is assigned after construction, so the model is
        // complete as soon as it is returned.
        return new MovieDetailViewModel(repository, settingsPreferences);
    }
}
