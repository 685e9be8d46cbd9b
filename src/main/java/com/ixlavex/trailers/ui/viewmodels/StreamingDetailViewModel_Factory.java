package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds with the repository first and the settings manager second. A new ViewModel, and with it a
 * new stream query, is created on every get().
 */
public final class StreamingDetailViewModel_Factory implements Factory<StreamingDetailViewModel> {
  public final Provider<MediaRepository2> repositoryProvider;

  public final Provider<SettingsPreferences> managerProvider;

  public StreamingDetailViewModel_Factory(Provider<MediaRepository2> repositoryProvider,
      Provider<SettingsPreferences> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public StreamingDetailViewModel get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), managerProvider.get());
  }
}
