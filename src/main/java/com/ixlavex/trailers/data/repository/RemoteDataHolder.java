/*
 * Mutable holder for three ApiService references and settings, which RepositoryFactory fills after
 * construction.
 */
package com.ixlavex.trailers.data.repository;

import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class RemoteDataHolder {
  public ApiService api;

  public ApiService dataApi;

  public ApiService sessionApi;

  public SettingsPreferences settings;
  public RemoteDataHolder (ApiService api) {
    this.api = api;
  }
}
