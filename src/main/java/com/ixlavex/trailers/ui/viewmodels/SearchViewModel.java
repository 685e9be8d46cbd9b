package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;

public class SearchViewModel extends ViewModel {


    public final io.reactivex.rxjava3.disposables.a disposables = new io.reactivex.rxjava3.disposables.a(0);
    public final i0<HomeResponse> searchResults;
    public final MediaRepository2 repository;


    public SearchViewModel(MediaRepository2 repository) {
        this.searchResults = new i0<>();
        this.repository = repository;

    }



    /**
     * The token is read from settings on every call, so a changed token applies to the next
     * search. Each call adds another request that writes to searchResults. Failures go to
     * ViewModelErrorConsumer rather than a logging lambda.
     */
    public void loadSearch() {

        disposables.b(com.paypal.pyplcheckout.utils.e.a(this.repository.apiService
                .getSearchData(this.repository.settingsManager.getSettings().getToken())
                .i(io.reactivex.rxjava3.schedulers.a.b_3))
                .g(ViewModelKFactory.createViewModel(searchResults, searchResults, 7), new ViewModelErrorConsumer(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        timber.log.a.a_4.d("SearchViewModel Cleared", new Object[0]);
    }
}
