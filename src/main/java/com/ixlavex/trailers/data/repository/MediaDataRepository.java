/*
 * Serves media, series, genre, report and resume data through single-step delegation. Network
 * reads return remoteApi's Observable as is, and local checks and deletes go straight to one DAO
 * each. Nothing is cached, and local and remote results are never merged. No scheduler is applied
 * here, so callers choose threading when they subscribe.
 */
package com.ixlavex.trailers.data.repository;

import androidx.lifecycle.LiveData;

import com.ixlavex.trailers.data.local.dao.AnimeDao;
import com.ixlavex.trailers.data.local.dao.CastDao;
import com.ixlavex.trailers.data.local.dao.EpisodeDao;
import com.ixlavex.trailers.data.local.dao.GenreDao;
import com.ixlavex.trailers.data.local.dao.MediaDao;
import com.ixlavex.trailers.data.local.dao.NetworkDao;
import com.ixlavex.trailers.data.local.dao.SerieDao;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixvaria.easyplexsupportedhosts.Utils.MarketService;

import io.reactivex.rxjava3.core.Observable;
import timber.log.Timber;

/**
 * Combines local DAOs with remote ApiService calls. The constructor sets only the DAOs, remoteApi,
 * syncApi and supportedHosts. The other fields stay null until MediaDataRepositoryFactory assigns
 * them, so preferences must be set before getGenres or getMediaByKey is called.
 */
public class MediaDataRepository {

    public final MediaDao mediaDao;
    public final CastDao historyDao;
    public final EpisodeDao downloadDao;
    public final SerieDao streamDao;
    public final ApiService remoteApi;
    public final GenreDao resumeDao;
    public  final NetworkDao seriesDao;
    public final AnimeDao favoriteDao;
    /**
     * Starts as the constructor's secondaryApi. MediaDataRepositoryFactory then replaces it with
     * trailerApiProvider's value.
     */
    public ApiService syncApi;
    public ApiService userApi;
    public SettingsPreferences preferences;
    public ApiService trailerApi;
    /**
     * Set by the constructor from supportedHostsProvider, then replaced by the factory with
     * hostSupportProvider's value.
     */
    public com.ixvaria.easyplexsupportedhosts.ApiService supportedHosts;
    public String language;
    public ApiService streamApi;
    public ApiService hostApi;
    public ApiService mediaApi;
    public MarketService hostResolver;

    public MediaDataRepository(MediaDao mediaDao
            , CastDao historyDao
            , ApiService remoteApi,
                     ApiService secondaryApi, EpisodeDao downloadDao, SerieDao streamDao, GenreDao resumeDao, NetworkDao seriesDao, AnimeDao favoriteDao, com.ixvaria.easyplexsupportedhosts.ApiService supportedHosts) {
        this.mediaDao = mediaDao;
        this.historyDao = historyDao;
        this.downloadDao = downloadDao;
        this.streamDao = streamDao;
        this.remoteApi = remoteApi;
        this.syncApi = secondaryApi;
        this.supportedHosts = supportedHosts;
        this.resumeDao = resumeDao;
        this.seriesDao = seriesDao;
        this.favoriteDao = favoriteDao;
    }
    public Observable<HomeResponse> getSuggestions(String category, String s) {
        return remoteApi.getAnimeEpisodeDetail(category , s);
    }

    public Observable<Media> getMedia(String id, String category) {

        return remoteApi.getMediaDetailByTmdb(id, category);
    }



    /**
     * The extra setting is read from preferences each time this runs, not captured at
     * construction.
     */
    public Observable<GenresByID> getGenres() {
        return remoteApi.getGenreList(preferences.getSettings().extra);
    }
    public Observable<Report> getReport(String reportType, String mediaId, String mediaType) {
        return remoteApi.reportMedia(reportType , mediaId , mediaType);
    }
    public Observable<Resume> getResume(String id, String key){
       return remoteApi.getMovieResume(id, key);
   }
    /**
     * Sends a resume position rather than reading one. All seven values are passed positionally,
     * and five of them are ints, so swapping resumePosition, contentRuntime, tmdbID or tmdbId2
     * still compiles and sends the wrong fields.
     */
    public Observable<Resume> getStreamResume(String mediaId, int resumePosition, String mediaType, int contentRuntime, int tmdbID, int tmdbId2, String platform){
       return remoteApi.sendMovieResume(mediaId, resumePosition, mediaType, contentRuntime, tmdbID, tmdbId2, platform);
   }
    /**
     * Local counterpart of getResume. It returns the DAO's LiveData keyed by an int id, where the
     * remote call takes a String id and key.
     */
    public LiveData<Resume> getResumeLive(int id){
       return  resumeDao.getResume(id);
   }

    /**
     * Returns a plain boolean, so the DAO lookup runs synchronously on the calling thread.
     * isMediaSaved and isSeriesSaved below work the same way on their own DAOs.
     */
    public boolean isFavorite(int id) {
        return favoriteDao.hasFavorite(id);
    }
    public boolean isMediaSaved(int id) {
        return mediaDao.hasMedia(id);
    }

    public boolean isSeriesSaved(int id) {
        return seriesDao.hasSeries(id);
    }


    /**
     * getTitle is called for the log before the delete, so a null media throws
     * NullPointerException and nothing is deleted. removeSeries and removeStream follow the same
     * order.
     */
    public void removeMedia(Media media) {
        Timber.d("Removing %s to database", media.getTitle());
        mediaDao.deleteMedia(media);
    }


    public void removeSeries(Series series) {
        Timber.d("Removing %s to database", series.getTitle());
        seriesDao.deleteSeries(series);
    }
    /**
     * Like getGenres, it sends the extra setting along with the key, so it needs preferences
     * assigned first.
     */
    public Observable<Media> getMediaByKey(String key) {
        return remoteApi.getSeriesDetail(key, preferences.getSettings().extra);
    }
    public Observable<HomeResponse> getMediaInfo(String category, String id) {
        return remoteApi.getSeriesEpisodeDetail(category , id);
    }
    public Observable<Media> getMediaByUrl(String mediaId, String mediaType) {
        return remoteApi.getStreamDetail(mediaId, mediaType);
    }
    public void removeStream(Stream stream) {
        Timber.d("Removing %s to database", stream.getTitle());
        streamDao.deleteStream(stream);
    }

}
