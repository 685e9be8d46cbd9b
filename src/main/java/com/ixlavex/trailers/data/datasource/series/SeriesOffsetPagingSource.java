/*
 * Pages series results from ApiService.getSeriesByYear, keyed by page numbers that start at 1. The
 * first load fetches page 1 and reports 2 as the next key. After that, the paging library calls
 * loadAfter and loadBefore with the keys it has been given. The extra value is read from the
 * settings on each call and sent with every request. Results are passed on only from successful
 * responses, inside asynchronous Retrofit callbacks.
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

public class SeriesOffsetPagingSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Kept as a reference and consulted on each request, so each page follows the settings current
     * when it loads.
     */
    public final SettingsPreferences manager;
    /**
     * Shared with the factory and with every other source it creates.
     */
    public final ApiService apiService;

    public SeriesOffsetPagingSource(final ApiService apiService,
                                   final SettingsPreferences manager) {
        this.apiService = apiService;
        this.manager = manager;
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params,
                          final LoadCallback<Integer, Media> callback) {
        apiService.getSeriesByYear(manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // AnimePageLoader.load is given the key, the step 1, the callback and the
                        // page results, so that call is responsible for delivering the page.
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
        apiService.getSeriesByYear(manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // Only keys above 1 have an earlier page; for key 5 the previous key
                            // comes from AnimePageKeyCalculator.minus(5, 1), while key 1 yields
                            // null and ends backward paging.
                            final Integer page = params.key > 1
                                    ? AnimePageKeyCalculator.minus(params.key, 1) : null;
                            callback.onResult(response.body().getResults(), page);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable e) {

                    }
                });
    }

    @Override
    public void loadInitial(final LoadInitialParams<Integer> params,
                            final LoadInitialCallback<Integer, Media> callback) {
        // The first page is fixed at 1; the size hints in params play no part.
        apiService.getSeriesByYear(manager.getSettings().extra, 1)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // Passing null as the previous key tells the library nothing comes before
                        // page 1, and 2 is the key it hands to the first loadAfter.
                        if (response.isSuccessful())
                            callback.onResult(response.body().getResults(), null, 2);
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable e) {}
                });
    }
}
