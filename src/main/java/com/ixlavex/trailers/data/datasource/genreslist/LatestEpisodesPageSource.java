/*
 * Pages LatestEpisodes items from ApiService.getMediaList, sending listId, the current settings'
 * extra value and a page number, and reading getResults() from each LatestEpisodesResponse.
 * loadInitial asks for page 1 and gives 2 as the next key; loadAfter and loadBefore ask for the
 * key the paging library passes. Unlike loadAfter and loadBefore, loadInitial also completes its
 * callback on an unsuccessful response or a failed call, delivering an empty page with no keys.
 */
package com.ixlavex.trailers.data.datasource.genreslist;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.datasource.anime.AnimePageKeyCalculator;
import com.ixlavex.trailers.data.datasource.anime.AnimePageLoader;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.episode.LatestEpisodesResponse;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LatestEpisodesPageSource extends PageKeyedDataSource<Integer, LatestEpisodes> {
    /**
     * Its extra value is read on each request.
     */
    public final SettingsPreferences settings;

    public final String listId;

    public LatestEpisodesPageSource(String listId, SettingsPreferences settingsPreferences) {
        this.settings = settingsPreferences;
        this.listId = listId;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params,
                          @NonNull final LoadCallback<Integer, LatestEpisodes> callback) {
            // On success the requested key, a step of 1, the callback and the results go to
            // AnimePageLoader.load.
            RetrofitClient.createService(ApiService.class)
                    .getMediaList(listId, settings.getSettings().extra,params.key)
                    .enqueue(new Callback<LatestEpisodesResponse>() {
                        @Override
                        public void onResponse(@NotNull Call<LatestEpisodesResponse> call, @NotNull Response<LatestEpisodesResponse> response) {
                            if (response.isSuccessful()) {
                                AnimePageLoader.load(params.key, 1,  callback, response.body().getResults());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<LatestEpisodesResponse> call, @NotNull Throwable t) {
                        }
                    });


    }

    /**
     * No earlier key exists from the first page because loadInitial passes null as the previous
     * key.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull final LoadCallback<Integer, LatestEpisodes> callback) {
        RetrofitClient.createService(ApiService.class)
                .getMediaList(listId, settings.getSettings().extra,params.key)
                .enqueue(new Callback<LatestEpisodesResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<LatestEpisodesResponse> call, @NotNull Response<LatestEpisodesResponse> response) {
                        if (response.isSuccessful()) {
                            // Key 1 yields null so nothing is requested before it; key 3 yields
                            // AnimePageKeyCalculator.minus(3, 1).
                            Integer adjacentKey = (params.key > 1) ?
                                    AnimePageKeyCalculator.minus(params.key, 1) : null;
                                    callback.onResult(response.body().getResults(), adjacentKey);

                        }
                    }
                    @Override
                    public void onFailure(@NotNull Call<LatestEpisodesResponse> call, @NotNull Throwable t) {
                    }
                });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull final PageKeyedDataSource.LoadInitialCallback<Integer, LatestEpisodes> callback) {
        // The first request is always for page 1; params is not read.
        RetrofitClient.createService(ApiService.class)
                .getMediaList(listId, settings.getSettings().extra,1)
                .enqueue(new Callback<LatestEpisodesResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<LatestEpisodesResponse> call, @NotNull Response<LatestEpisodesResponse> response) {
                        if (response.isSuccessful()) {
                            // null marks no page before page 1, and 2 is the key later handed to
                            // loadAfter.
                            callback.onResult(response.body().getResults(), null, 2);
                        } else {
                            // An unsuccessful status, such as a 404, yields an empty list with
                            // null keys in both directions, so the paging library loads no further
                            // pages either way.
                            callback.onResult(Collections.emptyList(), null, null);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<LatestEpisodesResponse> call, @NotNull Throwable t) {
                        // A network or conversion failure is handled the same way: the initial
                        // load still completes, with an empty list and no keys.
                        callback.onResult(Collections.emptyList(), null, null);
                    }
                });
    }
}
