/*
 * Gives the paging library a fresh GenreMediaPageSource on each create() call, all sharing the
 * listId and settings kept here, so invalidating a source and creating a new one reloads the same
 * series list.
 */
package com.ixlavex.trailers.data.datasource.genreslist;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class GenreMediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final SettingsPreferences settings;

    public final String listId;

    public GenreMediaDataSourceFactory(String listId, SettingsPreferences settingsPreferences) {
        this.settings = settingsPreferences;
        this.listId = listId;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new GenreMediaPageSource(listId, settings);
    }
}
