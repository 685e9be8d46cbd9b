package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaRepository2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() resolves the MediaRepository2 provider again and returns a fresh
 * StreamingGenresViewModel.
 */
public final class StreamingGenresViewModel_Factory implements Factory<StreamingGenresViewModel> {
  public final Provider<MediaRepository2> repositoryProvider;

  public StreamingGenresViewModel_Factory(Provider<MediaRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StreamingGenresViewModel get() {
    return new StreamingGenresViewModel(repositoryProvider.get());
  }
}
