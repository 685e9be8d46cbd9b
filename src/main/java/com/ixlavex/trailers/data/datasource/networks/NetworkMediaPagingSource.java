/*
 * Feeds a paged list of Media items from the network, keyed by integer page numbers that start at
 * 1. loadInitial requests page 1 and hands the paging library 2 as the next key. The library then
 * calls loadAfter with that key as the list grows, and calls loadBefore when it needs earlier
 * pages. Every request sends the region given at construction and the extra value read from the
 * settings at call time. Each response arrives on a Retrofit callback and is forwarded only when
 * its HTTP status is successful.
 */
package com.ixlavex.trailers.data.datasource.networks;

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

public class NetworkMediaPagingSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Read again on every load rather than once, so each page request uses the extra setting
     * current at that moment.
     */
    public final SettingsPreferences manager;
    /**
     * Region value passed unchanged as the first argument of every getNetworkMediaShow request.
     */
    public final String region;

    public NetworkMediaPagingSource(final String region, final SettingsPreferences manager) {
        this.manager = manager;
        this.region = region;
    }

    @Override
    public void loadAfter(final LoadParams<Integer> params,
                          final LoadCallback<Integer, Media> callback) {
        // A new service is built through RetrofitClient for each page request; the page asked for
        // is the key the library hands in, for example 2 right after the initial load.
        RetrofitClient.createService(ApiService.class)
                .getNetworkMediaShow(region, manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // The key, a step of 1, the callback and the result list all go to
                        // AnimePageLoader.load, so delivering this page to the list rests with
                        // that call.
                        if (response.isSuccessful())
                            AnimePageLoader.load(params.key, 1,
                                    callback, response.body().getResults());
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable t) {}
                });
    }

    @Override
    public void loadBefore(final LoadParams<Integer> params,
                           final LoadCallback<Integer, Media> callback) {
        RetrofitClient.createService(ApiService.class)
                .getNetworkMediaShow(region, manager.getSettings().extra, params.key)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        if (response.isSuccessful()) {
                            // Page 1 has no predecessor, so a key of 1 or lower yields null, which
                            // tells PageKeyedDataSource there is nothing earlier to load; for key
                            // 3 the earlier key comes from AnimePageKeyCalculator.minus(3, 1).
                            final Integer page = params.key > 1
                                    ? AnimePageKeyCalculator.minus(params.key, 1) : null;
                            callback.onResult(response.body().getResults(), page);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable t) {}
                });
    }

    @Override
    public void loadInitial(final LoadInitialParams<Integer> params,
                            final LoadInitialCallback<Integer, Media> callback) {
        // The first request is always page 1, whatever size hints arrive in params.
        RetrofitClient.createService(ApiService.class)
                .getNetworkMediaShow(region, manager.getSettings().extra, 1)
                .enqueue(new Callback<GenreResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<GenreResponse> call,
                                           @NotNull Response<GenreResponse> response) {
                        // Null as the previous key marks page 1 as the start of the list, and 2
                        // becomes the key the library later passes to loadAfter.
                        if (response.isSuccessful())
                            callback.onResult(response.body().getResults(), null, 2);
                    }

                    @Override
                    public void onFailure(@NotNull Call<GenreResponse> call,
                                          @NotNull Throwable t) {}
                });
    }
}
