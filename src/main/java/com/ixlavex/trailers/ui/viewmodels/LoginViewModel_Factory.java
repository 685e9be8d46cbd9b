package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.AuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {
    public final Provider<AuthRepository> repositoryProvider;

    public LoginViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * A new LoginViewModel is built on every get(). The repository is fetched from the provider at
     * that moment, not when the factory is created.
     */
    @Override
    public Object get() {
        AuthRepository repository = repositoryProvider.get();
        return new LoginViewModel(repository);
    }
}
