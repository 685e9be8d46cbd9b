/*
 * Supplies the paging library with a new SeriesQueryPagingSource on each create call and publishes
 * it through sourceLiveData, so code observing that LiveData can reach the source currently in
 * use.
 */
package com.ixlavex.trailers.data.datasource.series;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class SeriesQueryDataSourceFactory extends DataSource.Factory {

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData =
            new MutableLiveData<>();

    public final SettingsPreferences manager;

    public final ApiService apiService;

    public SeriesQueryDataSourceFactory(final ApiService apiService, final SettingsPreferences manager) {
        this.apiService = apiService;
        this.manager = manager;
    }

    @Override
    public DataSource create() {
        final SeriesQueryPagingSource source = new SeriesQueryPagingSource(apiService, manager);
        // postValue lets create run on a background thread; observers receive the source on the
        // main thread after this returns.
        sourceLiveData.postValue(source);
        return source;
    }
}
