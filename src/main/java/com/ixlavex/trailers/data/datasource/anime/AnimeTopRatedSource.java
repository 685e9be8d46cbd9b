package com.ixlavex.trailers.data.datasource.anime;

import androidx.paging.DataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

/**
 * Builds a fresh page source of the latest added anime (the "latest" sort) each time the paging library asks for one.
 */
public class AnimeTopRatedSource extends DataSource.Factory<Integer, Media> {

    public final ApiService api;
    public final SettingsPreferences settings;

    public AnimeTopRatedSource(ApiService api, SettingsPreferences settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new AnimeSortedPageSource(api, settings, "latest");
    }
}
