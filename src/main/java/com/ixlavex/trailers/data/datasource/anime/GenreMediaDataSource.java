package com.ixlavex.trailers.data.datasource.anime;

import androidx.paging.u;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.GenreResponse;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Media pages keyed by page number from 1. The api is passed in rather than created per load.
 */
public class GenreMediaDataSource extends u<Integer, Media> {

	public final ApiService api;

	public final SettingsPreferences settings;

	public GenreMediaDataSource(ApiService api, SettingsPreferences settings) {

		this.api = api;
		this.settings = settings;
	}

	@Override
	public void c(d<Integer> params, a<Integer, Media> callback) {

		// The api key is read from settings on every request.
		api.getAnimesByYear(settings.getSettings().apiKey, params.a).c(new retrofit2.d<GenreResponse>() {
			@Override
			public void b(retrofit2.b<GenreResponse> call, y<GenreResponse> response) {

				// When response.a.p is false, callback is not called for this page.
				if (response.a.p) {

					List<Media> body = response.b.getMedia();
					AnimePageResults.deliver(params.a, 1, callback, body);
				}
			}

			@Override
			public void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {
			}
		});
	}

	@Override
	public void d(d<Integer> params, a<Integer, Media> callback) {

		api.getAnimesByYear(settings.getSettings().apiKey, params.a).c(new retrofit2.d<GenreResponse>() {
			@Override
			public void b(retrofit2.b<GenreResponse> call, y<GenreResponse> response) {
				if (response.a.p) {
					// Page 1 gets a null key, so no page before 1 is requested.
					Integer nextPrevPage = params.a > 1 ? AnimePageKeyCalculator.minus(params.a, 1) : null;
					callback.a(response.b.getMedia(), nextPrevPage);
				}
			}

			@Override
			public void a(retrofit2.b<GenreResponse> call, Throwable t) {
			}
		});
	}

	@Override
	public void e(c<Integer> params, b<Integer, Media> callback) {

		// Always starts at page 1, with no previous key and 2 as the next key.
		api.getAnimeByViews(settings.getSettings().apiKey, 1).c(new retrofit2.d<GenreResponse>() {
			@Override
			public void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {
				if (response.a.p) {
					callback.b(response.b.getMedia(), null, 2);
				}
			}

			@Override
			public void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {
			}
		});
	}
}
