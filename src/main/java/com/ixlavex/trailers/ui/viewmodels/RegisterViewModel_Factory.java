/*
 * Supplies RegisterViewModel objects to Dagger. Each get() resolves the AuthRepository provider
 * and passes the result to a new view model, so every call returns a fresh object.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.AuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  public final Provider<AuthRepository> repositoryProvider;

  public RegisterViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return new RegisterViewModel(repositoryProvider.get());
  }
}
