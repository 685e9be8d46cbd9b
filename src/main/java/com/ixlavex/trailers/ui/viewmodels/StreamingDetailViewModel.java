/*
 * Backs a streaming detail screen. It watches the locally stored streams from the moment it is
 * built, and it loads one stream's detail from the remote api on request. Both flows run on the IO
 * scheduler, publish on the main thread and are kept in disposables, which onCleared empties.
 * Errors from either flow go to the static onError, which only logs them.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.List;

public class StreamingDetailViewModel extends ViewModel {


    /**
     * Holds the stream subscription started in the constructor as well as every loadStream
     * request.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<Media> streamDetail;
    public final MutableLiveData<Report> reportMutableLiveData;
    public final MutableLiveData<HomeResponse> details;
    public final MediaDataRepository repository;
    public final SettingsPreferences manager;
    /**
     * Exposed as read-only LiveData. Only the constructor's subscription writes to it.
     */
    public final LiveData<List<Stream>> streams;




    public StreamingDetailViewModel(MediaDataRepository repository, SettingsPreferences manager) {
        // Live data instances that are created but never kept.
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        streamDetail = new MutableLiveData<>();
        reportMutableLiveData = new MutableLiveData<>();
        details = new MutableLiveData<>();
        this.repository = repository;
        this.manager = manager;


        // The DAO returns an RxJava 2 type, so RxJavaBridge converts it to an RxJava 3 Flowable
        // before the usual threading is applied.
        io.reactivex.rxjava3.core.Flowable<List<Stream>> streamsFlowable = repository.streamDao.getAllStreams().as(hu.akarnokd.rxjava3.bridge.RxJavaBridge.toV3Flowable())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // LiveDataReactiveStreams is not served, so the saved streams are read into a LiveData.
        MutableLiveData<List<Stream>> streamsData = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, which the observeOn above ensures. Each
        // list the Flowable emits replaces the previous value. This subscription starts during
        // construction and lasts until onCleared.
        disposables.add(streamsFlowable.subscribe(streamsData::setValue, e -> onError(this, e)));
        this.streams = streamsData;
    }

    /**
     * The settings' extra value is read at call time. Each call adds another request whose result
     * is routed to streamDetail.
     */
    public void loadStream(String movieUrl) {

        disposables.add(this.repository.remoteApi
                .getStreamDetail(movieUrl, manager.getSettings().extra)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ViewModelKFactory.createViewModel(streamDetail, streamDetail, 21), e -> onError(this, e)));

    }



    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }


    /**
     * Only the message is logged. No LiveData is touched from here, including streamDetail and reportMutableLiveData.
     */
    public static void onError(StreamingDetailViewModel model, Throwable e) {
        timber.log.Timber.d("In onError()%s", e.getMessage());
    }
}
