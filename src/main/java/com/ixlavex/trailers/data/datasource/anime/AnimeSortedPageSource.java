/*
 * Loads anime a page at a time from the API, starting at page 1. The sort string chosen at
 * construction picks which endpoint each request calls. The initial, earlier and later loads all
 * share one request builder. They differ only in the page they ask for and in the neighbouring
 * keys they report to the paging library.
 */
package com.ixlavex.trailers.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages of anime in one sort order of the library's sort spinner ("all", "latest" or "rating"),
 * keyed by page number from 1.
 */
public class AnimeSortedPageSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService api;
    public final SettingsPreferences settings;
    public final String sort;

    public AnimeSortedPageSource(ApiService api, SettingsPreferences settings, String sort) {
        this.api = api;
        this.settings = settings;
        this.sort = sort;
    }

    /**
     * The key is read from the settings on every request, not cached. "latest" and "rating" pick
     * their own endpoints, and any other string, "all" included, falls back to the all-genres
     * endpoint.
     */
    private Call<GenreResponse> request(int page) {
        String key = settings.getSettings().extra;
        switch (sort) {
            case "latest":
                return api.getLatestAnimes(key, page);
            case "rating":
                return api.getAnimesByRating(key, page);
            default:
                return api.getAnimeGenreAll(key, page);
        }
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
        request(1).enqueue(new Callback<GenreResponse>() {
            @Override
            public void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {
                // Page 1 has no earlier page, so the previous key is null. The next key is fixed
                // at 2, the page loadAfter will be asked for first.
                if (response.isSuccessful()) callback.onResult(response.body().getResults(), null, 2);
            }

            @Override
            public void onFailure(Call<GenreResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        request(params.key).enqueue(new Callback<GenreResponse>() {
            @Override
            public void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {
                if (response.isSuccessful()) {
                    // The key reported is the one before the page just loaded: key 3 reports 2.
                    // Key 1 reports null, which tells the paging library there is nothing earlier.
                    callback.onResult(response.body().getResults(), params.key > 1 ? AnimePageKeyCalculator.minus(params.key, 1) : null);
                }
            }

            @Override
            public void onFailure(Call<GenreResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        request(params.key).enqueue(new Callback<GenreResponse>() {
            @Override
            public void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {
                // Reports key + 1 as the next page, so after page 2 the library asks for page 3.
                if (response.isSuccessful()) AnimePageLoader.load(params.key, 1, callback, response.body().getResults());
            }

            @Override
            public void onFailure(Call<GenreResponse> call, Throwable t) {
            }
        });
    }
}
