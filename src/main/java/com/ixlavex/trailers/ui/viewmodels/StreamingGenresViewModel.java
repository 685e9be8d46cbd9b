package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0;
import androidx.paging.x;

import com.ixlavex.trailers.data.model.genres.GenresByID;
import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;

public class StreamingGenresViewModel extends ViewModel {


    public final io.reactivex.rxjava3.disposables.a disposables = new io.reactivex.rxjava3.disposables.a(0);
    public final i0<GenresByID> genres = new i0<>();
    public final i0<String> genreQuery = new i0<>();
    /**
     * Fixed at construction from constant arguments. Every use of pagingConfig within one
     * ViewModel sees the same values.
     */
    public final x.c pagingConfig;
    public final MediaRepository2 repository;
    public StreamingGenresViewModel(MediaRepository2 repository) {
        this.pagingConfig = new x.c(12, 12, false, 12, Integer.MAX_VALUE);
        this.repository = repository;

    }

    /**
     * The settings' extra value is read at call time. Failures go to ViewModelErrorConsumer,
     * unlike the logging lambdas in the other detail ViewModels.
     */
    public void loadGenres() {


        io.reactivex.rxjava3.core.h genresRequest = com.paypal.pyplcheckout.utils.e.a(this.repository.apiService
                .getStreamingGenres(this.repository.settingsManager.getSettings().extra)
                .i(io.reactivex.rxjava3.schedulers.a.b_3));
        io.reactivex.rxjava3.internal.observers.d genresObserver = new io.reactivex.rxjava3.internal.observers.d<>(
                ViewModelKFactory.createViewModel(genres, genres, 24), new ViewModelErrorConsumer(this),
                io.reactivex.rxjava3.internal.functions.a.c, io.reactivex.rxjava3.internal.functions.a.d);
        genresRequest.d(genresObserver);
        disposables.b(genresObserver);

    }




    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
