/*
 * Same card layout and list handling as StreamingLinksAdapter, but images are loaded through
 * UiUtils.loadImage: the poster into itemImage and the backdrop into posterImage. A null items
 * list yields zero rows, and context must be set before any row binds.
 */
package com.ixlavex.trailers.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.databinding.EpisodeCardBindingBase;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class StreamingShowsAdapter extends RecyclerView.Adapter<StreamingShowsAdapter.ViewHolder> {

    public List<Media> items;
    public Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        EpisodeCardBindingBase binding = (EpisodeCardBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_show_streaming, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Media item = items.get(position);
        // Each pass overwrites titleView, so only the last genre's name stays; an empty genre list
        // leaves it empty.
        holder.binding.titleView.setText("");
        for(Genre genre: item.getGenres()){
            holder.binding.titleView.setText(genre.getName());
        }
        // Two independent loads, one for each image view, so their order does not matter.
        UiUtils.loadImage(context, holder.binding.itemImage, item.getPosterPath());
        UiUtils.loadImage(context, holder.binding.posterImage, item.getBackdropPath());
        // Only premium state 1 shows genresView; any other value leaves its visibility unchanged.
        if(item.getPremiumState() == 1){
            holder.binding.genresView.setVisibility(View.VISIBLE);
        }
        // The title goes into premiumView, while titleView keeps the genre.
        holder.binding.premiumView.setText(item.getTitle());
        // A fresh listener on each bind ties a recycled holder to the item it now shows.
        holder.binding.coverImage.setOnClickListener(new MultiActionClickListener(holder, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final EpisodeCardBindingBase binding;
        /**
         * View type 0, the default because getItemViewType is not overridden.
         */
        public static final int VIEW_TYPE = 0;

        /** The list this row belongs to. */
        public final StreamingShowsAdapter adapter = StreamingShowsAdapter.this;

        public ViewHolder(EpisodeCardBindingBase binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
