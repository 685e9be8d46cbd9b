/*
 * Sends a user suggestion to the remote API and publishes the reply through a consumer built
 * around suggestionResult. submitSuggestion reads the current token from SettingsPreferences, runs
 * the request on an IO thread, delivers results on the main thread, and routes errors to
 * HomeErrorHandler. logError formats a throwable for Timber's debug log. Subscriptions go into
 * compositeDisposable, which onCleared clears when the view model is discarded.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.suggestions.Suggest;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ViewModelBFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.Objects;

/**
 * Only suggestionResult and homeItems are kept. submitSuggestion is the only method here that writes to
 * either of them.
 */
public class HomeViewModel extends ViewModel {

    /**
     * Within this class only submitSuggestion adds to it.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<Suggest> suggestionResult;
    public final MutableLiveData<HomeResponse> homeItems;
    public final MediaDataRepository mediaRepository;
    public final SettingsPreferences sessionManager;

    public HomeViewModel(MediaDataRepository mediaRepository, SettingsPreferences sessionManager) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        suggestionResult = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        homeItems = new MutableLiveData<>();
        this.mediaRepository = mediaRepository;
        this.sessionManager = sessionManager;
    }

    /**
     * Static helper that takes the view model only to reject null with NullPointerException.
     * Message and cause are joined with " - "; for message "timeout" and no cause the log line
     * reads "In onError()timeout - null". A null throwable throws NullPointerException at
     * getMessage.
     */
    public static void logError(HomeViewModel model, Throwable throwable) {
        Objects.requireNonNull(model);
        Object[] args = {throwable.getMessage() + " - " + throwable.getCause()};
        timber.log.Timber.d("In onError()%s", args);
    }

    /**
     * The token is read at call time, so a changed token applies only to later calls. The observer
     * subscribes first and is then added to compositeDisposable so that onCleared can reach it.
     */
    public void submitSuggestion(String topic, String name) {
        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = this.compositeDisposable;
        MediaDataRepository mediaRepository = this.mediaRepository;
        String token = this.sessionManager.getSettings().extra;
        // The request goes straight through the repository's remoteApi field with the token, topic
        // and name; it runs on an RxJava IO thread and its callbacks run on the Android main
        // thread.
        io.reactivex.rxjava3.core.Observable suggestionStream = mediaRepository.remoteApi.submitSuggestion(token, topic, name)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<Suggest> suggestionsData = suggestionResult;
        LiveDataValueConsumer onSuccess = ViewModelBFactory.createViewModel(suggestionsData, suggestionsData, 7);
        HomeErrorHandler onError = new HomeErrorHandler(this, 1);
        // Completion is ignored, and emptyConsumer below means nothing extra happens on subscribe;
        // LambdaObserver is itself a Disposable, which lets it be added to compositeDisposable.
        io.reactivex.rxjava3.functions.Action onComplete = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(onSuccess, onError, onComplete,
                io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        suggestionStream.subscribe(observer);
        compositeDisposable.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
