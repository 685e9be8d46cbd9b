/*
 * Lets Dagger create SearchViewModel objects from one stored MediaDataRepository provider.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaDataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the MediaDataRepository provider again and returns a fresh SearchViewModel.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<MediaDataRepository> repositoryProvider;

  /**
   * The provider is only kept here and is not resolved until get() runs, so building the factory
   * creates no repository.
   */
  public SearchViewModel_Factory(Provider<MediaDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
