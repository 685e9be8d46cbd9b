/*
 * Shows the networks screen. It inflates the networks layout and takes a NetworksViewModel from
 * this fragment's own store through the injected factory. It creates an empty NetworksAdapter,
 * asks the view model to load networks, and observes the result for the view's lifetime with an
 * observer given this fragment. onDestroyView detaches the list adapter, empties the root layout
 * and drops the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.SectionBinding;
import com.ixlavex.trailers.di.Injectable;
import com.ixlavex.trailers.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

public class NetworksFragment extends Fragment implements Injectable<RecyclerView.ViewHolder> {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public SectionBinding binding;

    public NetworksViewModel viewModel;

    public NetworksAdapter adapter;

    public MediaDataRepository repository;

    public static final int INITIAL_POSITION = 0;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false);
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(NetworksViewModel.class);
        // Created with no networks or context set, so it reports zero items until those fields are
        // filled.
        adapter = new NetworksAdapter();

        viewModel.loadNetworks();

        viewModel.genresData.observe(
                getViewLifecycleOwner(),
                new com.paypal.pyplcheckout.home.view.activities.SharedDataObserver(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The observer from onCreateView is tied to the view lifecycle owner, which LiveData
        // removes as that lifecycle is destroyed, so its callbacks do not reach the binding nulled
        // below.
        super.onDestroyView();
        binding.itemList.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }
}
