/*
 * Creates a new GenreMediaDataSource sharing one ApiService and settings object whenever the
 * paging library asks, and publishes each new source through sourceLiveData.
 */
package com.ixlavex.trailers.data.datasource.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class GenreMediaDataSourceFactory extends androidx.paging.DataSource.Factory {

  public final ApiService api;

  public final SettingsPreferences manager;

  /**
   * Holds the most recently created source so observers can reach the current one, for example to
   * invalidate it and force a reload.
   */
  public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData =
      new MutableLiveData<>();

  public GenreMediaDataSourceFactory(ApiService api, SettingsPreferences manager) {

    this.api = api;
    this.manager = manager;
  }

  @Override
  public androidx.paging.DataSource create() {
    GenreMediaDataSource source = new GenreMediaDataSource(api, manager);
    // postValue may be called from any thread, and the value is delivered to observers later on
    // the main thread, so they can see the new source only after create() has returned it.
    sourceLiveData.postValue(source);
    return source;
  }
}
