/*
 * RecyclerView adapter that shows Media entries from the public items list as poster tiles using
 * the ItemFavBinding layout. Each bound row gives its holder and Media to two
 * RemoveMediaClickListener instances: index 0 on the remove button and index 1 on the whole tile.
 * The repositories and the RemoveCallback passed to the constructor are kept as public fields for
 * code that reaches the adapter through a holder. The constructor leaves context and items unset;
 * the list shows nothing until items is assigned, and poster loading reads context.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemFavBinding;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class MoviesAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> items;

    public final MediaDataRepository streamRepository;
    public final AuthRepository accountRepository;

    public final RemoveCallback clickListener;

    public MoviesAdapter(MediaDataRepository streamRepository, AuthRepository accountRepository, RemoveCallback clickListener) {
        this.streamRepository = streamRepository;
        this.accountRepository = accountRepository;
        this.clickListener = clickListener;

    }

    /**
     * Inner class, so every holder keeps a reference to the MoviesAdapter that created it;
     * getAdapter and the adapter field both return it.
     */
    public class MoviesViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_ZERO = 0;

        public final ItemFavBinding binding;
        public final MoviesAdapter adapter = MoviesAdapter.this;

        public MoviesViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder
        public MoviesAdapter getAdapter() {
            return MoviesAdapter.this;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ItemFavBinding binding = ItemFavBinding.inflate(
                layoutInflater, parent, false);
        return new MoviesViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast holds because onCreateViewHolder returns a MoviesViewHolder for every view
        // type.
        final MoviesViewHolder holder = (MoviesViewHolder) viewHolder;

        // Rows are bound only while getItemCount is above 0, which needs items to be non-null;
        // with 3 items, positions 0, 1 and 2 are bound.
        Media item = holder.getAdapter().items.get(position);


        // Both listeners share the same holder and item and differ only by index: 0 for the remove
        // button and 1 for a tap on the tile.
        holder.binding.removeButton.
                setOnClickListener(new RemoveMediaClickListener(holder,item, 0));

        holder.binding.itemLayout.
                setOnClickListener(new RemoveMediaClickListener(holder,item,1));


        UiUtils.loadImage(holder.getAdapter().context,holder.binding.posterImage,item.getPosterPath());

    }

    @Override
    public int getItemCount() {

        // A null list yields a count of 0 instead of throwing.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }

    }


}
