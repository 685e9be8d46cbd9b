/*
 * Fetches app configuration from remote services and publishes each result to its own LiveData:
 * settings, plans, ads, a sale listing from the host resolver, subtitle languages and a media
 * check. Requests run on the IO scheduler and are delivered on the main thread. Most calls go
 * through userRepository's api and take the extra value from its settings. Languages and the sale
 * listing come from repository instead. Failures are only logged through the static onError.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixvaria.easyplexsupportedhosts.Sites.Purchase;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.ads.AdsConfig;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.model.settings.AppSettings;
import com.ixlavex.trailers.data.model.substitles.SubtitleLanguage;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.data.repository.RemoteDataHolder;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;

import java.util.List;

/**
 * Holds one final LiveData per remote resource. Each load method subscribes a request and then
 * adds it to compositeDisposable, so the call in onCleared covers it.
 */
public class SettingsViewModel extends ViewModel {




    /**
     * Shared by every load method. clear() disposes the requests it holds but keeps the container
     * usable, so loads started afterwards are still tracked.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<AppSettings> settings = new MutableLiveData<>();
    public final MutableLiveData<AdsConfig> ads = new MutableLiveData<>();
    /**
     * Both loadUserData and loadSettings pass this LiveData to the consumer they build for the
     * getPlans result.
     */
    public final MutableLiveData<HomeResponse> settingsState = new MutableLiveData<>();
    public final MutableLiveData<Purchase> sites = new MutableLiveData<>();
    public final MutableLiveData<AppSettings> defaultSettings = new MutableLiveData<>();
    public final MutableLiveData<MediaResponse> mediaInfo = new MutableLiveData<>();
    public final MutableLiveData<List<SubtitleLanguage>> subtitles = new MutableLiveData<>();
    public final RemoteDataHolder userRepository;
    public final MediaDataRepository repository;


    public SettingsViewModel(RemoteDataHolder userRepository,
                             MediaDataRepository repository) {


        this.userRepository = userRepository;
        this.repository = repository;

    }

    /**
     * Sends videoUrl to the api's checkAppPassword call and routes the response to mediaInfo. No
     * settings value is attached.
     */
    public void loadMediaInfo(String videoUrl) {

        compositeDisposable.add(this.userRepository.api.checkAppPassword(videoUrl)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ViewModelKFactory.createViewModel(mediaInfo, mediaInfo, 19), e -> onError(this, e)));

    }

    /**
     * The subtitle languages the settings offer, asked with the settings' TMDB key; they land in
     * subtitles.
     */
    public void loadLanguages() {

        compositeDisposable.add(this.repository.syncApi.getLanguages(this.repository.preferences.getSettings().getTmdbApiKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ViewModelKFactory.createViewModel(subtitles, subtitles, 13), e -> onError(this, e)));

    }

    /**
     * Sends only the plans request. The settings' extra value is read at call time.
     */
    public void loadUserData() {

        // subscribeOn only sets where the work runs. Nothing on the IO scheduler starts until
        // subscribe is called below.
        io.reactivex.rxjava3.core.Observable historyRequest = this.userRepository.api
                .getPlans(this.userRepository.settings.getSettings().extra)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // The LambdaObserver is built by hand because it is itself a Disposable, so the same
        // object can be subscribed and then added to compositeDisposable. Its complete action and
        // its onSubscribe consumer do nothing.
        io.reactivex.rxjava3.internal.observers.LambdaObserver historyObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                ViewModelKFactory.createViewModel(settingsState, settingsState, 14), e -> onError(this, e),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        // The request is already running by the time the next line tracks it.
        historyRequest.subscribe(historyObserver);
        compositeDisposable.add(historyObserver);

    }

    /**
     * Starts four separate requests in one call: settings, plans, ads and the sale listing. Each
     * has its own subscription, so their results can arrive in any order, and a failure in one
     * does not stop the others.
     */
    public void loadSettings() {

        // The request carries the extra value from the locally stored settings, read at this
        // moment.
        io.reactivex.rxjava3.core.Observable settingsRequest = this.userRepository.api
                .getSettings(this.userRepository.settings.getSettings().extra)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.rxjava3.internal.observers.LambdaObserver settingsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                ViewModelKFactory.createViewModel(settings, settings, 15), e -> onError(this, e),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        settingsRequest.subscribe(settingsObserver);
        compositeDisposable.add(settingsObserver);



        // Sends the same plans request as loadUserData, with its own observer, so calling both
        // methods sends it twice.
        io.reactivex.rxjava3.core.Observable historyRequest = this.userRepository.api
                .getPlans(this.userRepository.settings.getSettings().extra)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.rxjava3.internal.observers.LambdaObserver historyObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                ViewModelKFactory.createViewModel(settingsState, settingsState, 16), e -> onError(this, e),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        historyRequest.subscribe(historyObserver);
        compositeDisposable.add(historyObserver);




        // The ads request takes no argument.
        io.reactivex.rxjava3.core.Observable adsRequest = this.userRepository.api.getAds()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.rxjava3.internal.observers.LambdaObserver adsObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                ViewModelKFactory.createViewModel(ads, ads, 17), e -> onError(this, e),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        adsRequest.subscribe(adsObserver);
        compositeDisposable.add(adsObserver);


        // The sale listing comes from repository's hostResolver and is keyed by
        // repository.language rather than by any settings value.
        io.reactivex.rxjava3.core.Observable sitesRequest = this.repository.hostResolver
                .getSale(this.repository.language)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.rxjava3.internal.observers.LambdaObserver sitesObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(
                ViewModelKFactory.createViewModel(sites, sites, 18), e -> onError(this, e),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        sitesRequest.subscribe(sitesObserver);
        compositeDisposable.add(sitesObserver);


    }


    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }


    /**
     * Logs only e.getMessage() and never reads model. A failure with message "404" is logged as
     * "In onError()404".
     */
    public static void onError(SettingsViewModel model, Throwable e) {
        timber.log.Timber.d("In onError()%s", e.getMessage());
    }
}
