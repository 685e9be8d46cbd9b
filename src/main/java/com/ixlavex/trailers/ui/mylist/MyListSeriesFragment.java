/*
 * Fragment that shows the user's saved titles in a three-column grid. It takes the movies-list and
 * login view models from its own store and builds both adapters around the injected repositories.
 * It then lets observeLists pick which live source feeds the screen. The choice depends on the
 * stored settings and tokens. observeLists runs at view creation, on every resume and when a
 * removal asks for a refresh, and it first drops the old observers so only one observer stays
 * attached to each source.
 */
package com.ixlavex.trailers.ui.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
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
 * Serves as the RemoveCallback for MoviesAdapter, so a removal in the grid can trigger a new
 * observeLists pass.
 */
public class MyListSeriesFragment extends Fragment implements Injectable<RecyclerView.ViewHolder>, RemoveCallback {

    /**
     * Injected before onCreateView runs, and shared by both adapters.
     */
    @Inject
    public MediaDataRepository seriesRepository;
    /**
     * Passed only to MoviesAdapter.
     */
    @Inject
    public AuthRepository mediaRepository;
    /**
     * Read in observeLists; a null access token forces the non-login path.
     */
    @Inject
    public TokenPreferences profileManager;
    /**
     * Its login flag is compared with 1 in observeLists to choose the source.
     */
    @Inject
    public SettingsPreferences accountManager;
    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;
    public FragmentFavouriteMoviesBinding binding;
    /**
     * Used for both view models, so it must be able to create MoviesListViewModel and
     * LoginViewModel.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public MoviesAdapter mediaAdapter;
    public SeriesAdapter seriesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);

        // Reuse the stored view model for this key, or create one with the factory and store it
        ViewModelProvider.Factory moviesFactory = viewModelFactory;
        ViewModelStore moviesStore = getViewModelStore();
        // getCanonicalName returns null for local and anonymous classes, and then no key can be
        // built.
        String moviesName = MoviesListViewModel.class.getCanonicalName();
        if (moviesName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same form as the default key of ViewModelProvider.get(Class), so any other lookup by
        // class in this store gets this same instance.
        String moviesKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + moviesName;
        ViewModel moviesModel = new ViewModelProvider(moviesStore, moviesFactory).get(moviesKey, MoviesListViewModel.class);
        // get returns an instance of the requested class, so this branch is the normal one;
        // onRequery lets a factory that supports it refresh a reused model.
        if (MoviesListViewModel.class.isInstance(moviesModel)) {
            if (moviesFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) moviesFactory).onRequery(moviesModel);
            }
        } else {
            moviesModel = moviesFactory instanceof ViewModelProvider.NewInstanceFactory
                    ? moviesFactory.create(MoviesListViewModel.class)
                    : moviesFactory.create(MoviesListViewModel.class);
            ViewModel previousMoviesModel = null; // ViewModelProvider.get above stores the new model itself
            if (previousMoviesModel != null) {
                // the provider clears a model it displaces itself
            }
        }
        // From here both moviesViewModel and the adapters can be used, which observeLists relies
        // on.
        moviesViewModel = (MoviesListViewModel) moviesModel;

        // Same lookup for LoginViewModel in the same store; its key holds a different class name,
        // so the two models never collide.
        ViewModelProvider.Factory loginFactory = viewModelFactory;
        ViewModelStore loginStore = getViewModelStore();
        String loginName = LoginViewModel.class.getCanonicalName();
        if (loginName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String loginKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + loginName;
        ViewModel loginModel = new ViewModelProvider(loginStore, loginFactory).get(loginKey, LoginViewModel.class);
        if (LoginViewModel.class.isInstance(loginModel)) {
            if (loginFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) loginFactory).onRequery(loginModel);
            }
        } else {
            loginModel = loginFactory instanceof ViewModelProvider.NewInstanceFactory
                    ? loginFactory.create(LoginViewModel.class)
                    : loginFactory.create(LoginViewModel.class);
            ViewModel previousLoginModel = null; // ViewModelProvider.get above stores the new model itself
            if (previousLoginModel != null) {
                // the provider clears a model it displaces itself
            }
        }
        loginViewModel = (LoginViewModel) loginModel;

        // Both adapters share seriesRepository; MoviesAdapter also gets this fragment as its
        // RemoveCallback.
        seriesAdapter = new SeriesAdapter(seriesRepository);
        mediaAdapter = new MoviesAdapter(seriesRepository, mediaRepository,this);

        // Has to come after both view models are assigned, because it reads their live data.
        observeLists();

        // Three columns, matching the span count given to SpacingItemDecoration below.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // The spacing is converted from 0 dp, so it is 0 px on any density.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(requireActivity(), 0), true));
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the adapter first, because binding is nulled next and any later use of binding
        // would throw NullPointerException.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    /**
     * Removing the observers first keeps repeated calls (onCreateView, then onResume) from
     * stacking observers that would each deliver every update.
     */
    public final void observeLists() {
        // Drops the observers from an earlier call, so each source has at most one.
        loginViewModel.authResultA.removeObservers(getViewLifecycleOwner());
        moviesViewModel.mediaLiveData.removeObservers(getViewLifecycleOwner());
        // Example: login flag 1 with a stored access token requests a guest login and watches
        // authResultA with mode 1. Flag 0, or a null token, watches mediaLiveData with mode 0.
        if (accountManager.getSettings().getEnableLogin() == 1 && profileManager.getTokens().getAccessToken() != null) {
            // The request is sent before observing; the live data then hands its current value to
            // the new observer as soon as the view is at least started.
            loginViewModel.requestGuestLogin();
            loginViewModel.authResultA.observe(getViewLifecycleOwner(), new WatchedMoviesObserver(this, 1));
        } else {
            moviesViewModel.mediaLiveData.observe(getViewLifecycleOwner(), new WatchedMoviesObserver(this, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on each return to the screen, so a signed-in user gets a new guest login
        // request every time.
        observeLists();
    }


    @Override
    public void onRefreshRequested(boolean shouldRefresh) {
        // Only a true value reloads; false leaves the current observers in place.
        if (shouldRefresh) {
            observeLists();
        }
    }
}
