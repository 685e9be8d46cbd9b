package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;

public class SearchViewModel extends ViewModel {


    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final MutableLiveData<HomeResponse> searchResults;
    public final MediaDataRepository repository;


    public SearchViewModel(MediaDataRepository repository) {
        this.searchResults = new MutableLiveData<>();
        this.repository = repository;

    }



    /**
     * The token is read from settings on every call, so a changed token applies to the next
     * search. Each call adds another request that writes to searchResults. Failures go to
     * MultiCallbackHandler rather than a logging lambda.
     */
    public void loadSearch() {

        compositeDisposable.add(this.repository.remoteApi
                .getSuggestedContent(this.repository.preferences.getSettings().extra)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ViewModelKFactory.createViewModel(searchResults, searchResults, 7), new MultiCallbackHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
        timber.log.Timber.d("SearchViewModel Cleared", new Object[0]);
    }
}
