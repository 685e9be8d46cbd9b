/*
 * Creates a SeriesIndexPagingSource each time the paging library needs a fresh source, such as
 * after invalidation, and posts each one to sourceLiveData so observers can hold the source that
 * currently backs the list.
 */
package com.ixlavex.trailers.data.datasource.series;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class SeriesIndexDataSourceFactory extends DataSource.Factory {

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData =
            new MutableLiveData<>();

    public final SettingsPreferences manager;

    public final ApiService apiService;

    public SeriesIndexDataSourceFactory(final ApiService apiService,
                                        final SettingsPreferences manager) {
        this.apiService = apiService;
        this.manager = manager;
    }

    @Override
    public DataSource create() {
        final SeriesIndexPagingSource source = new SeriesIndexPagingSource(apiService, manager);
        // Posted rather than set, so create may run off the main thread; several posts made before
        // dispatch collapse into the latest source.
        sourceLiveData.postValue(source);
        return source;
    }
}
