/*
 * Binds a list of Media items to card rows and builds bottom detail dialogs for movies, series and
 * anime. onBindViewHolder slides and fades each card in, sets the subtitle, title, visibility
 * flags, rating and poster, and attaches long-press and tap listeners coded by media type. The
 * three static show methods build the same window from R.layout.miniplay, fill it through chained
 * binder helpers and give the play button a DetailsRoutingListener. Binding and the dialogs both
 * read the public context field, and binding reads mediaList; nothing in this class assigns
 * either.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.ui.animes.BindingInflater;
import com.ixlavex.trailers.ui.animes.HomeAdapterDialogHelper;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;

import java.util.Iterator;
import java.util.List;

/**
 * This is a raw RecyclerView.Adapter, so onBindViewHolder must cast the holder to MediaViewHolder
 * itself.
 */
public class MediaListAdapter extends RecyclerView.Adapter {

    /**
     * The dialogs, the image loader and the poster call in binding all read this field, so it has
     * to be set before any of them run.
     */
    public Context context;

    /**
     * Anime variant: the play button routes with code 1, and bindMediaInfo gets the label Anime.
     */
    public static void showAnimeDialog(MediaListAdapter adapter, Media media, int position) {

            Dialog dialog = new Dialog(adapter.context);
            // The helper chain sets up R.layout.miniplay and returns window params whose
            // windowAnimations is set to AlertDialogStyle. That returned object is not kept in a
            // variable.
            WindowHelper.setBackgroundAndGetParams(0,
                    DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay,true), dialog).windowAnimations = R.style.AlertDialogStyle;
            // A separate LayoutParams is filled by WindowAttributesCopier and then forced to
            // bottom gravity and full size. This is the object the show helper receives at the
            // end.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            TextView nextEpisodeDate = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textOverview = dialog.findViewById(R.id.text_overview_label);
            TextView movieRating = dialog.findViewById(R.id.view_movie_rating);
            ImageView movieImage = dialog.findViewById(R.id.next_cover_media);
            TextView movieYear = dialog.findViewById(R.id.myear);
            TextView movieTime = dialog.findViewById(R.id.mtime);
            LinearLayout playButtonAnime = dialog.findViewById(R.id.PlayButtonIcon2);
            playButtonAnime.setOnClickListener(new DetailsRoutingListener(adapter, media, 1));
            // bindMediaInfo runs first with the time, date and rating views. Its result then goes
            // to TextAndOverviewBinder together with the year and overview views.
            TextAndOverviewBinder.setMediaInfo(movieYear, MediaInfoBinder.bindMediaInfo(movieTime, "Anime", media, nextEpisodeDate, movieRating), media, textOverview);

                // The calls run innermost first: ImageLoader.with(context), then
                // MediaResolver.resolveMediaSource, then PosterLoader.loadImageAndFind with
                // DiskCacheStrategy.ALL, movieImage and bt_close, then
                // DialogViewHelper.findDialogView with 22 and bt_close2, and last
                // showDialogWithClickListener with 23 and params. Each result feeds the next call.
                HomeAdapterDialogHelper.showDialogWithClickListener(dialog, 23, DialogViewHelper.findDialogView(dialog, 22, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, movieImage, dialog, R.id.bt_close), R.id.bt_close2), params);
            }
    /**
     * Movie variant: the play button routes with code 2, and the download and more-info rows are
     * passed with View.GONE to LayoutVisibilityHelper.
     */
    public   static  void showMovieDialog(MediaListAdapter adapter, Media media, int position) {

            // Create a dialog with custom layout
            Dialog dialog = new Dialog(adapter.context);
            WindowHelper.setBackgroundAndGetParams(0,
                    DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay,true), dialog).windowAnimations = R.style.AlertDialogStyle;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView nextEpisodeDate = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textOverview = dialog.findViewById(R.id.text_overview_label);
            TextView movieRating = dialog.findViewById(R.id.view_movie_rating);
            ImageView movieImage = dialog.findViewById(R.id.next_cover_media);
            TextView movietitle = dialog.findViewById(R.id.epResumeTitle);
            TextView movieYear = dialog.findViewById(R.id.myear);
            TextView movieTime = dialog.findViewById(R.id.mtime);
            TextView moviegenres = dialog.findViewById(R.id.mgenres);
            LinearLayout downloadhide = dialog.findViewById(R.id.mostrarDownload);
            LinearLayout playButton = dialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout mostrarBotaoMaisInformacao = dialog.findViewById(R.id.mostrarBotaoMaisInformacao);

        playButton.setOnClickListener(new DetailsRoutingListener(adapter, media, 2));
        // movieTime is made visible before the chain below hands it to MediaTextAppender.
        movieTime.setVisibility(View.VISIBLE);
        // The nested calls run innermost first. Visibilities are set, then the runtime text is
        // built, then MediaTextBinder fills its views, and its returned release date goes to
        // TextAndOverviewBinder together with the year view.
        TextAndOverviewBinder.setMediaInfo(movieYear, MediaTextBinder.bindMediaText(media, MediaTextAppender.appendMediaText(media, LayoutVisibilityHelper.setLayoutVisibilities(mostrarBotaoMaisInformacao, View.GONE, downloadhide, View.GONE,""), " min", movieTime, ""), movieRating, nextEpisodeDate, movietitle), media, textOverview);
            // This is the same innermost-first chain as the anime dialog, with the pair 24 and 25
            // in place of 22 and 23.
            HomeAdapterDialogHelper.showDialogWithClickListener(dialog, 25,DialogViewHelper.findDialogView(dialog, 24, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, movieImage, dialog, R.id.bt_close), R.id.bt_close2),  params);
        }

    public static void showSerieDialog(MediaListAdapter adapter,
                                       Media media, int position) {

            Dialog dialog = new Dialog(adapter.context);
            WindowHelper.setBackgroundAndGetParams(0,
                    DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay,true), dialog).windowAnimations = R.style.AlertDialogStyle;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            TextView nextEpisodeDate = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView textOverview = dialog.findViewById(R.id.text_overview_label);
            TextView movieRating = dialog.findViewById(R.id.view_movie_rating);
            ImageView movieImage = dialog.findViewById(R.id.next_cover_media);
            TextView movieYear = dialog.findViewById(R.id.myear);
            TextView movieTime = dialog.findViewById(R.id.mtime);
            LinearLayout playButton = dialog.findViewById(R.id.PlayButtonIcon2);
            playButton.setOnClickListener(new DetailsRoutingListener(adapter, media, 0));

        TextAndOverviewBinder.setMediaInfo(movieYear, MediaInfoBinder.bindMediaInfo(movieTime, "S\u00e9rie", media, nextEpisodeDate, movieRating), media, textOverview);

                // This is the same chain again, with the pair 20 and 21.
                HomeAdapterDialogHelper.showDialogWithClickListener(dialog, 21, DialogViewHelper.findDialogView(dialog, 20, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, movieImage, dialog, R.id.bt_close), R.id.bt_close2), params);

            }

    /**
     * onBindViewHolder indexes this list directly by position, so its size has to match what
     * getItemCount last reported.
     */
    public List<Media> mediaList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same ItemMovieBinding2 row wrapped in a MediaViewHolder.
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MediaViewHolder.
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // Set initial position for animation
        holder.itemView.setTranslationX(-400f);

        // Create fade animation
        AnimatorSet fadeAnimator = AnimationHelper.createFadeAnimator(holder.itemView, 0f);

        // Create translation animation
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(holder.itemView, "translationX", -400f, 0f);

        // Create fade-in and fade-out animations
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f);
        // With a single value, ofFloat animates from the view's current alpha, so this runs from
        // whatever alpha the recycled view had down to 0.
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f);

        // Start the fade-out animation
        fadeOutAnimator.start();

        // Play the translation and fade-in animations together
        fadeAnimator.playTogether(translateAnimator, fadeInAnimator);
        // The set moves the card from -400 px to 0 while animating alpha to 1. It starts right
        // after the fade-out has been started.
        fadeAnimator.start();

        // Get the current Media
        Media media = mediaList.get(position);

        // Set subtitle text
        if (media.getSubtitle() != null) {
            // Only null hides the subtitle. An empty string still leaves the view visible.
            holder.binding.subtitleText.setText(media.getSubtitle());
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitleText.setVisibility(View.GONE);
        }

        // Set overview text and click listeners based on media type
        switch (media.getType()) {
            // Item listener codes are 0 for movie, 1 for serie and 2 for anime, which differ from
            // the dialogs' DetailsRoutingListener codes (0 serie, 1 anime, 2 movie). Movies show
            // getTitle and the other two show getName. A type that matches no case sets no text or
            // listeners in this bind.
            case "movie":
                holder.binding.contentLayout.setOnLongClickListener(new ItemLongClickListener(holder, media, position, 0));
                holder.binding.contentLayout.setOnClickListener(new ItemActionClickListener(holder, media, position, 0));
                holder.binding.overviewText.setText(media.getTitle());
                break;
            case "serie":
                holder.binding.overviewText.setText(media.getName());
                holder.binding.contentLayout.setOnLongClickListener(new ItemLongClickListener(holder, media, position, 1));
                holder.binding.contentLayout.setOnClickListener(new ItemActionClickListener(holder, media, position, 1));
                break;
            case "anime":
                holder.binding.overviewText.setText(media.getName());
                holder.binding.contentLayout.setOnLongClickListener(new ItemLongClickListener(holder, media, position, 2));
                holder.binding.contentLayout.setOnClickListener(new ItemActionClickListener(holder, media, position, 2));
                break;
        }

        // Rating and visibility settings
        if (media.getShowRating() == 1) {
            // Each show flag below works the same way: exactly 1 shows the view, and any other
            // value, 0 included, hides it. Both branches set visibility, so every bind overwrites
            // what a recycled view had.
            holder.binding.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ratingLayout.setVisibility(View.GONE);
        }

        if (media.getShowGenre() == 1) {
            holder.binding.genreLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.genreLayout.setVisibility(View.GONE);
        }

        if (media.getShowCard() == 1) {
            holder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cardView.setVisibility(View.GONE);
        }

        if (media.getShowInfo() == 1) {
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.infoLayout.setVisibility(View.GONE);
        }

        // Set runtime visibility
        if (media.getShowDuration() == 1) {
            holder.binding.durationText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.durationText.setVisibility(View.GONE);
        }

        // Set rating bar and release text
        MediaRatingBinder.setRatingFromMedia(media, 2.0F, holder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, holder.binding.releaseText);

        // Load poster image and genres
        Iterator iterator = FavoriteAddObserver.loadPosterAndGetGenres(media, context, holder.binding.posterImage);
        // Each genre overwrites titleText, so the last genre is what shows. With no genres the
        // text is empty.
        holder.binding.titleText.setText("");
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();
            holder.binding.titleText.setText(genre.getName());
        }
    }

                @Override
    public int getItemCount() {
        // A null list counts as empty. Before mediaList is set, for example, the adapter reports 0
        // rows.
        return mediaList != null ? mediaList.size() : 0;
    }

    /**
     * A non-static inner class, so every holder is tied to the adapter instance that created it,
     * which is kept in owner.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;
        public final MediaListAdapter owner = MediaListAdapter.this;

        public MediaViewHolder(ItemMovieBinding2 binding) {
            // The binding's root becomes itemView, the view the entry animations act on.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
