package com.ixlavex.trailers.ui.home;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;

import com.ixlavex.trailers.data.datasource.filmographie.CastFilmographyDataSourceFactory;
import com.ixlavex.trailers.ui.viewmodels.CastersViewModel;

/**
 * Maps the casters query (e.g. "allCasters") to a paged list of casters, read page by page with the
 * view model's paging config.
 */
public final class CastersPagingMapper implements Function {
    public final CastersViewModel viewModel;

    public CastersPagingMapper(CastersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object query) {
        CastFilmographyDataSourceFactory factory = new CastFilmographyDataSourceFactory((String) query, viewModel.titleRepository.preferences);
        return new LivePagedListBuilder<>(factory, viewModel.pagingConfig).build();
    }
}
