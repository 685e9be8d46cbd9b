/*
 * RecyclerView adapter that shows the public medias list as animated rows and opens bottom dialogs
 * with a media's details. onCreateViewHolder inflates one data-bound row type, and
 * onBindViewHolder slides each row in, fills title, subtitle, badges, rating and images, and
 * attaches click and long-click listeners carrying a type code of 0 for anime, 1 for series and 2
 * for anything else. The static show...Dialog methods each build a dialog from the miniplay
 * layout, bind its text and poster, and wire the play button to a MediaOpenClickListener with its
 * own code. Both medias and context are public and must be set by the caller before rows are
 * bound.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.MovieItemBindingBase;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.MediaTitleBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class PersonalizedNetworkAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by getItemCount and onBindViewHolder; getItemCount treats null as an empty
     * list.
     */
    public List<Media> medias;
    /**
     * Context for dialogs and image loading; onBindViewHolder and every dialog method read it, so
     * it must be non-null before either runs.
     */
    public Context context;

    public class NetworkViewHolder extends RecyclerView.ViewHolder  {

        /**
         * Data binding for the inflated item_network_personalizado row; onBindViewHolder writes
         * labels, badges, rating and images through it.
         */
        public final MovieItemBindingBase binding;

        public final PersonalizedNetworkAdapter outer = PersonalizedNetworkAdapter.this;

        /**
         * Returns the enclosing adapter instance that created this holder.
         */
        public PersonalizedNetworkAdapter getAdapter() {

            return PersonalizedNetworkAdapter.this;

        }

        public NetworkViewHolder(@NonNull MovieItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    /**
     * Builds and shows a bottom dialog for an anime item; its play button gets a
     * MediaOpenClickListener with code 1 and the info block is labelled "Anime".
     */
    public static void showAnimeDialog(PersonalizedNetworkAdapter adapter, Media media, int position) {
        View.OnClickListener playClickListener;
        Dialog settingsDialog = new Dialog(adapter.context);
        // The chained helpers set the dialog up with the miniplay layout and return a params
        // object whose windowAnimations is then set to AlertDialogStyle.
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(settingsDialog, 1, R.layout.miniplay, true), settingsDialog).windowAnimations = R.style.AlertDialogStyle;
        // A fresh LayoutParams is filled from the dialog's current window attributes, then
        // overridden to sit at the bottom (80 is Gravity.BOTTOM) and fill the screen (-1 is
        // MATCH_PARENT both ways); it is applied only when showDialog is called at the end.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(settingsDialog, lp);
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        final TextView releaseDate = settingsDialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView text_overview_label = settingsDialog.findViewById(R.id.text_overview_label);
        final TextView voteAverage = settingsDialog.findViewById(R.id.view_movie_rating);
        final ImageView moviePoster = settingsDialog.findViewById(R.id.next_cover_media);
        final TextView srcYear = settingsDialog.findViewById(R.id.myear);
        final TextView srcDurarion = settingsDialog.findViewById(R.id.mtime);
        LinearLayout linearLayout = settingsDialog.findViewById(R.id.PlayButtonIcon2);
        playClickListener = new MediaOpenClickListener(adapter, media, 1);
        linearLayout.setOnClickListener(playClickListener);
        // Nested calls run innermost first: bindMediaInfo fills duration, release date and rating
        // with the "Anime" label, and its result is handed to setMediaInfo along with the year and
        // overview views.
        TextAndOverviewBinder.setMediaInfo(srcYear,
                MediaInfoBinder.bindMediaInfo(srcDurarion, "Anime", media, releaseDate, voteAverage),
                media,
                text_overview_label);
        // Innermost first again: the poster is requested with Glide's DiskCacheStrategy.ALL into
        // next_cover_media, the close buttons bt_close and bt_close2 are bound, and only then is
        // the dialog shown with lp.
        DialogUtils.showDialog(settingsDialog, 9,
                DialogCloseButtonBinder.bindCloseButton(settingsDialog, 8,
                        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,
                                moviePoster, settingsDialog, R.id.bt_close), R.id.bt_close2), lp);
    }

    /**
     * Movie variant of the dialog: unlike the anime and series versions it shows the duration with
     * a " min" suffix, hides the download and more-info blocks, fills the episode-title view, and
     * gives the play button code 0.
     */
    public static void showMovieDialog(PersonalizedNetworkAdapter adapter, Media media, int position) {
        Dialog settingsDialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(settingsDialog, 1, R.layout.miniplay, true), settingsDialog).windowAnimations = R.style.AlertDialogStyle;
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(settingsDialog, lp);
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        final TextView releaseDate = settingsDialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView text_overview_label = settingsDialog.findViewById(R.id.text_overview_label);
        final TextView voteAverage = settingsDialog.findViewById(R.id.view_movie_rating);
        final ImageView moviePoster = settingsDialog.findViewById(R.id.next_cover_media);
        final TextView srcYear = settingsDialog.findViewById(R.id.myear);
        final TextView srcDurarion = settingsDialog.findViewById(R.id.mtime);
        final TextView srcEpTitle = settingsDialog.findViewById(R.id.epResumeTitle);
        final TextView srcGenres = settingsDialog.findViewById(R.id.mgenres);
        final LinearLayout llDownload = settingsDialog.findViewById(R.id.mostrarDownload);
        final LinearLayout linearLayout = settingsDialog.findViewById(R.id.PlayButtonIcon2);
        final LinearLayout llBtnInfo = settingsDialog.findViewById(R.id.mostrarBotaoMaisInformacao);
        linearLayout.setOnClickListener(new MediaOpenClickListener(adapter, media, 0));
        // The duration view is forced visible before the text helpers below fill it.
        srcDurarion.setVisibility(View.VISIBLE);

        // Evaluation order: setLayoutVisibilities hides both layouts first, appendMediaText then
        // writes the duration with " min", bindMediaText fills rating, release date and episode
        // title, and setMediaInfo finishes with year and overview.
        TextAndOverviewBinder.setMediaInfo(srcYear,
                MediaTextBinder.bindMediaText(media,
                        MediaTextAppender.appendMediaText(media,
                                LayoutVisibilityHelper.setLayoutVisibilities(llBtnInfo, View.GONE, llDownload, View.GONE, ""), " min", srcDurarion, ""),
                        voteAverage, releaseDate, srcEpTitle), media, text_overview_label);

        DialogUtils.showDialog(settingsDialog, 7,
                DialogCloseButtonBinder.bindCloseButton(settingsDialog, 6,
                        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)),
                                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, moviePoster, settingsDialog, R.id.bt_close), R.id.bt_close2),
                lp);
    }

    /**
     * Series variant: the same steps as the anime dialog, but labelled "Série" and with play code
     * 2.
     */
    public static void showSerieDialog(PersonalizedNetworkAdapter adapter, Media media, int position) {
        Dialog settingsDialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(settingsDialog, 1, R.layout.miniplay, true), settingsDialog).windowAnimations = R.style.AlertDialogStyle;
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(settingsDialog, lp);
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        final TextView releaseDate = settingsDialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView text_overview_label = settingsDialog.findViewById(R.id.text_overview_label);
        final TextView voteAverage = settingsDialog.findViewById(R.id.view_movie_rating);
        final ImageView moviePoster = settingsDialog.findViewById(R.id.next_cover_media);
        final TextView srcYear = settingsDialog.findViewById(R.id.myear);
        final TextView srcDurarion = settingsDialog.findViewById(R.id.mtime);
        LinearLayout linearLayout = settingsDialog.findViewById(R.id.PlayButtonIcon2);
        View.OnClickListener playClickListener = new MediaOpenClickListener(adapter, media, 2);
        linearLayout.setOnClickListener(playClickListener);

        TextAndOverviewBinder.setMediaInfo(srcYear,
                MediaInfoBinder.bindMediaInfo(srcDurarion, "Série", media, releaseDate, voteAverage),
                media,
                text_overview_label);

        DialogUtils.showDialog(settingsDialog, 11,
                DialogCloseButtonBinder.bindCloseButton(settingsDialog, 10,
                        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)),
                                 com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,
                                moviePoster, settingsDialog, R.id.bt_close), R.id.bt_close2),
                lp);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached while no list is set.
        return medias != null ? medias.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates NetworkViewHolder instances.
        NetworkViewHolder networkViewHolder = (NetworkViewHolder) holder;
// Set initial state
        final float initialTranslationX = -400f; // Shifted to the left
        final float finalTranslationX = 0f; // Resting position

// Initialize the holder's view with initial state (shifted to the left)
        holder.itemView.setTranslationX(initialTranslationX);

        // Rows start 400 px to the left; the fade set from AnimationHelper then gets the slide
        // back to 0 and an alpha-to-1 animator, so the row slides and fades in each time it is
        // bound, including on recycle.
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
        // The label is shown only when non-null and hidden otherwise; both branches are needed
        // because a recycled row may still show a previous item's label.
        Media movie = medias.get(position);
        if (movie.getLabel() != null) {
            networkViewHolder.binding.label.setText(movie.getLabel());
            networkViewHolder.binding.label.setVisibility(View.VISIBLE);
        } else {
            networkViewHolder.binding.label.setVisibility(View.GONE);
        }

        // getType must be non-null or equals throws; "anime" and "serie" are matched exactly and
        // any other value takes the last branch.
        if (movie.getType().equals("anime")) {


            // bindTitle writes the title and returns an int; a result of 1 shows the premium
            // badge, and the getPremium check below then sets the badge again from the media's own
            // flag.
            if (MediaTitleBinder.bindTitle(movie, networkViewHolder.binding.title) == 1) {
                networkViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
            }

            // Both listeners get code 0 for anime, matching 1 for series and 2 otherwise below,
            // and capture this row's holder, media and position.
            networkViewHolder.binding.itemContainer.setOnLongClickListener(new ItemLongClickDispatcher(networkViewHolder, movie, position, 0));
            networkViewHolder.binding.itemContainer.setOnClickListener(new ListItemOptionListener(networkViewHolder, movie, position, 0));
        } else if (movie.getType().equals("serie")) {
            networkViewHolder.binding.title.setText(movie.getName());
            networkViewHolder.binding.subtitle.setText(movie.getSubtitle());

            networkViewHolder.binding.itemContainer.setOnLongClickListener(new ItemLongClickDispatcher(networkViewHolder, movie, position, 1));
            networkViewHolder.binding.itemContainer.setOnClickListener(new ListItemOptionListener(networkViewHolder, movie, position, 1));
        } else {
            networkViewHolder.binding.itemContainer.setOnLongClickListener(new ItemLongClickDispatcher(networkViewHolder, movie, position, 2));
            networkViewHolder.binding.itemContainer.setOnClickListener(new ListItemOptionListener(networkViewHolder, movie, position, 2));
            networkViewHolder.binding.title.setText(movie.getTitle());
            networkViewHolder.binding.subtitle.setText(movie.getSubtitle());
        }

        // Each badge is shown only when its flag is exactly 1; any other value hides it, which
        // also clears state left from a recycled row.
        if (movie.getPremium() == 1) {
            networkViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            networkViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        if (movie.getFeatured() == 1) {
            networkViewHolder.binding.featuredBadge.setVisibility(View.VISIBLE);
        } else {
            networkViewHolder.binding.featuredBadge.setVisibility(View.GONE);
        }

        if (movie.getPinned() == 1) {
            networkViewHolder.binding.pinnedBadge.setVisibility(View.VISIBLE);
        } else {
            networkViewHolder.binding.pinnedBadge.setVisibility(View.GONE);
        }

        if (movie.getHd() == 1) {
            networkViewHolder.binding.hdBadge.setVisibility(View.VISIBLE);
        } else {
            networkViewHolder.binding.hdBadge.setVisibility(View.GONE);
        }

        if (movie.getTrending() == 1) {
            networkViewHolder.binding.trendingBadge.setVisibility(View.VISIBLE);
        } else {
            networkViewHolder.binding.trendingBadge.setVisibility(View.GONE);
        }

        // Rating bar and rating text are both set from the same media through separate binders.
        MediaRatingBinder.setRatingFromMedia(movie, 2f, networkViewHolder.binding.ratingBar);

        MediaRatingTextBinder.setRatingText(movie, networkViewHolder.binding.ratingText);

        // Poster and backdrop are loaded with the adapter's context, which must already be set.
        UiUtils.loadImage(context, networkViewHolder.binding.poster, movie.getPosterPath());

        UiUtils.loadImage(context, networkViewHolder.binding.backdrop, movie.getBackdropPath());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through DataBindingUtil with attachToRoot false, as RecyclerView attaches item
        // views itself; viewType is ignored because there is a single row layout.
        return new NetworkViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_network_personalizado,
                        parent,
                        false,
                        null));
    }


}
