/*
 * Creates StreamingDetailViewModel objects for Dagger. Each get() resolves the repository and
 * settings providers for a new view model. Because the view model subscribes to stored streams in
 * its constructor, every get() also starts that subscription.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StreamingDetailViewModel_Factory implements Factory<StreamingDetailViewModel> {
  public final Provider<MediaDataRepository> repositoryProvider;

  public final Provider<SettingsPreferences> managerProvider;

  public StreamingDetailViewModel_Factory(Provider<MediaDataRepository> repositoryProvider,
      Provider<SettingsPreferences> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public StreamingDetailViewModel get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), managerProvider.get());
  }
}
