/*
 * Gives the paging library a new LatestEpisodesPageSource on every create() call, each built from
 * the listId and settings held here, so a source created after invalidation requests the same list
 * again starting from page 1.
 */
package com.ixlavex.trailers.data.datasource.genreslist;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class LatestEpisodesDataSourceFactory extends DataSource.Factory<Integer, LatestEpisodes> {

    public final SettingsPreferences settings;

    public final String listId;

    public LatestEpisodesDataSourceFactory(String listId, SettingsPreferences settingsPreferences) {
        this.settings = settingsPreferences;
        this.listId = listId;
    }

    @NonNull
    @Override
    public DataSource<Integer, LatestEpisodes> create() {
        return new LatestEpisodesPageSource(listId, settings);
    }
}
