/*
 * Holds player screen state in LiveData fields and loads media details for playback. loadStream
 * fetches a Media by id with a caller-supplied key on the IO scheduler and delivers it on the main
 * thread into mediaData. It registers the subscription in the CompositeDisposable that onCleared
 * clears.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ViewModelBFactory;

import timber.log.Timber;

public class PlayerViewModel extends ViewModel {
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<HomeResponse> playerInfoData = new MutableLiveData<>();
    public final MutableLiveData<Media> mediaData = new MutableLiveData<>();
    public final MutableLiveData<StreamLink> streamData;
    public final MutableLiveData<EpisodeItem> episodeLiveData;
    public final MutableLiveData<GenresByID> genresLiveData;
    /**
     * Supplies the remoteApi used by loadStream; streamRepository is held alongside it.
     */
    public final MediaDataRepository movieRepository;
    public final MediaRepository streamRepository;

    public PlayerViewModel(MediaDataRepository movieRepository, MediaRepository streamRepository) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        streamData = new MutableLiveData<>();
        episodeLiveData = new MutableLiveData<>();
        genresLiveData = new MutableLiveData<>();
        this.movieRepository = movieRepository;
        this.streamRepository = streamRepository;
    }

    /**
     * Logs the message at debug level and the cause at error level; no LiveData is touched.
     */
    public static void logError(PlayerViewModel model, Throwable e) {
        Timber.Forest forest = Timber.Forest;
        forest.d("In onError()%s", new Object[]{e.getMessage()});
        forest.e(e.getCause(), "In onError()%s");
    }

    /**
     * Unlike MovieDetailViewModel.loadMovie, the key is a parameter rather than read from
     * settings, so the caller decides which key is sent.
     */
    public void loadStream(String id, String apiKey) {
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
        io.reactivex.rxjava3.core.Observable observable = movieRepository.remoteApi.getMediaDetailByTmdb(id, apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        MutableLiveData<Media> result = mediaData;
        // subscribe(onNext, onError) returns a Disposable, added to the composite so onCleared can
        // stop delivery; PlayerErrorHandler takes failures instead of RxJava's global handler.
        disposables.add(observable.subscribe(ViewModelBFactory.createViewModel(result, result, 29), new PlayerErrorHandler(this, 2)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing the composite drops any loadStream still in flight, so mediaData is not set
        // after the model is gone.
        compositeDisposable.clear();
    }
}
