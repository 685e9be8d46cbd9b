package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.suggestions.Suggest;
import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.ui.animes.ConsumerFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.Objects;

/**
 * Only suggestions and homeItems are kept. loadSuggestions is the only method here that writes to
 * either of them.
 */
public class HomeViewModel extends ViewModel {

    public final io.reactivex.rxjava3.disposables.a disposables = new io.reactivex.rxjava3.disposables.a(0);
    public final i0<Suggest> suggestions;
    public final i0<HomeResponse> homeItems;
    public final MediaRepository2 repository;
    public final SettingsPreferences sessionManager;

    public HomeViewModel(MediaRepository2 repository, SettingsPreferences sessionManager) {
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        suggestions = new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        homeItems = new i0<>();
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    /**
     * Throws NullPointerException when model is null or when throwable is null. Message and cause
     * are joined with " - ", and a missing one prints as "null". For example, "timeout" with no
     * cause becomes "timeout - null".
     */
    public static void logError(HomeViewModel model, Throwable throwable) {
        Objects.requireNonNull(model);
        Object[] args = {throwable.getMessage() + " - " + throwable.getCause()};
        timber.log.a.a_4.d("In onError()%s", args);
    }

    /**
     * The token is read at call time, so a changed token applies only to later calls. The observer
     * subscribes first and is then added to disposables so that onCleared can reach it.
     */
    public void loadSuggestions(String topic, String name) {
        io.reactivex.rxjava3.disposables.a compositeDisposable = disposables;
        MediaRepository2 mediaRepository = this.repository;
        String token = this.sessionManager.getSettings().token;
        io.reactivex.rxjava3.core.h suggestionStream = com.paypal.pyplcheckout.utils.e.a(mediaRepository.api.submitSuggestion(token, topic, name)
                .i(io.reactivex.rxjava3.schedulers.a.b_3));
        i0<Suggest> suggestionsData = suggestions;
        LiveDataConsumer onSuccess = ConsumerFactory.create(suggestionsData, suggestionsData, 7);
        ErrorLogger onError = new ErrorLogger(this, 1);
        io.reactivex.rxjava3.functions.a onComplete = io.reactivex.rxjava3.internal.functions.a.c;
        io.reactivex.rxjava3.internal.observers.d observer = new io.reactivex.rxjava3.internal.observers.d<>(onSuccess, onError, onComplete,
                io.reactivex.rxjava3.internal.functions.a.d);
        suggestionStream.d(observer);
        compositeDisposable.b(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
