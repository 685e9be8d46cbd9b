/*
 * Shows a paged list of Media as grid cells, each with a poster and a title. PagedListAdapter
 * hands pages to getItem and uses DIFF_CALLBACK to work out which cells changed when a new list
 * arrives. Items are matched by id, and a matched item is redrawn only when it differs under
 * equals. Each bound cell's container gets a click listener built from the holder and the item.
 */
package com.ixlavex.trailers.ui.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.StreamingGridItemBinding;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;

public class GridPagingAdapter extends androidx.paging.PagedListAdapter<Media, GridPagingAdapter.ViewHolder> {

    public final Context context;

    /**
     * Shared by every instance. The id decides identity, so an item that moved keeps its cell, and
     * equals decides whether that cell must be redrawn.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {

        @SuppressLint("DiffUtilEquals") // We want a structural equality check
        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // The old item's id is dereferenced here, so ids must not be null.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public GridPagingAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself, while parent
        // still supplies the layout params.
        StreamingGridItemBinding binding = StreamingGridItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media item = getItem(position);
        // Loads the poster as a bitmap through the adapter's context, scaled to fit center and
        // cross-faded in, with the app background color shown until it arrives.
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        ImageLoader.with(context)
                .asBitmap()
                .load(item.getPosterPath())
                .fitCenter()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(holder.binding.image);
        holder.binding.movieTitle.setText(item.getTitle());
        // A new listener on each bind ties a recycled holder to the item it now shows rather than
        // its earlier one.
        holder.binding.itemContainer.setOnClickListener(new MultiActionClickListener(holder, item));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Matches view type 0, the value RecyclerView uses because this adapter does not override
         * getItemViewType.
         */
        public static final int VIEW_TYPE = 0;
        public final StreamingGridItemBinding binding;

        /** The list this row belongs to. */
        public final GridPagingAdapter adapter = GridPagingAdapter.this;

        public ViewHolder(StreamingGridItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
