package com.ixlavex.trailers.ui.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository2;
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
 * Shows the user's list in a three-column grid. It implements RemoveCallback, so a removal can ask
 * it to reload through onRefreshRequested.
 */
public class MyListFragment3 extends Fragment implements Injectable<RecyclerView.ViewHolder>, RemoveCallback {

    @Inject
    public MediaRepository2 seriesRepository;
    @Inject
    public AuthRepository mediaRepository;
    @Inject
    public TokenPreferences profileManager;
    @Inject
    public SettingsPreferences accountManager;
    public MoviesListViewModel moviesViewModel;
    public LoginViewModel loginViewModel;
    public FragmentFavouriteMoviesBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public MoviesAdapter mediaAdapter;
    public SeriesAdapter seriesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add items to the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NotNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Passes false because the fragment manager attaches the returned root; attaching it here
        // as well would add it twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);

        // Reuse the view model kept in the store under its default key, or create and store a new one
        moviesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        seriesAdapter = new SeriesAdapter(seriesRepository);
        // This fragment is passed to the movies adapter as its RemoveCallback.
        mediaAdapter = new MoviesAdapter(seriesRepository, mediaRepository,this);

        // Must run after both view models are assigned, since it uses them.
        observeLists();

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // The first argument matches the span count of 3, and the spacing is 0 dp.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, UiUtils.dpToPx(requireActivity(), 0), true));
        // Item changes don't resize the RecyclerView, so it skips measuring itself again.
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and dropping the binding keeps the fragment from holding destroyed
        // views. binding stays null until the next onCreateView.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    public final void observeLists() {
        // Guest login runs only when the login setting equals 1 and an access token exists.
        // Otherwise the media list feeds the adapter directly.
        if (accountManager.getSettings().getEnableLogin() == 1 && profileManager.getTokens().getAccessToken() != null) {
            loginViewModel.requestGuestLogin();
            // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
            loginViewModel.authResultA.observe(getViewLifecycleOwner(), new WatchedMoviesObserver(this, 1));
        } else {
            moviesViewModel.mediaLiveData.observe(getViewLifecycleOwner(), new WatchedMoviesObserver(this, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns on every resume, so the list follows changes in the login setting or token.
        observeLists();
    }


    @Override
    public void onRefreshRequested(boolean shouldRefresh) {
        // false leaves the current observers as they are.
        if (shouldRefresh) {
            observeLists();
        }
    }
}
