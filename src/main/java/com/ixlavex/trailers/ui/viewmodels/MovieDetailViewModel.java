/*
 * Backs a movie detail screen. The loaders fetch the movie, its related titles and its comments
 * from the repository's remote API and publish each into its own LiveData, while watchlist changes
 * run as background Completable actions. Each remote loader reads the settings' extra value on
 * every call, runs the request on the IO scheduler and delivers on the main thread. It then hands
 * the observable to MovieDetailSubscriber with a consumer for the target LiveData and the shared
 * CompositeDisposable, which onCleared clears.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.model.media.Resume;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.CompletableDisposer;
import com.ixlavex.trailers.ui.animes.MovieDetailSubscriber;
import com.ixlavex.trailers.ui.animes.ViewModelBFactory;
import com.ixlavex.trailers.ui.downloadmanager.ui.main.MainDispatchListener;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import timber.log.Timber;

public class MovieDetailViewModel extends ViewModel {
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<Media> movieDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Credits> creditsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Credits> cast = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> movieCommentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportMutableLiveData;
    public final MutableLiveData<Resume> resumeLiveData;
    public final MutableLiveData<String> keyData;
    /** Id of the person whose filmography the cast screen pages. */
    public final MutableLiveData<String> personId = new MutableLiveData<>();
    /** The active years of the person shown, reported by the filmography's page source. */
    public final MutableLiveData<String> castDetails = new MutableLiveData<>();
    public final MutableLiveData<Cast> castDetailData;
    public final MutableLiveData<String> streamKeyData;
    public final MutableLiveData<HomeResponse> recommendationsData;
    public final PagedList.Config pagingConfig;
    public final MediaDataRepository mediaRepository;
    public final SettingsPreferences settingsManager;

    /**
     * Both collaborators are required; every remote loader dereferences settingsManager, so a null
     * one fails at the first load.
     */
    public MovieDetailViewModel(MediaDataRepository mediaRepository, SettingsPreferences settingsManager) {
        new MutableLiveData<>();
        reportMutableLiveData = new MutableLiveData<>();
        resumeLiveData = new MutableLiveData<>();
        keyData = new MutableLiveData<>();
        castDetailData = new MutableLiveData<>();
        streamKeyData = new MutableLiveData<>();
        recommendationsData = new MutableLiveData<>();
        new MutableLiveData<>();
        // Pages of 12 items with 12 prefetched ahead, placeholders enabled and an initial load of
        // 12. The maximum of Integer.MAX_VALUE is what paging treats as unbounded, so loaded pages
        // are never dropped.
        pagingConfig = new PagedList.Config(12, 12, true, 12, Integer.MAX_VALUE);
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /**
     * Logs the message at debug level, then the cause at error level; no LiveData is touched.
     */
    public static void logError(MovieDetailViewModel model, Throwable e) {
        Timber.Forest forest = Timber.Forest;
        forest.d("In onError()%s", new Object[]{e.getMessage()});
        forest.e(e.getCause(), "In onError()%s");
    }

    public void addToWatchlist(History history) {
        Timber.d("Movie Added To Watchlist", new Object[0]);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        // MainDispatchListener is built from this model and the history entry and is wrapped below
        // in a CompletableFromAction, which runs the action once per subscription;
        // CompletableDisposer receives it with the IO scheduler and the shared composite.
        MainDispatchListener action = new MainDispatchListener(this, history);
        CompletableDisposer.addCompletableDisposable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(action),
                io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
    }

    public void loadMovie(String id) {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        MediaDataRepository mediaRepository = this.mediaRepository;
        // Read on each call, so a change to the stored settings applies to the next request
        // without recreating the model.
        String apiKey = settingsManager.getSettings().extra;
        // The id is a String here, while loadRecommendations and loadReviews take an int.
        io.reactivex.rxjava3.core.Observable observable = mediaRepository.remoteApi.getMediaDetailByTmdb(id, apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<Media> result = movieDetailLiveData;
        // The Media emitted lands in movieDetailLiveData through the consumer from
        // createViewModel. A second loadMovie replaces the shown movie when its answer arrives,
        // and since earlier requests keep running, answers can arrive out of order.
        MovieDetailSubscriber.subscribeMovieDetail(this, 0, observable, ViewModelBFactory.createViewModel(result, result, 17), disposables);
    }

    public void loadRecommendations(int id) {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        MediaDataRepository mediaRepository = this.mediaRepository;
        String apiKey = settingsManager.getSettings().extra;
        // getMediaRelated supplies the related titles, published into recommendationsData.
        io.reactivex.rxjava3.core.Observable observable = mediaRepository.remoteApi.getMediaRelated(id, apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<HomeResponse> result = recommendationsData;
        MovieDetailSubscriber.subscribeMovieDetail(this, 2, observable, ViewModelBFactory.createViewModel(result, result, 19), disposables);
    }

    /**
     * Results go to movieCommentsLiveData. A repeated call replaces the previous value once it arrives.
     */
    public void loadReviews(int id) {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        MediaDataRepository mediaRepository = this.mediaRepository;
        String apiKey = settingsManager.getSettings().extra;
        io.reactivex.rxjava3.core.Observable observable = mediaRepository.remoteApi.getMediaComments(id, apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<HomeResponse> result = movieCommentsLiveData;
        MovieDetailSubscriber.subscribeMovieDetail(this, 1, observable, ViewModelBFactory.createViewModel(result, result, 18), disposables);
    }

    /** Reloads the comments of a movie into movieCommentsLiveData, as after posting one. */
    public void getMovieComments(int id) {
        // Delegates unchanged, so both names share movieCommentsLiveData and its last-value
        // behaviour.
        loadReviews(id);
    }

    public void removeFromWatchlist(Media watchQueue) {
        Timber.d("Movie Removed From Watchlist", new Object[0]);
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        // Mirrors addToWatchlist, with a MovieDetailAction over the Media item in place of
        // MainDispatchListener; the same IO scheduler and composite apply.
        MovieDetailAction action = new MovieDetailAction(this, watchQueue, 1);
        CompletableDisposer.addCompletableDisposable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(action),
                io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear() disposes the loads and actions registered in the composite, so none of them
        // writes into the LiveData fields after the model is gone.
        compositeDisposable.clear();
    }
}
