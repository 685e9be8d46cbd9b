/*
 * Builds a new PlayerViewModel each time Dagger asks for one. Both providers are stored at
 * construction, and get() resolves them again on every call, so the factory itself keeps no view
 * model between calls.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  /**
   * Supplies the MediaDataRepository, which get() passes as the first constructor argument.
   */
  public final Provider<MediaDataRepository> playerRepositoryProvider;

  /**
   * Supplies the MediaRepository, which get() passes second.
   */
  public final Provider<MediaRepository> dataRepositoryProvider;

  public PlayerViewModel_Factory(Provider<MediaDataRepository> playerRepositoryProvider,
      Provider<MediaRepository> dataRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public PlayerViewModel get() {
    // MediaDataRepository goes first and MediaRepository second, matching the constructor's parameter
    // order.
    return new PlayerViewModel(playerRepositoryProvider.get(), dataRepositoryProvider.get());
  }
}
