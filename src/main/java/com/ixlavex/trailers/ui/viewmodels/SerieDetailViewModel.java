/*
 * Loads a TV series' seasons, its media record and its comments in the background, and publishes
 * each result to its own LiveData for the screen to observe. Every load method subscribes on the
 * IO scheduler, delivers on the Android main thread and adds its subscription to
 * compositeDisposable, which onCleared empties so pending requests stop when the view model goes
 * away. The repository and settings are injected once and shared by all loads. A failed request
 * only reaches the static onError, which logs it, so the matching LiveData gets no new value.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class SerieDetailViewModel extends ViewModel {


    /**
     * clear() disposes what it holds but leaves the container open, so loads started after
     * onCleared are still added and run.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<Media> serieDetail = new MutableLiveData<>();
    public final MutableLiveData<Credits> creditsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> relatedSeriesLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> serieCommentsLiveData = new MutableLiveData<>();
    /**
     * Receives the seasons result from loadSerieDetail.
     */
    public final MutableLiveData<HomeResponse> seasons;
    public final MediaDataRepository mediaRepository;
    public final SettingsPreferences settingsManager;




    public SerieDetailViewModel(MediaDataRepository mediaRepository, SettingsPreferences settingsManager) {
        // Live data instances that are created but never kept.
        new MutableLiveData<>();
        seasons = new MutableLiveData<>();
        new MutableLiveData<>();
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /**
     * Sends the numeric id as a string, so 1399 becomes "1399". The settings' extra value is read
     * when the method is called, and the response goes to seasons.
     */
    public void loadSerieDetail(int tvShowId) {

        compositeDisposable.add(this.mediaRepository.remoteApi
                .getSeriesSeason(String.valueOf(tvShowId), settingsManager.getSettings().extra)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ViewModelKFactory.createViewModel(seasons, seasons, 11), e -> onError(this, e)));
    }




    /**
     * This goes through mediaRepository.getMediaByKey rather than remoteApi, so no settings value is sent
     * with the id.
     */
    public void loadMedia(String mediaId) {

        compositeDisposable.add(this.mediaRepository.getMediaByKey(mediaId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ViewModelKFactory.createViewModel(serieDetail, serieDetail, 8), e -> onError(this, e)));
    }



    /** Loads the comments of a series into serieCommentsLiveData. */
    public void getSerieComments(int id) {
        // Unlike the seasons request, this one sends the id as an int. The settings' extra value
        // is still read on each call.
        compositeDisposable.add(this.mediaRepository.remoteApi.getSeriesComments(id, settingsManager.getSettings().extra)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ViewModelKFactory.createViewModel(serieCommentsLiveData, serieCommentsLiveData, 22), e -> onError(this, e)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }


    /**
     * Logs only the error message and never reads model. A failure whose message is "timeout" is
     * logged as "In onError()timeout", and a null message is formatted as "In onError()null".
     */
    public static void onError(SerieDetailViewModel model, Throwable e) {
        timber.log.Timber.d("In onError()%s", e.getMessage());
    }
}
