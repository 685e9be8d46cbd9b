/*
 * Creates a SeriesOffsetPagingSource whenever the paging library asks for a new source and posts
 * it to sourceLiveData, which lets observers reach the live source, for example to invalidate it.
 * All sources it creates share the same service and settings objects.
 */
package com.ixlavex.trailers.data.datasource.series;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class SeriesOffsetDataSourceFactory extends DataSource.Factory {

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData =
            new MutableLiveData<>();

    public final SettingsPreferences manager;
    public final ApiService apiService;

    public SeriesOffsetDataSourceFactory(final ApiService apiService,
                                         final SettingsPreferences manager) {
        this.apiService = apiService;
        this.manager = manager;
    }

    @Override
    public DataSource create() {
        final SeriesOffsetPagingSource source = new SeriesOffsetPagingSource(apiService, manager);
        // postValue hands the value to the main thread later, so an observer sees the new source
        // only after this method has returned it.
        sourceLiveData.postValue(source);
        return source;
    }
}
