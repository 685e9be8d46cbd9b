/*
 * Supplies the Paging library with new GenreMediaDataSource instances bound to one genre id and
 * the shared settings object. Each create() call returns a fresh source, so a list whose source is
 * invalidated starts again from page 1.
 */
package com.ixlavex.trailers.data.datasource.genreslist;

import androidx.paging.DataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class AnimeGenreMediaDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final SettingsPreferences configManager;
    public final String genreId;
    public AnimeGenreMediaDataSourceFactory(String genreId,SettingsPreferences configManager) {
        this.configManager = configManager;
        this.genreId = genreId;
    }

    /**
     * Paging calls this for the first load and again after every invalidation; no source is reused
     * between calls.
     */
    @Override
    public DataSource<Integer,Media> create() {
        return new GenreMediaDataSource(genreId,configManager);
    }
}
