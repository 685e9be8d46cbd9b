/*
 * Lets Dagger create StreamingGenresViewModel objects from one stored MediaDataRepository
 * provider.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaDataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the MediaDataRepository provider again and returns a fresh
 * StreamingGenresViewModel.
 */
public final class StreamingGenresViewModel_Factory implements Factory<StreamingGenresViewModel> {
  public final Provider<MediaDataRepository> repositoryProvider;

  /**
   * Only stores the provider. Nothing is resolved until get() runs.
   */
  public StreamingGenresViewModel_Factory(Provider<MediaDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StreamingGenresViewModel get() {
    // The constructor also builds a PagedList.Config, so every instance carries its own paging
    // configuration.
    return new StreamingGenresViewModel(repositoryProvider.get());
  }
}
