/*
 * Keeps a repository, a query LiveData and a paging configuration for a cast list, and disposes
 * its subscriptions in onCleared.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.repository.MediaDataRepository;

public class CastersViewModel extends ViewModel {
   public final MediaDataRepository titleRepository;
   public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
   public final MutableLiveData<String> queryLiveData;
   public final PagedList.Config pagingConfig;

   public CastersViewModel(MediaDataRepository titleRepository) {
      new MutableLiveData<>();
      this.queryLiveData = new MutableLiveData<>();
      new MutableLiveData<>();
      // Page size 12, prefetch distance 12, no placeholders, an initial load of 12 items and no
      // maximum size.
      this.pagingConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);
      this.titleRepository = titleRepository;
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // Disposes every subscription in the composite when the view model is discarded.
      this.compositeDisposable.clear();
   }
}
