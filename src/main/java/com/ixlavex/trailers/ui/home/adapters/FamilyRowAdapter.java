/*
 * RecyclerView adapter that binds each Media in mediaList to an ItemMovieBinding2 row and opens a
 * bottom-anchored, full-screen miniplay dialog for it. onBindViewHolder slides and fades each row
 * in, picks click, long-click and favorite listeners by media type, and toggles optional sections
 * from the media's show flags. The row click listener calls back into the static show*Dialog
 * methods, which build the dialog on the adapter's context and pass the window params to
 * AnimeDialogUtils.showConfiguredDialog.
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
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.ui.animes.BindingInflater;
import com.ixlavex.trailers.ui.animes.AnimeDialogUtils;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.MediaTitleBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class FamilyRowAdapter extends RecyclerView.Adapter {

    /**
     * Used to create every dialog, to build the dialogs' ImageLoader requests and to load row
     * posters, so it must be set before binding or opening a dialog.
     */
    public Context context;
    /**
     * Rows are read by position from this list. getItemCount treats null as empty, but
     * onBindViewHolder expects each entry's type to be non-null, since it calls type.equals on it.
     */
    public List<Media> mediaList;

    /**
     * Builds the anime variant of the miniplay dialog: the play button gets a
     * MediaTypeClickListenerC with code 1, and MediaInfoBinder labels the media "Anime".
     */
    public static void showAnimeDialog(FamilyRowAdapter adapter, Media media, int position) {
        Dialog dialog = new Dialog(adapter.context);
        // Sets up the window with the miniplay layout and then sets the window animations on the
        // params WindowHelper returns. This must run before the findViewById calls below, which
        // look up views of that layout.
        WindowHelper.setBackgroundAndGetParams(
                0,
                DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true),
                dialog).windowAnimations = R.style.AlertDialogStyle;

        // These params are filled from the dialog by WindowAttributesCopier.copyWindowAttributes and then overridden below. They are
        // applied when handed to DialogShowHelper.showDialog at the end.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, layoutParams);

        // Customize window
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Find views
        TextView mediaTitle = dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView mediaDescriptionTitle = dialog.findViewById(R.id.text_overview_label);
        TextView mediaDescription = dialog.findViewById(R.id.view_movie_rating);
        ImageView imageView = dialog.findViewById(R.id.next_cover_media);

        TextView textView = dialog.findViewById(R.id.myear);
        TextView myTime = dialog.findViewById(R.id.mtime);

        LinearLayout itemClick = dialog.findViewById(R.id.PlayButtonIcon2);
        // The dialogs use their own codes: movie passes 0, anime 1 and series 2. The row listeners
        // in onBindViewHolder use 0 for anime, 1 for series and 2 for the rest, so the same media
        // gets different codes in the two places.
        itemClick.setOnClickListener(new MediaTypeClickListenerC(adapter, media, 1));

        // MediaInfoBinder.bindMediaInfo runs first with the time view, the "Anime" label and two
        // text views. Its result becomes the second argument of
        // TextAndOverviewBinder.setMediaInfo, along with the year view and the overview-label
        // view.
        TextAndOverviewBinder.setMediaInfo(
                textView,
                MediaInfoBinder.bindMediaInfo(myTime, "Anime", media, mediaTitle, mediaDescription),
                media,
                mediaDescriptionTitle);

        // Read innermost first: resolveMediaSource takes the media and an ImageLoader on the
        // adapter's context. PosterLoader.loadImageAndFind gets that result, DiskCacheStrategy.ALL
        // (Glide caches both original and transformed data), imageView and bt_close.
        // DialogButtonBinder then takes bt_close2, and showConfiguredDialog finally receives the
        // customised layoutParams.
        AnimeDialogUtils.showConfiguredDialog(
                dialog,
                29,
                DialogButtonBinder.bindAndFindView(
                        dialog,
                        28,
                        PosterLoader.loadImageAndFind(
                                MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)),
                                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close),
                        R.id.bt_close2),
                layoutParams);
    }

    /**
     * Movie variant: the window setup is the same, but it hides the more-information and download
     * layouts, shows the duration view and binds rating, release date and resume title; play uses
     * code 0.
     */
    public static void showMovieDialog(FamilyRowAdapter adapter, Media media, int position) {
        Dialog dialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(
                0,
                DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true),
                dialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, attributes);

        // Customize window
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Find views
        TextView view_video_next_release_date = dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView mediaTitle = dialog.findViewById(R.id.text_overview_label);
        TextView movie_rating_media = dialog.findViewById(R.id.view_movie_rating);

        ImageView imageView = dialog.findViewById(R.id.next_cover_media);

        TextView textView = dialog.findViewById(R.id.epResumeTitle);
        TextView textView2 = dialog.findViewById(R.id.myear);
        TextView mtime = dialog.findViewById(R.id.mtime);
        TextView mgenres = dialog.findViewById(R.id.mgenres);

        LinearLayout downloadlayer = dialog.findViewById(R.id.mostrarDownload);
        LinearLayout playlayerbutton = dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout btmaisinformacao = dialog.findViewById(R.id.mostrarBotaoMaisInformacao);

        playlayerbutton.setOnClickListener(new MediaTypeClickListenerC(adapter, media, 0));
        // mtime is made visible before it is handed to MediaTextAppender.appendMediaText with the
        // " min" suffix.
        mtime.setVisibility(View.VISIBLE);

        // Read innermost first: setLayoutVisibilities gets both layouts with 8, the value of
        // View.GONE. Its result feeds appendMediaText with " min" and mtime, and that result feeds
        // bindMediaText with the rating, next-release-date and resume-title views. setMediaInfo
        // then adds the year view and the overview label.
        TextAndOverviewBinder.setMediaInfo(
                textView2,
                MediaTextBinder.bindMediaText(
                        media,
                        MediaTextAppender.appendMediaText(
                                media,
                                LayoutVisibilityHelper.setLayoutVisibilities(
                                        btmaisinformacao,
                                        8,
                                        downloadlayer,
                                        8,
                                        ""),
                                " min",
                                mtime,
                                ""),
                        movie_rating_media,
                        view_video_next_release_date,
                        textView),
                media,
                mediaTitle);

        // Matches the anime dialog apart from the numbers given to showConfiguredDialog and
        // DialogButtonBinder: 27 and 26 here, 29 and 28 there.
        AnimeDialogUtils.showConfiguredDialog(
                dialog,
                27,
                DialogButtonBinder.bindAndFindView(
                        dialog,
                        26,
                        PosterLoader.loadImageAndFind(
                                MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)),
                                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, imageView, dialog,
                                R.id.bt_close),
                        R.id.bt_close2),
                attributes);
    }

    /**
     * Series variant: it matches the anime dialog except for the "Série" label, play code 2, and
     * DialogViewBinder.bindClickAndFindView with 0 and 1 in place of DialogButtonBinder.
     */
    public static void showSerieDialog(FamilyRowAdapter adapter, Media media, int position) {
        Dialog dialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(
                0,
                DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true),
                dialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, layoutParams);

        // Customize window
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Find views
        TextView mediaTitle = dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView mediaDescriptionTitle = dialog.findViewById(R.id.text_overview_label);
        TextView mediaDescription = dialog.findViewById(R.id.view_movie_rating);
        ImageView imageView = dialog.findViewById(R.id.next_cover_media);

        TextView textView = dialog.findViewById(R.id.myear);
        TextView myTime = dialog.findViewById(R.id.mtime);

        LinearLayout itemClick = dialog.findViewById(R.id.PlayButtonIcon2);
        itemClick.setOnClickListener(new MediaTypeClickListenerC(adapter, media, 2));

        TextAndOverviewBinder.setMediaInfo(
                textView,
                MediaInfoBinder.bindMediaInfo(myTime, "S\u00e9rie", media, mediaTitle, mediaDescription),
                media,
                mediaDescriptionTitle);

        AnimeDialogUtils.showConfiguredDialog(
                dialog,
                1,
                DialogViewBinder.bindClickAndFindView(
                        dialog,
                        0,
                        PosterLoader.loadImageAndFind(
                                MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)),
                                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close),
                        R.id.bt_close2),
                layoutParams);
    }

    /**
     * The row's start offset of -400 px is set before the animators are built. The set from
     * createFadeAnimator then plays the slide from -400 to 0 together with a fade to alpha 1. a3,
     * a separate alpha animator toward 0, is started on its own first.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;

        // Realizar animação ao carregar os itens
        viewHolder.itemView.setTranslationX(-400f);
        AnimatorSet animatorSet = AnimationHelper.createFadeAnimator(viewHolder.itemView, 0.0F);
        ObjectAnimator myAnimatorSet = ObjectAnimator.ofFloat(viewHolder.itemView, "translationX", -400f, 0f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(viewHolder.itemView, "alpha", 1f);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(viewHolder.itemView, "alpha", 0f);
        a3.start();
        animatorSet.playTogether(myAnimatorSet, a2);
        animatorSet.start();

        // Get media at current position
        Media media = mediaList.get(position);

        // Set subtitle text
        if (media.getSubtitle() != null) {
            viewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
            viewHolder.binding.subtitleText.setText(media.getSubtitle());
        } else {
            viewHolder.binding.subtitleText.setVisibility(View.GONE);
        }

        // Types are matched exactly and case-sensitively, so a type such as "Anime" falls to the
        // last branch and gets listener code 2, like any movie.
        String type = media.getType();
        if (type.equals("anime")) {
            // For anime rows, bindTitle returning 1 shows the rating layout, but the getShowRating
            // check further down sets that visibility again, so the later check decides.
            int i = MediaTitleBinder.bindTitle(media, viewHolder.binding.overviewText);
            if (i == 1) {
                viewHolder.binding.ratingLayout.setVisibility(View.VISIBLE);
            }
            viewHolder.binding.contentLayout.setOnLongClickListener(new MediaLongClickListener(viewHolder, media, position, 0));
            viewHolder.binding.contentLayout.setOnClickListener(new FamilyOrTrailerRowClickListener(viewHolder, media, position, 0));
            viewHolder.binding.yearText.setOnClickListener(new FavoriteClickListener(viewHolder, media, 0));
            viewHolder.binding.overviewText.setText(media.getTitle());
        } else if (type.equals("serie")) {
            // Series rows end up showing getName, since it is set after getTitle.
            viewHolder.binding.overviewText.setText(media.getTitle());
            viewHolder.binding.contentLayout.setOnLongClickListener(new MediaLongClickListener(viewHolder, media, position, 1));
            viewHolder.binding.contentLayout.setOnClickListener(new FamilyOrTrailerRowClickListener(viewHolder, media, position, 1));
            viewHolder.binding.yearText.setOnClickListener(new FavoriteClickListener(viewHolder, media, 1));
            viewHolder.binding.overviewText.setText(media.getName());
        } else {
            viewHolder.binding.contentLayout.setOnLongClickListener(new MediaLongClickListener(viewHolder, media, position, 2));
            viewHolder.binding.contentLayout.setOnClickListener(new FamilyOrTrailerRowClickListener(viewHolder, media, position, 2));
            viewHolder.binding.yearText.setOnClickListener(new FavoriteClickListener(viewHolder, media, 2));
            viewHolder.binding.overviewText.setText(media.getTitle());
            viewHolder.binding.overviewText.setText(media.getTitle());
        }

        // Each show flag counts as on only when it equals 1; any other value hides its section
        // with GONE. Each flag sets visibility in both cases, so a recycled row does not keep a
        // previous row's state.
        if (media.getShowRating() == 1) {
            viewHolder.binding.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ratingLayout.setVisibility(View.GONE);
        }

        if (media.getShowGenre() == 1) {
            viewHolder.binding.genreLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.genreLayout.setVisibility(View.GONE);
        }

        if (media.getShowCard() == 1) {
            viewHolder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.cardView.setVisibility(View.GONE);
        }

        if (media.getShowInfo() == 1) {
            viewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.infoLayout.setVisibility(View.GONE);
        }

        if (media.getShowDuration() == 1) {
            viewHolder.binding.durationText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.durationText.setVisibility(View.GONE);
        }

        MediaRatingBinder.setRatingFromMedia(media, 2.0f, viewHolder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, viewHolder.binding.releaseText);

        // Load poster image
        UiUtils.loadPoster(context, viewHolder.binding.posterImage, media.getPosterPath());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false keeps the row detached, since RecyclerView adds the returned view to the parent
        // itself.
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView binds no rows until mediaList is set.
        if (mediaList != null) {
            return mediaList.size();
        } else {
            return 0;
        }
    }

    /**
     * Inner class, so owner and adapter both refer to the enclosing FamilyRowAdapter.
     * FamilyOrTrailerRowClickListener reaches the dialogs and their context through adapter.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ItemMovieBinding2 binding;

        public final FamilyRowAdapter owner = FamilyRowAdapter.this;
        public final FamilyRowAdapter adapter = FamilyRowAdapter.this;

        public MediaViewHolder(ItemMovieBinding2 itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
