/*
 * Sets up a network filter screen on the shared genres layout. It hides the category button and
 * takes a NetworksViewModel from this fragment's own store. It sets a three-column grid on the
 * item list, then loads the networks and observes them for the view's lifetime with an observer
 * given this fragment. The binding lives from onCreateView until onDestroyView, where the list
 * adapter is detached and the binding dropped.
 */
package com.ixlavex.trailers.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.LayoutGenresBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

public class NetworkFilterFragment extends Fragment implements Injectable<RecyclerView.ViewHolder> {

    /**
     * Read in onCreateView, so it must be injected before the view is created.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public LayoutGenresBinding binding;

    public NetworksViewModel viewModel;

    public MediaAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false);

        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory)
                .get(NetworksViewModel.class);

        binding.categoryButton.setVisibility(View.GONE);
        adapter = new MediaAdapter(getContext(), 2);
        // A 3-column grid, as the genre pages lay out their titles.
        binding.itemList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // The load is requested before the observer is attached. LiveData still hands its latest
        // value to an observer that joins later, so a result already posted is not missed.
        viewModel.loadNetworks();
        viewModel.genresData.observe(getViewLifecycleOwner(), new com.paypal.pyplcheckout.home.view.activities.SharedDataObserver(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.itemList.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}
