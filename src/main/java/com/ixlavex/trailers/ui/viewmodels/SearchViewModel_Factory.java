package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaRepository2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the MediaRepository2 provider again and returns a fresh SearchViewModel.
 */
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<MediaRepository2> repositoryProvider;

  public SearchViewModel_Factory(Provider<MediaRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
