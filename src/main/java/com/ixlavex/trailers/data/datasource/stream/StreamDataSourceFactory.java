package com.ixlavex.trailers.data.datasource.stream;

import androidx.paging.DataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

/**
 * Builds a fresh page source of the live channels of one category each time the paging library
 * asks for one.
 */
public class StreamDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String category;
    public final SettingsPreferences settings;

    public StreamDataSourceFactory(String category, SettingsPreferences settings) {
        this.category = category;
        this.settings = settings;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new StreamPageSource(category, settings);
    }
}
