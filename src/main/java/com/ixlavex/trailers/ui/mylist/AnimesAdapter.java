/*
 * RecyclerView adapter that shows Animes entries from the public items list as poster tiles built
 * from the ItemFavBinding layout. Binding a row gives two RemoveAnimeFromHistoryClickListener
 * instances the same holder and anime. Index 0, on the remove button, opens a removal dialog;
 * index 1, on the whole row, fetches the full media through animeRepository and opens its details.
 * The constructor sets neither context nor items, so callers assign them; poster loading and both
 * click paths read context.
 */
package com.ixlavex.trailers.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.databinding.ItemFavBinding;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class AnimesAdapter extends RecyclerView.Adapter {
    public Context context;
    public final MediaRepository animeRepository;

    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public List<Animes> items;

    public AnimesAdapter(MediaRepository animeRepository) {

        this.animeRepository = animeRepository;
    }


    /**
     * Inner (non-static) class, so each holder is tied to the adapter instance that created it;
     * getAdapter and the adapter field both give that instance.
     */
    public class AnimesViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_ZERO = 0;

        public final ItemFavBinding binding;
        public final AnimesAdapter adapter = AnimesAdapter.this;

        public AnimesViewHolder(final ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder
        public AnimesAdapter getAdapter() {
            return AnimesAdapter.this;
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ItemFavBinding binding = ItemFavBinding.inflate(
                layoutInflater, parent, false);
        return new AnimesViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast holds because onCreateViewHolder returns an AnimesViewHolder for every view
        // type.
        final AnimesViewHolder holder = (AnimesViewHolder) viewHolder;

        // getItemCount reports 0 while items is null, so rows are bound only once a list is set;
        // with 4 items, positions run from 0 to 3.
        Animes item = holder.getAdapter().items.get(position);


        // Index 0 selects the dialog branch of RemoveAnimeFromHistoryClickListener; index 1 below
        // falls to its default branch, which loads the details.
        holder.binding.removeButton.
                setOnClickListener(new RemoveAnimeFromHistoryClickListener(holder,item, 0));

        holder.binding.itemLayout.
                setOnClickListener(new RemoveAnimeFromHistoryClickListener(holder,item,1));


        UiUtils.loadImage(holder.getAdapter().context,holder.binding.posterImage,
                item.getPosterPath());

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty rather than failing.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }

    }



}
