/*
 * Pages a Media list from ApiService.getGenreByType, sending listId, the extra value of the
 * current settings and a page number, and reading getResults() from each GenreResponse.
 * loadInitial fetches page 1 and gives 2 as the next key, after which the paging library drives
 * loadAfter with that key; loadBefore fetches the key it is given. Requests are enqueued on a
 * service from RetrofitClient, and the callbacks are completed only from a successful response.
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

public class GenreMediaByIdPageSource extends PageKeyedDataSource<Integer, Media> {
    public final SettingsPreferences settings;

    /**
     * Sent unchanged as the first argument of every getGenreByType call.
     */
    public final String listId;

    public GenreMediaByIdPageSource(String listId, SettingsPreferences settingsPreferences) {
        this.settings = settingsPreferences;
        this.listId = listId;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params,
                          @NonNull final LoadCallback<Integer, Media> callback) {
            // The key from params is used both as the requested page and, with a step of 1, as
            // input to AnimePageLoader.load together with the callback and results.
            RetrofitClient.createService(ApiService.class)
                    .getGenreByType(listId, settings.getSettings().extra,params.key)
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

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull final LoadCallback<Integer, Media> callback) {
        // Not reached from the first page, since loadInitial reports null as its previous key.
        RetrofitClient.createService(ApiService.class)
                .getGenreByType(listId, settings.getSettings().extra,params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // A key of 1 maps to null, ending loading toward the start; a key of 6
                            // maps to AnimePageKeyCalculator.minus(6, 1).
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
        // Always page 1 regardless of params.
        RetrofitClient.createService(ApiService.class)
                .getGenreByType(listId, settings.getSettings().extra,1)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // null means no earlier page, and 2 is the key passed to the first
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
