/*
 * Paged adapter for the two-line rows that StreamingFragment creates. Each row shows a poster
 * icon, the title on the subtitle line and the last genre name on the title line. PagedListAdapter
 * supplies items as pages load and uses DIFF_CALLBACK to update only the rows that changed. Clicks
 * on a row's container go to a MultiActionClickListener built from the holder and the item.
 */
package com.ixlavex.trailers.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.databinding.ItemHeaderBaseBinding;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;

public class TwoLinesPagingAdapter extends androidx.paging.PagedListAdapter<Media, TwoLinesPagingAdapter.ViewHolder> {

    public final Context context;

    /**
     * Identity is the id and content is Media.equals, so a row whose id stays the same but whose
     * fields differ is rebound in place rather than removed and inserted.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {

        @SuppressLint("DiffUtilEquals") // We want a structural equality check
        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // The old item's id is dereferenced, so ids must not be null.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public TwoLinesPagingAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflates item_streaming_twolines and casts it to ItemHeaderBaseBinding.
        ItemHeaderBaseBinding binding = (ItemHeaderBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_streaming_twolines, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem also reports the accessed position to the paged list, which can trigger loading
        // of neighbouring pages.
        Media item = getItem(position);
        // The poster is loaded as a bitmap into the icon, fit-center with full disk caching and a
        // cross-fade, with the app background color shown until it loads.
        ImageLoader.with(context)
                .asBitmap()
                .load(item.getPosterPath())
                .fitCenter()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(holder.binding.icon);
        // The media title goes on the subtitle line, while the title line holds the genre.
        holder.binding.subtitleText.setText(item.getTitle());
        // Only the last genre's name remains in titleText; with no genres, it is empty.
        holder.binding.titleText.setText("");
        for(Genre genre: item.getGenres()){
            holder.binding.titleText.setText(genre.getName());
        }
        // A new listener on each bind keeps a recycled holder tied to its current item.
        holder.binding.container.setOnClickListener(new MultiActionClickListener(holder, item));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * View type 0, which RecyclerView uses because getItemViewType is not overridden.
         */
        public static final int VIEW_TYPE = 0;
        public final ItemHeaderBaseBinding binding;

        /** The list this row belongs to. */
        public final TwoLinesPagingAdapter adapter = TwoLinesPagingAdapter.this;

        public ViewHolder(ItemHeaderBaseBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
