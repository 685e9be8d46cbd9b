/*
 * Feeds the Android Paging library with Media items from getAnimeByViews, keyed by integer page
 * number and the settings' extra value. loadInitial always fetches page 1 and hands back 2 as the
 * next key. loadAfter and loadBefore fetch the key the library supplies. Unlike the episode
 * source, it uses one ApiService passed in through the constructor, and every call is enqueued
 * asynchronously, reporting back only through the paging callback.
 */
package com.ixlavex.trailers.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class GenreMediaDataSource extends PageKeyedDataSource<Integer, Media> {

	public final ApiService api;

	public final SettingsPreferences settings;

	public GenreMediaDataSource(ApiService api, SettingsPreferences settings) {

		this.api = api;
		this.settings = settings;
	}

	@Override
	public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {

		// The extra value is read from settings on every page request, so a settings change made
		// between loads affects the pages fetched after it.
		api.getAnimeByViews(settings.getSettings().extra, params.key).enqueue(new retrofit2.Callback<GenreResponse>() {
			@Override
			public void onResponse(retrofit2.Call<GenreResponse> call, Response<GenreResponse> response) {

				// When response.isSuccessful() is false, callback is not called for this page.
				if (response.isSuccessful()) {

					List<Media> body = response.body().getResults();
					// AnimePageLoader receives the current key and a step of 1, and it both
					// delivers this page's results and picks the next key.
					AnimePageLoader.load(params.key, 1, callback, body);
				}
			}

			@Override
			public void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
			}
		});
	}

	@Override
	public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {

		api.getAnimeByViews(settings.getSettings().extra, params.key).enqueue(new retrofit2.Callback<GenreResponse>() {
			@Override
			public void onResponse(retrofit2.Call<GenreResponse> call, Response<GenreResponse> response) {
				if (response.isSuccessful()) {
					// For key 3 the previous key is AnimePageKeyCalculator.minus(3, 1). At key 1
					// or below it is null, so the paging library stops loading earlier pages.
					Integer nextPrevPage = params.key > 1 ? AnimePageKeyCalculator.minus(params.key, 1) : null;
					callback.onResult(response.body().getResults(), nextPrevPage);
				}
			}

			@Override
			public void onFailure(retrofit2.Call<GenreResponse> call, Throwable t) {
			}
		});
	}

	@Override
	public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {

		// The first request is always page 1, whatever params holds.
		api.getAnimeByViews(settings.getSettings().extra, 1).enqueue(new retrofit2.Callback<GenreResponse>() {
			@Override
			public void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {
				if (response.isSuccessful()) {
					// A null previous key with 2 as the next key starts the paging chain that
					// loadAfter continues.
					callback.onResult(response.body().getResults(), null, 2);
				}
			}

			@Override
			public void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
			}
		});
	}
}
