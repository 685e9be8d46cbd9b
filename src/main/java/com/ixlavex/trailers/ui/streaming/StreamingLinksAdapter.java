/*
 * Non-paged adapter that shows a plain List<Media> as episode-style cards. Each row shows the
 * item's last genre, its poster and title, and the genres view for premium state 1, with a click
 * listener on the cover image. items and context are not set in this class, so context must be
 * assigned before any row binds; a null items list counts as zero rows.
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
import com.ixlavex.trailers.data.local.entity.Stream;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.databinding.EpisodeCardBindingBase;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;

import java.util.List;

public class StreamingLinksAdapter extends RecyclerView.Adapter<StreamingLinksAdapter.ViewHolder> {

    public List<Media> items;
    public Context context;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated through DataBindingUtil from item_show_streaming and cast to
        // EpisodeCardBindingBase, the same layout StreamingShowsAdapter uses.
        EpisodeCardBindingBase binding = (EpisodeCardBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_show_streaming, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Media item = items.get(position);
        Stream link = new Stream(item.getId(), item.getId(), item.getPosterPath(), item.getTitle(), item.getBackdropPath(), "");
        // Only the last genre's name survives the loop; with no genres, titleView is empty.
        holder.binding.titleView.setText("");
        for(Genre genre: item.getGenres()){
            holder.binding.titleView.setText(genre.getName());
        }
        // Same image request as the grid cells: the poster as a bitmap, fit-center, full disk
        // caching, cross-fade, and the app background color as placeholder.
        ImageLoader.with(context)
                .asBitmap()
                .load(item.getPosterPath())
                .fitCenter()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(holder.binding.itemImage);
        // Only premium state 1 makes genresView visible; any other value leaves its visibility
        // unchanged.
        if(item.getPremiumState() == 1){
            holder.binding.genresView.setVisibility(View.VISIBLE);
        }
        // premiumView carries the title text, while titleView holds the genre name.
        holder.binding.premiumView.setText(item.getTitle());
        // A new listener on each bind ties a recycled holder to its current item.
        holder.binding.coverImage.setOnClickListener(new MultiActionClickListener(holder, item));
    }

    @Override
    public int getItemCount() {
        // Returns 0 while items is null, so the RecyclerView can be attached before a list is
        // assigned.
        return items != null ? items.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public final EpisodeCardBindingBase binding;

        /** The list this row belongs to. */
        public final StreamingLinksAdapter adapter = StreamingLinksAdapter.this;

        public ViewHolder(EpisodeCardBindingBase binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
