/*
 * Binds a list of Media into movie-card rows. onCreateViewHolder inflates the card binding and
 * wraps it in a holder. onBindViewHolder then slides the card in from the left and sets the title
 * by media type. It also toggles each section from per-item flags and fills the rating, poster and
 * genre label. mediaList and context are public fields that the caller assigns, and context is
 * used only for poster loading.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.ui.animes.BindingInflater;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;

import java.util.Iterator;
import java.util.List;

/**
 * Uses the same card layout as Top10RowAdapter and adds a subtitle and a genre label. A click goes
 * to MiniPlayDialogClickListener with kind 0 movie, 1 serie or 2 anime.
 */
public class MediaGenreAdapter extends RecyclerView.Adapter<MediaGenreAdapter.GenreMediaViewHolder> {

    public List<Media> mediaList;
    public Context context;

    @Override
    public int getItemCount() {

        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (mediaList != null) {
            return mediaList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaGenreAdapter.GenreMediaViewHolder holder, int position) {

        // The view starts at the same -400 offset as the slide animator, so a rebound card does
        // not flash at its final spot before sliding.
        holder.itemView.setTranslationX(-400);

        AnimatorSet animatorSet = AnimationHelper.createFadeAnimator(holder.itemView, 0);

        // Cria a animação
        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, "translationX", -400, 0);
        ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f);
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f);
        hideAnimator.start();
        animatorSet.playTogether(animator, opacityAnimator);
        animatorSet.start();

        // RecyclerView only asks for positions below getItemCount, which keeps this index inside
        // the list.
        Media mediaData = mediaList.get(position);

        if (mediaData.getSubtitle() != null) {
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
            holder.binding.subtitleText.setText(mediaData.getSubtitle());
        } else {
            holder.binding.subtitleText.setVisibility(View.GONE);
        }

        Media media = mediaData;

        // Only "serie", "movie" and "anime" set a title and listeners. Any other type leaves a
        // recycled holder with the previous item's text and listeners. A null type throws
        // NullPointerException from the string switch.
        switch (mediaData.getType()) {
            case "serie":

                // Series and anime show getTitle, while movies show getMovieTitle.
                holder.binding.overviewText.setText(mediaData.getTitle());
                // The long-click and click listeners get the same kind code: 1 for series, 0 for
                // movie and 2 for anime.
                holder.binding.contentLayout.setOnLongClickListener(new TitleToastLongClickListener(holder, mediaData, 1));

                holder.binding.contentLayout.setOnClickListener(new MiniPlayDialogClickListener(holder, mediaData, position, 1));

                break;
            case "movie":
                holder.binding.contentLayout.setOnLongClickListener(new TitleToastLongClickListener(holder, mediaData, 0));
                holder.binding.contentLayout.setOnClickListener(new MiniPlayDialogClickListener(holder, mediaData, position, 0));
                holder.binding.overviewText.setText(mediaData.getMovieTitle());
                break;
            case "anime":
                holder.binding.overviewText.setText(mediaData.getTitle());
                holder.binding.contentLayout.setOnLongClickListener(new TitleToastLongClickListener(holder, mediaData, 2));
                holder.binding.contentLayout.setOnClickListener(new MiniPlayDialogClickListener(holder, mediaData, position, 2));
        }

        // Each flag shows its section only when it equals exactly 1. Any other value, including 0,
        // sets GONE, which also removes the section's space from the layout.
        if (mediaData.getRatingFlag() == 1) {
            holder.binding.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ratingLayout.setVisibility(View.GONE);
        }

        if (mediaData.getGenreFlag() == 1) {
            holder.binding.genreLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.genreLayout.setVisibility(View.GONE);
        }

        if (mediaData.getCardFlag() == 1) {
            holder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cardView.setVisibility(View.GONE);
        }

        if (mediaData.getInfoFlag() == 1) {
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.infoLayout.setVisibility(View.GONE);
        }

        if (mediaData.getDurationFlag() == 1) {
            holder.binding.durationText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.durationText.setVisibility(View.GONE);
        }

        // The same value, 2, is passed for every item, whatever the media's own data.
        float rating = 2;

        MediaRatingBinder.setRatingFromMedia(media, rating, holder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, holder.binding.releaseText);

        // Each setText replaces the previous one, so the label ends on the last genre. With no
        // genres, the label is empty.
        Iterator iterator = FavoriteAddObserver.loadPosterAndGetGenres(media, context, holder.binding.posterImage);
        holder.binding.genreText.setText("");

        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();
            holder.binding.genreText.setText(genre.getName());
        }



    }

    @NonNull
    @Override
    public MediaGenreAdapter.GenreMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
        return new MediaGenreAdapter.GenreMediaViewHolder(binding);
    }

    /**
     * The holder is an inner class, so each one carries a reference to the adapter that created
     * it.
     */
    public class GenreMediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;
        /**
         * Gives code that holds only the holder a way to reach this adapter's fields, such as
         * context and mediaList.
         */
        public final MediaGenreAdapter adapter = MediaGenreAdapter.this;

        public GenreMediaViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
