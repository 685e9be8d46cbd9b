/*
 * Loads network details from the repository's remote API and publishes them for observers, and
 * keeps paging settings for a list. loadNetworks builds its LambdaObserver by hand and adds it to
 * the shared CompositeDisposable, which onCleared clears.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ViewModelBFactory;

import timber.log.Timber;

public class NetworksViewModel extends ViewModel {
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<GenresByID> networksData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genresData = new MutableLiveData<>();
    public final MutableLiveData<String> errorData = new MutableLiveData<>();
    /**
     * Same sizes as the detail screen's config but with placeholders off, so a paged list holds
     * only loaded items rather than null slots for unloaded ones.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);
    public final MediaDataRepository repository;

    public NetworksViewModel(MediaDataRepository repository) {
        this.repository = repository;
    }

    public static void logError(NetworksViewModel model, Throwable e) {
        Timber.d("In onError()%s", new Object[]{e.getMessage()});
    }

    public void loadNetworks() {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        MediaDataRepository mediaRepository = this.repository;
        // The key comes from the repository's own preferences rather than a settings field on this
        // model, and is read on each call.
        io.reactivex.rxjava3.core.Observable observable = 
                mediaRepository.remoteApi.getNetworkDetails(mediaRepository.preferences.getSettings().extra)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // Results go to genresData, not networksData.
        MutableLiveData<GenresByID> result = genresData;
        LiveDataValueConsumer onNext = ViewModelBFactory.createViewModel(result, result, 26);
        // Without an onError consumer, a failure would reach RxJava's global error handler; here
        // NetworksErrorHandler takes it.
        NetworksErrorHandler onError = new NetworksErrorHandler(this, 1);
        io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        // The empty onSubscribe consumer adds no setup; the observer itself is the Disposable
        // registered below.
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onNext, onError,
                onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        observable.subscribe(observer);
        // Adding the observer lets onCleared cancel a request in flight; with subscribeOn moving
        // the work to the IO scheduler, the item reaches the main thread only after this add.
        disposables.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
