/*
 * Hands the paging library a new GenreMediaByIdPageSource on every create() call, each built with
 * the listId and settings stored here, so a source recreated after invalidation pages the same
 * list from page 1.
 */
package com.ixlavex.trailers.data.datasource.genreslist;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class GenreMediaByIdDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final SettingsPreferences settings;

    public final String listId;

    public GenreMediaByIdDataSourceFactory(String listId, SettingsPreferences settingsPreferences) {
        this.settings = settingsPreferences;
        this.listId = listId;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new GenreMediaByIdPageSource(listId, settings);
    }
}
