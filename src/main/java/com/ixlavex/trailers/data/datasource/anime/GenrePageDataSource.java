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
 * Media pages keyed by page number from 1. Every load, including the first, goes through
 * getAnimesByYear.
 */
public class GenrePageDataSource extends u<Integer, Media> {

  public final ApiService api;

  public final SettingsPreferences settings;

  public GenrePageDataSource(ApiService api, SettingsPreferences settings) {

    this.api = api;
    this.settings = settings;
  }

  @Override
  public void c(
      u.d<Integer> params, u.a<Integer, Media> callback) {

    // The api key is read from settings on each request, so a changed key applies to the next
    // page.
    api.getAnimesByYear(settings.getSettings().apiKey, params.a)
        .c(
            new retrofit2.d<GenreResponse>() {
              @Override
              public void b(retrofit2.b<GenreResponse> call, y<GenreResponse> response) {

                // If response.a.p is false, callback is never called for this page.
                if (response.a.p) {

									List<Media> body = response.b.getMedia();
                  AnimePageResults.deliver(params.a, 1, callback, body);
                }
              }

              @Override
              public void a(
                  @NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {}
            });
  }

  @Override
  public void d(
      u.d<Integer> params, u.a<Integer, Media> callback) {

    api.getAnimesByYear(settings.getSettings().apiKey, params.a)
        .c(
            new retrofit2.d<GenreResponse>() {
              @Override
              public void b(
                  retrofit2.b<GenreResponse> call,
                  y<GenreResponse> response) {
                if (response.a.p) {
                  // For page 1 the key is null, so nothing before it is requested; for page 4 it
                  // is AnimePageKeyCalculator.minus(4, 1).
                  Integer nextPrevPage =
                      params.a > 1 ? AnimePageKeyCalculator.minus(params.a, 1) : null;
                  callback.a(response.b.getMedia(), nextPrevPage);
                }
              }

              @Override
              public void a(
                  retrofit2.b<GenreResponse> call, Throwable t) {}
            });
  }

  @Override
  public void e(
      u.c<Integer> params, u.b<Integer, Media> callback) {

    // The first load always asks for page 1, passes null as the previous key and 2 as the next.
    api.getAnimesByYear(settings.getSettings().apiKey, 1).c(new retrofit2.d<GenreResponse>() {
      @Override
      public void b(@NotNull retrofit2.b<GenreResponse> call, @NotNull y<GenreResponse> response) {
        if (response.a.p) {
          callback.b(response.b.getMedia(), null, 2);
        }
      }

      @Override
      public void a(@NotNull retrofit2.b<GenreResponse> call, @NotNull Throwable t) {}
    });
  }
}
