/*
 * Binds a list of Media into ItemMovieBinding2 rows and provides three static dialog builders that
 * take the adapter explicitly. onBindViewHolder slides each row in, sets the title text and
 * listeners by type, applies five visibility flags, the rating and the poster. Each dialog method
 * builds a miniplay Dialog from adapter.context, prepares bottom, full-size window params, fills
 * text views through nested helper calls, wires the play button to Top10RowDetailsClickListener,
 * then loads the cover, binds the close buttons and shows the dialog. mediaList and context are
 * public and must be set from outside before use.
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
import com.ixlavex.trailers.ui.animes.HomeAdapterDialogHelper;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

/**
 * Typed with its own holder, so onBindViewHolder receives MediaViewHolder without a cast.
 */
public class Top10RowAdapter extends RecyclerView.Adapter<Top10RowAdapter.MediaViewHolder> {

    /**
     * Null reports zero rows; nothing in this class sets this list or context.
     */
    public List<Media> mediaList;
    /**
     * Read by poster loading here and, through the adapter argument, by every static dialog
     * method.
     */
    public Context context;

    /**
     * Static, so the caller passes the adapter whose context creates the dialog; the Media
     * argument supplies all texts and the cover.
     */
    public static void showAnimeDialog(Top10RowAdapter adapter, Media sourceList, int watchedProgress) {
        Dialog nextReleaseScreenDialog = new Dialog(adapter.context);
        // The miniplay layout id goes to this setup before any findViewById below looks up that
        // layout's views; the window attributes it yields get the dialog animation style.
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(nextReleaseScreenDialog, 1, R.layout.miniplay, true), nextReleaseScreenDialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        // The gravity and size are set after WindowAttributesCopier.copyWindowAttributes, so these three assignments win over anything
        // that call put into params.
        WindowAttributesCopier.copyWindowAttributes(nextReleaseScreenDialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height =  ViewGroup.LayoutParams.MATCH_PARENT;

        TextView releaseText = nextReleaseScreenDialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overviewText = nextReleaseScreenDialog.findViewById(R.id.text_overview_label);

        TextView movieRatingText = nextReleaseScreenDialog.findViewById(R.id.view_movie_rating);

        ImageView coverMedia = nextReleaseScreenDialog.findViewById(R.id.next_cover_media);

        TextView myear = nextReleaseScreenDialog.findViewById(R.id.myear);

        TextView mtime = nextReleaseScreenDialog.findViewById(R.id.mtime);
        LinearLayout linearLayout = nextReleaseScreenDialog.findViewById(R.id.PlayButtonIcon2);

        // Kind 2 marks anime for Top10RowDetailsClickListener. The movie dialog passes 1 and the
        // serie dialog passes 0.
        linearLayout.setOnClickListener(new Top10RowDetailsClickListener(adapter, sourceList, 2));

        String movieType = "Anime";

        // bindMediaInfo runs first, filling time, release and rating from the media with the
        // "Anime" label; the string it returns becomes the myear text and the overview view gets
        // the media's overview.
        TextAndOverviewBinder.setMediaInfo(myear, MediaInfoBinder.bindMediaInfo(mtime, movieType, sourceList, releaseText, movieRatingText), sourceList, overviewText);

        // Nested calls run inside out: the cover source is resolved and loaded into
        // next_cover_media with full disk caching, bt_close is looked up, findDialogView takes 18
        // and bt_close2, and only then is the dialog shown with params, which must be final by
        // this point.
        HomeAdapterDialogHelper.showDialogWithClickListener(nextReleaseScreenDialog, 19,
                DialogViewHelper.findDialogView(nextReleaseScreenDialog, 18,
                        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(sourceList,
                                ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, coverMedia,
                                nextReleaseScreenDialog, R.id.bt_close), R.id.bt_close2), params);

    }

    /**
     * Movie variant: play button kind 1, the time view made visible, the more-info and download
     * layouts passed with 8 (View.GONE's value) to setLayoutVisibilities, and " min" handed to
     * MediaTextAppender with the time view.
     */
    public static void showMovieDialog(Top10RowAdapter adapter, Media sourceList, int watchedProgress) {
        Dialog nextReleaseScreenDialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(nextReleaseScreenDialog, 1, R.layout.miniplay, true), nextReleaseScreenDialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        WindowAttributesCopier.copyWindowAttributes(nextReleaseScreenDialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height =  ViewGroup.LayoutParams.MATCH_PARENT;

            TextView releaseText = nextReleaseScreenDialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overviewText = nextReleaseScreenDialog.findViewById(R.id.text_overview_label);

            TextView movieRatingText = nextReleaseScreenDialog.findViewById(R.id.view_movie_rating);

            ImageView coverMedia = nextReleaseScreenDialog.findViewById(R.id.next_cover_media);

            TextView title = nextReleaseScreenDialog.findViewById(R.id.epResumeTitle);
            TextView myear = nextReleaseScreenDialog.findViewById(R.id.myear);
            TextView mtime = nextReleaseScreenDialog.findViewById(R.id.mtime);
            TextView mgenres = nextReleaseScreenDialog.findViewById(R.id.mgenres);

            LinearLayout downloadButton = nextReleaseScreenDialog.findViewById(R.id.mostrarDownload);
            LinearLayout linearLayout = nextReleaseScreenDialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout moreInfoButton = nextReleaseScreenDialog.findViewById(R.id.mostrarBotaoMaisInformacao);

            linearLayout.setOnClickListener(new Top10RowDetailsClickListener(adapter, sourceList, 1));
        mtime.setVisibility(View.VISIBLE);

        // Innermost first: setLayoutVisibilities, appendMediaText, then bindMediaText with the
        // rating, release and title views; the string it returns becomes the myear text, and the
        // overview is written last.
        TextAndOverviewBinder.setMediaInfo(myear,
                MediaTextBinder.bindMediaText(sourceList,
                        MediaTextAppender.appendMediaText(sourceList,
                                LayoutVisibilityHelper.setLayoutVisibilities(moreInfoButton, 8, downloadButton, 8, ""),
                                " min", mtime, ""),
                        movieRatingText, releaseText, title),
                sourceList, overviewText);

        // Same cover, close-button and show chain as showAnimeDialog, with 16 and 17 in place of
        // 18 and 19.
        HomeAdapterDialogHelper.showDialogWithClickListener(nextReleaseScreenDialog, 17,
                DialogViewHelper.findDialogView(nextReleaseScreenDialog, 16,
                        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(sourceList,
                                ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, coverMedia,
                                nextReleaseScreenDialog, R.id.bt_close), R.id.bt_close2), params);

    }

    /**
     * Series variant: play button kind 0 and the label "Série"; the rest matches showAnimeDialog,
     * with 14 and 15 in the show chain.
     */
    public static void showSerieDialog(Top10RowAdapter adapter, Media sourceList, int watchedProgress) {
        Dialog nextReleaseScreenDialog = new Dialog(adapter.context);
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(nextReleaseScreenDialog, 1, R.layout.miniplay, true), nextReleaseScreenDialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        WindowAttributesCopier.copyWindowAttributes(nextReleaseScreenDialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height =  ViewGroup.LayoutParams.MATCH_PARENT;

        TextView releaseText = nextReleaseScreenDialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overviewText = nextReleaseScreenDialog.findViewById(R.id.text_overview_label);

        TextView movieRatingText = nextReleaseScreenDialog.findViewById(R.id.view_movie_rating);

        ImageView coverMedia = nextReleaseScreenDialog.findViewById(R.id.next_cover_media);

        TextView myear = nextReleaseScreenDialog.findViewById(R.id.myear);
        TextView mtime = nextReleaseScreenDialog.findViewById(R.id.mtime);

        LinearLayout linearLayout = nextReleaseScreenDialog.findViewById(R.id.PlayButtonIcon2);

        linearLayout.setOnClickListener(new Top10RowDetailsClickListener(adapter, sourceList, 0));

        String movieType = "Série";

        TextAndOverviewBinder.setMediaInfo(myear, MediaInfoBinder.bindMediaInfo(mtime, movieType, sourceList, releaseText, movieRatingText), sourceList, overviewText);

        HomeAdapterDialogHelper.showDialogWithClickListener(nextReleaseScreenDialog, 15,
                DialogViewHelper.findDialogView(nextReleaseScreenDialog, 14,
                        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(sourceList,
                                ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, coverMedia,
                                nextReleaseScreenDialog, R.id.bt_close), R.id.bt_close2), params);
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so RecyclerView binds no row and the get in
        // onBindViewHolder never runs against null.
        if (mediaList != null) {
            return mediaList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Top10RowAdapter.MediaViewHolder holder, int position) {

        // The row starts 400 pixels left; the set below slides translationX from -400 to 0 while
        // its alpha animator raises opacity to 1.
        holder.itemView.setTranslationX(-400);

        AnimatorSet animatorSet = AnimationHelper.createFadeAnimator(holder.itemView, 0);

        // Cria a animação
        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, "translationX", -400, 0);
        ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f);
        // A single-value alpha animator runs from the current alpha to 0 and is started on its
        // own, outside the set.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f);
        hideAnimator.start();
        animatorSet.playTogether(animator, opacityAnimator);
        animatorSet.start();

        Media mediaData = mediaList.get(position);
        // A null type throws NullPointerException in this string switch. Movies show
        // getMovieTitle, series and anime getTitle, and the tap and long-press kind is 0 for
        // movie, 1 for serie and 2 for anime; any other type sets nothing, leaving a recycled
        // holder's old text and listeners.
        switch (mediaData.getType()) {
            case "serie":

                holder.binding.overviewText.setText(mediaData.getTitle());
                holder.binding.contentLayout.setOnLongClickListener(new Top10RowLongClickListener(holder, mediaData, position, 1));
                
                holder.binding.contentLayout.setOnClickListener(new Top10RowClickListener(holder, mediaData, position, 1));
                
                break;
            case "movie":
                holder.binding.overviewText.setText(mediaData.getMovieTitle());
                holder.binding.contentLayout.setOnLongClickListener(new Top10RowLongClickListener(holder, mediaData, position, 0));
                holder.binding.contentLayout.setOnClickListener(new Top10RowClickListener(holder, mediaData, position, 0));
                break;
            case "anime":
                holder.binding.overviewText.setText(mediaData.getTitle());
                holder.binding.contentLayout.setOnLongClickListener(new Top10RowLongClickListener(holder, mediaData, position, 2));
                // Last case, so the missing break simply ends the switch.
                holder.binding.contentLayout.setOnClickListener(new Top10RowClickListener(holder, mediaData, position,2));
        }

        // Visible only when the flag is exactly 1; both states are set on every bind so a recycled
        // row drops the previous item's choice.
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
       
        float rating = 2;
        
        Media media = mediaData;

        MediaRatingBinder.setRatingFromMedia(media, rating, holder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, holder.binding.releaseText);

        // The poster is loaded straight from the poster path, and titleText is not written here,
        // so it keeps whatever the layout or a previous bind left in it.
        UiUtils.loadPoster(context, holder.binding.posterImage, mediaData.getPosterPath());

        }

    @NonNull
    @Override
    public Top10RowAdapter.MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Inner holder whose final adapter field refers to the enclosing adapter instance that created
     * it.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;
        public final Top10RowAdapter adapter = Top10RowAdapter.this;

        public MediaViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
