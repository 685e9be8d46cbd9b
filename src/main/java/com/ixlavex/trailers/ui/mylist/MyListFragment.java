/*
 * Fragment that shows, in a two-column grid, either a User's favourite streaming list or a stream
 * list. At view creation it builds both adapters. observeData then picks the LiveData to watch:
 * when view mode is 1 and an access token exists, it calls requestGuestLogin and watches
 * authResultA; otherwise it watches streams. onResume and onRefreshRequested(true) both rerun
 * observeData, and its ListObserver swaps the matching adapter into the RecyclerView.
 */
package com.ixlavex.trailers.ui.mylist;

import android.annotation.SuppressLint;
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
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.FragmentFavouriteMoviesBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.viewmodels.LoginViewModel;
import com.ixlavex.trailers.ui.viewmodels.MoviesListViewModel;
import com.ixlavex.trailers.ui.viewmodels.StreamingDetailViewModel;
import com.ixlavex.trailers.util.SpacingItemDecoration;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public class MyListFragment extends Fragment implements Injectable<RecyclerView.ViewHolder>, RemoveCallback {

    @Inject
    public SettingsPreferences sessionManager;
    @Inject
    public AuthRepository mediaRepository;
    @Inject
    public TokenPreferences favouriteManager;
    @Inject
    public MediaDataRepository streamRepository;
    public MoviesListViewModel moviesListViewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public FragmentFavouriteMoviesBinding binding;
    public StreamAdapter streamAdapter;
    public StreamMediaAdapter mediaAdapter;

    public StreamingDetailViewModel streamingViewModel;
    public LoginViewModel loginViewModel;

    /**
     * Reached through RemoveCallback, since mediaAdapter holds this fragment as its callback.
     * false is ignored; true re-observes and redraws the favourites adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRefreshRequested(boolean remove) {
        if (remove){
            observeData();
            mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Muestra los favoritos del usuario o la lista de streams, según el modo de vista y la sesión.
     * **/
    public final void observeData() {
        // Clearing both observers first keeps repeated calls from stacking them, so each update
        // reaches only one ListObserver.
        loginViewModel.authResultA.removeObservers(getViewLifecycleOwner());
        streamingViewModel.streams.removeObservers(getViewLifecycleOwner());
        // Example: view mode 1 with a token takes the favourites branch. Mode 1 with a null token,
        // or any other mode, falls back to streams.
        if (sessionManager.getSettings().getViewMode() == 1 && favouriteManager.getTokens().getAccessToken() != null){
            loginViewModel.requestGuestLogin();
            loginViewModel.authResultA.observe(getViewLifecycleOwner(),new ListObserver(this, 1));
        } else {
            streamingViewModel.streams.observe(getViewLifecycleOwner(),new ListObserver(this, 0));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false);
        // Both view models are scoped to this fragment and built by the injected factory, so
        // viewModelFactory must be injected before the view is created.
        streamingViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        streamAdapter = new StreamAdapter(streamRepository, sessionManager);
        mediaAdapter = new StreamMediaAdapter(streamRepository, sessionManager,this, mediaRepository);
        observeData();
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // A spacing of 1 dp is converted to pixels for the current display, and the first argument
        // matches the grid's two spans.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(2, UiUtils.dpToPx(requireActivity(), 1), true));
        binding.recyclerView.setHasFixedSize(true);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // observeData registers its observers with the view lifecycle owner, so LiveData stops
        // delivering to them once the view is destroyed. ListObserver therefore never reads the
        // binding after it is nulled here.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // Re-observing on each resume picks up a view mode or token that changed while the
        // fragment was paused.
        observeData();
        mediaAdapter.notifyDataSetChanged();
    }
}
