/*
 * Builds LoginViewModel instances for Dagger from three providers, pulling a fresh value from each
 * provider on every get call.
 */
package com.ixlavex.trailers.ui.viewmodels;

import android.app.Application;

import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {
    public final Provider<AuthRepository> repositoryProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<SettingsPreferences> settingsProvider;

    public LoginViewModel_Factory(Provider<AuthRepository> repositoryProvider, Provider<Application> applicationProvider,
            Provider<SettingsPreferences> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        AuthRepository repository = repositoryProvider.get();
        LoginViewModel model = new LoginViewModel(repository);
        // The application and settings are assigned only after the constructor returns, so they
        // are null inside it; prepareStripe relies on this assignment having happened.
        model.application = applicationProvider.get();
        model.settingsPreferences = settingsProvider.get();
        return model;
    }
}
