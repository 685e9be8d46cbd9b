/*
 * Turns a string key into a LiveData of paged media for the player, choosing one of four data
 * source factories by a mode fixed at construction. Each branch pairs its factory with the key and
 * the player's settingsManager, takes a paging config from the player, and builds with the IO
 * thread executor as fetch executor. Mode 0 reads streamPagingConfig and every other mode reads
 * genrePagingConfig, so the config for the chosen mode must be set on the player before apply
 * runs.
 */
package com.ixlavex.trailers.ui.player.activities;

import androidx.arch.core.util.Function;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaAltDataSourceFactory;
import com.ixlavex.trailers.data.datasource.genreslist.GenreMediaDataSourceFactory;
import com.ixlavex.trailers.data.datasource.genreslist.AnimeGenreMediaDataSourceFactory;
import com.ixlavex.trailers.data.datasource.stream.StreamDataSourceFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import java.util.Objects;
import java.util.concurrent.Executor;

// Builds a paged list for the given key; the mode selects which data source backs it.
public final class PlayerPagingFunction implements Function {
    /**
     * 0 picks StreamDataSourceFactory, 1 AnimeGenreMediaDataSourceFactory, 2
     * GenreMediaDataSourceFactory, and any other value, negative included,
     * GenreMediaAltDataSourceFactory.
     */
    public final int mode;
    public final IxvaRiaMainPlayer player;

    public PlayerPagingFunction(IxvaRiaMainPlayer ixvaRiaMainPlayer, int i) {
        this.mode = i;
        this.player = ixvaRiaMainPlayer;
    }

    /**
     * Returns a new LiveData of PagedList on every call, so each key gets its own factory and its
     * own paging run. The argument must be a String or the cast throws ClassCastException; a null
     * key passes the cast and reaches the factory unchanged.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
                String query = (String) obj;
                SettingsPreferences settingsPreferences = ixvaRiaMainPlayer.settingsManager;
                StreamDataSourceFactory streamDataSourceFactory = new StreamDataSourceFactory(query, settingsPreferences);
                // The stream source pages with its own config, unlike the three genre branches
                // below, which share genrePagingConfig.
                PagedList.Config pagingConfig = ixvaRiaMainPlayer.streamPagingConfig;
                // Throws NullPointerException with the message "config" if the player has not set
                // this config yet.
                Objects.requireNonNull(pagingConfig, "config");
                Executor executor = ArchTaskExecutor.getIOThreadExecutor();
                // The pages are fetched on the IO executor; the list is built for the main thread,
                // so keep the builder one instance when editing a branch.
                LivePagedListBuilder legacySourceFactory = new LivePagedListBuilder(streamDataSourceFactory, pagingConfig);
                legacySourceFactory.setFetchExecutor(executor);
                // The returned LiveData starts fetching pages only once it is observed.
                return legacySourceFactory.build();
            case 1:
                IxvaRiaMainPlayer ixvaRiaMainPlayer2 = this.player;
                String query2 = (String) obj;
                SettingsPreferences settingsPreferences2 = ixvaRiaMainPlayer2.settingsManager;
                AnimeGenreMediaDataSourceFactory genreMediaDataSourceFactory2 = new AnimeGenreMediaDataSourceFactory(query2, settingsPreferences2);
                // Shared with mode 2 and the default branch, so changing genrePagingConfig changes
                // paging for all three genre sources.
                PagedList.Config pagingConfig2 = ixvaRiaMainPlayer2.genrePagingConfig;
                Objects.requireNonNull(pagingConfig2, "config");
                Executor executor3 = ArchTaskExecutor.getIOThreadExecutor();
                LivePagedListBuilder legacySourceFactory2 = new LivePagedListBuilder(genreMediaDataSourceFactory2, pagingConfig2);
                legacySourceFactory2.setFetchExecutor(executor3);
                return legacySourceFactory2.build();
            // Differs from the default branch only in which genre factory it constructs.
            case 2:
                IxvaRiaMainPlayer ixvaRiaMainPlayer3 = this.player;
                String query3 = (String) obj;
                SettingsPreferences settingsPreferences3 = ixvaRiaMainPlayer3.settingsManager;
                GenreMediaDataSourceFactory genreMediaDataSourceFactory = new GenreMediaDataSourceFactory(query3, settingsPreferences3);
                PagedList.Config pagingConfig3 = ixvaRiaMainPlayer3.genrePagingConfig;
                Objects.requireNonNull(pagingConfig3, "config");
                Executor executor5 = ArchTaskExecutor.getIOThreadExecutor();
                LivePagedListBuilder legacySourceFactory3 = new LivePagedListBuilder(genreMediaDataSourceFactory, pagingConfig3);
                legacySourceFactory3.setFetchExecutor(executor5);
                return legacySourceFactory3.build();
            // Catches every mode other than 0, 1 and 2, so an unexpected value falls back to the
            // alternate genre source instead of throwing.
            default:
                IxvaRiaMainPlayer ixvaRiaMainPlayer4 = this.player;
                String query4 = (String) obj;
                SettingsPreferences settingsPreferences4 = ixvaRiaMainPlayer4.settingsManager;
                GenreMediaAltDataSourceFactory genreMediaAltDataSourceFactory = new GenreMediaAltDataSourceFactory(query4, settingsPreferences4);
                PagedList.Config pagingConfig4 = ixvaRiaMainPlayer4.genrePagingConfig;
                Objects.requireNonNull(pagingConfig4, "config");
                Executor executor7 = ArchTaskExecutor.getIOThreadExecutor();
                LivePagedListBuilder legacySourceFactory4 = new LivePagedListBuilder(genreMediaAltDataSourceFactory, pagingConfig4);
                legacySourceFactory4.setFetchExecutor(executor7);
                return legacySourceFactory4.build();
        }
    }
}
