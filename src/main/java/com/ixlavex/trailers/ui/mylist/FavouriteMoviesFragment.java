/*
 * Fragment for the favourites screen that lays out a RecyclerView as a three-column grid and picks
 * its data source from stored settings. onCreateView inflates the binding, gets
 * MoviesListViewModel and LoginViewModel from the fragment's own ViewModelStore through the
 * injected factory, builds a MediaAdapter and then calls observeFavourites. observeFavourites runs
 * again on every onResume and on each refresh request, first clearing the observers it added
 * before. Injected fields must be filled before onCreateView, which uses the factory, repositories
 * and preferences.
 */
package com.ixlavex.trailers.ui.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.databinding.FragmentFavouriteMoviesBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.MoviesListViewModel;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public class FavouriteMoviesFragment extends Fragment implements Injectable<RecyclerView.ViewHolder>, RemoveCallback {


    /**
     * Passed as the dp value for the grid spacing, so the decoration gets 0 pixels.
     */
    public static final int DEFAULT_ZERO = 0;



    @Inject
    public MediaRepository animeRepository;
    @Inject
    public AuthRepository movieRepository;
    public MediaAdapter favouritesAdapter;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SettingsPreferences sessionManager;

    @Inject
    public TokenPreferences profileManager;
    public MoviesListViewModel moviesListViewModel;
    public LoginViewModel loginViewModel;
    public FragmentFavouriteMoviesBinding binding;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the fragment receive options menu callbacks from its host.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to container (false); the fragment manager adds the returned
        // root itself.
        binding = (FragmentFavouriteMoviesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);


        // Reuse the view model kept in the store under its default key, or create and store a new one
        ViewModelProvider.Factory moviesFactory = viewModelFactory;
        ViewModelStore moviesStore = getViewModelStore();
        // getCanonicalName returns null for local and anonymous classes, so a null name is
        // rejected before the key is built.
        String moviesName = MoviesListViewModel.class.getCanonicalName();
        if (moviesName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key that ViewModelProvider.get(Class) builds, so any default lookup for this class
        // in this fragment's store returns this same instance, which lives as long as the store.
        String moviesKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + moviesName;
        ViewModel moviesViewModel = new ViewModelProvider(moviesStore, moviesFactory).get(moviesKey, MoviesListViewModel.class);
        if (MoviesListViewModel.class.isInstance(moviesViewModel)) {
            if (moviesFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) moviesFactory).onRequery(moviesViewModel);
            }
        } else {
            moviesViewModel = moviesFactory instanceof ViewModelProvider.NewInstanceFactory
                    ? moviesFactory.create(MoviesListViewModel.class)
                    : moviesFactory.create(MoviesListViewModel.class);
            ViewModel previousMovies = null; // ViewModelProvider.get above stores the new model itself
            if (previousMovies != null) {
                // the provider clears a model it displaces itself
            }
        }
        moviesListViewModel = (MoviesListViewModel) moviesViewModel;

        ViewModelProvider.Factory loginFactory = viewModelFactory;
        ViewModelStore loginStore = getViewModelStore();
        // Same lookup as above, for LoginViewModel under its own default key in the same store.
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
            ViewModel previousLogin = null; // ViewModelProvider.get above stores the new model itself
            if (previousLogin != null) {
                // the provider clears a model it displaces itself
            }
        }
        loginViewModel = (LoginViewModel) loginModel;


        // Receives this fragment. onResume and onRefreshRequested later call notifyDataSetChanged
        // on it, so it has to be created here, before either of them can run.
        favouritesAdapter = new MediaAdapter(animeRepository,movieRepository,this);


        // Called after both view models are assigned, because it reads both.
        observeFavourites();


        // Three columns, matching the span count given to SpacingItemDecoration below.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));


        binding.recyclerView.addItemDecoration(
                new SpacingItemDecoration(3, UiUtils.dpToPx(
                        requireActivity(), DEFAULT_ZERO), true));


        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes do not re-lay out the list itself.
        binding.recyclerView.setHasFixedSize(true);




        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and clearing the binding drops view references once the view is
        // destroyed; binding stays null until onCreateView runs again.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }


    /**
     * Picks one of two sources. With auth mode 1 and a stored access token it requests a guest
     * login and observes authResultA; otherwise it observes favouriteAnimes, handing a new
     * AnimesAdapter to CallbackObserver. Observers are tied to the view lifecycle and stop when
     * the view is destroyed. Call it only while the fragment has a view, because
     * getViewLifecycleOwner throws otherwise.
     */
    public final void observeFavourites(){
        // Observers added by an earlier call are removed first, so only one of each is active.
        loginViewModel.authResultA.removeObservers(getViewLifecycleOwner());
        moviesListViewModel.favouriteAnimes.removeObservers(getViewLifecycleOwner());
        if (sessionManager.getSettings().getAuthMode() == 1 && profileManager.getTokens().getAccessToken() != null) {
            loginViewModel.requestGuestLogin();
            // Results of the guest login go to a SharedDataObserver built with this fragment.
            loginViewModel.authResultA.observe(getViewLifecycleOwner(), new com.paypal.pyplcheckout.home.view.activities.SharedDataObserver(this));
        }else {
            // A fresh adapter is created on each call, so every pass gives CallbackObserver its
            // own adapter.
            AnimesAdapter animesAdapter = new AnimesAdapter(animeRepository);


            moviesListViewModel.favouriteAnimes.observe(getViewLifecycleOwner(), new CallbackObserver(FavouriteMoviesFragment.this,animesAdapter));

        }
    }

    @Override
    public void onRefreshRequested(boolean refresh) {
        // false is ignored; true re-runs observeFavourites and redraws favouritesAdapter.
        if (refresh) {
            observeFavourites();
            favouritesAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so a change to the auth mode or tokens takes effect when
        // the screen comes back.
        observeFavourites();

        favouritesAdapter.notifyDataSetChanged();
    }
}
