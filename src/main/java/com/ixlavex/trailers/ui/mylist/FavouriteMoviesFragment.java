package com.ixlavex.trailers.ui.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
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

/**
 * Favourites grid. It passes itself to MediaAdapter as the RemoveCallback, and
 * onRefreshRequested(true) rebuilds the observation.
 */
public class FavouriteMoviesFragment extends Fragment implements Injectable<RecyclerView.ViewHolder>, RemoveCallback {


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

        // Lets this fragment add items to the host's options menu.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (FragmentFavouriteMoviesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);


        // Reuse the view model kept in the store under its default key, or create and store a new one
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);


        // The adapter is built before observeFavourites runs, and onResume and onRefreshRequested
        // call notifyDataSetChanged on it.
        favouritesAdapter = new MediaAdapter(animeRepository,movieRepository,this);


        // This must follow both view model assignments above because observeFavourites reads both.
        // It also needs a view, since it asks for getViewLifecycleOwner.
        observeFavourites();


        // Three columns. The spacing decoration below is given the same span count, 3.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));


        binding.recyclerView.addItemDecoration(
                new SpacingItemDecoration(3, UiUtils.dpToPx(
                        requireActivity(), DEFAULT_ZERO), true));


        // Adapter updates do not resize the RecyclerView itself, so it can skip a full relayout
        // when items change.
        binding.recyclerView.setHasFixedSize(true);




        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding is dropped, so the adapter stays referenced
        // no longer than the view.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }


    public final void observeFavourites(){
        // Only auth mode 1 with a non-null access token takes the login path. Any other mode, or a
        // null token, observes favouriteAnimes instead.
        if (sessionManager.getSettings().getAuthMode() == 1 && profileManager.getTokens().getAccessToken() != null) {
            loginViewModel.requestGuestLogin();
            // Observers are tied to the view lifecycle, so they are dropped when the view is
            // destroyed.
            loginViewModel.authResultA.observe(getViewLifecycleOwner(), new com.paypal.pyplcheckout.home.view.activities.a(this));
        }else {
            // A new AnimesAdapter is built on every call and handed to the observer.
            AnimesAdapter animesAdapter = new AnimesAdapter(animeRepository);


            moviesListViewModel.favouriteAnimes.observe(getViewLifecycleOwner(), new CallbackObserver(FavouriteMoviesFragment.this,animesAdapter));

        }
    }

    @Override
    public void onRefreshRequested(boolean refresh) {
        // false is ignored, so nothing reloads.
        if (refresh) {
            observeFavourites();
            favouritesAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows changes made while this screen was hidden.
        observeFavourites();

        favouritesAdapter.notifyDataSetChanged();
    }
}
