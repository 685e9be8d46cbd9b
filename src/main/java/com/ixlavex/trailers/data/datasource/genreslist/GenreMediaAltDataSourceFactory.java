/*
 * Supplies the paging library with a new GenreMediaAltPageSource on each create() call, giving
 * every source the same listId and settings, so a source recreated after an invalidation pages the
 * same list again.
 */
package com.ixlavex.trailers.data.datasource.genreslist;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class GenreMediaAltDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final SettingsPreferences settings;

    public final String listId;

    public GenreMediaAltDataSourceFactory(String listId, SettingsPreferences settingsPreferences) {
        this.listId = listId;
        this.settings = settingsPreferences;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new GenreMediaAltPageSource(listId, settings);
    }
}
