/*
 * Holds anime screen state as LiveData and fills it from two sources. searchMedia and
 * loadAnimeDetail query MediaRepository into mediaLiveData, and loadPagedItems fetches comments
 * from the remote API into pagedItemsLiveData. Every request is subscribed on the IO scheduler,
 * observed on the main thread and kept in compositeDisposable. onCleared empties that container,
 * so no more results arrive once the view model is discarded.
 */
package com.ixlavex.trailers.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.model.report.Report;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.ViewModelBFactory;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;

public class AnimeViewModel extends ViewModel {
   public final MediaRepository animeRepository;
   public final SettingsPreferences preferenceManager;
   public final MediaDataRepository titleRepository;
   /**
    * Shared by all requests; clearing it disposes every subscription that is still running.
    */
   public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
   public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
   public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();
   public final MutableLiveData<HomeResponse> relatedsLiveData;
   public final MutableLiveData<HomeResponse> pagedItemsLiveData;
   public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
   public final MutableLiveData<Credits> castsLiveData = new MutableLiveData<>();
   public final PagedList.Config pagingConfig;

   public AnimeViewModel(MediaRepository animeRepository, MediaDataRepository titleRepository, SettingsPreferences preferenceManager) {
      new MutableLiveData<>();
      this.relatedsLiveData = new MutableLiveData<>();
      this.pagedItemsLiveData = new MutableLiveData<>();
      new MutableLiveData<>();
      // Page size 4, prefetch distance 4, no placeholders, an initial load of 5 items and no
      // maximum size (Integer.MAX_VALUE).
      this.pagingConfig = new PagedList.Config(4, 4, false, 5, Integer.MAX_VALUE);
      this.animeRepository = animeRepository;
      this.titleRepository = titleRepository;
      this.preferenceManager = preferenceManager;
   }

   /**
    * Logs only the message, which may be null and is then printed as null; the view model argument
    * is not read.
    */
   public static void handleError(AnimeViewModel viewModel, Throwable throwable) {
      Object[] args = {throwable.getMessage()};
      timber.log.Timber.d("In onError()%s", args);
   }

   public void loadPagedItems(int id) {
      io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
      MediaDataRepository titleRepository = this.titleRepository;
      // The token is the extra value of the stored settings, read each time the method is called.
      String token = this.preferenceManager.getSettings().extra;
      io.reactivex.rxjava3.core.Observable request = titleRepository.remoteApi.getAnimeComments(id, token)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
      MutableLiveData<HomeResponse> pagedItemsLiveData = this.pagedItemsLiveData;
      // The success consumer from ViewModelBFactory writes into pagedItemsLiveData. Both that
      // consumer and AnimeErrorHandler receive 3, while searchMedia passes 0 to both.
      disposables.add(request.subscribe(ViewModelBFactory.createViewModel(pagedItemsLiveData, pagedItemsLiveData, 3), new AnimeErrorHandler(this, 3)));
   }

   @Override
   public void onCleared() {
      super.onCleared();
      // clear, unlike dispose, leaves the container usable after it disposes the current
      // subscriptions.
      this.compositeDisposable.clear();
   }

   /** Loads the details of one anime into mediaLiveData. */
   public void loadAnimeDetail(String id) {
      // Passes the id straight to searchMedia as the query, so it shares that method's target
      // LiveData and error handling.
      searchMedia(id);
   }

   public void searchMedia(String query) {
      io.reactivex.rxjava3.disposables.CompositeDisposable disposables = this.compositeDisposable;
      // Results land in mediaLiveData, the same field loadAnimeDetail fills, so the value
      // delivered last replaces any earlier one.
      io.reactivex.rxjava3.core.Observable request = this.animeRepository.fetchMedia(query)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
      MutableLiveData<Media> mediaLiveData = this.mediaLiveData;
      disposables.add(request.subscribe(ViewModelBFactory.createViewModel(mediaLiveData, mediaLiveData, 0), new AnimeErrorHandler(this, 0)));
   }
}
