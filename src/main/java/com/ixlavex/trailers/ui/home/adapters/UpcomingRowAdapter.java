/*
 * Binds a list of Media items to RecyclerView rows and builds a bottom-aligned, full-size detail
 * dialog for an item. onCreateViewHolder inflates a single row type into an UpcomingViewHolder.
 * onBindViewHolder animates the row in, fills title, flags and poster, and attaches click and
 * long-click listeners keyed by media type. The three static show methods each build the same
 * miniplay dialog from the adapter's context and differ in which fields they fill and the kind
 * they pass to DetailsClickListener. The context and mediaList fields are read by both paths.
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
import com.paypal.pyplcheckout.utils.AnimeDialogHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.ui.animes.BindingInflater;
import com.ixlavex.trailers.ui.animes.DialogStyleHelper;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.MediaTitleBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and are
 * cast to UpcomingViewHolder when bound.
 */
public class UpcomingRowAdapter extends RecyclerView.Adapter {

    /**
     * Read by the three dialogs, the Glide loader and poster loading in onBindViewHolder.
     */
    public Context context;
    /**
     * May be null, in which case getItemCount reports zero rows; otherwise it is indexed by
     * adapter position when a row binds.
     */
    public List<Media> mediaList;

    /**
     * The fullest variant: it also finds the title, genres, download and info views, hides
     * download and info, and shows the runtime with a " min" suffix; its play button gets
     * DetailsClickListener kind 0.
     */
    public static void showMovieDialog(UpcomingRowAdapter adapter, Media smallMedia, int position) {

        Dialog dialog = new Dialog(adapter.context);

        // setUpAndGetWindow applies the miniplay layout and returns the dialog's window,
        // DialogStyleHelper returns that window's attributes, and the AlertDialogStyle animation
        // is set on them directly.
        DialogStyleHelper.getAttributes(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        // wlp starts as a copy of the dialog's window attributes, so the overrides below change
        // only position and size; it is passed to AnimeDialogHelper together with the dialog at
        // the end.
        WindowAttributesCopier.copyWindowAttributes(dialog, wlp);

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        final TextView nextReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView myOverviewLabel = dialog.findViewById(R.id.text_overview_label);
        final TextView myRating = dialog.findViewById(R.id.view_movie_rating);
        ImageView myPoster = dialog.findViewById(R.id.next_cover_media);
        TextView mytitle = dialog.findViewById(R.id.epResumeTitle);
        TextView myYear = dialog.findViewById(R.id.myear);
        TextView myTime = dialog.findViewById(R.id.mtime);
        TextView myGenres = dialog.findViewById(R.id.mgenres);
        LinearLayout myDownload = dialog.findViewById(R.id.mostrarDownload);
        LinearLayout myButton = dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout myInfo = dialog.findViewById(R.id.mostrarBotaoMaisInformacao);

        myButton.setOnClickListener(new DetailsClickListener(adapter, smallMedia, 0));
        // Only this variant sets mtime visible explicitly.
        myTime.setVisibility(View.VISIBLE);

        // The nested calls run innermost first: the info and download layouts get visibility 8
        // (View.GONE), the runtime text gets its " min" suffix, then rating, release date and
        // title are bound, and finally year and overview; each call's return value feeds the next.
        TextAndOverviewBinder.setMediaInfo(myYear, MediaTextBinder.bindMediaText(smallMedia, MediaTextAppender.appendMediaText(smallMedia, LayoutVisibilityHelper.setLayoutVisibilities(myInfo, 8, myDownload, 8, ""), " min", myTime, ""), myRating, nextReleaseDate, mytitle), smallMedia, myOverviewLabel);

        // The Glide request is built from the adapter's context and the media's image source;
        // DiskCacheStrategy.ALL keeps both the original and the transformed image in the disk
        // cache.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> linkCapa = MediaResolver.resolveMediaSource(smallMedia, ImageLoader.with(adapter.context));
        com.bumptech.glide.load.engine.DiskCacheStrategy imageLoader = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;

        // Innermost first again: the poster loads into myPoster and bt_close is looked up,
        // bt_close2 gets its click handler, then the dialog is shown with wlp; this variant passes
        // codes 2 and 3, and the anime and serie variants pass their own pairs.
        AnimeDialogHelper.showAnimeDialogOnClick(dialog, 3, DialogClickHelper.setClickAndFind(dialog, 2, PosterLoader.loadImageAndFind(linkCapa, imageLoader, myPoster, dialog, R.id.bt_close), R.id.bt_close2), wlp);

    }

    /**
     * Builds the same dialog as the movie variant but skips the title, genres, download and info
     * lookups; myTime and the "Anime" label go to bindMediaInfo together, and the play button gets
     * kind 1.
     */
    public static void showAnimeDialog(UpcomingRowAdapter adapter, Media smallMedia, int position) {

        Dialog dialog = new Dialog(adapter.context);

        DialogStyleHelper.getAttributes(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, wlp);

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        final TextView nextReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView myOverviewLabel = dialog.findViewById(R.id.text_overview_label);
        final TextView myRating = dialog.findViewById(R.id.view_movie_rating);
        ImageView myPoster = dialog.findViewById(R.id.next_cover_media);
        TextView myYear = dialog.findViewById(R.id.myear);
        TextView myTime = dialog.findViewById(R.id.mtime);
        LinearLayout myButton = dialog.findViewById(R.id.PlayButtonIcon2);
        myButton.setOnClickListener(new DetailsClickListener(adapter,smallMedia,1));

        String mediaType = "Anime";
        TextAndOverviewBinder.setMediaInfo(myYear, MediaInfoBinder.bindMediaInfo(myTime, mediaType, smallMedia, nextReleaseDate, myRating), smallMedia, myOverviewLabel);

        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> linkCapa = MediaResolver.resolveMediaSource(smallMedia, ImageLoader.with(adapter.context));
        com.bumptech.glide.load.engine.DiskCacheStrategy imageLoader = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;

        // Passes codes 4 and 5 to the click and show helpers where the movie dialog passes 2 and
        // 3.
        AnimeDialogHelper.showAnimeDialogOnClick(dialog, 5, DialogClickHelper.setClickAndFind(dialog, 4, PosterLoader.loadImageAndFind(linkCapa, imageLoader, myPoster, dialog, R.id.bt_close), R.id.bt_close2), wlp);

    }

    /**
     * Identical to the anime variant except for the "Série" label, DetailsClickListener kind 2 and
     * codes 6 and 7 in the final call.
     */
    public static void showSerieDialog(UpcomingRowAdapter adapter, Media smallMedia, int position) {

        Dialog dialog = new Dialog(adapter.context);

        DialogStyleHelper.getAttributes(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, wlp);

        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        final TextView nextReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
        final TextView myOverviewLabel = dialog.findViewById(R.id.text_overview_label);
        final TextView myRating = dialog.findViewById(R.id.view_movie_rating);
        ImageView myPoster = dialog.findViewById(R.id.next_cover_media);
        TextView myYear = dialog.findViewById(R.id.myear);
        TextView myTime = dialog.findViewById(R.id.mtime);
        LinearLayout myButton = dialog.findViewById(R.id.PlayButtonIcon2);
        myButton.setOnClickListener(new DetailsClickListener(adapter,smallMedia,2));

        String mediaType = "Série";
        TextAndOverviewBinder.setMediaInfo(myYear, MediaInfoBinder.bindMediaInfo(myTime, mediaType, smallMedia, nextReleaseDate, myRating), smallMedia, myOverviewLabel);

        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> linkCapa = MediaResolver.resolveMediaSource(smallMedia, ImageLoader.with(adapter.context));
        com.bumptech.glide.load.engine.DiskCacheStrategy imageLoader = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;

        AnimeDialogHelper.showAnimeDialogOnClick(dialog, 7, DialogClickHelper.setClickAndFind(dialog, 6, PosterLoader.loadImageAndFind(linkCapa, imageLoader, myPoster, dialog, R.id.bt_close), R.id.bt_close2), wlp);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws no rows instead of failing before
        // mediaList is assigned.
        return mediaList != null ? mediaList.size() : 0;
    }

    /**
     * Row holder that keeps the generated binding and, through host, the enclosing adapter; the
     * menu listeners receive this holder.
     */
    public class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;
        public final UpcomingRowAdapter host = UpcomingRowAdapter.this;

        public UpcomingViewHolder(ItemMovieBinding2 viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {
        // The cast holds because onCreateViewHolder returns only UpcomingViewHolder.
        UpcomingViewHolder holder = (UpcomingViewHolder) holderBase;



        // Definir posição inicial fora da tela
        holder.itemView.setTranslationX(-400);
        // Every bind restarts the slide-in, so a recycled row that scrolls back into view animates
        // again; its starting offset of -400 px matches the first value of the translate animator.
        AnimatorSet fadeOut = AnimationHelper.createFadeAnimator(holder.itemView, 0f);

        // Animadores para translação e alpha
        ObjectAnimator translate = ObjectAnimator.ofFloat(holder.itemView, "translationX", -400, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f);


        fadeIn.start();

        // Executar translação e alpha juntos
        fadeOut.playTogether(translate, alpha);

        // Iniciar a animação de fadeOut
        fadeOut.start();

        // position stays below getItemCount, so mediaList is non-null whenever a row binds.
        Media smallMedia = mediaList.get(position);
        // A null subtitle hides the view with GONE so the row collapses; both cases are set
        // because a recycled holder keeps the previous item's state.
        if (smallMedia.getSubtitle() != null) {
            holder.binding.subtitleText.setVisibility(View.VISIBLE);
            holder.binding.subtitleText.setText(smallMedia.getSubtitle());
        } else {
            holder.binding.subtitleText.setVisibility(View.GONE);
        }

        // equals is called on the value getType returns, so a null type throws; "anime" maps to
        // listener kind 0, "serie" to 1 and every other type to 2, and the same kind goes to both
        // listeners.
        if (smallMedia.getType().equals("anime")) {

            // A result of 1 shows ratingLayout, but the rating-flag check further down sets
            // ratingLayout again, so that flag decides its final visibility.
            if (MediaTitleBinder.bindTitle(smallMedia,holder.binding.overviewText)==1) {
                holder.binding.ratingLayout.setVisibility(View.VISIBLE);
            }

            holder.binding.contentLayout.setOnLongClickListener(new MediaMenuLongClickListener(holder,smallMedia,position,0));

            holder.binding.contentLayout.setOnClickListener(new MediaMenuClickListener(holder,smallMedia,position,0));

        } else if (smallMedia.getType().equals("serie")) {

            // Series rows show the name, while the default branch shows the title.
            holder.binding.overviewText.setText(smallMedia.getName());

            holder.binding.contentLayout.setOnLongClickListener(new MediaMenuLongClickListener(holder,smallMedia,position,1));

            holder.binding.contentLayout.setOnClickListener(new MediaMenuClickListener(holder,smallMedia,position,1));

        } else {

            holder.binding.contentLayout.setOnLongClickListener(new MediaMenuLongClickListener(holder,smallMedia,position,2));

            holder.binding.contentLayout.setOnClickListener(new MediaMenuClickListener(holder,smallMedia,position,2));

            holder.binding.overviewText.setText(smallMedia.getTitle());

        }

        // Each flag shows its view only when it equals exactly 1; 0 or any other value hides it
        // with GONE, and both branches are needed for the same recycling reason as the subtitle.
        if (smallMedia.getRatingFlag() == 1) {
            holder.binding.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ratingLayout.setVisibility(View.GONE);
        }

        if (smallMedia.getGenreFlag() == 1) {
            holder.binding.genreLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.genreLayout.setVisibility(View.GONE);
        }
        if (smallMedia.getCardFlag() == 1) {
            holder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cardView.setVisibility(View.GONE);
        }
        if (smallMedia.getInfoFlag() == 1) {
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.infoLayout.setVisibility(View.GONE);
        }

        if (smallMedia.getDurationFlag() == 1) {
            holder.binding.durationText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.durationText.setVisibility(View.GONE);
        }

        MediaRatingBinder.setRatingFromMedia(smallMedia, 2, holder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(smallMedia, holder.binding.releaseText);

        // Poster loading uses the adapter's context field rather than the row view's context, so
        // context has to be assigned before the first bind.
        UiUtils.loadImage(context, holder.binding.posterImage, smallMedia.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because the adapter has only one row type, which keeps the cast in
        // onBindViewHolder valid.
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
        return new UpcomingViewHolder(binding);
    }
}
