package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class SerieDetailViewModel extends ViewModel {


    public final io.reactivex.rxjava3.disposables.a disposables = new io.reactivex.rxjava3.disposables.a(0);
    public final i0<Media> media = new i0<>();
    public final i0<Credits> credits = new i0<>();
    public final i0<Report> report = new i0<>();
    public final i0<HomeResponse> details = new i0<>();
    public final i0<HomeResponse> seasons;
    public final MediaRepository2 repository;
    public final SettingsPreferences manager;




    public SerieDetailViewModel(MediaRepository2 repository, SettingsPreferences manager) {
        // Live data instances that are created but never kept.
        new i0<>();
        seasons = new i0<>();
        new i0<>();
        this.repository = repository;
        this.manager = manager;
    }

    /**
     * The settings' extra value is read at call time and sent along with the show id. Repeated
     * calls each add a new request, and all of them write to seasons.
     */
    public void loadSerieDetail(int tvShowId) {

        disposables.b(com.paypal.pyplcheckout.utils.e.a(this.repository.apiService
                .getSeasons(tvShowId, manager.getSettings().extra)
                .i(io.reactivex.rxjava3.schedulers.a.b_3))
                .g(ViewModelKFactory.createViewModel(seasons, seasons, 11), e -> onError(this, e)));
    }




    /**
     * This goes through repository.getMedia rather than apiService, so no settings value is sent
     * with the id.
     */
    public void loadMedia(String mediaId) {

        disposables.b(com.paypal.pyplcheckout.utils.e.a(this.repository.getMedia(mediaId)
                .i(io.reactivex.rxjava3.schedulers.a.b_3))
                .g(ViewModelKFactory.createViewModel(media, media, 8), e -> onError(this, e)));
    }



    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }


    /**
     * Only the message is logged, so the exception type and stack trace do not appear. A throwable
     * without a message is logged as null. No LiveData is touched from here.
     */
    public static void onError(SerieDetailViewModel model, Throwable e) {
        timber.log.a.a_4.d("In onError()%s", e.getMessage());
    }
}
