/*
 * Returns a new SeriesPageNumberPagingSource each time the paging library requests a data source,
 * for instance after the current one is invalidated. Each new source is also posted to
 * sourceLiveData so observers can work with the source now backing the list.
 */
package com.ixlavex.trailers.data.datasource.series;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class SeriesPageNumberDataSourceFactory extends DataSource.Factory {

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData =
            new MutableLiveData<>();

    public final SettingsPreferences manager;

    public final ApiService apiService;

    public SeriesPageNumberDataSourceFactory(final ApiService apiService,
                                             final SettingsPreferences manager) {
        this.apiService = apiService;
        this.manager = manager;
    }

    @Override
    public DataSource create() {
        final SeriesPageNumberPagingSource source = new SeriesPageNumberPagingSource(apiService,
                manager);
        // postValue queues the update for the main thread; if a second source is posted before
        // that runs, only the second one reaches observers.
        sourceLiveData.postValue(source);
        return source;
    }
}
