/*
 * Opens the detail screen for one upcoming title passed in the intent. onCreate inflates
 * upcoming_titles_overview, makes the status bar transparent and gets UpcomingViewModel from the
 * activity's ViewModelStore. It then fetches the title's details from the remote API off the main
 * thread, and the result reaches upcomingLiveData, which a SharedDataObserver watches for the
 * activity's lifecycle. The activity also acts as the Dagger Android injector host for the
 * components attached to it.
 */
package com.ixlavex.trailers.ui.upcoming;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.paypal.pyplcheckout.utils.MainThreadObservables;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.upcoming.Upcoming;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.MovieDetailBaseBinding;
import com.ixlavex.trailers.ui.animes.ViewModelKFactory;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.viewmodels.UpcomingErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.UpcomingViewModel;
import com.ixlavex.trailers.util.UiUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.core.Observable;
import javax.inject.Inject;

public class UpcomingTitlesActivity extends AppCompatActivity implements HasAndroidInjector {
   public static final int DEFAULT_FLAG = 0;
   @Inject
   public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
   public MovieDetailBaseBinding binding;
   @Inject
   public ViewModelProvider.Factory viewModelFactory;
   @Inject
   public SettingsPreferences preferenceManager;

   @Override
   public AndroidInjector<Object> androidInjector() {
      // Returns the injected dispatcher, so components attached to this activity are injected
      // through it.
      return this.dispatchingAndroidInjector;
   }

   @Override
   public void onCreate(Bundle bundle) {
      // Called before super.onCreate, so it runs ahead of the activity's own setup and the layout
      // inflation.
      ImageLoader.prepare(this);
      super.onCreate(bundle);
      this.binding = (MovieDetailBaseBinding) DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
      // Callers must put an Upcoming under the key movie; without it upcoming is null and getId
      // below throws.
      Upcoming upcoming = (Upcoming) this.getIntent().getParcelableExtra("movie");
      UiUtils.setupWindow(this, true, 0);
      Window window = this.getWindow();
      window.addFlags(Integer.MIN_VALUE);
      // Color 0 is fully transparent.
      window.setStatusBarColor(0);
      ViewModelProvider.Factory factory = this.viewModelFactory;
      ViewModelStore viewModelStore = this.getViewModelStore();
      UpcomingViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(UpcomingViewModel.class);
      int id = upcoming.getId();
      io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
      MediaDataRepository titleRepository = viewModel.mediaRepository;
      // The token sent with the request is the extra value of the session manager's settings.
      String token = viewModel.sessionManager.getSettings().extra;
      // The request runs on the IO scheduler, and its results are delivered on the main thread.
      Observable request = MainThreadObservables.observeOnMainThread(titleRepository.remoteApi.getUpcomingDetail(id, token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
      MutableLiveData<Upcoming> upcomingLiveData = viewModel.upcomingLiveData;
      // Success goes through the consumer from ViewModelKFactory into upcomingLiveData, and errors
      // go to UpcomingErrorHandler; the disposable joins the view model's composite. Each
      // onCreate, including one after recreation, sends a new request.
      disposables.add(request.subscribe(ViewModelKFactory.createViewModel(upcomingLiveData, upcomingLiveData, 25), new UpcomingErrorHandler(viewModel, 0)));
      viewModel.upcomingLiveData.observe(this, new com.paypal.pyplcheckout.home.view.activities.SharedDataObserver(this));
   }
}
