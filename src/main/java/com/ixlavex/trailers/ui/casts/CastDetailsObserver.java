/*
 * Drives the cast detail screen from LiveData changes, using one observer class whose type field
 * picks both the behaviour and the expected value type. Type 0 receives the Cast, fills the header
 * views, sets up the filmography list, starts the credits request and registers a type 1 observer.
 * Type 1 receives the Credits, wires the three credit views and reveals the content. Any other
 * type writes a years string. All three write into the activity's binding, so they need it to be
 * non-null.
 */
package com.ixlavex.trailers.ui.casts;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.credits.Cast;
import com.ixlavex.trailers.data.model.credits.Credits;
import com.ixlavex.trailers.data.datasource.filmographie.MediaFilmographyDataSourceFactory;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.viewmodels.LiveDataValueConsumer;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailErrorHandler;
import com.ixlavex.trailers.ui.viewmodels.MovieDetailViewModel;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CastDetailsObserver implements Observer {
    /**
     * Selects the branch in onChanged. The value is cast to Cast, Credits or String accordingly,
     * so pairing a type with the wrong LiveData throws ClassCastException.
     */
    public final int type;
    public final CastDetailsActivity activity;
    @Override
    public final void onChanged(Object value) {
        switch(this.type) {
            case 0:
                Cast cast = (Cast) value;
                CastDetailsActivity activity = this.activity;
                activity.binding.castName.setText(cast.getName());
                UiUtils.loadActivityImage(activity, activity.binding.castImage, cast.getProfilePath());

                String bio = cast.getBiography();
                String birth = cast.getBirthday();
                int sex = cast.getGender();
                activity.binding.castBiography.setText(bio);
                // Gender 1 shows Actress, every other value Actor.
                if (sex == 1) {
                    activity.binding.castGender.setText("Actress");
                }else {
                    activity.binding.castGender.setText("Actor");
                }
                activity.binding.castBirthday.setText(birth);
                final int personId = cast.getId();
                final FilmographyAdapter filmographAdapter = new FilmographyAdapter(activity);
                // setHasFixedSize tells RecyclerView that adapter changes do not change its own
                // size, so it can skip re-measuring.
                activity.binding.filmographyList.setHasFixedSize(true);
                activity.binding.filmographyList.setNestedScrollingEnabled(false);
                activity.binding.filmographyList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.binding.filmographyList.addItemDecoration(new SpacingItemDecoration(1, UiUtils.dpToPx(activity, 0), true));
                activity.binding.filmographyList.setAdapter(filmographAdapter);
                // Because personId is set before the switchMap below is observed, the first
                // observation already finds an id and builds the filmography pages for it. Each
                // later change builds a new paged list.
                activity.viewModel.personId.setValue(String.valueOf(personId));
                MovieDetailViewModel detailViewModel = activity.viewModel;
                // The page source reports the person's active years into castDetails, which the
                // filmography list's observer shows.
                Transformations.switchMap(detailViewModel.personId, (String id) -> new androidx.paging.LivePagedListBuilder<>(new MediaFilmographyDataSourceFactory(id, detailViewModel.settingsManager, detailViewModel.castDetails), detailViewModel.pagingConfig).build()).observe(activity, new CallbackObserver(activity, filmographAdapter));
                MovieDetailViewModel creditsViewModel = activity.viewModel;
                CompositeDisposable compositeDisposable = creditsViewModel.compositeDisposable;
                MediaDataRepository repository = creditsViewModel.mediaRepository;
                io.reactivex.rxjava3.core.Observable request = repository.remoteApi.getPersonExternalIds(cast.getId(), repository.preferences.getSettings().apiKey)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .cache();
                MutableLiveData<Credits> credits = creditsViewModel.creditsLiveData;
                // Successful results go into creditsLiveData through the value consumer; errors go
                // to the view model's error handler.
                LiveDataValueConsumer valueConsumer = new LiveDataValueConsumer(credits, 23);
                MovieDetailErrorHandler errorHandler = new MovieDetailErrorHandler(creditsViewModel, 6);
                Action onComplete = Functions.EMPTY_ACTION;
                LambdaObserver observer = new LambdaObserver<>(valueConsumer, errorHandler, onComplete, Functions.emptyConsumer());
                request.subscribe(observer);
                // Adding the observer to the view model's composite disposable lets that container
                // dispose the request.
                compositeDisposable.add(observer);
                // The type 1 observer registered here is what reveals the screen.
                activity.viewModel.creditsLiveData.observe(activity, new CastDetailsObserver(activity, 1));
                // A null view count shows as 0. The label is the views string resource followed by
                // the formatted count.
                activity.binding.castViews.setText(String.format("%s%s", activity.getString(R.string.views), UiUtils.formatCount(cast.getViews() != null ? Integer.valueOf(cast.getViews()) : 0)));
                break;
            case 1:
                Credits creditsValue = (Credits) value;

                // Each listener gets the same Credits and an index of 0, 1 or 2 for its view.
                this.activity.binding.firstCreditsView.setOnClickListener(new CreditsClickListener(this.activity, creditsValue, 0));
                this.activity.binding.secondCreditsView.setOnClickListener(new CreditsClickListener(this.activity, creditsValue, 1));
                this.activity.binding.thirdCreditsView.setOnClickListener(new CreditsClickListener(this.activity, creditsValue, 2));
                this.activity.creditsLoaded = true;
                this.activity.binding.progressBar.setVisibility(View.GONE);
                // The content layout becomes visible only here, so the screen stays on the
                // progress bar until credits arrive.
                this.activity.binding.contentLayout.setVisibility(View.VISIBLE);
                break;
            default:
                String years = (String) value;
                // Wraps the value in parentheses, so 2001 becomes (2001).
                this.activity.binding.castYears.setText("(" + years + ")");
        }
    }

    public CastDetailsObserver(CastDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
