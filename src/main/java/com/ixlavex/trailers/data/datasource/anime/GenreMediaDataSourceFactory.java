package com.ixlavex.trailers.data.datasource.anime;

import androidx.lifecycle.i0;
import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

/**
 * Builds a new GenreMediaDataSource on every a() call, using the shared api and manager.
 */
public class GenreMediaDataSourceFactory extends androidx.paging.d.b {

  public final ApiService api;

  public final SettingsPreferences manager;

  public final i0<u<Integer, Media>> sourceLiveData =
      new i0<>();

  public GenreMediaDataSourceFactory(ApiService api, SettingsPreferences manager) {

    this.api = api;
    this.manager = manager;
  }

  @Override
  public androidx.paging.d a() {
    GenreMediaDataSource source = new GenreMediaDataSource(api, manager);
    // Every source this factory builds is given to sourceLiveData before it is returned.
    sourceLiveData.postValue(source);
    return source;
  }
}
