/*
 * RecyclerView adapter that binds a list of Media to item rows, plus static methods that build
 * bottom preview dialogs for movie, serie and anime entries. onCreateViewHolder inflates one
 * binding per row. onBindViewHolder slides and fades the row in, then fills the subtitle,
 * overview, rating, release and genre text, and shows or hides sections by per-item flags. It also
 * attaches click and long-click listeners chosen by the item's type string. The show*Dialog
 * methods each build a Dialog from the miniplay layout, copy and override its window params, bind
 * text and poster, and show it. items and context are public and are not set here.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.ui.animes.BindingInflater;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MediaAdapter extends RecyclerView.Adapter {
    /**
     * When null, getItemCount reports zero rows. Otherwise onBindViewHolder reads
     * items.get(position), so the list must still hold that position when the row binds.
     */
    public List<Media> items;
    /**
     * Read when rows bind, for poster loading, and by each show*Dialog method to construct the
     * Dialog and the image loader, so it must be set before either runs.
     */
    public Context context;

    /**
     * owner and outer both hold the same enclosing adapter instance.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ItemMovieBinding2 binding;

        public final MediaAdapter owner = MediaAdapter.this;

        public final MediaAdapter outer = MediaAdapter.this;

        public MediaViewHolder(final ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Every row gets the same binding, whatever viewType is.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                   final int viewType) {
        final ItemMovieBinding2 binding =
                BindingInflater.inflate(parent, parent, false);

        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final MediaViewHolder viewHolder = (MediaViewHolder) holder;
        // The row starts 400 px to the left; the translation animator below moves it from -400
        // back to 0.
        viewHolder.itemView.setTranslationX(-400);

        AnimatorSet animatorSetFadeOut = AnimationHelper.createFadeAnimator(viewHolder.itemView, 0f);



        ObjectAnimator animatorTranslation = ObjectAnimator.ofFloat(viewHolder.itemView, "translationX", -400, 0);
        ObjectAnimator animatorAlphaIn = ObjectAnimator.ofFloat(viewHolder.itemView, "alpha", 1f);
        ObjectAnimator animatorAlphaOut = ObjectAnimator.ofFloat(viewHolder.itemView, "alpha", 0f);
        animatorAlphaOut.start();


        // animatorAlphaOut, already started on its own above, is not added to the set. So the set
        // plays only the slide from -400 to 0 and the fade to alpha 1 together, and it starts
        // after both are added.
        animatorSetFadeOut.playTogether(animatorTranslation, animatorAlphaIn);

        // Inicie as animações
        animatorSetFadeOut.start();



        // position must be within items, or get throws IndexOutOfBoundsException.
        Media item = items.get(position);

        // Only in a right-to-left default locale does the genre label get the mirrored background;
        // in other locales its background is left untouched.
        if (UiUtils.isRtl(Locale.getDefault())) {
            viewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }


        // A null subtitle hides the view with GONE so it takes no space. An empty string still
        // counts as present, so the view stays visible with no text.
        if (item.getSubtitle() != null) {

            viewHolder.binding.subtitleText.setText(item.getSubtitle());
            viewHolder.binding.subtitleText.setVisibility(View.VISIBLE);

        } else {

            viewHolder.binding.subtitleText.setVisibility(View.GONE);
        }




        // A String switch compares with equals, so a null type throws NullPointerException. Movie
        // rows show getTitle and the other two types show getName. Any type besides movie, serie
        // and anime sets no overview text and no listeners in this call.
        switch (item.getType()) {

            case "movie":
                // Each listener gets the holder, the item, the position and a mode: 0 here, 1 for
                // serie and 2 for anime.
                viewHolder.binding.contentLayout.setOnLongClickListener(new RecommendedRowLongClickListener(viewHolder, item, position, 0));

                viewHolder.binding.contentLayout.setOnClickListener(new SeasonItemClickListener(viewHolder, item, position, 0));
                viewHolder.binding.overviewText.setText(item.getTitle());
                break;
            case "serie":
                viewHolder.binding.overviewText.setText(item.getName());
                viewHolder.binding.contentLayout.setOnLongClickListener(new RecommendedRowLongClickListener(viewHolder, item, position, 1));
                viewHolder.binding.contentLayout.setOnClickListener(new SeasonItemClickListener(viewHolder, item, position, 1));
                break;
            case "anime":
                viewHolder.binding.overviewText.setText(item.getName());
                viewHolder.binding.contentLayout.setOnLongClickListener(new RecommendedRowLongClickListener(viewHolder, item, position, 2));
                viewHolder.binding.contentLayout.setOnClickListener(new SeasonItemClickListener(viewHolder, item, position, 2));
                break;
        }

        // Each of the five flags below shows its section only when it equals exactly 1. A flag of
        // 0, or any other value, hides the section with GONE.
        if (item.getRatingFlag() == 1) {
           viewHolder.binding.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ratingLayout.setVisibility(View.GONE);
        }

        if (item.getGenreFlag() == 1) {
         viewHolder.binding.genreLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.genreLayout.setVisibility(View.GONE);
        }

        if (item.getCardFlag() == 1) {
            viewHolder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.cardView.setVisibility(View.GONE);
        }

        if (item.getInfoFlag() == 1) {
            viewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.infoLayout.setVisibility(View.GONE);
        }

        if (item.getDurationFlag() == 1) {
         viewHolder.binding.durationText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.durationText.setVisibility(View.GONE);
        }


      
        MediaRatingBinder.setRatingFromMedia(item, 2.0F, viewHolder.binding.ratingBar);

        MediaRatingTextBinder.setRatingText(item, viewHolder.binding.releaseText);

        // Cleared first so a row whose item has no genres shows empty text instead of a recycled
        // row's label.
        viewHolder.binding.titleText.setText("");
        Iterator genres = FavoriteAddObserver.loadPosterAndGetGenres(item, context, viewHolder.binding.posterImage);
        // Each genre overwrites the text rather than appending to it. With genres A, B and C, only
        // C stays visible.
        while(genres.hasNext()) {
            Genre genre = (Genre)genres.next();
            viewHolder.binding.titleText.setText(genre.getName());
        }



    }


    /**
     * Counting null as zero lets the adapter be attached before items is assigned.
     */
    @Override
    public int getItemCount() { return items != null ? items.size() : 0; }

    /**
     * Builds the movie preview from R.layout.miniplay, with the AlertDialogStyle window animation.
     * Unlike the serie and anime versions, it also fills the title and runtime and hides the
     * more-info and download layouts.
     */
    public static void showMovieDialog(MediaAdapter adapter, Media item, int position) {
        Dialog selectedDialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(selectedDialog, 1, R.layout.miniplay, true), selectedDialog).windowAnimations =R.style.AlertDialogStyle;

        WindowManager.LayoutParams params2 = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(selectedDialog, params2);
        // Set after WindowAttributesCopier.copyWindowAttributes has received params2, so these replace whatever it left in gravity, width
        // and height. params2 is then handed to DialogUtils.showDialog.
        params2.gravity = Gravity.BOTTOM;
        params2.width = WindowManager.LayoutParams.MATCH_PARENT;
        params2.height = WindowManager.LayoutParams.MATCH_PARENT;

        // These lookups run on the dialog after its layout has been passed to setUpAndGetWindow.
        // findViewById returns null for an id it cannot find, and the views below are used without
        // a null check.
        TextView textViewVideoNextReleaseDate = selectedDialog.findViewById(R.id.text_view_video_next_release_date);
        TextView textOverviewLabel = selectedDialog.findViewById(R.id.text_overview_label);
        TextView viewMovieRating = selectedDialog.findViewById(R.id.view_movie_rating);
        ImageView nextImageMedia = selectedDialog.findViewById(R.id.next_cover_media);
        TextView textTitle = selectedDialog.findViewById(R.id.epResumeTitle);
        TextView textPostYear = selectedDialog.findViewById(R.id.myear);
        TextView textTime = selectedDialog.findViewById(R.id.mtime);
        TextView textGenre = selectedDialog.findViewById(R.id.mgenres);
        LinearLayout layoutPlayButtonIcon2 = selectedDialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout layoutBotaoMaisInfo2 = selectedDialog.findViewById(R.id.mostrarBotaoMaisInformacao);
        LinearLayout layoutDownload = selectedDialog.findViewById(R.id.mostrarDownload);


        // The mode is 0 here, 1 in showSerieDialog and 2 in showAnimeDialog.
        layoutPlayButtonIcon2.setOnClickListener(new DetailsNavigationListener(adapter, item, 0));
        // Made visible because the runtime text built below is written into textTime.
        textTime.setVisibility(View.VISIBLE);

        // Arguments run innermost first. Layout visibilities are set first (8 is View.GONE), and
        // the StringBuilder they return feeds bindRuntime with " min". MediaTextBinder runs next,
        // and TextAndOverviewBinder runs last.
        TextAndOverviewBinder.setMediaInfo(textPostYear,
                MediaTextBinder.bindMediaText(item,
                        MediaTextAppender.appendMediaText(item,
                                LayoutVisibilityHelper.setLayoutVisibilities(layoutBotaoMaisInfo2, 8, layoutDownload, 8, ""),
                                " min", textTime, ""),
                        viewMovieRating, textViewVideoNextReleaseDate, textTitle),
                item, textOverviewLabel);

        // Innermost calls run first. MediaResolver picks a source from the item, and PosterLoader
        // loads it into nextImageMedia with DiskCacheStrategy.ALL and takes bt_close.
        // DialogViewBinder then gets mode 0 with bt_close2, and showDialog gets mode 1 with
        // params2. The serie and anime versions use modes 2 and 3, and 4 and 5.
        DialogUtils.showDialog(selectedDialog, 1,
                DialogViewBinder.bindClickAndFindView(selectedDialog, 0,
                        PosterLoader.loadImageAndFind(
                                MediaResolver.resolveMediaSource(item, ImageLoader.with(adapter.context)),
                                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,
                                nextImageMedia,
                                selectedDialog,
                                R.id.bt_close
                        ), R.id.bt_close2),
                params2);
    }

    /**
     * Uses the same window setup as showMovieDialog. The play listener gets mode 1, and
     * MediaInfoBinder fills the time, release date and rating with the label "Série". Title, genre
     * and the more-info and download layouts are not touched here.
     */
    public static void showSerieDialog(MediaAdapter adapter, Media item, int position) {
        Dialog selectedDialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(selectedDialog, 1, R.layout.miniplay, true), selectedDialog).windowAnimations =R.style.AlertDialogStyle;

        WindowManager.LayoutParams params2 = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(selectedDialog, params2);
        // As in showMovieDialog, these are set after the copy, so they replace what the copy left
        // in params2.
        params2.gravity = Gravity.BOTTOM;
        params2.width = WindowManager.LayoutParams.MATCH_PARENT;
        params2.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView textViewVideoNextReleaseDate = selectedDialog.findViewById(R.id.text_view_video_next_release_date);
        TextView textOverviewLabel = selectedDialog.findViewById(R.id.text_overview_label);
        TextView viewMovieRating = selectedDialog.findViewById(R.id.view_movie_rating);
        ImageView nextImageMedia = selectedDialog.findViewById(R.id.next_cover_media);
        TextView textPostYear = selectedDialog.findViewById(R.id.myear);
        TextView textTime = selectedDialog.findViewById(R.id.mtime);
        LinearLayout layoutPlayButtonIcon2 = selectedDialog.findViewById(R.id.PlayButtonIcon2);

        layoutPlayButtonIcon2.setOnClickListener(new DetailsNavigationListener(adapter, item, 1));


        TextAndOverviewBinder.setMediaInfo(textPostYear,
                MediaInfoBinder.bindMediaInfo(textTime, "Série", item, textViewVideoNextReleaseDate, viewMovieRating),
                item, textOverviewLabel);

        DialogUtils.showDialog(selectedDialog, 3,
                DialogViewBinder.bindClickAndFindView(selectedDialog, 2,
                        PosterLoader.loadImageAndFind(
                                MediaResolver.resolveMediaSource(item, ImageLoader.with(adapter.context)),
                                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,
                                nextImageMedia,
                                selectedDialog,
                                R.id.bt_close
                        ), R.id.bt_close2),
                params2);
    }

    /**
     * Matches showSerieDialog except for the label "Anime", play listener mode 2, and dialog modes
     * 4 and 5.
     */
    public static void showAnimeDialog(MediaAdapter adapter, Media item, int position) {
        Dialog selectedDialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(selectedDialog, 1, R.layout.miniplay, true), selectedDialog).windowAnimations =R.style.AlertDialogStyle;

        WindowManager.LayoutParams params2 = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(selectedDialog, params2);
        params2.gravity = Gravity.BOTTOM;
        params2.width = WindowManager.LayoutParams.MATCH_PARENT;
        params2.height = WindowManager.LayoutParams.MATCH_PARENT;


        TextView textViewVideoNextReleaseDate = selectedDialog.findViewById(R.id.text_view_video_next_release_date);
        TextView textOverviewLabel = selectedDialog.findViewById(R.id.text_overview_label);
        TextView viewMovieRating = selectedDialog.findViewById(R.id.view_movie_rating);
        ImageView nextImageMedia = selectedDialog.findViewById(R.id.next_cover_media);
        TextView textPostYear = selectedDialog.findViewById(R.id.myear);
        TextView textTime = selectedDialog.findViewById(R.id.mtime);
        LinearLayout layoutPlayButtonIcon2 = selectedDialog.findViewById(R.id.PlayButtonIcon2);

        layoutPlayButtonIcon2.setOnClickListener(new DetailsNavigationListener(adapter, item, 2));


        TextAndOverviewBinder.setMediaInfo(textPostYear,
                MediaInfoBinder.bindMediaInfo(textTime, "Anime", item, textViewVideoNextReleaseDate, viewMovieRating),
                item, textOverviewLabel);

        DialogUtils.showDialog(selectedDialog, 5,
                DialogViewBinder.bindClickAndFindView(selectedDialog, 4,
                        PosterLoader.loadImageAndFind(
                                MediaResolver.resolveMediaSource(item, ImageLoader.with(adapter.context)),
                                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,
                                nextImageMedia,
                                selectedDialog,
                                R.id.bt_close
                        ), R.id.bt_close2),
                params2);
    }


}
