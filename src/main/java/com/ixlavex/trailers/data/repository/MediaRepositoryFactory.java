/*
 * Creates a MediaRepository for the dependency graph on each get call. Three providers feed the
 * constructor, then two more fill the public injected fields, so the object is complete before it
 * is returned. The raw Factory type makes get return Object, so callers cast the result.
 */
package com.ixlavex.trailers.data.repository;

import com.ixlavex.trailers.data.local.dao.AnimeDao;
import com.ixlavex.trailers.data.local.dao.MediaDao;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepositoryFactory implements Factory {
  public final Provider<ApiService> apiProvider;

  public final Provider<MediaDao> mediaDaoProvider;

  public final Provider<AnimeDao> libraryDaoProvider;

  public final Provider<ApiService> networkApiProvider;

  public final Provider<SettingsPreferences> sessionManagerProvider;

  public final Provider<TokenPreferences> preferencesProvider;

  /**
   * The arguments are positional. Swapping apiProvider and networkApiProvider would still compile,
   * since both have the same type, but would send each ApiService to the other slot.
   */
  public MediaRepositoryFactory(Provider<ApiService> apiProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<AnimeDao> libraryDaoProvider, Provider<ApiService> networkApiProvider,
      Provider<SettingsPreferences> sessionManagerProvider, Provider<TokenPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.libraryDaoProvider = libraryDaoProvider;
    this.networkApiProvider = networkApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // A new instance is built on every call; any sharing must come from scoping outside this
    // class.
    MediaRepository instance = new MediaRepository(apiProvider.get(), mediaDaoProvider.get(), libraryDaoProvider.get());
    instance.networkApi = networkApiProvider.get();
    // Must be set before returning, because fetchMedia reads userSession.
    instance.userSession = sessionManagerProvider.get();
    preferencesProvider.get();
    return instance;
  }
}
