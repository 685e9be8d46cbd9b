package com.ixlavex.trailers.ui.viewmodels;

import androidx.arch.core.util.Function;
import androidx.paging.h0;
import androidx.paging.x;

import com.ixlavex.trailers.data.datasource.genreslist.GenresListDataSourceFactory;
import com.ixlavex.trailers.data.datasource.stream.StreamDataSourceFactory;
import com.ixlavex.trailers.ui.manager.SettingsManager;

import java.util.concurrent.Executor;

import kotlinx.coroutines.l1;
import kotlinx.coroutines.m1;
import kotlinx.coroutines.y0;

/**
 * Maps a genre string to a new paged result. Kind 0 pages the streams of that genre, and any other
 * kind pages the genres list. Apart from the data source factory, both branches build the same
 * chain.
 */
public final class StreamingGenresPagingFactory implements Function {
    public final int kind;
    public final StreamingGenresViewModel viewModel;

    public StreamingGenresPagingFactory(final StreamingGenresViewModel viewModel, final int kind) {
        this.kind = kind;

                this.viewModel = viewModel;
            }

    @Override
    public final Object apply(final Object value) {
        switch (kind) {
            case 0: {
                final StreamingGenresViewModel viewModel = this.viewModel;
                // The input must be a String. A null passes the cast and reaches the factory as
                // the genre.
                final String genre = (String)value;
                final SettingsManager settingsManager = viewModel.repository.settingsManager;
                final StreamDataSourceFactory streamDataSourceFactory = new StreamDataSourceFactory(genre, settingsManager);
                // pagingConfig is read on every call, so a changed config applies to the next
                // genre, not to results already returned.
                final x.c config = viewModel.pagingConfig;
                com.nimbusds.jose.shaded.asm.f.f(config, "config");
                final m1 scope = m1.a;
                final Executor fetchExecutor = androidx.arch.core.executor.a.d;
                if (fetchExecutor instanceof y0) {
                    final y0 dispatcherExecutor = (y0)fetchExecutor;
                }
                // Fetch and notify get separate dispatchers, made from the executors in a.d and
                // a.c. The same fetchDispatcher goes both into the source factory and into the
                // returned result.
                final l1 fetchDispatcher = new l1(fetchExecutor);
                final androidx.paging.e pagingSourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b)streamDataSourceFactory);
                final h0 pagingSource = new h0<>(fetchDispatcher, pagingSourceFactory);
                final Executor notifyExecutor = androidx.arch.core.executor.a.c;
                if (notifyExecutor instanceof y0) {
                    final y0 dispatcherExecutor = (y0)notifyExecutor;
                }
                final l1 notifyDispatcher = new l1(notifyExecutor);
                return new androidx.paging.n<>(scope, null, config, pagingSource, notifyDispatcher, fetchDispatcher);
            }
            default: {
                final StreamingGenresViewModel viewModel = this.viewModel;
                final String genre = (String)value;
                final SettingsManager settingsManager = viewModel.repository.settingsManager;
                final GenresListDataSourceFactory genresListDataSourceFactory = new GenresListDataSourceFactory(genre, settingsManager);
                final x.c config = viewModel.pagingConfig;
                com.nimbusds.jose.shaded.asm.f.f(config, "config");
                final m1 scope = m1.a;
                final Executor fetchExecutor = androidx.arch.core.executor.a.d;
                if (fetchExecutor instanceof y0) {
                    final y0 dispatcherExecutor = (y0)fetchExecutor;
                }
                final l1 fetchDispatcher = new l1(fetchExecutor);
                final androidx.paging.e pagingSourceFactory = new androidx.paging.e(fetchDispatcher, (androidx.paging.d.b)genresListDataSourceFactory);
                final h0 pagingSource = new h0<>(fetchDispatcher, pagingSourceFactory);
                final Executor notifyExecutor = androidx.arch.core.executor.a.c;
                if (notifyExecutor instanceof y0) {
                    final y0 dispatcherExecutor = (y0)notifyExecutor;
                }
                final l1 notifyDispatcher = new l1(notifyExecutor);
                return new androidx.paging.n<>(scope, null, config, pagingSource, notifyDispatcher, fetchDispatcher);
            }
        }
    }
}
