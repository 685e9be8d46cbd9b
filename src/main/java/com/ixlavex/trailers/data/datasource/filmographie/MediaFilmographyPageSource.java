/*
 * Pages one person's Media list from ApiService.getFilmographyDetail, sending personId, the
 * current settings' extra value and a page number, and reading getResults() from each
 * GenreResponse. loadInitial fetches page 1, hands back 2 as the next key and posts the response's
 * total page count as a string into the totalPages LiveData shared through the factory. loadAfter
 * and loadBefore fetch whatever key the paging library passes and reach the callback only on a
 * successful response.
 */
package com.ixlavex.trailers.data.datasource.filmographie;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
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

import timber.log.Timber;

public class MediaFilmographyPageSource extends PageKeyedDataSource<Integer, Media> {
    public final SettingsPreferences settings;

    public final String personId;

    /**
     * Supplied by the factory and shared by every source it creates; only loadInitial writes to
     * it.
     */
    public final MutableLiveData<String> totalPages;

    public MediaFilmographyPageSource(String id, SettingsPreferences settingsPreferences, MutableLiveData<String> totalPages) {
        this.settings = settingsPreferences;
        this.personId = id;
        this.totalPages = totalPages;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params,
                          @NonNull final LoadCallback<Integer, Media> callback) {
            // Requests page params.key; on success the key, a step of 1, the callback and
            // getResults() go to AnimePageLoader.load.
            RetrofitClient.createService(ApiService.class)
                    .getFilmographyDetail(personId, settings.getSettings().extra,params.key)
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
        RetrofitClient.createService(ApiService.class)
                .getFilmographyDetail(personId, settings.getSettings().extra,params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // Page 1 yields null so nothing is loaded before it; page 5 yields
                            // AnimePageKeyCalculator.minus(5, 1).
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
        RetrofitClient.createService(ApiService.class)
                .getFilmographyDetail(personId, settings.getSettings().extra,1)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // The total page count is logged through Timber at debug level before
                            // the page is delivered.
                            Timber.d("TOTAL PAGES IS = %s", response.body().getTotalPages());
                            // null says no page precedes page 1; 2 is the key the next loadAfter
                            // receives.
                            callback.onResult(response.body().getResults(), null, 2);
                            // postValue may be called from any thread and hands the value over to
                            // the main thread, so observers see it after the page has been
                            // delivered; String.valueOf turns a count of 12 into "12".
                            totalPages.postValue(String.valueOf(response.body().getTotalPages()));
                        }
                    }



                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
                    }
                });
    }
}
