/*
 * Creates SerieDetailViewModel objects for Dagger. Each get() resolves the repository and settings
 * providers and passes them to the constructor, so each call yields a new view model.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SerieDetailViewModel_Factory implements Factory<SerieDetailViewModel> {
  public final Provider<MediaDataRepository> repositoryProvider;

  public final Provider<SettingsPreferences> managerProvider;

  public SerieDetailViewModel_Factory(Provider<MediaDataRepository> repositoryProvider,
      Provider<SettingsPreferences> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SerieDetailViewModel get() {
    // The repository comes first and the settings second, matching the constructor. The two types
    // differ, so swapping them would not compile.
    return new SerieDetailViewModel(repositoryProvider.get(), managerProvider.get());
  }
}
