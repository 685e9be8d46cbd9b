/*
 * Pages series results from ApiService.getSeriesByViews using integer page keys that begin at 1.
 * loadInitial fetches page 1 and passes 2 as the next key. The paging library then drives
 * loadAfter and loadBefore with the keys it holds. Each request carries the current settings extra
 * value. Replies are handled asynchronously by Retrofit callbacks that act only on successful HTTP
 * responses.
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

public class SeriesIndexPagingSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * The same instance the factory received, shared by every source it creates.
     */
    public final ApiService apiService;

    /**
     * Queried on each load, so a change to the settings takes effect on the next page fetched.
     */
    public final SettingsPreferences manager;

    public SeriesIndexPagingSource(final ApiService apiService, final SettingsPreferences manager) {
        this.apiService = apiService;
        this.manager = manager;
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params,
                          final LoadCallback<Integer, Media> callback) {
        apiService.getSeriesByViews(manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(Call<GenreResponse> call,
                                           Response<GenreResponse> response) {
                        // AnimePageLoader.load receives the key, the step 1, the callback and the
                        // results, and so carries this page on to the list.
                        if (response.isSuccessful())
                            AnimePageLoader.load(params.key, 1,
                                    callback, response.body().getResults());
                    }

                    @Override
                    public void onFailure(Call<GenreResponse> call, Throwable t) {}
                });
    }

    @Override
    public void loadBefore(final LoadParams<Integer> params,
                           final LoadCallback<Integer, Media> callback) {
        apiService.getSeriesByViews(manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // A key above 1 gets its predecessor from
                            // AnimePageKeyCalculator.minus, for example minus(2, 1) for key 2; key
                            // 1 yields null, the signal PageKeyedDataSource uses to stop loading
                            // earlier pages.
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
        // Always page 1 for the first load; the requested size in params is not consulted.
        apiService.getSeriesByViews(manager.getSettings().extra, 1)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // Null before and 2 after: page 1 opens the list and page 2 is the next
                        // one the library will request through loadAfter.
                        if (response.isSuccessful())
                            callback.onResult(response.body().getResults(), null, 2);
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable t) {}
                });
    }
}
