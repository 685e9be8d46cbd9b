package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import com.ixlavex.trailers.data.repository.AuthRepository;

public class RegisterViewModel extends ViewModel {


    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();


    public RegisterViewModel(AuthRepository repository) {



    }



    /**
     * Runs once, when the owner is gone. Any request meant to end with this ViewModel has to be
     * added to compositeDisposable so that this call covers it.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }

}
