/*
 * Fetches one media item's details as an RxJava Observable, passing the id and the extra field of
 * the current settings to the ApiService given at construction.
 */
package com.ixlavex.trailers.data.repository;

import com.ixlavex.trailers.data.local.dao.AnimeDao;
import com.ixlavex.trailers.data.local.dao.MediaDao;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import javax.inject.Inject;

public class MediaRepository {
    public final AnimeDao libraryDao;
    public final ApiService apiService;
    public final MediaDao mediaDao;
    /**
     * Set by field injection after the constructor; fetchMedia uses the constructor's apiService,
     * not this one.
     */
    @Inject
    public ApiService networkApi;
    @Inject
    public SettingsPreferences userSession;

    public MediaRepository(ApiService apiService, MediaDao mediaDao, AnimeDao libraryDao) {
        this.apiService = apiService;
        this.mediaDao = mediaDao;
        this.libraryDao = libraryDao;
    }

    public io.reactivex.rxjava3.core.Observable<Media> fetchMedia(String id) {
        // userSession is null until injected, so calling this on an instance built only through
        // the constructor throws NullPointerException.
        return apiService.getAnimeDetail(id, userSession.getSettings().extra);
    }
}
