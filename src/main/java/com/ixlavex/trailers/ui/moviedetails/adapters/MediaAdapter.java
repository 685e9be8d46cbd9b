/*
 * Binds a list of Media into movie cards in a RecyclerView, and each card slides in from the left
 * every time it is bound. Tapping a card's content closes the current screen and opens the movie
 * details screen for that item.
 */
package com.ixlavex.trailers.ui.moviedetails.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.ui.animes.BindingInflater;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.home.adapters.AnimationHelper;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * Read by position in onBindViewHolder; while it is null the adapter reports zero rows, so no
     * bind runs.
     */
    public List<Media> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
        MediaViewHolder holder = (MediaViewHolder) h;
        // Each card starts 400 pixels left of its slot so the translationX animator below can
        // slide it back to 0 while alpha animates, and this happens on every bind, including
        // rebinds while scrolling.
        holder.itemView.setTranslationX(-400);
        AnimatorSet animator = AnimationHelper.createFadeAnimator(holder.itemView, 0.0f);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(holder.itemView, "translationX", -400,0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1.0f);
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0.0f);
        fadeOutAnimator.start();
        animator.playTogether(translationX, alphaAnimator);
        animator.start();
        // Get the item at the current position
        Media media = items.get(p);

        Context context = holder.binding.posterImage.getContext();
        holder.binding.overviewText.setText(media.getTitle());
        // The (Context, Media) constructor picks the movie branch of MediaClickListener, so taps
        // open MovieDetailsActivity; the context must belong to an Activity because the listener
        // casts it in order to finish it.
        holder.binding.contentLayout.setOnClickListener(new MediaClickListener(context, media));
        UiUtils.loadPoster(context, holder.binding.posterImage, media.getPosterUrl());
        MediaRatingBinder.setRatingFromMedia(media, 2.0f, holder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, holder.binding.releaseText);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vt) {
        // Inflate your layout and create the ViewHolder
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;

        public MediaViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
