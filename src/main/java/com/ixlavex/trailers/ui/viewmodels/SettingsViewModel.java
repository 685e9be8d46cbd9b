package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0;

import com.ixvaria.easyplexsupportedhosts.Sites.Purchase;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.ads.Ad2;
import com.ixlavex.trailers.data.model.media.MediaResponse;
import com.ixlavex.trailers.data.model.settings.AppSettings;
import com.ixlavex.trailers.data.model.substitles.SubtitleLanguage;
import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.data.repository.RemoteDataHolder;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;

import java.util.List;

/**
 * Holds one final LiveData per remote resource. Each load method subscribes a request and then
 * adds it to disposables, so the call in onCleared covers it.
 */
public class SettingsViewModel extends ViewModel {




    public final io.reactivex.rxjava3.disposables.a disposables = new io.reactivex.rxjava3.disposables.a(0);
    public final i0<AppSettings> settings = new i0<>();
    public final i0<Ad2> ads = new i0<>();
    public final i0<HomeResponse> history = new i0<>();
    public final i0<Purchase> sites = new i0<>();
    public final i0<AppSettings> defaultSettings = new i0<>();
    public final i0<MediaResponse> mediaInfo = new i0<>();
    public final i0<List<SubtitleLanguage>> subtitles = new i0<>();
    public final RemoteDataHolder userRepository;
    public final MediaRepository2 repository;


    public SettingsViewModel(RemoteDataHolder userRepository,
                             MediaRepository2 repository) {


        this.userRepository = userRepository;
        this.repository = repository;

    }

    /**
     * videoUrl is passed on as given. Each call adds a new request that writes to mediaInfo.
     */
    public void loadMediaInfo(String videoUrl) {

        disposables.b(com.paypal.pyplcheckout.utils.e.a(this.userRepository.apiService.getMediaInfo(videoUrl)
                .i(io.reactivex.rxjava3.schedulers.a.b_3))
                .g(ViewModelKFactory.createViewModel(mediaInfo, mediaInfo, 19), e -> onError(this, e)));

    }

    /**
     * This is the same history request that loadSettings sends. Calling both methods sends two
     * requests that target the one history LiveData.
     */
    public void loadUserData() {

        io.reactivex.rxjava3.core.h historyRequest = com.paypal.pyplcheckout.utils.e.a(this.userRepository.apiService
                .getHistory(this.userRepository.settingsManager.getSettings().extra)
                .i(io.reactivex.rxjava3.schedulers.a.b_3));
        io.reactivex.rxjava3.internal.observers.d historyObserver = new io.reactivex.rxjava3.internal.observers.d<>(
                ViewModelKFactory.createViewModel(history, history, 14), e -> onError(this, e),
                io.reactivex.rxjava3.internal.functions.a.c, io.reactivex.rxjava3.internal.functions.a.d);
        historyRequest.d(historyObserver);
        disposables.b(historyObserver);

    }

    /**
     * Starts four independent requests at once: settings, history, ads and sites. None waits for
     * another, so responses may arrive in any order. Nothing here relies on settings arriving
     * first.
     */
    public void loadSettings() {

        io.reactivex.rxjava3.core.h settingsRequest = com.paypal.pyplcheckout.utils.e.a(this.userRepository.apiService
                .getAppSettings(this.userRepository.settingsManager.getSettings().extra)
                .i(io.reactivex.rxjava3.schedulers.a.b_3));
        io.reactivex.rxjava3.internal.observers.d settingsObserver = new io.reactivex.rxjava3.internal.observers.d<>(
                ViewModelKFactory.createViewModel(settings, settings, 15), e -> onError(this, e),
                io.reactivex.rxjava3.internal.functions.a.c, io.reactivex.rxjava3.internal.functions.a.d);
        settingsRequest.d(settingsObserver);
        disposables.b(settingsObserver);



        // The extra value is read from stored settings again here. It is not taken from the
        // settings response above, which may not have arrived yet.
        io.reactivex.rxjava3.core.h historyRequest = com.paypal.pyplcheckout.utils.e.a(this.userRepository.apiService
                .getHistory(this.userRepository.settingsManager.getSettings().extra)
                .i(io.reactivex.rxjava3.schedulers.a.b_3));
        io.reactivex.rxjava3.internal.observers.d historyObserver = new io.reactivex.rxjava3.internal.observers.d<>(
                ViewModelKFactory.createViewModel(history, history, 16), e -> onError(this, e),
                io.reactivex.rxjava3.internal.functions.a.c, io.reactivex.rxjava3.internal.functions.a.d);
        historyRequest.d(historyObserver);
        disposables.b(historyObserver);




        io.reactivex.rxjava3.core.h adsRequest = com.paypal.pyplcheckout.utils.e.a(this.userRepository.apiService.getAds()
                .i(io.reactivex.rxjava3.schedulers.a.b_3));
        io.reactivex.rxjava3.internal.observers.d adsObserver = new io.reactivex.rxjava3.internal.observers.d<>(
                ViewModelKFactory.createViewModel(ads, ads, 17), e -> onError(this, e),
                io.reactivex.rxjava3.internal.functions.a.c, io.reactivex.rxjava3.internal.functions.a.d);
        adsRequest.d(adsObserver);
        disposables.b(adsObserver);


        // Sites come from the media repository and use its lang field, not the user repository's
        // settings.
        io.reactivex.rxjava3.core.h sitesRequest = com.paypal.pyplcheckout.utils.e.a(this.repository.sitesProvider
                .getSites(this.repository.lang)
                .i(io.reactivex.rxjava3.schedulers.a.b_3));
        io.reactivex.rxjava3.internal.observers.d sitesObserver = new io.reactivex.rxjava3.internal.observers.d<>(
                ViewModelKFactory.createViewModel(sites, sites, 18), e -> onError(this, e),
                io.reactivex.rxjava3.internal.functions.a.c, io.reactivex.rxjava3.internal.functions.a.d);
        sitesRequest.d(sitesObserver);
        disposables.b(sitesObserver);


    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }


    /**
     * Only the message is logged. Because each request has its own observer, a failure in one
     * request from loadSettings does not stop the others.
     */
    public static void onError(SettingsViewModel model, Throwable e) {
        timber.log.a.a_4.d("In onError()%s", e.getMessage());
    }
}
