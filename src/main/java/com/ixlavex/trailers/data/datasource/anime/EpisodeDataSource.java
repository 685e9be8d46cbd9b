/*
 * Feeds the Android Paging library with pages of episodes for one query, each fetched through
 * getAnimeSeasonEpisodes together with the settings' extra value. The library calls loadInitial
 * first, which always asks for page 1 and passes back 2 as the next key. After that, loadAfter and
 * loadBefore request whatever key the library passes in. Each request is enqueued asynchronously
 * through Retrofit, and results reach the library only through the supplied callback inside
 * onResponse.
 */
package com.ixlavex.trailers.data.datasource.anime;

import androidx.paging.PageKeyedDataSource;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public class EpisodeDataSource extends PageKeyedDataSource<Integer, Episode> {

	/**
	 * getSettings() is called again on every load instead of being cached here, so each page
	 * request reads the extra value current at that moment.
	 */
	public final SettingsPreferences settings;
	public final String query;

	public EpisodeDataSource(String query, SettingsPreferences settings) {

		this.settings = settings;
		this.query = query;
	}

	@Override
	public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Episode> callback) {

		// Each load builds its own service through RetrofitClient.createService rather than
		// holding one in a field.
		ApiService service = RetrofitClient.createService(ApiService.class);

		service.getAnimeSeasonEpisodes(query, settings.getSettings().extra, params.key).enqueue(new retrofit2.Callback<Episode>() {
			@Override
			public void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
				// When response.isSuccessful() is false, nothing is passed to callback for this page.
				if (response.isSuccessful()) {
					List<Episode> body = response.body().getEpisodes();
					// Delivering the page and choosing the following key are handed to
					// AnimePageLoader with the current key and a step of 1.
					AnimePageLoader.load(params.key, 1, callback, body);
				}
			}

			@Override
			public void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable t) {
			}
		});
	}

	@Override
	public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Episode> callback) {

		ApiService service = RetrofitClient.createService(ApiService.class);

		service.getAnimeSeasonEpisodes(query, settings.getSettings().extra, params.key).enqueue(new retrofit2.Callback<Episode>() {
			@Override
			public void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
				if (response.isSuccessful()) {

					// For key 3 the previous key comes from AnimePageKeyCalculator.minus(3, 1). At
					// key 1 or below, null is passed, which tells the paging library there is no
					// earlier page to load.
					Integer nextPrevPage = params.key > 1 ? AnimePageKeyCalculator.minus(params.key, 1) : null;
					callback.onResult(response.body().getEpisodes(), nextPrevPage);
				}
			}

			@Override
			public void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable t) {
			}
		});
	}

	@Override
	public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Episode> callback) {

		ApiService service = RetrofitClient.createService(ApiService.class);

		// The page number is fixed at 1, and params is not consulted.
		service.getAnimeSeasonEpisodes(query, settings.getSettings().extra, 1).enqueue(new retrofit2.Callback<Episode>() {
			@Override
			public void onResponse(@NotNull retrofit2.Call<Episode> call, @NotNull Response<Episode> response) {
				if (response.isSuccessful()) {
					// A null previous key marks this as the first page, and 2 becomes the key the
					// library passes to the first loadAfter.
					callback.onResult(response.body().getEpisodes(), null, 2);
				}
			}

			@Override
			public void onFailure(@NotNull retrofit2.Call<Episode> call, @NotNull Throwable t) {
			}
		});
	}
}
