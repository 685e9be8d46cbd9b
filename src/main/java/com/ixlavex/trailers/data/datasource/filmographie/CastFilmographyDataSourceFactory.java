/*
 * Supplies the paging library with a fresh CastFilmographyPageSource on each create() call,
 * handing every new source the same id and settings held here.
 */
package com.ixlavex.trailers.data.datasource.filmographie;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class CastFilmographyDataSourceFactory extends DataSource.Factory<Integer, Cast> {

    public final SettingsPreferences settings;

    public final String personId;

    /**
     * The listId argument is stored as personId and later passed unchanged to each source.
     */
    public CastFilmographyDataSourceFactory(String listId, SettingsPreferences settingsPreferences) {
        this.settings = settingsPreferences;
        this.personId = listId;
    }

    @NonNull
    @Override
    public DataSource<Integer, Cast> create() {
        return new CastFilmographyPageSource(personId, settings);
    }
}
