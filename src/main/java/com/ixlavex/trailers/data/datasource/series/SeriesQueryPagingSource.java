/*
 * Pages series results from ApiService.getSeriesGenreAll, keyed by page numbers that start at 1.
 * The list begins with loadInitial, which fetches page 1 and names 2 as the next key. The paging
 * library then calls loadAfter and loadBefore with the keys it tracks. Each request sends the
 * extra value currently held in the settings. Retrofit delivers each reply asynchronously, and a
 * result is forwarded only when the response is successful.
 */
package com.ixlavex.trailers.data.datasource.series;

import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.datasource.anime.AnimePageKeyCalculator;
import com.ixlavex.trailers.data.datasource.anime.AnimePageLoader;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesQueryPagingSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Received from the factory and shared with every other source it creates.
     */
    public final ApiService apiService;

    /**
     * Read on each load, so every request reflects the settings at the moment it is sent.
     */
    public final SettingsPreferences manager;

    public SeriesQueryPagingSource(final ApiService apiService, final SettingsPreferences manager) {
        this.apiService = apiService;
        this.manager = manager;
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params,
                          final LoadCallback<Integer, Media> callback) {
        apiService.getSeriesGenreAll(manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // The key, the step 1, the callback and the result list go to
                        // AnimePageLoader.load, which therefore hands this page to the list.
                        if (response.isSuccessful())
                            AnimePageLoader.load(params.key, 1,
                                    callback, response.body().getResults());
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable e) {}
                });
    }

    @Override
    public void loadBefore(final LoadParams<Integer> params,
                           final LoadCallback<Integer, Media> callback) {
        apiService.getSeriesGenreAll(manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // Keys above 1 get an earlier key from AnimePageKeyCalculator.minus,
                            // for example minus(3, 1) for key 3; key 1 reports null, which stops
                            // further backward loads.
                            final Integer page = params.key > 1
                                    ? AnimePageKeyCalculator.minus(params.key, 1) : null;
                            callback.onResult(response.body().getResults(), page);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable e) {}
                });
    }

    @Override
    public void loadInitial(final LoadInitialParams<Integer> params,
                            final LoadInitialCallback<Integer, Media> callback) {
        // The initial request is fixed at page 1; the size hints in params are not used.
        apiService.getSeriesGenreAll(manager.getSettings().extra, 1)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // Null as the previous key means page 1 starts the list; 2 is handed over
                        // as the key for the first loadAfter.
                        if (response.isSuccessful())
                            callback.onResult(response.body().getResults(), null, 2);
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable e) {}
                });
    }
}
