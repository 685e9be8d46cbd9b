/*
 * Grid adapter for Stream rows that uses the stream item layout. ListObserver kind 0 fills it by
 * assigning streams and context and then redrawing. Each bind shows the title and description,
 * loads the poster and attaches two RemoveStreamFromHistoryClickListener instances. They differ
 * only in mode: 0 on the delete control and 1 on removeButton.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemStreamBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.StreamViewHolder>{

    public final SettingsPreferences manager;
    public final MediaDataRepository repository;
    public Context context;
    public List<Stream> streams;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public StreamAdapter(MediaDataRepository repository, SettingsPreferences manager) {
        this.repository = repository;
        this.manager = manager;
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStreamBinding binding = ItemStreamBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);

        return new StreamViewHolder(binding);

    }
    @Override
    public void onBindViewHolder(StreamViewHolder holder, final int position) {
        // getItemCount reports zero rows while streams is null, so binding only happens once a
        // list is assigned.
        final Stream stream = holder.adapter.streams.get(position);
        final ItemStreamBinding binding = holder.binding;

        binding.title.setText(stream.getTitle());
        binding.description.setText(stream.getDescription());
        RemoveStreamFromHistoryClickListener removeClick = new RemoveStreamFromHistoryClickListener(holder,stream,0);
        binding.deleteFromHistory.setOnClickListener(removeClick);
        RemoveStreamFromHistoryClickListener detailsClick = new RemoveStreamFromHistoryClickListener(holder,stream,1);
        binding.removeButton.setOnClickListener(detailsClick);

        // Uses the context that ListObserver copies from the fragment's activity before each
        // redraw.
        UiUtils.loadImage(holder.adapter.context, binding.itemImage, stream.getPoster());
    }

    @Override
    public int getItemCount() {
        // Example: a list of 5 streams gives 5 cells, which the fragment's two-column grid lays
        // out as three rows.
        return streams != null ? streams.size() : 0;
    }

    public class StreamViewHolder extends RecyclerView.ViewHolder {

        /**
         * Equals the base getItemViewType result, since this adapter does not override it.
         */
        public static final int DEFAULT_VIEW_TYPE = 0x00000000;
        /** The same row type under the name the dialog listeners read. */
        public static final int DEFAULT_ZERO = DEFAULT_VIEW_TYPE;

        public final ItemStreamBinding binding;

        // Adaptador al que pertenece este holder
        public final StreamAdapter adapter = StreamAdapter.this;

        public StreamViewHolder(ItemStreamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
