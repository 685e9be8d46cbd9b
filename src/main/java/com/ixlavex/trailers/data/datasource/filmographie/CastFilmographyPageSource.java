/*
 * Loads one person's Cast entries page by page from ApiService.getCastByGenreType, sending
 * personId, the extra value from the current settings and a page number. loadInitial requests page
 * 1 and hands back 2 as the next key; loadAfter and loadBefore request whatever key the paging
 * library passes them. Every call builds its service through RetrofitClient and enqueues it, so
 * the paging callbacks are completed asynchronously.
 */
package com.ixlavex.trailers.data.datasource.filmographie;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.datasource.anime.AnimePageKeyCalculator;
import com.ixlavex.trailers.data.datasource.anime.AnimePageLoader;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CastFilmographyPageSource extends PageKeyedDataSource<Integer, Cast> {
    /**
     * getSettings() is read on every request, so a changed extra value applies to pages loaded
     * afterwards.
     */
    public final SettingsPreferences settings;

    public final String personId;

    public CastFilmographyPageSource(String id, SettingsPreferences settingsPreferences) {
        this.settings = settingsPreferences;
        this.personId = id;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params,
                          @NonNull final LoadCallback<Integer, Cast> callback) {
            // Requests the page named by params.key; on success that key, a step of 1, the
            // callback and the page's getData() list go to AnimePageLoader.load.
            RetrofitClient.createService(ApiService.class)
                    .getCastByGenreType(personId, settings.getSettings().extra,params.key)
                    .enqueue(new Callback<Cast>() {
                        @Override
                        public void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
                            if (response.isSuccessful()) {
                                AnimePageLoader.load(params.key, 1,  callback, response.body().getData());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {
                        }
                    });


    }

    /**
     * loadInitial reports null as the previous key, so the paging library has no earlier key to
     * call this with from the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull final LoadCallback<Integer, Cast> callback) {
        RetrofitClient.createService(ApiService.class)
                .getCastByGenreType(personId, settings.getSettings().extra,params.key)
                .enqueue(new Callback<Cast>() {
                    @Override
                    public void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
                        if (response.isSuccessful()) {
                            // Key 1 yields null, meaning nothing comes before it; a larger key
                            // such as 4 yields AnimePageKeyCalculator.minus(4, 1) as the previous
                            // page key.
                            Integer adjacentKey = (params.key > 1) ?
                                    AnimePageKeyCalculator.minus(params.key, 1) : null;

                            callback.onResult(response.body().getData(), adjacentKey);

                        }
                    }
                    @Override
                    public void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {
                    }
                });
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull final PageKeyedDataSource.LoadInitialCallback<Integer, Cast> callback) {
        RetrofitClient.createService(ApiService.class)
                .getCastByGenreType(personId, settings.getSettings().extra,1)
                .enqueue(new Callback<Cast>() {
                    @Override
                    public void onResponse(@NotNull Call<Cast> call, @NotNull Response<Cast> response) {
                        if (response.isSuccessful()) {
                            // null means no page before page 1, and 2 is the key the paging
                            // library later hands to loadAfter.
                            callback.onResult(response.body().getData(), null, 2);
                        }
                    }



                    @Override
                    public void onFailure(@NotNull Call<Cast> call, @NotNull Throwable t) {
                    }
                });
    }
}
