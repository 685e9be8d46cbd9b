package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0;
import androidx.lifecycle.i0;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

import java.util.List;

public class StreamingDetailViewModel extends ViewModel {


    public final io.reactivex.rxjava3.disposables.a disposables = new io.reactivex.rxjava3.disposables.a(0);
    public final i0<Media> media;
    public final i0<Report> reports;
    public final i0<HomeResponse> details;
    public final MediaRepository2 repository;
    public final SettingsPreferences manager;
    public final LiveData<List<Stream>> streams;




    public StreamingDetailViewModel(MediaRepository2 repository, SettingsPreferences manager) {
        // Live data instances that are created but never kept.
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        new i0<>();
        media = new i0<>();
        reports = new i0<>();
        details = new i0<>();
        this.repository = repository;
        this.manager = manager;


        // The stream query is built once, in the constructor. A null repository therefore fails
        // construction, and every observer of streams shares this one source for the ViewModel's
        // lifetime.
        io.reactivex.rxjava3.core.d streamsFlowable = repository.streamDao.getAllStreams().b(hu.akarnokd.rxjava3.bridge.b.d)
                .e(io.reactivex.rxjava3.schedulers.a.c_3).b(io.reactivex.rxjava3.android.schedulers.b.a());
        this.streams = new d0<>(streamsFlowable);
    }

    /**
     * The settings' extra value is read at call time. Each call adds another request whose result
     * is routed to media.
     */
    public void loadStream(String movieUrl) {

        disposables.b(com.paypal.pyplcheckout.utils.e.a(this.repository.apiService
                .getStreamDetail(movieUrl, manager.getSettings().extra)
                .i(io.reactivex.rxjava3.schedulers.a.b_3))
                .g(ViewModelKFactory.createViewModel(media, media, 21), e -> onError(this, e)));

    }



    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }


    /**
     * Only the message is logged. No LiveData is touched from here, including media and reports.
     */
    public static void onError(StreamingDetailViewModel model, Throwable e) {
        timber.log.a.a_4.d("In onError()%s", e.getMessage());
    }
}
