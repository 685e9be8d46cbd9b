/*
 * Loads the category list from the remote api into genres. It also keeps a paging configuration
 * and two string LiveData for the screen to use. The request runs on the IO scheduler, publishes
 * on the main thread and is tracked in compositeDisposable, which onCleared empties.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;

public class StreamingGenresViewModel extends ViewModel {


    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();
    /** The list the home screen's "see all" dialogs page through (e.g. "streaming"). */
    public final MutableLiveData<String> streamingType = new MutableLiveData<>();
    public final PagedList.Config pagingConfig;
    public final MediaDataRepository repository;
    public StreamingGenresViewModel(MediaDataRepository repository) {
        // Sets pages of 12 items, a prefetch distance of 12, no placeholders, an initial load of
        // 12, and Integer.MAX_VALUE as the maximum size, so loaded pages are never dropped. For a
        // list of 30 items, scrolling loads 12, then 12 more, then the last 6.
        this.pagingConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);
        this.repository = repository;

    }

    /**
     * The settings' extra value is read at call time. Failures go to MultiCallbackHandler,
     * unlike the logging lambdas in the other detail ViewModels.
     */
    public void loadGenres() {


        io.reactivex.rxjava3.core.Observable genresRequest = this.repository.remoteApi
                .getCategoryList(this.repository.preferences.getSettings().extra)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // Built by hand so the same observer can be subscribed and added to compositeDisposable.
        // The error handler is a MultiCallbackHandler bound to this view model.
        io.reactivex.rxjava3.internal.observers.LambdaObserver genresObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                ViewModelKFactory.createViewModel(genres, genres, 24), new MultiCallbackHandler(this),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        genresRequest.subscribe(genresObserver);
        // Added right after subscribe, so clear() in onCleared disposes the request even while it
        // is still running.
        compositeDisposable.add(genresObserver);

    }




    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
