/*
 * Dagger factory that returns a new HomeViewModel from each get call, built from the current
 * repository and SettingsPreferences providers.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory {
    public final Provider<MediaDataRepository> repositoryProvider;

    public final Provider<SettingsPreferences> sessionManagerProvider;

    public HomeViewModel_Factory(Provider<MediaDataRepository> repositoryProvider,
            Provider<SettingsPreferences> sessionManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public Object get() {
        // The raw Factory type makes get return Object, so callers must cast to HomeViewModel.
        return new HomeViewModel(repositoryProvider.get(), sessionManagerProvider.get());
    }

}
