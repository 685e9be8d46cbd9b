/*
 * Maps a genre string to a LiveData of paged results. Kind 0 pages streams through
 * StreamDataSourceFactory, and any other kind pages latest episodes through
 * LatestEpisodesDataSourceFactory. Both paths take their preferences and paging configuration from
 * the same view model's repository and pagingConfig.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.datasource.genreslist.LatestEpisodesDataSourceFactory;
import com.ixlavex.trailers.data.datasource.stream.StreamDataSourceFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;



public final class StreamingGenresPagingFactory implements Function {
    public final int kind;
    public final StreamingGenresViewModel viewModel;

    public StreamingGenresPagingFactory(final StreamingGenresViewModel viewModel, final int kind) {
        this.kind = kind;

                this.viewModel = viewModel;
            }

    @Override
    public final Object apply(final Object value) {
        // Only 0 selects the stream source. Every other value selects the latest-episodes source.
        switch (kind) {
            case 0: {
                final StreamingGenresViewModel viewModel = this.viewModel;
                // The input is cast as is, so a null genre is passed to the data source factory
                // unchanged.
                final String genre = (String)value;
                final SettingsPreferences settingsManager = viewModel.repository.preferences;
                final StreamDataSourceFactory streamDataSourceFactory = new StreamDataSourceFactory(genre, settingsManager);
                final PagedList.Config config = viewModel.pagingConfig;
                // Each apply call builds a new LiveData, so nothing is shared or cached between
                // two genre values.
                return new LivePagedListBuilder<>(streamDataSourceFactory, config).build();
            }
            default: {
                final StreamingGenresViewModel viewModel = this.viewModel;
                final String genre = (String)value;
                final SettingsPreferences settingsManager = viewModel.repository.preferences;
                // This branch differs from the one above only in the data source factory it
                // builds.
                final LatestEpisodesDataSourceFactory genresListDataSourceFactory = new LatestEpisodesDataSourceFactory(genre, settingsManager);
                final PagedList.Config config = viewModel.pagingConfig;
                return new LivePagedListBuilder<>(genresListDataSourceFactory, config).build();
            }
        }
    }
}
