/*
 * Shows a list of Media as movie cards in a RecyclerView. Each row binds subtitle, overview,
 * rating, release text, poster and genre text from one Media, and a shared listener handles clicks
 * on its content layout. The list and context are public fields with no setter or change
 * notification, so whoever replaces the list must notify the adapter.
 */
package com.ixlavex.trailers.ui.animes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * The media list.
     */
    public List<Media> items;
    public Context context;

    /**
     * Returns the number of items, or 0 if there are none.
     *
     * @return items size or 0.
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items are set.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attach set to false, because RecyclerView adds each row to the
        // parent itself.
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderr, final int position) {

        final MediaViewHolder holder = (MediaViewHolder) holderr;

        final Media item = items.get(position);

        // Both cases set visibility, so a recycled row never keeps showing the previous item's
        // subtitle.
        if (item.getSubtitle() != null) {
            holder.binding.subtitleText.setText(item.getSubtitle());
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitleText.setVisibility(View.GONE);
        }

        int titleResult = MediaTitleBinder.bindTitle(item, holder.binding.overviewText);
        // Only a result of 1 changes the rating layout's visibility; any other result leaves it
        // untouched.
        if (titleResult == 1) {
            holder.binding.ratingLayout.setVisibility(View.VISIBLE);
        }

        // A new listener is made on every bind, so a click carries this row's current holder and
        // item.
        holder.binding.contentLayout.setOnClickListener(new SharedItemClickListener(holder, item));
        MediaRatingBinder.setRatingFromMedia(item, 2.0F, holder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(item, holder.binding.releaseText);
        // The poster is loaded with the adapter's context field, which must be set before rows
        // bind.
        UiUtils.loadImage(context, holder.binding.posterImage, item.getPosterPath());
        for (Genre genre : item.getGenres()) {
            holder.binding.titleText.setText(genre.getName());
        }

    }

    /**
     * View holder.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;
        public final ItemMovieBinding2 binding;
        /** The adapter of this row, read by the row's click listener. */
        public final MediaAdapter adapter = MediaAdapter.this;


        public MediaViewHolder(ItemMovieBinding2 binding) {
            super(binding.root);
            this.binding = binding;
        }
    }


}
