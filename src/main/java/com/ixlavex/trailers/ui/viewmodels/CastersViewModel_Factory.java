/*
 * Dagger factory for CastersViewModel that holds providers for the repository, the API service and
 * the settings.
 */
package com.ixlavex.trailers.ui.viewmodels;

import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CastersViewModel_Factory implements Factory {
   public final Provider<MediaDataRepository> titleRepositoryProvider;
   public final Provider<ApiService> remoteDataSourceProvider;
   public final Provider<SettingsPreferences> preferenceManagerProvider;

   public CastersViewModel_Factory(Provider<MediaDataRepository> titleRepositoryProvider, Provider<ApiService> remoteDataSourceProvider, Provider<SettingsPreferences> preferenceManagerProvider) {
      this.titleRepositoryProvider = titleRepositoryProvider;
      this.remoteDataSourceProvider = remoteDataSourceProvider;
      this.preferenceManagerProvider = preferenceManagerProvider;
   }

   /**
    * Returns a new CastersViewModel on every call, built from the repository provider's current
    * value.
    */
   @Override
   public Object get() {
      MediaDataRepository titleRepository = this.titleRepositoryProvider.get();
      // The other dependencies are still resolved, but only the repository is passed on.
      ApiService apiService = this.remoteDataSourceProvider.get();
      SettingsPreferences preferenceManager = this.preferenceManagerProvider.get();
      return new CastersViewModel(titleRepository);
   }
}
