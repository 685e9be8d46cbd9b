/*
 * Shows networks as a scrolling list of logo rows and builds a paged list of titles for a chosen
 * network. The networks list and context are set from outside. getItemCount sizes the list from
 * networks, onCreateViewHolder inflates one data-bound row, and onBindViewHolder loads that row's
 * logo and attaches a click listener for its network. Separately, pagesFor maps a network id from
 * networkId to a LiveData of paged media, built from the repository's preferences and
 * pagingConfig.
 */
package com.ixlavex.trailers.ui.networks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.networks.Network;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.RowItemCategoryBinding;
import com.ixlavex.trailers.ui.home.adapters.HomeItemAdapter;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;

import java.util.List;

public class NetworkListAdapter extends RecyclerView.Adapter {
    public List<Network> networks;
    public final MutableLiveData<String> selectedNetworkName = new MutableLiveData<>();
    /** The id of the network whose titles the grid dialog shows (the same value as selectedNetworkName). */
    public final MutableLiveData<String> networkId = selectedNetworkName;
    /** The grid adapter of the open network dialog; replaced on each click. */
    public HomeItemAdapter clickHandler;
    public HomeItemAdapter listener;
    public Context context;
    public int columnCount = 2;
    /**
     * Pages, prefetch and the first load are each 12 items, with no placeholders;
     * Integer.MAX_VALUE leaves the number of loaded items uncapped.
     */
    public PagedList.Config pagingConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);

    public final MediaDataRepository repository;

    public class NetworkViewHolder extends RecyclerView.ViewHolder {
        /**
         * Zero equals RecyclerView's default view type, as getItemViewType is not overridden, so
         * every row uses this holder.
         */
        public static final int VIEW_TYPE_ITEM = 0;
        public final RowItemCategoryBinding binding;
        /** The list this row belongs to. */
        public final NetworkListAdapter adapter = NetworkListAdapter.this;

        public NetworkViewHolder(RowItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public NetworkListAdapter(MediaDataRepository repository) {
        this.repository = repository;
    }

    /** The paged titles of a network, for switchMap over networkId. */
    public static androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<PagedList<com.ixlavex.trailers.data.local.entity.Media>>> pagesFor(NetworkListAdapter adapter) {
        // Each new id builds a fresh data source factory and LivePagedListBuilder, so switching
        // networks starts again from the first page rather than reusing the old list.
        return id -> new androidx.paging.LivePagedListBuilder<>(new com.ixlavex.trailers.data.datasource.networks.NetworkMediaSourceFactory(id, adapter.repository.preferences), adapter.pagingConfig).build();
    }

    @Override
    public int getItemCount() {
        // A null networks list counts as zero rows, so the adapter can be attached before the
        // networks arrive.
        int itemCount = 0;
        if (networks != null) {
            itemCount += networks.size();
        }
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToParent leaves adding the row to RecyclerView, which does this
        // itself when it lays the row out.
        RowItemCategoryBinding binding = (RowItemCategoryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_item_category, parent, false);
        return new NetworkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NetworkViewHolder viewHolder = (NetworkViewHolder) holder;
        // Replacing networks without notifying the adapter can leave position outside the new
        // list.
        final Network item = networks.get(position);
        // The constructor does not fill context, so it must be set before the first row is bound.
        ImageLoader.with(context)
                .asBitmap()
                .load(item.getLogoUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.binding.thumbnail);

        // The listener is set again on every bind, so a recycled row's clicks refer to the network
        // it now shows.
        viewHolder.binding.rippleLayout.setOnClickListener(new MultiActionClickListener(viewHolder, item));
    }


}
