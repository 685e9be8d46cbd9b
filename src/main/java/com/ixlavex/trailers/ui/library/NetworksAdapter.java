/*
 * Shows network logos in a RecyclerView. Each row binds one Network from the networks list, loads
 * its logo path into the row's image, and attaches a click listener built from the view holder and
 * that network. The holder is an inner class and keeps a reference back to its adapter. networks
 * and context are public fields filled from outside; until networks is set, the adapter reports
 * zero items.
 */
package com.ixlavex.trailers.ui.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.networks.Network;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemNetworkBinding;
import com.ixlavex.trailers.ui.home.adapters.HomeItemAdapter;
import com.ixlavex.trailers.util.UiUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NetworksAdapter extends RecyclerView.Adapter {

    public int spanCount = 2;

    /**
     * Pages of 12 items, with the next page requested once scrolling comes within 12 items of the
     * loaded edge, and no placeholders for unloaded items. A maximum size of Integer.MAX_VALUE
     * means loaded pages are not dropped.
     */
    public PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(12)
            .setMaxSize(Integer.MAX_VALUE)
            .build();

    public List<Network> networks;
    public MediaDataRepository repository;
    public Context context;
    public final MutableLiveData<String> selectedLabel = new MutableLiveData<>();
    public HomeItemAdapter clickHandler;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before the networks arrive.
        return networks != null ? networks.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only NetworkViewHolder, whatever the
        // view type.
        NetworkViewHolder networkViewHolder = (NetworkViewHolder) holder;
        Network network = networks.get(position);

        final String bannerURL = network.getLogoPath();
        UiUtils.loadImage(
                context,
                networkViewHolder.binding.networkImage, bannerURL);

        // A new listener on each bind, so a recycled row clicks through to the network it
        // currently shows.
        networkViewHolder.binding.itemLayout.setOnClickListener(new com.my.target.SharedItemClickListener(networkViewHolder, network));
    }

    @Override
    public @NotNull RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNetworkBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_network,
                        parent,
                        false);

        return new NetworkViewHolder(binding);
    }

    public class NetworkViewHolder extends RecyclerView.ViewHolder {

        /**
         * Matches the default view type of 0, since getItemViewType is not overridden.
         */
        public static final int VIEW_TYPE = 0;

        public final ItemNetworkBinding binding;
        /**
         * Taken from the enclosing instance, so code given only the holder can reach its adapter.
         */
        public final NetworksAdapter adapter = NetworksAdapter.this;

        public NetworkViewHolder(@NonNull ItemNetworkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
