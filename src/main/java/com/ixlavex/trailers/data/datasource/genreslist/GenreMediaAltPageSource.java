/*
 * Pages a Media list from ApiService.getMovieGenreShowById, sending listId, the current settings'
 * extra value and a page number, and reading getResults() from each GenreResponse. loadInitial
 * always asks for page 1 and gives 2 as the next key; loadAfter and loadBefore ask for the key the
 * paging library passes. Each request is enqueued on a service built by RetrofitClient, and only a
 * successful response reaches a paging callback.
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

public class GenreMediaAltPageSource extends PageKeyedDataSource<Integer, Media> {
    /**
     * extra is read from getSettings() at each request rather than captured once.
     */
    public final SettingsPreferences settings;

    public final String listId;

    public GenreMediaAltPageSource(String listId, SettingsPreferences settingsPreferences) {
        this.settings = settingsPreferences;
        this.listId = listId;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params,
                          @NonNull final LoadCallback<Integer, Media> callback) {
            // On success the requested key, a step of 1, the callback and the results are passed
            // to AnimePageLoader.load.
            RetrofitClient.createService(ApiService.class)
                    .getMovieGenreShowById(listId, settings.getSettings().extra,params.key)
                    .enqueue(new Callback<GenreResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                            if (response.isSuccessful()) {
                                AnimePageLoader.load(params.key, 1,  callback, response.body().getResults());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
                        }
                    });


    }

    /**
     * Reachable only with a non-null previous key; the one loadInitial reports is null, so from
     * the first page the paging library has none to pass.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull final LoadCallback<Integer, Media> callback) {
        RetrofitClient.createService(ApiService.class)
                .getMovieGenreShowById(listId, settings.getSettings().extra,params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // params.key of 1 gives null, so nothing is requested before the first
                            // page; 3 gives AnimePageKeyCalculator.minus(3, 1).
                            Integer adjacentKey = (params.key > 1) ?
                                    AnimePageKeyCalculator.minus(params.key, 1) : null;
                                    callback.onResult(response.body().getResults(), adjacentKey);

                        }
                    }
                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
                    }
                });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // Whatever size the paging library requests in params, the first request is fixed at page
        // 1.
        RetrofitClient.createService(ApiService.class)
                .getMovieGenreShowById(listId, settings.getSettings().extra,1)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // null marks the start of the list and 2 is the key later handed to
                            // loadAfter.
                            callback.onResult(response.body().getResults(), null, 2);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
                    }
                });
    }
}
