/*
 * Supplies MediaDataRepository instances to dependency injection through Dagger's Factory
 * interface. get() pulls ten providers into the constructor and then assigns ten more public
 * fields. Two of those assignments, syncApi and supportedHosts, overwrite values the constructor
 * already set. Nothing is cached between calls.
 */
package com.ixlavex.trailers.data.repository;

import com.ixlavex.trailers.data.local.dao.AnimeDao;
import com.ixlavex.trailers.data.local.dao.CastDao;
import com.ixlavex.trailers.data.local.dao.EpisodeDao;
import com.ixlavex.trailers.data.local.dao.GenreDao;
import com.ixlavex.trailers.data.local.dao.MediaDao;
import com.ixlavex.trailers.data.local.dao.NetworkDao;
import com.ixlavex.trailers.data.local.dao.SerieDao;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixvaria.easyplexsupportedhosts.Utils.MarketService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds MediaDataRepository in two steps: ten providers feed the constructor, and the rest are
 * assigned to public fields afterwards. Each get() creates a new repository and calls all
 * twenty-one providers once.
 */
public final class MediaDataRepositoryFactory implements Factory<Object> {
    public final Provider<MediaDao> mediaDaoProvider;

    public final Provider<CastDao> historyDaoProvider;

    /**
     * Becomes the repository's remoteApi, which carries every network call the repository makes.
     */
    public final Provider<ApiService> primaryApiProvider;

    /**
     * Fills syncApi through the constructor, but get() later overwrites syncApi with
     * trailerApiProvider's value.
     */
    public final Provider<ApiService> secondaryApiProvider;

    public final Provider<EpisodeDao> downloadDaoProvider;

    public final Provider<SerieDao> streamDaoProvider;

    public final Provider<GenreDao> resumeDaoProvider;

    public final Provider<NetworkDao> seriesDaoProvider;

    public final Provider<AnimeDao> favoriteDaoProvider;

    /**
     * Its value survives only until get() assigns hostSupportProvider's value to supportedHosts.
     */
    public final Provider<com.ixvaria.easyplexsupportedhosts.ApiService> supportedHostsProvider;

    /**
     * Fills syncApi, replacing the constructor's value.
     */
    public final Provider<ApiService> trailerApiProvider;

    /**
     * Fills userApi.
     */
    public final Provider<ApiService> streamApiProvider;

    /**
     * Supplies the preferences that getGenres and getMediaByKey dereference.
     */
    public final Provider<SettingsPreferences> preferencesProvider;

    /**
     * Fills trailerApi.
     */
    public final Provider<ApiService> userApiProvider;

    public final Provider<com.ixvaria.easyplexsupportedhosts.ApiService> hostSupportProvider;

    public final Provider<String> languageProvider;

    public final Provider<String> tokenProvider;

    /**
     * Fills streamApi.
     */
    public final Provider<ApiService> cacheApiProvider;

    /**
     * Fills hostApi.
     */
    public final Provider<ApiService> syncApiProvider;

    public final Provider<MarketService> hostResolverProvider;

    /**
     * Fills mediaApi.
     */
    public final Provider<ApiService> authApiProvider;

    /**
     * Callers pass providers positionally. Eight parameters share the type Provider<ApiService>,
     * so swapping two of them still compiles and silently rewires the repository.
     */
    public MediaDataRepositoryFactory (Provider<MediaDao> mediaDaoProvider, Provider<CastDao> historyDaoProvider, Provider<ApiService> primaryApiProvider, Provider<ApiService> secondaryApiProvider, Provider<EpisodeDao> downloadDaoProvider, Provider<SerieDao> streamDaoProvider, Provider<GenreDao> resumeDaoProvider, Provider<NetworkDao> seriesDaoProvider, Provider<AnimeDao> favoriteDaoProvider, Provider<com.ixvaria.easyplexsupportedhosts.ApiService> supportedHostsProvider, Provider<ApiService> trailerApiProvider, Provider<ApiService> streamApiProvider, Provider<SettingsPreferences> preferencesProvider, Provider<ApiService> userApiProvider, Provider<com.ixvaria.easyplexsupportedhosts.ApiService> hostSupportProvider, Provider<String> languageProvider, Provider<String> tokenProvider, Provider<ApiService> cacheApiProvider, Provider<ApiService> syncApiProvider, Provider<MarketService> hostResolverProvider, Provider<ApiService> authApiProvider) {
        this.mediaDaoProvider = mediaDaoProvider;
        this.historyDaoProvider = historyDaoProvider;
        this.primaryApiProvider = primaryApiProvider;
        this.secondaryApiProvider = secondaryApiProvider;
        this.downloadDaoProvider = downloadDaoProvider;
        this.streamDaoProvider = streamDaoProvider;
        this.resumeDaoProvider = resumeDaoProvider;
        this.seriesDaoProvider = seriesDaoProvider;
        this.favoriteDaoProvider = favoriteDaoProvider;
        this.supportedHostsProvider = supportedHostsProvider;
        this.trailerApiProvider = trailerApiProvider;
        this.streamApiProvider = streamApiProvider;
        this.preferencesProvider = preferencesProvider;
        this.userApiProvider = userApiProvider;
        this.hostSupportProvider = hostSupportProvider;
        this.languageProvider = languageProvider;
        this.tokenProvider = tokenProvider;
        this.cacheApiProvider = cacheApiProvider;
        this.syncApiProvider = syncApiProvider;
        this.hostResolverProvider = hostResolverProvider;
        this.authApiProvider = authApiProvider;
    }

    @Override
    public Object get() {
        // Providers are read in declaration order, and each is called exactly once per get().
        MediaDao mediaDao = mediaDaoProvider.get();
        CastDao historyDao = historyDaoProvider.get();
        ApiService remoteApi = primaryApiProvider.get();
        ApiService secondaryApi = secondaryApiProvider.get();
        EpisodeDao downloadDao = downloadDaoProvider.get();
        SerieDao streamDao = streamDaoProvider.get();
        GenreDao resumeDao = resumeDaoProvider.get();
        NetworkDao seriesDao = seriesDaoProvider.get();
        AnimeDao favoriteDao = favoriteDaoProvider.get();
        com.ixvaria.easyplexsupportedhosts.ApiService supportedHosts = supportedHostsProvider.get();

        // Argument order must match MediaDataRepository's constructor: remoteApi comes before
        // secondaryApi, and secondaryApi becomes syncApi.
        MediaDataRepository mediaRepository2 = new MediaDataRepository(mediaDao, historyDao, remoteApi, secondaryApi,
        downloadDao, streamDao, resumeDao, seriesDao, favoriteDao, supportedHosts);

        // Replaces the syncApi the constructor set from secondaryApi.
        mediaRepository2.syncApi = trailerApiProvider.get();
        mediaRepository2.userApi = streamApiProvider.get();
        // Assigned after construction, so the repository must not be used before get() returns.
        mediaRepository2.preferences = preferencesProvider.get();
        mediaRepository2.trailerApi = userApiProvider.get();
        // Replaces the supportedHosts passed to the constructor.
        mediaRepository2.supportedHosts = hostSupportProvider.get();
        mediaRepository2.language = languageProvider.get();
        String ip = tokenProvider.get();
        mediaRepository2.streamApi = cacheApiProvider.get();
        mediaRepository2.hostApi = syncApiProvider.get();

        mediaRepository2.hostResolver = hostResolverProvider.get();
        mediaRepository2.mediaApi = authApiProvider.get();
        // Returned as Object to satisfy Factory<Object>, so the consumer must cast it to
        // MediaDataRepository.
        return mediaRepository2;

    }
}
