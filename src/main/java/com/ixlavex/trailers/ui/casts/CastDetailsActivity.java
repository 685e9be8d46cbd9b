/*
 * Shows a person's detail screen. It reads the Cast passed in the launching intent, obtains the
 * MovieDetailViewModel, starts a request for that person's details and observes the result. The
 * content stays hidden behind a progress bar until CastDetailsObserver fills the views and reveals
 * them, reacting first to the detail data and then to the credits data. Those observers read this
 * activity's binding and viewModel fields.
 */
package com.ixlavex.trailers.ui.casts;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.paypal.pyplcheckout.utils.MainThreadObservables;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.CastDetailBinding;
import com.ixlavex.trailers.ui.animes.MovieDetailSubscriber;
import com.ixlavex.trailers.ui.animes.ViewModelBFactory;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CastDetailsActivity extends AppCompatActivity {

    @SuppressWarnings("unused")
    public static final int NO_TYPE = 0x00000000;

    public ViewModelProvider.Factory viewModelFactory;
    public MovieDetailViewModel viewModel;
    public CastDetailBinding binding;
    public boolean creditsLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImageLoader.prepare(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.item_cast_detail);
        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // The intent must carry a Cast under the key cast; without it the getId call below throws
        // a NullPointerException.
        Cast cast = intent.getParcelableExtra("cast");
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore provider = getViewModelStore();
        String canonicalName = MovieDetailViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MovieDetailViewModel> type = MovieDetailViewModel.class;
        // This key is the one ViewModelProvider.get(Class) builds itself, so any default lookup of
        // this class in the same store returns the same instance.
        String str = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = new ViewModelProvider(provider, factory).get(str, MovieDetailViewModel.class);
        if (type.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            if (factory instanceof ViewModelProvider.NewInstanceFactory) {
                viewModel = ((ViewModelProvider.NewInstanceFactory) factory).create(MovieDetailViewModel.class);
            } else {
                viewModel = factory.create(MovieDetailViewModel.class);
            }
            ViewModel prev = null; // ViewModelProvider.get above stores the new model itself
            if (prev != null) {
                prev.getClass();
            }
        }
        MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) viewModel;
        this.viewModel = movieDetailViewModel;
        String personId = String.valueOf(cast.getId());
        CompositeDisposable compositeDisposable = movieDetailViewModel.compositeDisposable;
        MediaDataRepository repository = movieDetailViewModel.mediaRepository;
        // The detail request takes the extra field of the stored settings as its key, while the
        // credits request in CastDetailsObserver uses the apiKey field.
        String apiKey = movieDetailViewModel.settingsManager.getSettings().extra;
        // The detail request is subscribed on the io scheduler and wrapped by observeOnMainThread.
        // It is then handed to subscribeMovieDetail together with castDetailData and the view
        // model's disposable container.
        Observable request = MainThreadObservables.observeOnMainThread(repository.remoteApi.getCastDetail(personId, apiKey).subscribeOn(Schedulers.io()));
        MutableLiveData<Cast> castLiveData = movieDetailViewModel.castDetailData;
        MovieDetailSubscriber.subscribeMovieDetail(movieDetailViewModel, 3, request, ViewModelBFactory.createViewModel(castLiveData, castLiveData, 20), compositeDisposable);
        // Observing with the activity as lifecycle owner delivers values only while it is started
        // and drops the observer on destroy.
        this.viewModel.castDetailData.observe(this, new CastDetailsObserver(this, 0));
        Window w = getWindow();
        // This flag is needed for the status bar colour set next to take effect.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view binding so the destroyed activity's views are not held through this
        // field.
        binding = null;
    }
}
