/*
 * Builds a new NetworkMediaPagingSource each time the paging library asks for one, such as after
 * the previous source is invalidated, and hands every source the same region and settings object.
 */
package com.ixlavex.trailers.data.datasource.networks;

import androidx.paging.DataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class NetworkMediaSourceFactory extends DataSource.Factory<Integer, Media> {

    public final SettingsPreferences manager;
    public final String region;

    public NetworkMediaSourceFactory(final String region, final SettingsPreferences manager) {
        this.manager = manager;
        this.region = region;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new NetworkMediaPagingSource(region, manager);
    }
}
