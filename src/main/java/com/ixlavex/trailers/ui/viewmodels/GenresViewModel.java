/*
 * Builds and holds the paged media lists for series, anime and movies, and loads the genre list on
 * demand. The constructor creates every data source factory from the shared ApiService and
 * SettingsPreferences, then wraps each factory in a LivePagedListBuilder so the UI can observe one
 * PagedList<Media> per category. getMediaList turns values posted to listType into whichever paged
 * list the mapper picks for that value. loadGenres runs the repository's genre request off the
 * main thread and keeps its subscription in compositeDisposable, which onCleared empties when the
 * view model is discarded.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.my.target.SharedCallbackDispatcher;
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
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ViewModelBFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;



public class GenresViewModel extends ViewModel {
    /**
     * Within this class, only loadGenres adds to it and only onCleared empties it.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> genreTrigger = new MutableLiveData<>();
    /** The "see all" list the home screen asks for (e.g. "trending"); input to getMediaList. */
    public final MutableLiveData<String> listType = new MutableLiveData<>();
    public final PagedList.Config pagingConfig;
    public final PagedList.Config pagingConfigSecondary;
    /**
     * Used here only by loadGenres; the paged lists reach the network through their own factories
     * instead.
     */
    public final MediaDataRepository mediaRepository;
    /**
     * Each LiveData below is built once in the constructor and does not load until something
     * observes it; a new PagedList is emitted whenever its current data source is invalidated.
     */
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
     * The arguments are handed unchanged to every factory, so all lists share one ApiService and
     * one SettingsPreferences.
     */
    public GenresViewModel(
            MediaDataRepository mediaRepository,
            ApiService apiService,
            SettingsPreferences settingsPreferences) {
        new MutableLiveData<>();
        pagingConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);
        pagingConfigSecondary = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);

        this.mediaRepository = mediaRepository;

        // Factories are created once per view model, so after an invalidation a list gets its next
        // data source from the same factory object.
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

        // Config arguments in order are page size, prefetch distance, placeholders, initial load
        // size and maximum size: pages of 12 items, the next page requested once the user is
        // within 12 items of the loaded end, no null placeholders, a first load of 12, and no cap
        // on items kept in memory.
        PagedList.Config primaryConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);
        PagedList.Config secondaryConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);

        // Each paged list fetches on the IO executor and notifies on the main executor.
        // This first list is built but never stored.
        new LivePagedListBuilder<>(topMovieFactory, primaryConfig).build();

        // Series, anime and movie search lists use secondaryConfig and the other movie lists use
        // primaryConfig; the two hold equal values, so paging behaves the same for both groups.
        seriesSearchResults = new LivePagedListBuilder<>(seriesQueryFactory, secondaryConfig).build();

        seriesTopRatedList = new LivePagedListBuilder<>(seriesPageNumberFactory, secondaryConfig).build();

        seriesPopularList = new LivePagedListBuilder<>(seriesIdFactory, secondaryConfig).build();

        seriesUpcomingList = new LivePagedListBuilder<>(seriesOffsetFactory, secondaryConfig).build();

        seriesNowAiringList = new LivePagedListBuilder<>(seriesIndexFactory, secondaryConfig).build();

        animePopularList = new LivePagedListBuilder<>(animePopularSource, secondaryConfig).build();

        animeNowAiringList = new LivePagedListBuilder<>(animeNowAiringSource, secondaryConfig).build();

        animeTopRatedList = new LivePagedListBuilder<>(animeTopRatedSource, secondaryConfig).build();

        animeUpcomingList = new LivePagedListBuilder<>(genrePageFactory, secondaryConfig).build();

        animeSearchResults = new LivePagedListBuilder<>(genreMediaFactory, secondaryConfig).build();

        // topMovieFactory is used a second time here, so this list and the unstored first list
        // share one factory object.
        movieSearchResults = new LivePagedListBuilder<>(topMovieFactory, secondaryConfig).build();

        moviePopularList = new LivePagedListBuilder<>(popularMovieFactory, primaryConfig).build();

        movieTopRatedList = new LivePagedListBuilder<>(upcomingMovieFactory, primaryConfig).build();

        movieNowPlayingList = new LivePagedListBuilder<>(nowPlayingMovieFactory, primaryConfig).build();

        movieUpcomingList = new LivePagedListBuilder<>(trendingMovieFactory, primaryConfig).build();
    }

    /**
     * switchMap returns a new LiveData on each call, so a screen should call this once and keep
     * the result. Nothing is emitted until listType gets a value; after that, each new value asks
     * GenresPagingMapper (built with this view model and 0) for a source, and the previous source
     * stops being observed. Example: setting listType to "trending" and then to another value
     * leaves only the second value's list attached.
     */
    public LiveData<PagedList<Media>> getMediaList() {
        return Transformations.switchMap(listType, new GenresPagingMapper(this, 0));
    }


    /**
     * Each call starts a fresh genre fetch and adds one more subscription to compositeDisposable. No code
     * here ends an earlier one, so repeated calls can overlap, and each one writes into genres.
     * All of them are reached together in onCleared.
     */
    public void loadGenres() {
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
        // getGenres runs on an RxJava IO thread and its results and errors are delivered on the
        // Android main thread, so both callbacks passed to subscribe run there.
        io.reactivex.rxjava3.core.Observable genresStream = mediaRepository.getGenres()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // The subscribe call below passes two consumers: the one from ViewModelBFactory handles
        // each emitted value and the SharedCallbackDispatcher built with this view model handles
        // an error; with no completion callback, completion does nothing.
        MutableLiveData<GenresByID> genresData = genres;
        // The subscription returned by subscribe goes into compositeDisposable so that onCleared can reach it. The
        // same genres holder is passed as both of the first two arguments.
        compositeDisposable.add(genresStream.subscribe(ViewModelBFactory.createViewModel(genresData, genresData, 5), new SharedCallbackDispatcher(this)));
    }


    /**
     * super runs first, then compositeDisposable is cleared. Only the subscriptions from loadGenres are
     * affected. The paged lists were never added to compositeDisposable.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every held subscription yet leaves the container open, so a later
        // loadGenres call still adds and runs; dispose would instead dispose anything added
        // afterwards at once.
        compositeDisposable.clear();
    }
}
