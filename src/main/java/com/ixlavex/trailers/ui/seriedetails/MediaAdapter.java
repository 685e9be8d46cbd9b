/*
 * RecyclerView adapter that renders a list of Media as movie cards. Every holder is a
 * MediaViewHolder; each bind replays an entry animation, then fills name, poster, rating and
 * release text from the item at that position and attaches a click listener built from the media
 * and its context. The medias list is a public field set from outside, and a null list shows no
 * items.
 */
package com.ixlavex.trailers.ui.seriedetails;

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
import com.ixlavex.trailers.ui.moviedetails.adapters.MediaClickListener;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {
    /**
     * Assigned directly by callers; the adapter calls no notify method itself, so code that
     * replaces the list has to notify the adapter.
     */
    public List<Media> medias;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemMovieBinding2 binding;

        public MediaViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // Every bind starts the card 400 pixels to the left and slides it back to 0 while raising
        // alpha to 1, so recycled views replay the animation each time they are bound.
        mediaViewHolder.itemView.setTranslationX(-400);
        AnimatorSet alphaAnimator = AnimationHelper.createFadeAnimator(holder.itemView, 0);
        ObjectAnimator translateX = ObjectAnimator.ofFloat(holder.itemView, "translationX", -400f, 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f);
        fadeOut.start();

        alphaAnimator.playTogether(translateX, fadeIn);
        alphaAnimator.start();

        Media media = medias.get(position);
        Context context = mediaViewHolder.binding.posterImage.getContext();

        mediaViewHolder.binding.nameText.setText(media.getName());
        // The click listener is attached to titleText only, so taps on other parts of the card do
        // nothing here.
        mediaViewHolder.binding.titleText.setOnClickListener(new MediaClickListener(media, context));
        UiUtils.loadImage(context, mediaViewHolder.binding.posterImage, media.getPosterPath());
        MediaRatingBinder.setRatingFromMedia(media, 2.0f, mediaViewHolder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, mediaViewHolder.binding.releaseText);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the adapter be attached before medias is assigned.
        if (medias != null) {
            return medias.size();
        } else {
            return 0;
        }
    }
}
