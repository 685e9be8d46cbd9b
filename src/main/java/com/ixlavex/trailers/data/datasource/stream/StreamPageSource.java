/*
 * Loads the live channels of one category a page at a time, starting at page 1. Every load goes
 * through the same request builder with its page number. It reuses the anime package's key helpers
 * for the neighbouring page keys. The category and settings are fixed per instance, and a new
 * instance comes from the factory after each invalidation.
 */
package com.ixlavex.trailers.data.datasource.stream;

import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.datasource.anime.AnimePageKeyCalculator;
import com.ixlavex.trailers.data.datasource.anime.AnimePageLoader;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages the live channels of one category, keyed by page number from 1.
 */
public class StreamPageSource extends PageKeyedDataSource<Integer, Media> {

    public final String category;
    public final SettingsPreferences settings;

    public StreamPageSource(String category, SettingsPreferences settings) {
        this.category = category;
        this.settings = settings;
    }

    /**
     * A fresh service is created from RetrofitClient for each request, and the settings' extra
     * value is read at call time. A change to either takes effect on the next page without
     * rebuilding the source.
     */
    private Call<GenreResponse> request(int page) {
        return RetrofitClient.createService(ApiService.class)
                .getStreamingCategoryShow(category, settings.getSettings().extra, page);
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
        request(1).enqueue(new Callback<GenreResponse>() {
            @Override
            public void onResponse(Call<GenreResponse> call, Response<GenreResponse> response) {
                // The first page reports no previous key and a next key of 2.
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
                    // Key 4 reports 3 as the earlier page, and key 1 reports null, which ends
                    // paging backwards.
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
                // The next key is the loaded key plus one, for example 5 after page 4.
                if (response.isSuccessful()) AnimePageLoader.load(params.key, 1, callback, response.body().getResults());
            }

            @Override
            public void onFailure(Call<GenreResponse> call, Throwable t) {
            }
        });
    }
}
