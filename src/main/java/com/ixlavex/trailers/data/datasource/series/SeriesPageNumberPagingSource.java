/*
 * Pages series results from ApiService.getSeriesByRating, using integer page keys that begin at 1.
 * loadInitial loads page 1 and gives 2 as the next key. The paging library then calls loadAfter
 * with forward keys and loadBefore with backward keys. Every request includes the settings extra
 * value read at call time. Each reply comes back on a Retrofit callback, and only successful
 * responses reach the paging callbacks.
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

public class SeriesPageNumberPagingSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Injected by the factory; all sources built by one factory use this same service.
     */
    public final ApiService apiService;

    /**
     * Consulted per request, not cached, so a changed setting applies to the next page loaded.
     */
    public final SettingsPreferences manager;

    public SeriesPageNumberPagingSource(final ApiService apiService, final SettingsPreferences manager) {
        this.apiService = apiService;
        this.manager = manager;
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params,
                          final LoadCallback<Integer, Media> callback) {
        apiService.getSeriesByRating(manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // AnimePageLoader.load gets the key, a step of 1, the callback and the
                        // results, so it takes over delivering this page.
                        if (response.isSuccessful())
                            AnimePageLoader.load(params.key, 1,
                                    callback, response.body().getResults());
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable t) {}
                });
    }

    @Override
    public void loadBefore(final LoadParams<Integer> params,
                           final LoadCallback<Integer, Media> callback) {
        apiService.getSeriesByRating(manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // For key 1 the result is null, which makes PageKeyedDataSource stop
                            // paging backward; any higher key, such as 6, gets its predecessor
                            // from AnimePageKeyCalculator.minus(6, 1).
                            final Integer page = params.key > 1
                                    ? AnimePageKeyCalculator.minus(params.key, 1) : null;
                            callback.onResult(response.body().getResults(), page);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable t) {}
                });
    }

    @Override
    public void loadInitial(final LoadInitialParams<Integer> params,
                            final LoadInitialCallback<Integer, Media> callback) {
        // Always starts at page 1, without regard to the size hints in params.
        apiService.getSeriesByRating(manager.getSettings().extra, 1)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // Null marks page 1 as the first page, and 2 is stored as the key for the
                        // following loadAfter.
                        if (response.isSuccessful())
                            callback.onResult(response.body().getResults(), null, 2);
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable t) {}
                });
    }
}
