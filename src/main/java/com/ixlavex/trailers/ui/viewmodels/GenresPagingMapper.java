/*
 * Maps a genre string to a LiveData of paged media by building a data-source factory for that
 * genre and wrapping it in a LivePagedListBuilder. The type fixed at construction picks the
 * factory and the paging config: 0 uses the by-id factory with pagingConfigSecondary, 1 the plain
 * genre factory, 2 the alternate one, and any other value the anime factory, the last three all
 * with pagingConfig. Every factory gets the SettingsPreferences read from the view model's
 * repository, so the view model must be fully built before apply runs.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaAltDataSourceFactory;
import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaByIdDataSourceFactory;
import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaDataSourceFactory;
import com.ixlavex.trailers.data.datasource.genreslist.AnimeGenreMediaDataSourceFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;



public final class GenresPagingMapper implements Function {
    public final int type;
    public final GenresViewModel viewModel;

    /**
     * Every branch stores the same view model, and no type value is rejected here; the type only
     * takes effect in apply.
     */
    public GenresPagingMapper(GenresViewModel viewModel2, int type2) {
        this.type = type2;

        switch (type2) {
            case 0:
                this.viewModel = viewModel2;
                return;
            case 1:
                this.viewModel = viewModel2;
                return;
            case 2:
                this.viewModel = viewModel2;
                return;
            default:
                this.viewModel = viewModel2;
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 0:
                {
                    GenresViewModel model = viewModel;
                    String genre = (String) obj;
                    SettingsPreferences preferences = model.mediaRepository.preferences;
                    GenreMediaByIdDataSourceFactory factory = new GenreMediaByIdDataSourceFactory(genre,
                            preferences);
                    // Only type 0 reads pagingConfigSecondary; the other branches share
                    // pagingConfig.
                    PagedList.Config config = model.pagingConfigSecondary;
                    // The same fetchDispatcher instance goes to the source factory, the paging
                    // source factory and the last constructor argument below.
                    // notifyDispatcher wraps the executor in field c and fetchDispatcher the one
                    // in field d. The constructor takes notify before fetch.
                    return new LivePagedListBuilder<>(factory, config).build();
                }
            case 1:
                {
                    GenresViewModel model = viewModel;
                    String genre = (String) obj;
                    SettingsPreferences preferences = model.mediaRepository.preferences;
                    GenreMediaDataSourceFactory factory = new GenreMediaDataSourceFactory(genre,
                            preferences);
                    PagedList.Config config = model.pagingConfig;
                    // build() only assembles the LiveData; pages are loaded once it has an active
                    // observer.
                    return new LivePagedListBuilder<>(factory, config).build();
                }
            case 2:
                {
                    GenresViewModel model = viewModel;
                    String genre = (String) obj;
                    SettingsPreferences preferences = model.mediaRepository.preferences;
                    GenreMediaAltDataSourceFactory factory = new GenreMediaAltDataSourceFactory(genre,
                            preferences);
                    PagedList.Config config = model.pagingConfig;
                    // Same shape as type 1, differing only in the factory class.
                    return new LivePagedListBuilder<>(factory, config).build();
                }
            // Type 3 and every other value, negatives included, use AnimeGenreMediaDataSourceFactory
            // with pagingConfig.
            default:
                {
                    GenresViewModel model = viewModel;
                    String genre = (String) obj;
                    SettingsPreferences preferences = model.mediaRepository.preferences;
                    AnimeGenreMediaDataSourceFactory factory = new AnimeGenreMediaDataSourceFactory(genre,
                            preferences);
                    PagedList.Config config = model.pagingConfig;
                    return new LivePagedListBuilder<>(factory, config).build();
                }
        }
    }

}
