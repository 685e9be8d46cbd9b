/*
 * Each request sends listId, the extra value read from the current settings and a page number to
 * ApiService.getSeriesGenreShow and reads getResults() from the GenreResponse. loadInitial fixes
 * the first request at page 1 and reports 2 as the next key, which the paging library then passes
 * to loadAfter; loadBefore fetches whatever key it receives. Requests are enqueued on a service
 * built by RetrofitClient, so results arrive asynchronously and only successful responses reach a
 * callback.
 */
package com.ixlavex.trailers.data.datasource.genreslist;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.datasource.anime.AnimePageKeyCalculator;
import com.ixlavex.trailers.data.datasource.anime.AnimePageLoader;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages series from getSeriesGenreShow for one list id, keyed by page number starting at 1.
 */
public class GenreMediaPageSource extends PageKeyedDataSource<Integer, Media> {
    /**
     * Read through getSettings() on each request, so pages loaded after a settings change use the
     * new extra value.
     */
    public final SettingsPreferences settings;

    public final String listId;

    public GenreMediaPageSource(String listId, SettingsPreferences settingsPreferences) {
        this.settings = settingsPreferences;
        this.listId = listId;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params,
                          @NonNull final LoadCallback<Integer, Media> callback) {
            // Fetches page params.key and, on success, hands that key, a step of 1, the callback
            // and the results to AnimePageLoader.load.
            RetrofitClient.createService(ApiService.class)
                    .getSeriesGenreShow(listId, settings.getSettings().extra,params.key)
                    .enqueue(new Callback<GenreResponse>() {
                        @Override
                        public void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {
                            if (response.isSuccessful()) {
                                AnimePageLoader.load(params.key, 1,  callback, response.body().getResults());
                            }
                        }

                        @Override
                        public void onFailure(Call<GenreResponse> call, Throwable t) {
                        }
                    });


    }

    /**
     * loadInitial reports null as the previous key, so the paging library has no key to start this
     * from the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull final LoadCallback<Integer, Media> callback) {
        RetrofitClient.createService(ApiService.class)
                .getSeriesGenreShow(listId, settings.getSettings().extra,params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // Key 1 yields null, so no page is loaded before it; key 2 yields
                            // AnimePageKeyCalculator.minus(2, 1).
                            Integer adjacentKey = (params.key > 1) ?
                                    AnimePageKeyCalculator.minus(params.key, 1) : null;
                                    callback.onResult(response.body().getResults(), adjacentKey);

                        }
                    }
                    @Override
                    public void onFailure(Call<GenreResponse> call, Throwable t) {
                    }
                });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // params is not consulted, so the requested load size does not change the page number
        // sent.
        RetrofitClient.createService(ApiService.class)
                .getSeriesGenreShow(listId, settings.getSettings().extra,1)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // null means nothing before page 1, and 2 is the key the first
                            // loadAfter receives.
                            callback.onResult(response.body().getResults(), null, 2);
                        }
                    }

                    @Override
                    public void onFailure(Call<GenreResponse> call, Throwable t) {
                    }
                });
    }
}
