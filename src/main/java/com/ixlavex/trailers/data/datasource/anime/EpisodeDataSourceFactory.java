/*
 * Gives the paging library a new EpisodeDataSource bound to the same query and settings every time
 * create() is called, for example after the previous source is invalidated.
 */
package com.ixlavex.trailers.data.datasource.anime;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class EpisodeDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, Episode> {

  public final String query;
  public final SettingsPreferences manager;

  public EpisodeDataSourceFactory(String query, SettingsPreferences manager) {

    this.manager = manager;
    this.query = query;
  }

  @Override
  public androidx.paging.DataSource<Integer, Episode> create() {

    return new EpisodeDataSource(query, manager);
  }
}
