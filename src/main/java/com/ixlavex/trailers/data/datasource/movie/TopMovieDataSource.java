/*
 * Pages movie Media from ApiService.getMovieGenreAll into a PageKeyedDataSource whose keys are
 * page numbers. loadInitial fetches page 1 and declares page 2 as the next key. Paging follows
 * with loadAfter for later keys and loadBefore for earlier ones. Each call sends the settings'
 * extra value, read when the request is made, with the page number. All three loads share the
 * ApiService given to the constructor.
 */
package com.ixlavex.trailers.data.datasource.movie;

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

public class TopMovieDataSource extends PageKeyedDataSource<Integer, Media> {
    public final SettingsPreferences configManager;
    public final ApiService mediaService;
    public TopMovieDataSource(ApiService mediaService,SettingsPreferences configManager) {
        this.mediaService = mediaService;
        this.configManager = configManager;
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        // The page requested is exactly the key Paging supplies, and no offset is applied here.
        mediaService.getMovieGenreAll(configManager.getSettings().extra, params.key).enqueue(new Callback<GenreResponse>() {
            @Override
            public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                if (response.isSuccessful()) {
                    // The result list is handed with the requested key and a step of 1 to
                    // AnimePageLoader.load, along with the callback.
                    AnimePageLoader.load(params.key, 1, callback, response.body().getResults());
                }
            }

            @Override
            public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
            }
        });
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        mediaService.getMovieGenreAll(configManager.getSettings().extra, params.key).enqueue(new Callback<GenreResponse>() {

            @Override
            public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                if (response.isSuccessful()) {
                    // Page 1 yields null, telling Paging there is no earlier page. A higher key
                    // such as 5 gets its adjacent key from AnimePageKeyCalculator.minus(5, 1).
                    Integer keyAfter = params.key > 1 ? AnimePageKeyCalculator.minus(params.key, 1) : null;
                    callback.onResult(response.body().getResults(), keyAfter);
                }
            }

            @Override
            public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
            }
        });
    }

    @Override
    public void loadInitial(final LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
        // The initial load is fixed at page 1.
        mediaService.getMovieGenreAll(configManager.getSettings().extra, 1).enqueue(new Callback<GenreResponse>() {
            @Override
            public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                if (response.isSuccessful()) {
                    // Reporting no previous key and next key 2 marks page 1 as the start of the
                    // list and schedules page 2 for loadAfter.
                    callback.onResult(response.body().getResults(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
            }
        });
    }

}
