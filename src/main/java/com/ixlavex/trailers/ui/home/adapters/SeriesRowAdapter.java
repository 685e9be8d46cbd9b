/*
 * Shows a row of media items, each sliding in from the left as it fades in, with title, label,
 * badges, rating and poster. Each row's click and long-click go to listeners chosen by media type.
 * The static show*Dialog methods build a bottom-anchored mini preview dialog from the miniplay
 * layout for one media and fill it through chained helper calls. They hook the dialog's play area
 * to SeriesRowDetailsClickListener, which opens the full details screen. The medias and context
 * fields are set from outside, and context must be assigned before binding or showing a dialog.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.DialogSetupHelper;
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.ui.animes.BindingInflater;
import com.ixlavex.trailers.ui.animes.HomeAdapterDialogHelper;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.MediaTitleBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class SeriesRowAdapter extends RecyclerView.Adapter {
    /**
     * The rows, shown in list order; while this is null the adapter reports zero items.
     */
    public List<Media> medias;
    public Context context;

    /**
     * Holds the inflated row binding. Both outer and getAdapter expose the enclosing adapter, so
     * listeners built from a holder can reach its context and data.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder  {

        public final ItemMovieBinding2 binding;

        public final SeriesRowAdapter outer = SeriesRowAdapter.this;

        public SeriesRowAdapter getAdapter() {

            return SeriesRowAdapter.this;

        }

        public MediaViewHolder(@NonNull ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Preview dialog for an anime. It fills the info views under the label "Anime", loads the
     * poster, and makes the play area open AnimeDetailsActivity through listener type 0.
     */
    public static void showAnimeDialog(SeriesRowAdapter adapter, Media media, int position) {
        View.OnClickListener playClickListener;
        final Dialog settingsDialog = new Dialog(adapter.context);
        // The miniplay layout is passed in here, before the findViewById calls below look up its
        // views; the returned params then take the AlertDialogStyle animations.
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(settingsDialog, 1, R.layout.miniplay, true), settingsDialog).windowAnimations = R.style.AlertDialogStyle;
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // lp starts as a copy of the dialog window's attributes and is then overridden. Gravity 80
        // is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the dialog fills the
        // screen anchored at the bottom.
        WindowAttributesCopier.copyWindowAttributes(settingsDialog, lp);
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;

        final TextView releaseDate = settingsDialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView text_overview_label = settingsDialog.findViewById(R.id.text_overview_label);
        final TextView srcRate = settingsDialog.findViewById(R.id.view_movie_rating);
        final ImageView moviePoster = settingsDialog.findViewById(R.id.next_cover_media);
        final TextView srcYear = settingsDialog.findViewById(R.id.myear);
        final TextView srcDurarion = settingsDialog.findViewById(R.id.mtime);
        final LinearLayout linearLayout = settingsDialog.findViewById(R.id.PlayButtonIcon2);

        playClickListener = new SeriesRowDetailsClickListener(adapter, media, 0);

        linearLayout.setOnClickListener(playClickListener);

        // bindMediaInfo runs first, receiving the duration, release date and rating views and the
        // "Anime" label. Its result becomes an argument to setMediaInfo, which also gets the year
        // and overview views.
        TextAndOverviewBinder.setMediaInfo(srcYear,
                MediaInfoBinder.bindMediaInfo(srcDurarion, "Anime", media, releaseDate, srcRate),
                media,
                text_overview_label);

        // The poster is loaded through Glide with DiskCacheStrategy.ALL, which caches both the
        // original and the resized image; that call also receives the bt_close id. Its result
        // goes, with code 26 and bt_close2, into findDialogView, whose return is the close view
        // handed on below.
        View bt_close = DialogViewHelper.findDialogView(settingsDialog,
                26, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, moviePoster, settingsDialog, R.id.bt_close), R.id.bt_close2);

        // Shows the dialog with the bottom, full-size lp. This method passes 26 and 27 where
        // showSerieDialog passes 28 and 29.
        HomeAdapterDialogHelper.showDialogWithClickListener(settingsDialog, 27, bt_close, lp);

    }

    /**
     * Preview dialog for a movie. Unlike the anime and series versions, it hides the more-info and
     * download rows, makes the duration view visible, appends " min", and also passes the episode
     * title view. Its play area uses listener type 2, which opens MovieDetailsActivity.
     */
    public static void showMovieDialog(SeriesRowAdapter adapter, Media media, int position) {
        final Dialog settingsDialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(settingsDialog, 1, R.layout.miniplay, true), settingsDialog).windowAnimations = R.style.AlertDialogStyle;
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(settingsDialog, lp);
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        final TextView releaseDate = settingsDialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView text_overview_label = settingsDialog.findViewById(R.id.text_overview_label);
        final TextView srcRate = settingsDialog.findViewById(R.id.view_movie_rating);
        final ImageView moviePoster = settingsDialog.findViewById(R.id.next_cover_media);
        final TextView srcEpTitle = settingsDialog.findViewById(R.id.epResumeTitle);
        final TextView srcYear = settingsDialog.findViewById(R.id.myear);
        final TextView srcDurarion = settingsDialog.findViewById(R.id.mtime);
        final TextView srcGenres = settingsDialog.findViewById(R.id.mgenres);
        final LinearLayout llDownload = settingsDialog.findViewById(R.id.mostrarDownload);
        final LinearLayout linearLayout = settingsDialog.findViewById(R.id.PlayButtonIcon2);
        final LinearLayout llBtnInfo = settingsDialog.findViewById(R.id.mostrarBotaoMaisInformacao);

        linearLayout.setOnClickListener(new SeriesRowDetailsClickListener(adapter, media, 2));
        srcDurarion.setVisibility(View.VISIBLE);

        // The chain runs from the innermost call outward. setLayoutVisibilities hides both rows
        // with View.GONE, appendMediaText gets the duration view and the " min" suffix,
        // bindMediaText gets the rating, release date and episode title views, and setMediaInfo
        // gets the year and overview last.
        TextAndOverviewBinder.setMediaInfo(srcYear,
                MediaTextBinder.bindMediaText(media,
                        MediaTextAppender.appendMediaText(media,
                                LayoutVisibilityHelper.setLayoutVisibilities(llBtnInfo, View.GONE, llDownload, View.GONE, ""), " min", srcDurarion, ""),
                        srcRate, releaseDate, srcEpTitle), media, text_overview_label);
        // Close handling goes through DialogClickHelper and AnimeDialogHelper with codes 0 and 1,
        // rather than the helpers used by the other two dialogs.
        AnimeDialogHelper.showAnimeDialogOnClick(settingsDialog, 1,
                DialogClickHelper.setClickAndFind(settingsDialog, 0,
                        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, moviePoster, settingsDialog, R.id.bt_close), R.id.bt_close2), lp);
    }

    /**
     * Preview dialog for a series: the same steps as showAnimeDialog, with the "Série" label and
     * listener type 1, which opens SerieDetailsActivity.
     */
    public static void showSerieDialog(SeriesRowAdapter adapter, Media media, int position) {
        View.OnClickListener playClickListener;
        final Dialog settingsDialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(settingsDialog, 1, R.layout.miniplay, true), settingsDialog).windowAnimations = R.style.AlertDialogStyle;
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(settingsDialog, lp);
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        final TextView releaseDate = settingsDialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView text_overview_label = settingsDialog.findViewById(R.id.text_overview_label);
        final TextView srcRate = settingsDialog.findViewById(R.id.view_movie_rating);
        final ImageView moviePoster = settingsDialog.findViewById(R.id.next_cover_media);
        final TextView srcYear = settingsDialog.findViewById(R.id.myear);
        final TextView srcDurarion = settingsDialog.findViewById(R.id.mtime);
        final LinearLayout linearLayout = settingsDialog.findViewById(R.id.PlayButtonIcon2);
        playClickListener = new SeriesRowDetailsClickListener(adapter, media, 1);
        linearLayout.setOnClickListener(playClickListener);

        TextAndOverviewBinder.setMediaInfo(srcYear,
                MediaInfoBinder.bindMediaInfo(srcDurarion,"Série",media,releaseDate,srcRate),media,
                text_overview_label);

        View bt_close = DialogViewHelper.findDialogView(settingsDialog,
                28, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, moviePoster, settingsDialog, R.id.bt_close), R.id.bt_close2);

        HomeAdapterDialogHelper.showDialogWithClickListener(settingsDialog, 29, bt_close, lp);


    }

    @Override
    public int getItemCount() {
        return medias != null ? medias.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateViewHolder reach here, so the cast to MediaViewHolder
        // holds.
        MediaViewHolder movieViewHolder = (MediaViewHolder) holder;
// Set initial state
        final float initialTranslationX = -400f; // Shifted to the left
        final float finalTranslationX = 0f; // Resting position

// Initialize the holder's view with initial state (shifted to the left)
        holder.itemView.setTranslationX(initialTranslationX);

        // The set comes from AnimationHelper; the slide from -400 to 0 and the fade to alpha 1 are
        // added to it below. Because this runs on every bind, a recycled row replays the entrance
        // each time it is rebound.
        AnimatorSet animatorSet = AnimationHelper.createFadeAnimator(holder.itemView, 0);

// Create animation for the holder's view
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(holder.itemView, "translationX", initialTranslationX, finalTranslationX);
        ObjectAnimator alphaInAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f);
        ObjectAnimator alphaOutAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f);
        alphaOutAnimator.start();
// Combine the translationX and alpha-in animations; the alpha-out animation runs on its own
        animatorSet.playTogether(translationXAnimator, alphaInAnimator);

// Start the combined animation
        animatorSet.start();
        Media movie = medias.get(position);
        // A null label hides the view. The explicit GONE matters because a recycled holder may
        // still show the previous item's label.
        if (movie.getLabel() != null) {
            movieViewHolder.binding.label.setText(movie.getLabel());
            movieViewHolder.binding.label.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.label.setVisibility(View.GONE);
        }

        // getType() must be non-null. "anime" maps to kind 0, "serie" to 1, and any other value,
        // such as "movie", to 2 for both listeners.
        if (movie.getType().equals("anime")) {

            // For anime the title comes from MediaTitleBinder, and a return of 1 shows the premium
            // badge. The getPremium check further down sets that badge again either way, so it has
            // the final say.
            if (MediaTitleBinder.bindTitle(movie, movieViewHolder.binding.title) == 1) {
                movieViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
            }

            movieViewHolder.binding.itemContainer.setOnLongClickListener(new SeriesRowLongClickListener(movieViewHolder, movie, position, 0));
            movieViewHolder.binding.itemContainer.setOnClickListener(new SeriesRowClickListener(movieViewHolder, movie, position, 0));
        } else if (movie.getType().equals("serie")) {
            // Series rows show getName(), while movie rows show getTitle().
            movieViewHolder.binding.title.setText(movie.getName());

            movieViewHolder.binding.itemContainer.setOnLongClickListener(new SeriesRowLongClickListener(movieViewHolder, movie, position, 1));
            movieViewHolder.binding.itemContainer.setOnClickListener(new SeriesRowClickListener(movieViewHolder, movie, position, 1));
        } else {
            movieViewHolder.binding.itemContainer.setOnLongClickListener(new SeriesRowLongClickListener(movieViewHolder, movie, position, 2));
            movieViewHolder.binding.itemContainer.setOnClickListener(new SeriesRowClickListener(movieViewHolder, movie, position, 2));
            movieViewHolder.binding.title.setText(movie.getTitle());
        }

        // Each badge shows only when its flag is exactly 1; 0 or any other value hides it. The
        // explicit GONE resets badges left over on a recycled holder.
        if (movie.getPremium() == 1) {
            movieViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        if (movie.getFeatured() == 1) {
            movieViewHolder.binding.featuredBadge.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.featuredBadge.setVisibility(View.GONE);
        }

        if (movie.getPinned() == 1) {
            movieViewHolder.binding.pinnedBadge.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.pinnedBadge.setVisibility(View.GONE);
        }

        if (movie.getHd() == 1) {
            movieViewHolder.binding.hdBadge.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.hdBadge.setVisibility(View.GONE);
        }

        if (movie.getTrending() == 1) {
            movieViewHolder.binding.trendingBadge.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.trendingBadge.setVisibility(View.GONE);
        }


        MediaRatingBinder.setRatingFromMedia(movie, 2f, movieViewHolder.binding.ratingBar);

        MediaRatingTextBinder.setRatingText(movie, movieViewHolder.binding.ratingText);

        // The poster loads through UiUtils with the adapter's context, so context must be set by
        // now.
        UiUtils.loadImage(context, movieViewHolder.binding.poster, movie.getPosterPath());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same binding from BindingInflater.
        return new MediaViewHolder(
                BindingInflater.inflate(parent,
                        parent,
                        false));

    }


}
