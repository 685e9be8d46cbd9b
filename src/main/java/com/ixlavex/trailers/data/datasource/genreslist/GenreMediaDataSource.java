/*
 * Loads pages of Media for one genre id from the remote API into a PageKeyedDataSource whose keys
 * are page numbers. loadInitial always requests page 1 and names page 2 as the next key. Paging
 * then passes that key to loadAfter, whose reply goes, with the key and a step of 1, to
 * AnimePageLoader.load along with the callback. Every request reads the API key from the settings
 * when it is made and runs asynchronously through Retrofit's enqueue, so results arrive in the
 * anonymous callbacks rather than as return values.
 */
package com.ixlavex.trailers.data.datasource.genreslist;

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

public class GenreMediaDataSource extends PageKeyedDataSource<Integer, Media> {

    public final SettingsPreferences configManager;
    public final String genreId;
    public GenreMediaDataSource(String genreId, SettingsPreferences configManager) {
        this.configManager = configManager;
        this.genreId = genreId;
    }
    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        // A service is obtained from RetrofitClient on each load call instead of being kept in a
        // field, and params.key is sent to the API as the page number.
        ApiService mediaService = RetrofitClient.createService(ApiService.class);
        mediaService.getMediaByGenre(genreId, configManager.getSettings().apiKey, params.key).enqueue(new Callback<GenreResponse>() {
            @Override
            public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                if (response.isSuccessful()) {
                    // The result list, the requested key and the step 1 are handed to
                    // AnimePageLoader.load together with the callback.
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
        ApiService mediaService = RetrofitClient.createService(ApiService.class);

        mediaService.getMediaByGenre(genreId, configManager.getSettings().apiKey, params.key).enqueue(new Callback<GenreResponse>() {

            @Override
            public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                if (response.isSuccessful()) {
                    // Key 1 maps to null, which tells Paging there is no earlier page, so backward
                    // loading stops at the first page. For key 3 the adjacent key is whatever
                    // AnimePageKeyCalculator.minus(3, 1) returns.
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
    public void loadInitial(final PageKeyedDataSource.LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
        ApiService mediaService = RetrofitClient.createService(ApiService.class);
        // The initial load ignores any key in params and always requests page 1 for this genre.
        mediaService.getMediaByGenre(genreId, configManager.getSettings().apiKey, 1).enqueue(new Callback<GenreResponse>() {
            @Override
            public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                if (response.isSuccessful()) {
                    // A null previous key marks page 1 as the first page, and next key 2 makes
                    // Paging's first loadAfter request page 2.
                    callback.onResult(response.body().getResults(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
            }
        });
    }

}
