/*
 * Dagger factory that builds an AnimeViewModel from three providers, one for each constructor
 * argument, passed in the constructor's order.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnimeViewModel_Factory implements Factory {
   public final Provider<MediaRepository> animeRepositoryProvider;
   public final Provider<MediaDataRepository> titleRepositoryProvider;
   public final Provider<SettingsPreferences> preferenceManagerProvider;

   public AnimeViewModel_Factory(Provider<MediaRepository> animeRepositoryProvider, Provider<MediaDataRepository> titleRepositoryProvider, Provider<SettingsPreferences> preferenceManagerProvider) {
      this.animeRepositoryProvider = animeRepositoryProvider;
      this.titleRepositoryProvider = titleRepositoryProvider;
      this.preferenceManagerProvider = preferenceManagerProvider;
   }

   /**
    * Each call asks every provider again and returns a new AnimeViewModel; nothing is cached in
    * this class.
    */
   @Override
   public Object get() {
      MediaRepository animeRepository = this.animeRepositoryProvider.get();
      MediaDataRepository titleRepository = this.titleRepositoryProvider.get();
      SettingsPreferences preferenceManager = this.preferenceManagerProvider.get();
      return new AnimeViewModel(animeRepository, titleRepository, preferenceManager);
   }
}
