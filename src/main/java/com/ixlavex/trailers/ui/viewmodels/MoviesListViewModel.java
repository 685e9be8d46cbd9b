package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.repository.MediaDataRepository;

import java.util.List;

/**
 * Backs the continue-watching row and the My List tabs from the local store: the watch history
 * and the saved movies, series and anime.
 */
public class MoviesListViewModel extends ViewModel {

    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MediaDataRepository repository;
    public final LiveData<List<History>> moviesLiveData;
    public final LiveData<List<Media>> movies;
    public final LiveData<List<Series>> mediaLiveData;
    public final LiveData<List<Animes>> favouriteAnimes;
    /** The guest session whose rated list the My List screen asks for. */
    public final MutableLiveData<String> ratedListQuery = new MutableLiveData<>();

    public MoviesListViewModel(MediaDataRepository repository) {
        this.repository = repository;
        moviesLiveData = repository.mediaDao.getAllHistory();
        movies = repository.mediaDao.getFavoriteMovies();
        mediaLiveData = repository.mediaDao.getFavoriteSeries();
        favouriteAnimes = repository.mediaDao.getFavoriteAnimes();
    }

    public void setRatedListQuery(String guestSessionId) {
        ratedListQuery.setValue(guestSessionId);
    }

    /** Deletes the watch history in the background. */
    public void clearHistory() {
        compositeDisposable.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new RepositoryRefreshAction(repository, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
