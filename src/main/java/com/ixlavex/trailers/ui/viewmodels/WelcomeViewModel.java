/*
 * View model whose only work is clearing the CompositeDisposable in its public disposables field
 * in onCleared.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public class WelcomeViewModel extends ViewModel {



    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
