package com.ixlavex.trailers.ui.player.activities;

import androidx.arch.core.util.Function;
import androidx.paging.d;
import androidx.paging.e;
import androidx.paging.h0;
import androidx.paging.n;
import androidx.paging.x;
import com.nimbusds.jose.shaded.asm.f;
import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaAltDataSourceFactory;
import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaDataSourceFactory;
import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaDataSourceFactory2;
import com.ixlavex.trailers.data.datasource.stream.StreamDataSourceFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import java.util.concurrent.Executor;
import kotlinx.coroutines.l1;
import kotlinx.coroutines.m1;
import kotlinx.coroutines.y0;

// Builds a paged list for the given key; the mode selects which data source backs it.
public final class PlayerPagingFunction implements Function {
    /**
     * Fixed at construction; 0 picks the stream source, 1 and 2 the two genre sources, and any
     * other value the alt genre source.
     */
    public final int mode;
    public final IxvaRiaMainPlayer player;

    /**
     * The player must be non-null, because every apply call reads its repository and paging config
     * fields.
     */
    public PlayerPagingFunction(IxvaRiaMainPlayer ixvaRiaMainPlayer, int i) {
        this.mode = i;
        this.player = ixvaRiaMainPlayer;
    }

    /**
     * Each call builds a new data source factory and a new result from the key; nothing is cached,
     * so the same key twice gives two separate objects.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
                // The key must be a String; any other type throws ClassCastException here, and
                // every branch repeats this cast.
                String query = (String) obj;
                SettingsPreferences settingsPreferences = ixvaRiaMainPlayer.settingsManager;
                StreamDataSourceFactory streamDataSourceFactory = new StreamDataSourceFactory(query, settingsPreferences);
                // Only the stream mode uses streamPagingConfig; the three genre modes share
                // genrePagingConfig.
                x.c pagingConfig = ixvaRiaMainPlayer.streamPagingConfig;
                f.f(pagingConfig, "config");
                m1 scope = m1.a;
                Executor executor = androidx.arch.core.executor.a.d;
                if (!(executor instanceof y0)) {
                }
                // The same fetchDispatcher instance goes to the legacy factory, the paging source
                // factory and the final object, so keep it one instance when editing a branch.
                l1 fetchDispatcher = new l1(executor);
                e legacySourceFactory = new e(fetchDispatcher, (d.b) streamDataSourceFactory);
                h0 pagingSourceFactory = new h0(fetchDispatcher, legacySourceFactory);
                // This executor differs from the fetch one (a.c rather than a.d) and gets its own
                // l1 wrapper.
                Executor executor2 = androidx.arch.core.executor.a.c;
                if (!(executor2 instanceof y0)) {
                }
                return new n(scope, null, pagingConfig, pagingSourceFactory, new l1(executor2), fetchDispatcher);
            // Cases 1, 2 and default differ only in the factory class built from the key.
            case 1:
                IxvaRiaMainPlayer ixvaRiaMainPlayer2 = this.player;
                String query2 = (String) obj;
                SettingsPreferences settingsPreferences2 = ixvaRiaMainPlayer2.settingsManager;
                GenreMediaDataSourceFactory2 genreMediaDataSourceFactory2 = new GenreMediaDataSourceFactory2(query2, settingsPreferences2);
                x.c pagingConfig2 = ixvaRiaMainPlayer2.genrePagingConfig;
                f.f(pagingConfig2, "config");
                m1 scope2 = m1.a;
                Executor executor3 = androidx.arch.core.executor.a.d;
                if (!(executor3 instanceof y0)) {
                }
                l1 fetchDispatcher2 = new l1(executor3);
                e legacySourceFactory2 = new e(fetchDispatcher2, (d.b) genreMediaDataSourceFactory2);
                h0 pagingSourceFactory2 = new h0(fetchDispatcher2, legacySourceFactory2);
                Executor executor4 = androidx.arch.core.executor.a.c;
                if (!(executor4 instanceof y0)) {
                }
                return new n(scope2, null, pagingConfig2, pagingSourceFactory2, new l1(executor4), fetchDispatcher2);
            case 2:
                IxvaRiaMainPlayer ixvaRiaMainPlayer3 = this.player;
                String query3 = (String) obj;
                SettingsPreferences settingsPreferences3 = ixvaRiaMainPlayer3.settingsManager;
                GenreMediaDataSourceFactory genreMediaDataSourceFactory = new GenreMediaDataSourceFactory(query3, settingsPreferences3);
                x.c pagingConfig3 = ixvaRiaMainPlayer3.genrePagingConfig;
                f.f(pagingConfig3, "config");
                m1 scope3 = m1.a;
                Executor executor5 = androidx.arch.core.executor.a.d;
                if (!(executor5 instanceof y0)) {
                }
                l1 fetchDispatcher3 = new l1(executor5);
                e legacySourceFactory3 = new e(fetchDispatcher3, (d.b) genreMediaDataSourceFactory);
                h0 pagingSourceFactory3 = new h0(fetchDispatcher3, legacySourceFactory3);
                Executor executor6 = androidx.arch.core.executor.a.c;
                if (!(executor6 instanceof y0)) {
                }
                return new n(scope3, null, pagingConfig3, pagingSourceFactory3, new l1(executor6), fetchDispatcher3);
            // Reached for every mode other than 0, 1 and 2, such as 3 or -1.
            default:
                IxvaRiaMainPlayer ixvaRiaMainPlayer4 = this.player;
                String query4 = (String) obj;
                SettingsPreferences settingsPreferences4 = ixvaRiaMainPlayer4.settingsManager;
                GenreMediaAltDataSourceFactory genreMediaAltDataSourceFactory = new GenreMediaAltDataSourceFactory(query4, settingsPreferences4);
                x.c pagingConfig4 = ixvaRiaMainPlayer4.genrePagingConfig;
                f.f(pagingConfig4, "config");
                m1 scope4 = m1.a;
                Executor executor7 = androidx.arch.core.executor.a.d;
                if (!(executor7 instanceof y0)) {
                }
                l1 fetchDispatcher4 = new l1(executor7);
                e legacySourceFactory4 = new e(fetchDispatcher4, (d.b) genreMediaAltDataSourceFactory);
                h0 pagingSourceFactory4 = new h0(fetchDispatcher4, legacySourceFactory4);
                Executor executor8 = androidx.arch.core.executor.a.c;
                if (!(executor8 instanceof y0)) {
                }
                return new n(scope4, null, pagingConfig4, pagingSourceFactory4, new l1(executor8), fetchDispatcher4);
        }
    }
}
