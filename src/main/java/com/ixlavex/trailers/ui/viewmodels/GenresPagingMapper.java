package com.ixlavex.trailers.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.paging.h0;
import androidx.paging.x;

import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaAltDataSourceFactory;
import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaByIdDataSourceFactory;
import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaDataSourceFactory;
import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaDataSourceFactory2;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.concurrent.Executor;

import kotlinx.coroutines.l1;
import kotlinx.coroutines.m1;
import kotlinx.coroutines.y0;

/**
 * Maps a genre string to a new paged-list builder. The type chooses the data source factory and
 * the paging config.
 */
public final class GenresPagingMapper implements Function {
    public final int type;
    public final GenresViewModel viewModel;

    /**
     * Every type stores the view model the same way; the type matters only in apply.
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
        // obj must be a String genre, or the cast throws ClassCastException. Each call builds new
        // factories and dispatchers, so no two genres share them.
        switch (type) {
            // Type 0 uses GenreMediaByIdDataSourceFactory with pagingConfigSecondary. It is the
            // only branch that does not use pagingConfig.
            case 0:
                {
                    GenresViewModel model = viewModel;
                    String genre = (String) obj;
                    // The settings come from mediaRepository.preferences as they stand when apply
                    // runs.
                    SettingsPreferences preferences = model.mediaRepository.preferences;
                    GenreMediaByIdDataSourceFactory factory = new GenreMediaByIdDataSourceFactory(genre,
                            preferences);
                    x.c config = model.pagingConfigSecondary;
                    com.nimbusds.jose.shaded.asm.f.f(config, "config");
                    m1 scope = m1.a;
                    Executor fetchExecutor = androidx.arch.core.executor.a.d;
                    if (fetchExecutor instanceof y0) {
                        y0 dispatcherExecutor = (y0) fetchExecutor;
                    }
                    l1 fetchDispatcher = new l1(fetchExecutor);
                    // The same fetchDispatcher instance goes to the source factory, the paging
                    // source factory and the last constructor argument below.
                    androidx.paging.e sourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b) factory);
                    h0 pagingSourceFactory = new h0<>(fetchDispatcher, sourceFactory);
                    Executor notifyExecutor = androidx.arch.core.executor.a.c;
                    if (notifyExecutor instanceof y0) {
                        y0 dispatcherExecutor = (y0) notifyExecutor;
                    }
                    l1 notifyDispatcher = new l1(notifyExecutor);
                    // notifyDispatcher wraps the executor in field c and fetchDispatcher the one
                    // in field d. The constructor takes notify before fetch.
                    return new androidx.paging.n<>(scope, null, config, pagingSourceFactory, notifyDispatcher, fetchDispatcher);
                }
            // Type 1 uses GenreMediaDataSourceFactory with pagingConfig.
            case 1:
                {
                    GenresViewModel model = viewModel;
                    String genre = (String) obj;
                    SettingsPreferences preferences = model.mediaRepository.preferences;
                    GenreMediaDataSourceFactory factory = new GenreMediaDataSourceFactory(genre,
                            preferences);
                    x.c config = model.pagingConfig;
                    com.nimbusds.jose.shaded.asm.f.f(config, "config");
                    m1 scope = m1.a;
                    Executor fetchExecutor = androidx.arch.core.executor.a.d;
                    if (fetchExecutor instanceof y0) {
                        y0 dispatcherExecutor = (y0) fetchExecutor;
                    }
                    l1 fetchDispatcher = new l1(fetchExecutor);
                    androidx.paging.e sourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b) factory);
                    h0 pagingSourceFactory = new h0<>(fetchDispatcher, sourceFactory);
                    Executor notifyExecutor = androidx.arch.core.executor.a.c;
                    if (notifyExecutor instanceof y0) {
                        y0 dispatcherExecutor = (y0) notifyExecutor;
                    }
                    l1 notifyDispatcher = new l1(notifyExecutor);
                    return new androidx.paging.n<>(scope, null, config, pagingSourceFactory, notifyDispatcher, fetchDispatcher);
                }
            // Type 2 uses GenreMediaAltDataSourceFactory with pagingConfig.
            case 2:
                {
                    GenresViewModel model = viewModel;
                    String genre = (String) obj;
                    SettingsPreferences preferences = model.mediaRepository.preferences;
                    GenreMediaAltDataSourceFactory factory = new GenreMediaAltDataSourceFactory(genre,
                            preferences);
                    x.c config = model.pagingConfig;
                    com.nimbusds.jose.shaded.asm.f.f(config, "config");
                    m1 scope = m1.a;
                    Executor fetchExecutor = androidx.arch.core.executor.a.d;
                    if (fetchExecutor instanceof y0) {
                        y0 dispatcherExecutor = (y0) fetchExecutor;
                    }
                    l1 fetchDispatcher = new l1(fetchExecutor);
                    androidx.paging.e sourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b) factory);
                    h0 pagingSourceFactory = new h0<>(fetchDispatcher, sourceFactory);
                    Executor notifyExecutor = androidx.arch.core.executor.a.c;
                    if (notifyExecutor instanceof y0) {
                        y0 dispatcherExecutor = (y0) notifyExecutor;
                    }
                    l1 notifyDispatcher = new l1(notifyExecutor);
                    return new androidx.paging.n<>(scope, null, config, pagingSourceFactory, notifyDispatcher, fetchDispatcher);
                }
            // Type 3 and every other value, negatives included, use GenreMediaDataSourceFactory2
            // with pagingConfig.
            default:
                {
                    GenresViewModel model = viewModel;
                    String genre = (String) obj;
                    SettingsPreferences preferences = model.mediaRepository.preferences;
                    GenreMediaDataSourceFactory2 factory = new GenreMediaDataSourceFactory2(genre,
                            preferences);
                    x.c config = model.pagingConfig;
                    com.nimbusds.jose.shaded.asm.f.f(config, "config");
                    m1 scope = m1.a;
                    Executor fetchExecutor = androidx.arch.core.executor.a.d;
                    if (fetchExecutor instanceof y0) {
                        y0 dispatcherExecutor = (y0) fetchExecutor;
                    }
                    l1 fetchDispatcher = new l1(fetchExecutor);
                    androidx.paging.e sourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b) factory);
                    h0 pagingSourceFactory = new h0<>(fetchDispatcher, sourceFactory);
                    Executor notifyExecutor = androidx.arch.core.executor.a.c;
                    if (notifyExecutor instanceof y0) {
                        y0 dispatcherExecutor = (y0) notifyExecutor;
                    }
                    l1 notifyDispatcher = new l1(notifyExecutor);
                    return new androidx.paging.n<>(scope, null, config, pagingSourceFactory, notifyDispatcher, fetchDispatcher);
                }
        }
    }

}
