/*
 * Shows a list of Media as rows that slide in from the left, each with a poster, title, subtitle,
 * rating and optional sections, and attaches click and long-click handlers chosen by media type.
 * onCreateViewHolder wraps ItemMovieBinding2 in a MediaViewHolder, and onBindViewHolder fills it
 * from mediaList and context, so both must be set before rows are bound. Three static methods
 * build detail dialogs from the same miniplay layout. They differ in the label, the play route
 * code and the pair of action codes.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.ui.animes.DialogWindowHelper;
import com.ixlavex.trailers.ui.animes.HomeAdapterDialogHelper;
import com.ixlavex.trailers.ui.animes.BindingInflater;
import com.ixlavex.trailers.ui.animes.MediaTitleBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.ImageUtils;

import java.util.List;

public class TrailerDialogAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount treats null as an empty list, so no row is bound; otherwise the list is indexed
     * directly by position.
     */
    public List<Media> mediaList;
    /**
     * Loads row posters and is the owner of every dialog that the static methods create.
     */
    public Context context;

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders from onCreateViewHolder reach here, so the cast holds.
        MediaViewHolder mediaViewHolder = (MediaViewHolder)holder;

        // The entrance replays on every bind, including a recycled row: the row is placed 400
        // pixels to the left and fadeOut starts on its own. The set then slides the row back to 0
        // while animating alpha to 1.
        mediaViewHolder.itemView.setTranslationX(-400);
        AnimatorSet animatorSet = AnimationHelper.createFadeAnimator(mediaViewHolder.itemView, 0);
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(mediaViewHolder.itemView, "translationX", -400, 0);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mediaViewHolder.itemView, "alpha", 1);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mediaViewHolder.itemView,"alpha",  0);

        fadeOut.start();

        animatorSet.playTogether(slideIn, fadeIn);
        animatorSet.start();

        Media media = mediaList.get(position);

        // Each optional view is set both ways, because a recycled row keeps the visibility left by
        // its previous Media.
        if (media.getSubtitle() != null) {
            mediaViewHolder.binding.subtitleText.setText(media.getSubtitle());
            mediaViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.subtitleText.setVisibility(View.GONE);
        }

        // getType must be non-null. "anime" passes code 0, "serie" passes 1, and any other type
        // passes 2, to both the long-click and the click listener.
        if (media.getType().equals("anime")) {

            // MediaTitleBinder fills overviewText, and a return of 1 shows the rating layout. The
            // getShowRating check below then sets that visibility again and decides its final
            // state.
            if (MediaTitleBinder.bindTitle(media,  mediaViewHolder.binding.overviewText) == 1)
                mediaViewHolder.binding.ratingLayout.setVisibility(View.VISIBLE);

            mediaViewHolder.binding.contentLayout.setOnLongClickListener(new PreviewLongClickListener(mediaViewHolder, media, position, 0));

            mediaViewHolder.binding.contentLayout.setOnClickListener(new FamilyOrTrailerRowClickListener(mediaViewHolder, media, position, 0));

        } else if (media.getType().equals("serie")) {


            // Series show their name, while the other non-anime types show their title.
            mediaViewHolder.binding.overviewText.setText(media.getName());

            mediaViewHolder.binding.contentLayout.setOnLongClickListener(new PreviewLongClickListener(mediaViewHolder, media, position, 1));

            mediaViewHolder.binding.contentLayout.setOnClickListener(new FamilyOrTrailerRowClickListener(mediaViewHolder, media, position, 1));

        } else {

            mediaViewHolder.binding.contentLayout.setOnLongClickListener(new PreviewLongClickListener(mediaViewHolder, media, position, 2));


            mediaViewHolder.binding.contentLayout.setOnClickListener(new FamilyOrTrailerRowClickListener(mediaViewHolder, media, position, 2));

            mediaViewHolder.binding.overviewText.setText(media.getTitle());
        }

        // Each show flag counts only when it is exactly 1; 0, 2 or any other value hides the
        // section.
        if (media.getShowRating() == 1) {
            mediaViewHolder.binding.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.ratingLayout.setVisibility(View.GONE);
        }

        if (media.getShowGenre() == 1) {
            mediaViewHolder.binding.genreLayout.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.genreLayout.setVisibility(View.GONE);
        }

        if (media.getShowCard() == 1) {
            mediaViewHolder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.cardView.setVisibility(View.GONE);
        }

        if (media.getShowInfo() == 1) {
            mediaViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.infoLayout.setVisibility(View.GONE);
        }

        if (media.getShowDuration() == 1) {
            mediaViewHolder.binding.durationText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.durationText.setVisibility(View.GONE);
        }

        // The rating bar, rating text and poster are refreshed on every bind, whatever the show
        // flags say.
        MediaRatingBinder.setRatingFromMedia(media, 2, mediaViewHolder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, mediaViewHolder.binding.releaseText);
        ImageUtils.loadImage(context, mediaViewHolder.binding.posterImage, media.getPosterPath());
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // One binding layout serves every row, so viewType is never consulted.
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Builds the anime detail dialog, routing the play button with code 1 and labelling the info
     * line "Anime".
     */
    public static void showAnimeDialog(TrailerDialogAdapter adapter, Media media, int position) {
        Dialog dialog;
        dialog = new Dialog(adapter.context);
        // Setting up the window with R.layout.miniplay comes first, because every findViewById
        // below searches that layout. The chain then makes the background transparent and sets the
        // AlertDialogStyle animations on the returned params.
        com.ixlavex.trailers.ui.animes.WindowHelper.setBackgroundAndGetParams(Color.TRANSPARENT, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        // Gravity and size are assigned after WindowAttributesCopier.copyWindowAttributes, so these values take precedence over anything
        // it writes into videoParams. MATCH_PARENT in both directions fills the window.
        WindowManager.LayoutParams videoParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, videoParams);
        videoParams.gravity = Gravity.BOTTOM;
        videoParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        videoParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // A lookup returns null if its id is missing from the layout, and playButtonIcon2 is
        // dereferenced straight away.
        TextView mReleaseText = dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overviewText = dialog.findViewById(R.id.text_overview_label);
        TextView ratingText = dialog.findViewById(R.id.view_movie_rating);
        ImageView poster = dialog.findViewById(R.id.next_cover_media);

        TextView yearText = dialog.findViewById(R.id.myear);
        TextView timeText = dialog.findViewById(R.id.mtime);

        LinearLayout playButtonIcon2 = dialog.findViewById(R.id.PlayButtonIcon2);
        playButtonIcon2.setOnClickListener(new TypeRouteClickListener(adapter, media, 1));

        // The inner call runs first: MediaInfoBinder receives the time, release and rating views
        // with the "Anime" label. Its result becomes the second argument of TextAndOverviewBinder,
        // which also gets the year and overview views.
        TextAndOverviewBinder.setMediaInfo(yearText, MediaInfoBinder.bindMediaInfo(timeText, "Anime", media, mReleaseText, ratingText), media, overviewText);

        // DiskCacheStrategy.ALL keeps both the fetched source and the decoded image in Glide's
        // disk cache.
        View loadedPosterImage = PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), DiskCacheStrategy.ALL,
                poster, dialog, R.id.bt_close);
        // The dialog is shown last, after every view is filled. Its action codes are 4 and 5,
        // against 6 and 7 for series and 2 and 3 for episodes.
        HomeAdapterDialogHelper.showDialogWithClickListener(dialog, 5, DialogViewBinder.bindClickAndFindView(dialog, 4, loadedPosterImage, R.id.bt_close2), videoParams);
    }

    /**
     * Same construction as showAnimeDialog, including the window params, but with play route code
     * 2, the label "Série" and action codes 6 and 7.
     */
    public static void showSerieDialog(TrailerDialogAdapter adapter, Media media, int position) {
        Dialog dialog;
        dialog = new Dialog(adapter.context);
        com.ixlavex.trailers.ui.animes.WindowHelper.setBackgroundAndGetParams(Color.TRANSPARENT, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams videoParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, videoParams);
        videoParams.gravity = Gravity.BOTTOM;
        videoParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        videoParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView mReleaseText = dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overviewText = dialog.findViewById(R.id.text_overview_label);
        TextView ratingText = dialog.findViewById(R.id.view_movie_rating);
        ImageView poster = dialog.findViewById(R.id.next_cover_media);

        TextView yearText = dialog.findViewById(R.id.myear);

        TextView timeText = dialog.findViewById(R.id.mtime);

        LinearLayout playButtonIcon2 = dialog.findViewById(R.id.PlayButtonIcon2);
        playButtonIcon2.setOnClickListener(new TypeRouteClickListener(adapter, media, 2));

        TextAndOverviewBinder.setMediaInfo(yearText, MediaInfoBinder.bindMediaInfo(timeText, "Série", media, mReleaseText, ratingText), media, overviewText);

        View loadedPosterImage = PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), DiskCacheStrategy.ALL,
                poster, dialog, R.id.bt_close);
        HomeAdapterDialogHelper.showDialogWithClickListener(dialog, 7, DialogViewBinder.bindClickAndFindView(dialog, 6, loadedPosterImage, R.id.bt_close2), videoParams);
    }

    /**
     * Episode variant: the time view is forced visible, the more-info and download buttons are
     * given GONE, play is routed with code 0, and the action codes are 2 and 3.
     */
    public static void showEpisodeDialog(TrailerDialogAdapter adapter, Media media, int position) {
        Dialog dialog;
        dialog = new Dialog(adapter.context);
        com.ixlavex.trailers.ui.animes.WindowHelper.setBackgroundAndGetParams(Color.TRANSPARENT, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams videoParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, videoParams);
        videoParams.gravity = Gravity.BOTTOM;
        videoParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        videoParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView mReleaseText = dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overviewText = dialog.findViewById(R.id.text_overview_label);
        TextView ratingText = dialog.findViewById(R.id.view_movie_rating);
        ImageView poster = dialog.findViewById(R.id.next_cover_media);

        TextView epResumeTitle = dialog.findViewById(R.id.epResumeTitle);

        TextView yearText = dialog.findViewById(R.id.myear);

        TextView timeText = dialog.findViewById(R.id.mtime);
        // Only this dialog forces the time view visible; the other two leave the visibility the
        // layout gives it.
        timeText.setVisibility(View.VISIBLE);

        TextView genres = dialog.findViewById(R.id.mgenres);

        LinearLayout showDownloadButton = dialog.findViewById(R.id.mostrarDownload);
        LinearLayout showPlayButton = dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout mostrarBotaoMaisInformacao = dialog.findViewById(R.id.mostrarBotaoMaisInformacao);

        showPlayButton.setOnClickListener(new  TypeRouteClickListener(adapter, media, 0));

        // Evaluation runs from the innermost call outward, and each call's result feeds the next.
        // LayoutVisibilityHelper gets GONE for both buttons, MediaTextAppender gets timeText with
        // the " min" suffix, MediaTextBinder gets the rating, release and episode-title views, and
        // TextAndOverviewBinder gets the year and overview views.
        TextAndOverviewBinder.setMediaInfo(yearText, MediaTextBinder.bindMediaText(media, MediaTextAppender.appendMediaText(media, LayoutVisibilityHelper.setLayoutVisibilities(mostrarBotaoMaisInformacao, View.GONE, showDownloadButton, View.GONE, "")," min", timeText,""), ratingText, mReleaseText, epResumeTitle), media, overviewText);

        View loadedPosterImage = PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), DiskCacheStrategy.ALL,
                poster, dialog, R.id.bt_close);
        HomeAdapterDialogHelper.showDialogWithClickListener(dialog, 3, DialogViewBinder.bindClickAndFindView(dialog, 2, loadedPosterImage, R.id.bt_close2), videoParams);
    }

    /**
     * The class is non-static, so each holder keeps a reference to the adapter that created it.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ItemMovieBinding2 binding;
        /**
         * Makes the enclosing adapter reachable from code that is given only the holder.
         */
        public final TrailerDialogAdapter outer = TrailerDialogAdapter.this;

        public MediaViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
