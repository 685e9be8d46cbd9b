/*
 * For each network chosen in the genre spinner, swaps the spinner for the genre button and shows
 * the network's name as the title. It stores the network's id as a string in the view model's
 * errorData and observes a paged list of that network's titles. switchMap builds that list from a
 * NetworkMediaSourceFactory and the view model's paging config, a new one for each id errorData
 * holds.
 */
package com.ixlavex.trailers.ui.library;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.ixlavex.trailers.data.model.networks.Network;
import com.ixlavex.trailers.ui.viewmodels.NetworksViewModel;

public class NetworkSelectionListener implements AdapterView.OnItemSelectedListener {

    public final NetworkFilterFragment fragment;

    public NetworkSelectionListener(NetworkFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Setup UI
        fragment.binding.genreSpinner.setVisibility(View.GONE);
        fragment.binding.genreButton.setVisibility(View.VISIBLE);

        // The cast assumes the spinner's items are Network objects; any other item throws
        // ClassCastException.
        Network network = (Network) parent.getItemAtPosition(position);

        // Update text
        fragment.binding.genreTitle.setText(network.getName());

        // Set Network ID in ViewModel
        fragment.viewModel.errorData.setValue(String.valueOf(network.getId()));

        // Observe the results for the selected network
        NetworksViewModel viewModel = fragment.viewModel;
        // errorData is set before this observe call, so when the switchMap result becomes active
        // it maps the id just stored, and the first list belongs to the chosen network.
        Transformations.switchMap(viewModel.errorData, (String networkId) -> new androidx.paging.LivePagedListBuilder<>(new com.ixlavex.trailers.data.datasource.networks.NetworkMediaSourceFactory(networkId, viewModel.repository.preferences), viewModel.pagingConfig).build())
                .observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.home.view.activities.SharedDataObserver(this));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No action needed here
    }
}
