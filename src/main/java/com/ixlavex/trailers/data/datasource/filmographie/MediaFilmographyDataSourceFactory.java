/*
 * Supplies the paging library with a new MediaFilmographyPageSource on each create() call, passing
 * every one the same id, settings and totalPages holder, so the page count reported by any of them
 * lands in one shared LiveData.
 */
package com.ixlavex.trailers.data.datasource.filmographie;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class MediaFilmographyDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final SettingsPreferences settings;

    public final String personId;

    public final MutableLiveData<String> totalPages;

    /**
     * listId is stored as personId.
     */
    public MediaFilmographyDataSourceFactory(String listId, SettingsPreferences settingsPreferences, MutableLiveData<String> totalPages) {
        this.settings = settingsPreferences;
        this.personId = listId;
        this.totalPages = totalPages;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new MediaFilmographyPageSource(personId, settings, totalPages);
    }
}
