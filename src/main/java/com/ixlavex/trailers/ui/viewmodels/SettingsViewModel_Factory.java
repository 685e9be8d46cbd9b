/*
 * Creates SettingsViewModel objects for Dagger from three stored providers. get() resolves the
 * RemoteDataHolder and MediaDataRepository providers and passes them to the constructor in that
 * order. It then resolves the SettingsPreferences provider as well. Each call yields a new view
 * model.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.data.repository.RemoteDataHolder;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<RemoteDataHolder> userRepositoryProvider;

  public final Provider<MediaDataRepository> repositoryProvider;

  public final Provider<SettingsPreferences> managerProvider;

  public SettingsViewModel_Factory(Provider<RemoteDataHolder> userRepositoryProvider,
      Provider<MediaDataRepository> repositoryProvider,
      Provider<SettingsPreferences> managerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates arguments left to right, so userRepositoryProvider is resolved before
    // repositoryProvider, and any creation work either one triggers runs in that order.
    SettingsViewModel instance = new SettingsViewModel(userRepositoryProvider.get(), repositoryProvider.get());
    // The manager is still requested, but nothing is injected with it.
    managerProvider.get();
    return instance;
  }
}
