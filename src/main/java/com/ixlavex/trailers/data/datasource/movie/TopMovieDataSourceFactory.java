/*
 * Gives Paging a new TopMovieDataSource for each create() call, wired to the injected ApiService
 * and settings. It publishes each new source through dataSourceLiveData, so callers can get at the
 * source currently in use.
 */
package com.ixlavex.trailers.data.datasource.movie;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class TopMovieDataSourceFactory extends DataSource.Factory {
    public final ApiService mediaService;
    /**
     * Holds the latest source created; it is replaced on every create().
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> dataSourceLiveData = new MutableLiveData<>();
    public final SettingsPreferences configManager;
    public TopMovieDataSourceFactory(ApiService mediaService,SettingsPreferences configManager) {
        this.mediaService = mediaService;
        this.configManager = configManager;
    }

    @Override
    public DataSource<Integer,Media> create() {
        TopMovieDataSource dataSource = new TopMovieDataSource(mediaService,configManager);
        // postValue is usable off the main thread. Delivery to observers happens later on the main
        // thread, with only the newest value if several posts come first.
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
