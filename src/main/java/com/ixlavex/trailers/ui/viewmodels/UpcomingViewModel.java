/*
 * View model that loads upcoming media from the remote API and publishes the result through
 * mediaLiveData. loadUpcoming reads the extra value from the repository's settings, subscribes on
 * the io scheduler and observes on the Android main thread. It keeps the observer in a
 * CompositeDisposable, which onCleared empties so that no callback arrives after the view model is
 * gone.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;
import com.ixlavex.trailers.data.remote.ApiService;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;

public class UpcomingViewModel extends ViewModel {
    public final MediaDataRepository mediaRepository;
    /**
     * Set by UpcomingViewModel_Factory after the constructor returns, so it is null while the
     * constructor runs.
     */
    public ApiService apiService;
    public final SettingsPreferences sessionManager;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public final MutableLiveData<Upcoming> upcomingLiveData;


    public final MutableLiveData<HomeResponse> mediaLiveData;


    public UpcomingViewModel(MediaDataRepository mediaRepository2, SettingsPreferences sessionManager2) {
        this.mediaRepository = mediaRepository2;
        this.sessionManager = sessionManager2;
        upcomingLiveData = new MutableLiveData<>();
        mediaLiveData = new MutableLiveData<>();
    }


    public void loadUpcoming() {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.disposables;
        MediaDataRepository repository = this.mediaRepository;
        // Fetch on the scheduler, then hand the stream to the shared thread transformer
        io.reactivex.rxjava3.core.Observable upcomingStream = repository.remoteApi
                .getLatestUpcoming(repository.preferences.getSettings().extra)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<HomeResponse> liveData = this.mediaLiveData;
        // Type 26 has no case of its own in LiveDataPoster and falls to the default branch, which
        // casts each item to HomeResponse.
        LiveDataPoster onNext = ViewModelKFactory.createViewModel(liveData, liveData, 26);
        UpcomingErrorHandler onError = new UpcomingErrorHandler(this, 1);
        Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        // The last argument is the onSubscribe callback; the empty consumer does nothing when the
        // subscription starts.
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onNext, onError,
                onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        upcomingStream.subscribe(observer);
        // Adding after subscribe still works because the observer is itself the Disposable;
        // clear() in onCleared disposes it.
        disposables.add(observer);
    }

    /**
     * Prints the stack trace and logs the message; the viewModel argument is not read.
     */
    public static void logError(UpcomingViewModel viewModel, Throwable throwable) {

        throwable.printStackTrace();
        Timber.d("In onError()%s", throwable.getMessage());

    }


    @Override
    public void onCleared() {
        super.onCleared();
        // clear() rather than dispose() leaves the container able to accept new observers.
        disposables.clear();
    }


}
