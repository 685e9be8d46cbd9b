/*
 * Shows the user's movies in a three-column grid. onCreateView gets a MoviesListViewModel from the
 * activity's store and a LoginViewModel from this fragment's store, creates the adapter from the
 * injected repositories and preferences, and starts observing through loadMovies. loadMovies
 * chooses the source: with remote mode 1 and an access token it requests a guest login and
 * observes authResultA, otherwise it observes the local movies LiveData. In both cases a
 * MoviesObserver fills the adapter. onResume and refresh requests call loadMovies again.
 */
package com.ixlavex.trailers.ui.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.FragmentFavouriteMoviesBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.MoviesListViewModel;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

/**
 * Serves as the adapter's RemoveCallback; onRefreshRequested reloads the list.
 */
public class MyListMoviesFragment extends Fragment implements Injectable<RecyclerView.ViewHolder>, RemoveCallback {

    /**
     * Created anew in each onCreateView; the recycler view gets it only when the first observer
     * update arrives.
     */
    public MovieListAdapter adapter;
    /**
     * Null between onDestroyView and the next onCreateView.
     */
    public FragmentFavouriteMoviesBinding binding;
    /**
     * All five injected fields must be set before onCreateView, which reads each of them.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AuthRepository localRepository;
    @Inject
    public MediaDataRepository remoteRepository;
    @Inject
    public SettingsPreferences settings;
    @Inject
    public TokenPreferences sessionManager;

    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);


        // The movies view model is shared with the activity
        ViewModelStoreOwner activityOwner = requireActivity();
        ViewModelProvider.Factory activityFactory = viewModelFactory;
        ViewModelStore activityStore = activityOwner.getViewModelStore();
        String moviesClassName = MoviesListViewModel.class.getCanonicalName();
        if (moviesClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This is the key ViewModelProvider builds for get(Class), so any caller using the plain
        // class on the activity's store receives this same instance.
        String moviesKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + moviesClassName;
        // The instance lives as long as the activity's store, so re-creating this view reuses the
        // existing MoviesListViewModel and its data.
        ViewModel moviesModel = new ViewModelProvider(activityStore, activityFactory).get(moviesKey, MoviesListViewModel.class);
        if (MoviesListViewModel.class.isInstance(moviesModel)) {
            // A factory that implements OnRequeryFactory is told each time an existing model is
            // handed out again.
            if (activityFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) activityFactory).onRequery(moviesModel);
            }
        } else {
            moviesModel = activityFactory instanceof ViewModelProvider.NewInstanceFactory
                    ? activityFactory.create(MoviesListViewModel.class)
                    : activityFactory.create(MoviesListViewModel.class);
            ViewModel previousMoviesModel = null; // ViewModelProvider.get above stores the new model itself
            if (previousMoviesModel != null) {
                // the provider clears a model it displaces itself
            }
        }
        moviesViewModel = (MoviesListViewModel) moviesModel;

        // The login view model belongs to this fragment
        ViewModelProvider.Factory fragmentFactory = viewModelFactory;
        // Held in the fragment's own store, the LoginViewModel is cleared when the fragment is
        // destroyed, not merely when its view is.
        ViewModelStore fragmentStore = getViewModelStore();
        String loginClassName = LoginViewModel.class.getCanonicalName();
        if (loginClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String loginKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + loginClassName;
        ViewModel loginModel = new ViewModelProvider(fragmentStore, fragmentFactory).get(loginKey, LoginViewModel.class);
        if (LoginViewModel.class.isInstance(loginModel)) {
            if (fragmentFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) fragmentFactory).onRequery(loginModel);
            }
        } else {
            loginModel = fragmentFactory instanceof ViewModelProvider.NewInstanceFactory
                    ? fragmentFactory.create(LoginViewModel.class)
                    : fragmentFactory.create(LoginViewModel.class);
            ViewModel previousLoginModel = null; // ViewModelProvider.get above stores the new model itself
            if (previousLoginModel != null) {
                // the provider clears a model it displaces itself
            }
        }
        loginViewModel = (LoginViewModel) loginModel;

        // The adapter gets the injected repositories and preferences and passes them on to the
        // click listeners through its holders.
        adapter = new MovieListAdapter(remoteRepository, settings, localRepository, sessionManager);

        // LiveData delivers to a view lifecycle observer only after that lifecycle has started, so
        // the layout manager and decoration set below are in place before the first update.
        loadMovies();

        // The span count of 3 sets the number of grid columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1,
                UiUtils.getSpacing(requireActivity(), 0), true));
        binding.recyclerView.setHasFixedSize(true);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter unregisters the recycler view's observer from it before the
        // binding is released.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    /**
     * Requires a live view, because getViewLifecycleOwner throws when the fragment has no view.
     */
    public final void loadMovies() {
        // Both conditions must hold for the remote path. Example: remote mode 1 with a null access
        // token falls back to the local list in mode 0.
        if (settings.getSettings().getRemoteMode() == 1 && sessionManager.getTokens().getAccessToken() != null) {
            // The login is requested before the observer is added; authResultA then delivers a
            // User, and its favourite movies fill the grid.
            loginViewModel.requestGuestLogin();
            loginViewModel.authResultA.observe(getViewLifecycleOwner(), new MoviesObserver(this, 1));
        } else {
            moviesViewModel.movies.observe(getViewLifecycleOwner(), new MoviesObserver(this, 0));
        }
    }


    @Override
    public void onResume() {
        // Reloads whenever the fragment returns to the foreground, in addition to the call made
        // from onCreateView.
        super.onResume();
        loadMovies();
    }

    @Override
    public void onRefreshRequested(boolean refresh) {
        // Only a true flag reloads; false is ignored.
        if (refresh) {
            loadMovies();
        }
    }
}
