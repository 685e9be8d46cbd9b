/*
 * Pages series results from ApiService.getLatestSeries, keyed by page numbers that begin at 1. The
 * library starts with loadInitial, which fetches page 1 and offers 2 as the next key. loadAfter
 * and loadBefore then request whatever key the library passes. The settings extra value is read on
 * each call and sent with every request. Responses arrive on Retrofit callbacks, and only
 * successful ones are forwarded to the paging callbacks.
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

public class SeriesIdPagingSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Supplied by the factory, so every source created by the same factory shares this one service
     * instance.
     */
    public final ApiService apiService;

    /**
     * Read per request and not cached, so each page uses the settings that hold when it is
     * fetched.
     */
    public final SettingsPreferences manager;

    public SeriesIdPagingSource(final ApiService apiService, final SettingsPreferences manager) {
        this.apiService = apiService;
        this.manager = manager;
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params,
                          final LoadCallback<Integer, Media> callback) {
        apiService.getLatestSeries(manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // The key, a step of 1, the callback and the result list go to
                        // AnimePageLoader.load, which therefore handles delivering this page to
                        // the list.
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
        apiService.getLatestSeries(manager.getSettings().extra, params.key).enqueue(new Callback<GenreResponse>() {
            @Override
            public void onResponse(@NotNull Call<GenreResponse> call,
                                   @NotNull Response<GenreResponse> response) {
                if (response.isSuccessful()) {
                    // With key 1 there is no earlier page, so null is reported and the library
                    // stops paging backward; a key of 4 asks AnimePageKeyCalculator.minus(4, 1)
                    // for the earlier key.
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
        // Page 1 is requested regardless of the size hints carried in params.
        apiService.getLatestSeries(manager.getSettings().extra, 1)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // Reports null as the previous key and 2 as the next, so the first
                        // loadAfter fetches page 2.
                        if (response.isSuccessful())
                            callback.onResult(response.body().getResults(), null, 2);
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable e) {}
                });
    }
}
