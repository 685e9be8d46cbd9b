package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.u0;
import androidx.paging.PagedList;
import androidx.paging.h0;

import com.my.target.fa;
import com.ixlavex.trailers.data.datasource.anime.AnimeNowAiringSource;
import com.ixlavex.trailers.data.datasource.anime.AnimePopularSource;
import com.ixlavex.trailers.data.datasource.anime.AnimeTopRatedSource;
import com.ixlavex.trailers.data.datasource.anime.GenreMediaDataSourceFactory;
import com.ixlavex.trailers.data.datasource.anime.GenrePageDataSourceFactory;
import com.ixlavex.trailers.data.datasource.movie.NowPlayingMovieDataSourceFactory;
import com.ixlavex.trailers.data.datasource.movie.PopularMovieDataSourceFactory;
import com.ixlavex.trailers.data.datasource.movie.TopMovieDataSourceFactory;
import com.ixlavex.trailers.data.datasource.movie.TrendingMovieDataSourceFactory;
import com.ixlavex.trailers.data.datasource.movie.UpcomingMovieDataSourceFactory;
import com.ixlavex.trailers.data.datasource.series.SeriesIdDataSourceFactory;
import com.ixlavex.trailers.data.datasource.series.SeriesIndexDataSourceFactory;
import com.ixlavex.trailers.data.datasource.series.SeriesOffsetDataSourceFactory;
import com.ixlavex.trailers.data.datasource.series.SeriesPageNumberDataSourceFactory;
import com.ixlavex.trailers.data.datasource.series.SeriesQueryDataSourceFactory;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.ui.animes.ConsumerFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.concurrent.Executor;

import kotlinx.coroutines.l1;
import kotlinx.coroutines.m1;
import kotlinx.coroutines.y0;

/**
 * Holds the paged lists used by the genre screens and the loaded genre data. Every list field is
 * final and set once in the constructor. Observers therefore see the same list object for the
 * whole life of this ViewModel.
 */
public class GenresViewModel extends ViewModel {
    /**
     * Gets one entry per loadGenres call and is emptied in onCleared. Nothing built in the
     * constructor is added to it.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Written only through the consumer created in loadGenres. No other code in this class sets
     * it.
     */
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    /**
     * Input to getSearchResults. Nothing in this class sets it, so its value always comes from
     * outside.
     */
    public final MutableLiveData<String> genreTrigger = new MutableLiveData<>();
    public final PagedList.Config pagingConfigMain;
    public final PagedList.Config pagingConfigSecondary;
    public final MediaRepository2 mediaRepository;
    public final LiveData<PagedList<Media>> seriesSearchResults;
    public final LiveData<PagedList<Media>> seriesTopRatedList;
    public final LiveData<PagedList<Media>> seriesPopularList;
    public final LiveData<PagedList<Media>> seriesUpcomingList;
    public final LiveData<PagedList<Media>> seriesNowAiringList;
    public final LiveData<PagedList<Media>> animePopularList;
    public final LiveData<PagedList<Media>> animeNowAiringList;

    public final LiveData<PagedList<Media>> animeTopRatedList;
    public final LiveData<PagedList<Media>> animeUpcomingList;
    public final LiveData<PagedList<Media>> animeSearchResults;

    public final LiveData<PagedList<Media>> movieSearchResults;
    public final LiveData<PagedList<Media>> moviePopularList;
    public final LiveData<PagedList<Media>> movieTopRatedList;
    public final LiveData<PagedList<Media>> movieNowPlayingList;
    public final LiveData<PagedList<Media>> movieUpcomingList;

    /**
     * Builds all data source factories and then sixteen paged lists. Fifteen of them are kept in
     * fields. All of this work happens on whatever thread creates the ViewModel.
     */
    public GenresViewModel(
            MediaRepository2 mediaRepository,
            ApiService apiService,
            SettingsPreferences settingsPreferences) {
        new MutableLiveData<>();
        pagingConfigMain = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);
        pagingConfigSecondary = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);

        this.mediaRepository = mediaRepository;

        NowPlayingMovieDataSourceFactory nowPlayingMovieFactory = new NowPlayingMovieDataSourceFactory(apiService, settingsPreferences);
        UpcomingMovieDataSourceFactory upcomingMovieFactory = new UpcomingMovieDataSourceFactory(apiService, settingsPreferences);
        PopularMovieDataSourceFactory popularMovieFactory = new PopularMovieDataSourceFactory(apiService, settingsPreferences);
        TrendingMovieDataSourceFactory trendingMovieFactory = new TrendingMovieDataSourceFactory(apiService, settingsPreferences);
        TopMovieDataSourceFactory topMovieFactory = new TopMovieDataSourceFactory(apiService, settingsPreferences);

        SeriesIdDataSourceFactory seriesIdFactory = new SeriesIdDataSourceFactory(apiService, settingsPreferences);
        SeriesQueryDataSourceFactory seriesQueryFactory = new SeriesQueryDataSourceFactory(apiService, settingsPreferences);
        SeriesPageNumberDataSourceFactory seriesPageNumberFactory = new SeriesPageNumberDataSourceFactory(apiService, settingsPreferences);
        SeriesOffsetDataSourceFactory seriesOffsetFactory = new SeriesOffsetDataSourceFactory(apiService, settingsPreferences);
        SeriesIndexDataSourceFactory seriesIndexFactory = new SeriesIndexDataSourceFactory(apiService, settingsPreferences);

        AnimePopularSource animePopularSource = new AnimePopularSource(apiService, settingsPreferences);
        AnimeNowAiringSource animeNowAiringSource = new AnimeNowAiringSource(apiService, settingsPreferences);
        AnimeTopRatedSource animeTopRatedSource = new AnimeTopRatedSource(apiService, settingsPreferences);
        GenrePageDataSourceFactory genrePageFactory = new GenrePageDataSourceFactory(apiService, settingsPreferences);
        GenreMediaDataSourceFactory genreMediaFactory = new GenreMediaDataSourceFactory(apiService, settingsPreferences);

        // Arguments are page size 12, prefetch distance 12, placeholders off, initial load size 12
        // and max size Integer.MAX_VALUE. The first load asks for 12 items. A further page of 12
        // is requested once the reader is within 12 items of the end: with 24 loaded, reaching
        // index 12 asks for the third page. Loaded pages are never dropped, so memory grows with
        // scrolling. Movie lists use primaryConfig and series and anime lists use secondaryConfig.
        // The two hold the same values, so tuning one group means changing only its own config.
        PagedList.Config primaryConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);
        PagedList.Config secondaryConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);

        // Each paged list fetches on the IO executor and notifies on the main executor.
        // This first list is built but never stored.
        com.nimbusds.jose.shaded.asm.f.f(topMovieFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(primaryConfig, "config");
        m1 scope1 = m1.a;
        Executor ioExecutor1 = androidx.arch.core.executor.a.d;
        if (ioExecutor1 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor1;
        }
        l1 fetchDispatcher1 = new l1(ioExecutor1);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher1, "fetchDispatcher");
        androidx.paging.e sourceFactory1 = new androidx.paging.e(fetchDispatcher1, topMovieFactory);
        h0 pagingSourceFactory1 = new h0<>(fetchDispatcher1, sourceFactory1);
        Executor mainExecutor1 = androidx.arch.core.executor.a.c;
        if (mainExecutor1 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor1;
        }
        l1 notifyDispatcher1 = new l1(mainExecutor1);
        new androidx.paging.n<>(scope1, null, primaryConfig, pagingSourceFactory1, notifyDispatcher1, fetchDispatcher1);

        // Every block from here on repeats the same steps in the same order. It checks the source
        // factory and the config, then builds the fetch wrapper from the background executor. Next
        // it builds the two source wrappers that take that fetch wrapper, then builds the notify
        // wrapper from the main executor, and finally builds the list. Each step takes an earlier
        // result as an argument, so the steps cannot be reordered. No wrapper is shared between
        // blocks.
        com.nimbusds.jose.shaded.asm.f.f(seriesQueryFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope2 = m1.a;
        Executor ioExecutor2 = androidx.arch.core.executor.a.d;
        if (ioExecutor2 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor2;
        }
        l1 fetchDispatcher2 = new l1(ioExecutor2);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher2, "fetchDispatcher");
        androidx.paging.e sourceFactory2 = new androidx.paging.e(fetchDispatcher2, seriesQueryFactory);
        h0 pagingSourceFactory2 = new h0<>(fetchDispatcher2, sourceFactory2);
        Executor mainExecutor2 = androidx.arch.core.executor.a.c;
        if (mainExecutor2 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor2;
        }
        l1 notifyDispatcher2 = new l1(mainExecutor2);
        // The field is final, so Java requires exactly one assignment on every path through this
        // constructor. Removing a block or assigning twice stops the class from compiling.
        seriesSearchResults = new androidx.paging.n<>(scope2, null, secondaryConfig, pagingSourceFactory2, notifyDispatcher2, fetchDispatcher2);

        com.nimbusds.jose.shaded.asm.f.f(seriesPageNumberFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope3 = m1.a;
        Executor ioExecutor3 = androidx.arch.core.executor.a.d;
        if (ioExecutor3 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor3;
        }
        l1 fetchDispatcher3 = new l1(ioExecutor3);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher3, "fetchDispatcher");
        androidx.paging.e sourceFactory3 = new androidx.paging.e(fetchDispatcher3, seriesPageNumberFactory);
        h0 pagingSourceFactory3 = new h0<>(fetchDispatcher3, sourceFactory3);
        Executor mainExecutor3 = androidx.arch.core.executor.a.c;
        if (mainExecutor3 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor3;
        }
        l1 notifyDispatcher3 = new l1(mainExecutor3);
        // seriesPageNumberFactory feeds this field. Keep the factory and the field together if
        // blocks are moved.
        seriesTopRatedList = new androidx.paging.n<>(scope3, null, secondaryConfig, pagingSourceFactory3, notifyDispatcher3, fetchDispatcher3);

        com.nimbusds.jose.shaded.asm.f.f(seriesIdFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope4 = m1.a;
        Executor ioExecutor4 = androidx.arch.core.executor.a.d;
        if (ioExecutor4 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor4;
        }
        l1 fetchDispatcher4 = new l1(ioExecutor4);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher4, "fetchDispatcher");
        androidx.paging.e sourceFactory4 = new androidx.paging.e(fetchDispatcher4, seriesIdFactory);
        h0 pagingSourceFactory4 = new h0<>(fetchDispatcher4, sourceFactory4);
        Executor mainExecutor4 = androidx.arch.core.executor.a.c;
        if (mainExecutor4 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor4;
        }
        l1 notifyDispatcher4 = new l1(mainExecutor4);
        // seriesIdFactory feeds this field.
        seriesPopularList = new androidx.paging.n<>(scope4, null, secondaryConfig, pagingSourceFactory4, notifyDispatcher4, fetchDispatcher4);

        com.nimbusds.jose.shaded.asm.f.f(seriesOffsetFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope5 = m1.a;
        Executor ioExecutor5 = androidx.arch.core.executor.a.d;
        if (ioExecutor5 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor5;
        }
        l1 fetchDispatcher5 = new l1(ioExecutor5);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher5, "fetchDispatcher");
        androidx.paging.e sourceFactory5 = new androidx.paging.e(fetchDispatcher5, seriesOffsetFactory);
        h0 pagingSourceFactory5 = new h0<>(fetchDispatcher5, sourceFactory5);
        Executor mainExecutor5 = androidx.arch.core.executor.a.c;
        if (mainExecutor5 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor5;
        }
        l1 notifyDispatcher5 = new l1(mainExecutor5);
        // seriesOffsetFactory feeds this field.
        seriesUpcomingList = new androidx.paging.n<>(scope5, null, secondaryConfig, pagingSourceFactory5, notifyDispatcher5, fetchDispatcher5);

        com.nimbusds.jose.shaded.asm.f.f(seriesIndexFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope6 = m1.a;
        Executor ioExecutor6 = androidx.arch.core.executor.a.d;
        if (ioExecutor6 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor6;
        }
        l1 fetchDispatcher6 = new l1(ioExecutor6);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher6, "fetchDispatcher");
        androidx.paging.e sourceFactory6 = new androidx.paging.e(fetchDispatcher6, seriesIndexFactory);
        h0 pagingSourceFactory6 = new h0<>(fetchDispatcher6, sourceFactory6);
        Executor mainExecutor6 = androidx.arch.core.executor.a.c;
        if (mainExecutor6 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor6;
        }
        l1 notifyDispatcher6 = new l1(mainExecutor6);
        // seriesIndexFactory feeds this field.
        seriesNowAiringList = new androidx.paging.n<>(scope6, null, secondaryConfig, pagingSourceFactory6, notifyDispatcher6, fetchDispatcher6);

        // Anime blocks start here. Like the series blocks, they use secondaryConfig.
        com.nimbusds.jose.shaded.asm.f.f(animePopularSource, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope7 = m1.a;
        Executor ioExecutor7 = androidx.arch.core.executor.a.d;
        if (ioExecutor7 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor7;
        }
        l1 fetchDispatcher7 = new l1(ioExecutor7);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher7, "fetchDispatcher");
        androidx.paging.e sourceFactory7 = new androidx.paging.e(fetchDispatcher7, animePopularSource);
        h0 pagingSourceFactory7 = new h0<>(fetchDispatcher7, sourceFactory7);
        Executor mainExecutor7 = androidx.arch.core.executor.a.c;
        if (mainExecutor7 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor7;
        }
        l1 notifyDispatcher7 = new l1(mainExecutor7);
        animePopularList = new androidx.paging.n<>(scope7, null, secondaryConfig, pagingSourceFactory7, notifyDispatcher7, fetchDispatcher7);

        com.nimbusds.jose.shaded.asm.f.f(animeNowAiringSource, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope8 = m1.a;
        Executor ioExecutor8 = androidx.arch.core.executor.a.d;
        if (ioExecutor8 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor8;
        }
        l1 fetchDispatcher8 = new l1(ioExecutor8);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher8, "fetchDispatcher");
        androidx.paging.e sourceFactory8 = new androidx.paging.e(fetchDispatcher8, animeNowAiringSource);
        h0 pagingSourceFactory8 = new h0<>(fetchDispatcher8, sourceFactory8);
        Executor mainExecutor8 = androidx.arch.core.executor.a.c;
        if (mainExecutor8 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor8;
        }
        l1 notifyDispatcher8 = new l1(mainExecutor8);
        animeNowAiringList = new androidx.paging.n<>(scope8, null, secondaryConfig, pagingSourceFactory8, notifyDispatcher8, fetchDispatcher8);

        com.nimbusds.jose.shaded.asm.f.f(animeTopRatedSource, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope9 = m1.a;
        Executor ioExecutor9 = androidx.arch.core.executor.a.d;
        if (ioExecutor9 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor9;
        }
        l1 fetchDispatcher9 = new l1(ioExecutor9);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher9, "fetchDispatcher");
        androidx.paging.e sourceFactory9 = new androidx.paging.e(fetchDispatcher9, animeTopRatedSource);
        h0 pagingSourceFactory9 = new h0<>(fetchDispatcher9, sourceFactory9);
        Executor mainExecutor9 = androidx.arch.core.executor.a.c;
        if (mainExecutor9 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor9;
        }
        l1 notifyDispatcher9 = new l1(mainExecutor9);
        animeTopRatedList = new androidx.paging.n<>(scope9, null, secondaryConfig, pagingSourceFactory9, notifyDispatcher9, fetchDispatcher9);

        com.nimbusds.jose.shaded.asm.f.f(genrePageFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope10 = m1.a;
        Executor ioExecutor10 = androidx.arch.core.executor.a.d;
        if (ioExecutor10 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor10;
        }
        l1 fetchDispatcher10 = new l1(ioExecutor10);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher10, "fetchDispatcher");
        androidx.paging.e sourceFactory10 = new androidx.paging.e(fetchDispatcher10, genrePageFactory);
        h0 pagingSourceFactory10 = new h0<>(fetchDispatcher10, sourceFactory10);
        Executor mainExecutor10 = androidx.arch.core.executor.a.c;
        if (mainExecutor10 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor10;
        }
        l1 notifyDispatcher10 = new l1(mainExecutor10);
        // genrePageFactory feeds this field.
        animeUpcomingList = new androidx.paging.n<>(scope10, null, secondaryConfig, pagingSourceFactory10, notifyDispatcher10, fetchDispatcher10);

        com.nimbusds.jose.shaded.asm.f.f(genreMediaFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope11 = m1.a;
        Executor ioExecutor11 = androidx.arch.core.executor.a.d;
        if (ioExecutor11 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor11;
        }
        l1 fetchDispatcher11 = new l1(ioExecutor11);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher11, "fetchDispatcher");
        androidx.paging.e sourceFactory11 = new androidx.paging.e(fetchDispatcher11, genreMediaFactory);
        h0 pagingSourceFactory11 = new h0<>(fetchDispatcher11, sourceFactory11);
        Executor mainExecutor11 = androidx.arch.core.executor.a.c;
        if (mainExecutor11 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor11;
        }
        l1 notifyDispatcher11 = new l1(mainExecutor11);
        // genreMediaFactory feeds this field.
        animeSearchResults = new androidx.paging.n<>(scope11, null, secondaryConfig, pagingSourceFactory11, notifyDispatcher11, fetchDispatcher11);

        // topMovieFactory is used a second time here, so this list and the unstored first list
        // share one factory object. Each of them still builds its own wrappers.
        com.nimbusds.jose.shaded.asm.f.f(topMovieFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(secondaryConfig, "config");
        m1 scope12 = m1.a;
        Executor ioExecutor12 = androidx.arch.core.executor.a.d;
        if (ioExecutor12 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor12;
        }
        l1 fetchDispatcher12 = new l1(ioExecutor12);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher12, "fetchDispatcher");
        androidx.paging.e sourceFactory12 = new androidx.paging.e(fetchDispatcher12, topMovieFactory);
        h0 pagingSourceFactory12 = new h0<>(fetchDispatcher12, sourceFactory12);
        Executor mainExecutor12 = androidx.arch.core.executor.a.c;
        if (mainExecutor12 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor12;
        }
        l1 notifyDispatcher12 = new l1(mainExecutor12);
        movieSearchResults = new androidx.paging.n<>(scope12, null, secondaryConfig, pagingSourceFactory12, notifyDispatcher12, fetchDispatcher12);

        // From here on, the movie lists use primaryConfig instead of secondaryConfig.
        com.nimbusds.jose.shaded.asm.f.f(popularMovieFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(primaryConfig, "config");
        m1 scope13 = m1.a;
        Executor ioExecutor13 = androidx.arch.core.executor.a.d;
        if (ioExecutor13 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor13;
        }
        l1 fetchDispatcher13 = new l1(ioExecutor13);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher13, "fetchDispatcher");
        androidx.paging.e sourceFactory13 = new androidx.paging.e(fetchDispatcher13, popularMovieFactory);
        h0 pagingSourceFactory13 = new h0<>(fetchDispatcher13, sourceFactory13);
        Executor mainExecutor13 = androidx.arch.core.executor.a.c;
        if (mainExecutor13 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor13;
        }
        l1 notifyDispatcher13 = new l1(mainExecutor13);
        moviePopularList = new androidx.paging.n<>(scope13, null, primaryConfig, pagingSourceFactory13, notifyDispatcher13, fetchDispatcher13);

        com.nimbusds.jose.shaded.asm.f.f(upcomingMovieFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(primaryConfig, "config");
        m1 scope14 = m1.a;
        Executor ioExecutor14 = androidx.arch.core.executor.a.d;
        if (ioExecutor14 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor14;
        }
        l1 fetchDispatcher14 = new l1(ioExecutor14);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher14, "fetchDispatcher");
        androidx.paging.e sourceFactory14 = new androidx.paging.e(fetchDispatcher14, upcomingMovieFactory);
        h0 pagingSourceFactory14 = new h0<>(fetchDispatcher14, sourceFactory14);
        Executor mainExecutor14 = androidx.arch.core.executor.a.c;
        if (mainExecutor14 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor14;
        }
        l1 notifyDispatcher14 = new l1(mainExecutor14);
        // upcomingMovieFactory feeds this field.
        movieTopRatedList = new androidx.paging.n<>(scope14, null, primaryConfig, pagingSourceFactory14, notifyDispatcher14, fetchDispatcher14);

        com.nimbusds.jose.shaded.asm.f.f(nowPlayingMovieFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(primaryConfig, "config");
        m1 scope15 = m1.a;
        Executor ioExecutor15 = androidx.arch.core.executor.a.d;
        if (ioExecutor15 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor15;
        }
        l1 fetchDispatcher15 = new l1(ioExecutor15);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher15, "fetchDispatcher");
        androidx.paging.e sourceFactory15 = new androidx.paging.e(fetchDispatcher15, nowPlayingMovieFactory);
        h0 pagingSourceFactory15 = new h0<>(fetchDispatcher15, sourceFactory15);
        Executor mainExecutor15 = androidx.arch.core.executor.a.c;
        if (mainExecutor15 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor15;
        }
        l1 notifyDispatcher15 = new l1(mainExecutor15);
        movieNowPlayingList = new androidx.paging.n<>(scope15, null, primaryConfig, pagingSourceFactory15, notifyDispatcher15, fetchDispatcher15);

        com.nimbusds.jose.shaded.asm.f.f(trendingMovieFactory, "dataSourceFactory");
        com.nimbusds.jose.shaded.asm.f.f(primaryConfig, "config");
        m1 scope16 = m1.a;
        Executor ioExecutor16 = androidx.arch.core.executor.a.d;
        if (ioExecutor16 instanceof y0) {
            y0 dispatcherExecutor = (y0) ioExecutor16;
        }
        l1 fetchDispatcher16 = new l1(ioExecutor16);
        com.nimbusds.jose.shaded.asm.f.f(fetchDispatcher16, "fetchDispatcher");
        androidx.paging.e sourceFactory16 = new androidx.paging.e(fetchDispatcher16, trendingMovieFactory);
        h0 pagingSourceFactory16 = new h0<>(fetchDispatcher16, sourceFactory16);
        Executor mainExecutor16 = androidx.arch.core.executor.a.c;
        if (mainExecutor16 instanceof y0) {
            y0 dispatcherExecutor = (y0) mainExecutor16;
        }
        l1 notifyDispatcher16 = new l1(mainExecutor16);
        // trendingMovieFactory feeds this field.
        movieUpcomingList = new androidx.paging.n<>(scope16, null, primaryConfig, pagingSourceFactory16, notifyDispatcher16, fetchDispatcher16);
    }

    /**
     * Each call passes a new GenresPagingMapper bound to this ViewModel. Nothing is cached between
     * calls, so a caller that needs one stable result should keep the returned object.
     */
    public LiveData<PagedList<Media>> getSearchResults() {
        return u0.b(genreTrigger, new GenresPagingMapper(this, 0));
    }


    /**
     * Each call starts a fresh genre fetch and adds one more subscription to disposables. No code
     * here ends an earlier one, so repeated calls can overlap, and each one writes into genres.
     * All of them are reached together in onCleared.
     */
    public void loadGenres() {
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = disposables;
        io.reactivex.rxjava3.core.Observable genresStream = mediaRepository.getGenres()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<GenresByID> genresData = genres;
        // The subscription returned by g goes into disposables so that onCleared can reach it. The
        // same genres holder is passed as both of the first two arguments.
        compositeDisposable.add(genresStream.g(ConsumerFactory.create(genresData, genresData, 5), new fa(this)));
    }


    /**
     * super runs first, then disposables is cleared. Only the subscriptions from loadGenres are
     * affected. The paged lists were never added to disposables.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
