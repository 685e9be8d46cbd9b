package com.ixlavex.trailers.data.datasource.anime;

import androidx.paging.u;

import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.remote.RetrofitClient;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.y;

/**
 * Pages of episodes for one query, keyed by page number starting at 1.
 */
public class EpisodeDataSource extends u<Integer, Episode> {

	public final SettingsPreferences settings;
	public final String query;

	public EpisodeDataSource(String query, SettingsPreferences settings) {

		this.settings = settings;
		this.query = query;
	}

	@Override
	public void c(d<Integer> params, a<Integer, Episode> callback) {

		// A new service is created on each load instead of being kept in a field.
		ApiService service = RetrofitClient.createService(ApiService.class);

		// The api key is read from settings on every request, so a changed key applies to the next
		// page loaded.
		service.getEpisodes(query, settings.getSettings().apiKey, params.a).c(new retrofit2.d<Episode>() {
			@Override
			public void b(@NotNull retrofit2.b<Episode> call, @NotNull y<Episode> response) {
				// When response.a.p is false, nothing is passed to callback for this page.
				if (response.a.p) {
					List<Episode> body = response.b.getEpisodes();
					AnimePageResults.deliver(params.a, 1, callback, body);
				}
			}

			@Override
			public void a(@NotNull retrofit2.b<Episode> call, @NotNull Throwable t) {
			}
		});
	}

	@Override
	public void d(d<Integer> params, a<Integer, Episode> callback) {

		ApiService service = RetrofitClient.createService(ApiService.class);

		service.getEpisodes(query, settings.getSettings().apiKey, params.a).c(new retrofit2.d<Episode>() {
			@Override
			public void b(@NotNull retrofit2.b<Episode> call, @NotNull y<Episode> response) {
				if (response.a.p) {

					// Page 1 gets a null key, so no page before 1 is requested; for page 3 the key
					// is AnimePageKeyCalculator.minus(3, 1).
					Integer nextPrevPage = params.a > 1 ? AnimePageKeyCalculator.minus(params.a, 1) : null;
					callback.a(response.b.getEpisodes(), nextPrevPage);
				}
			}

			@Override
			public void a(@NotNull retrofit2.b<Episode> call, @NotNull Throwable t) {
			}
		});
	}

	@Override
	public void e(c<Integer> params, b<Integer, Episode> callback) {

		ApiService service = RetrofitClient.createService(ApiService.class);

		// The first load always asks for page 1, passes null as the previous key and 2 as the
		// next.
		service.getEpisodes(query, settings.getSettings().apiKey, 1).c(new retrofit2.d<Episode>() {
			@Override
			public void b(@NotNull retrofit2.b<Episode> call, @NotNull y<Episode> response) {
				if (response.a.p) {
					callback.b(response.b.getEpisodes(), null, 2);
				}
			}

			@Override
			public void a(@NotNull retrofit2.b<Episode> call, @NotNull Throwable t) {
			}
		});
	}
}
