/*
 * Binds a list of Media into rows and builds bottom dialogs for a chosen item. onBindViewHolder
 * slides each row in, then fills the subtitle. It sets title or overview by media type and toggles
 * five optional sections from the media's flags. Last it loads the rating, release text and
 * poster. The type also picks the code (0 anime, 1 serie, 2 others) passed to the row's click and
 * long-click listeners. The static dialog builders each wire the play button to
 * MediaTypeClickListenerB: showAnimeDialog with 2, showMovieDialog with 0 and showSerieDialog with
 * 1. getItemCount treats a null mediaList as empty.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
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

public class CastAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, read on every bind and size query; null means no rows.
     */
    public List<Media> mediaList;
    /**
     * Must be assigned before posters are loaded or any dialog is built.
     */
    public Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with the parent passed and attach set to false; the holder wraps the binding's
        // root.
        ItemMovieBinding2 binding = BindingInflater.inflate(parent,  parent, false);

        return new CastViewHolder(binding);
    }


            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

                CastViewHolder castViewHolder = (CastViewHolder) holder;

                // Slide the item in from the left while fading it in
                holder.itemView.setTranslationX(-400);

                // AnimationHelper supplies the set with start alpha 0.0f; the slide and fade-in
                // are added to it below.
                AnimatorSet slideRight = AnimationHelper.createFadeAnimator(holder.itemView, 0.0f);

                ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(holder.itemView, "translationX", -400, 0);
                ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1);
                // fadeOutAnimation starts on its own right away. The set then plays translationX
                // from -400 to 0 together with alpha rising to 1.
                ObjectAnimator fadeOutAnimation = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0);
                fadeOutAnimation.start();

                slideRight.playTogether(translateAnimation, fadeInAnimation);
                slideRight.start();

                // position indexes mediaList directly, so the list must not change size without
                // notifying the adapter or this get can go out of range.
                Media media = mediaList.get(position);

                // The GONE branch matters for recycled rows, which would otherwise keep an earlier
                // item's subtitle.
                if (media.getSubtitle() != null){
                    castViewHolder.binding.subtitleText.setText(media.getSubtitle());
                    castViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
                }else {
                    castViewHolder.binding.subtitleText.setVisibility(View.GONE);
                }

                // getType() must be non-null here. The last listener argument is a type code:
                // 0 for "anime", 1 for "serie", 2 for every other type.
                if (media.getType().equals("anime")){

                    // For anime, bindTitle fills overviewText, and a return of 1 shows the rating
                    // row. The ratingFlag check below sets ratingLayout again, so that check
                    // decides its final state.
                    if (MediaTitleBinder.bindTitle(media, castViewHolder.binding.overviewText) == 1){

                        castViewHolder.binding.ratingLayout.setVisibility(View.VISIBLE);

                    }

                    castViewHolder.binding.contentLayout.setOnLongClickListener(new DramaRowLongClickListener(castViewHolder, media, position,0));

                    castViewHolder.binding.contentLayout.setOnClickListener(new ItemLongActionClickListener(castViewHolder, media, position, 0));

                }else if (media.getType().equals("serie")){

                    // Series show their title in overviewText; other types show their overview.
                    castViewHolder.binding.overviewText.setText(media.getTitle());

                    castViewHolder.binding.contentLayout.setOnLongClickListener(new DramaRowLongClickListener(castViewHolder, media, position,1));

                    castViewHolder.binding.contentLayout.setOnClickListener(new ItemLongActionClickListener(castViewHolder, media, position,1));

                }else{

                    castViewHolder.binding.contentLayout.setOnLongClickListener(new DramaRowLongClickListener(castViewHolder, media, position,2));

                    castViewHolder.binding.contentLayout.setOnClickListener(new ItemLongActionClickListener(castViewHolder, media, position, 2));

                    castViewHolder.binding.overviewText.setText(media.getOverview());

                }


                // Each of the five flags shows its section only when it is exactly 1; 0 or any
                // other value hides it. Both branches always set visibility, so recycled rows
                // never keep an old state.
                if(media.getRatingFlag() == 1){

                    castViewHolder.binding.ratingLayout.setVisibility(View.VISIBLE);

                }else{

                    castViewHolder.binding.ratingLayout.setVisibility(View.GONE);

                }

                if(media.getGenreFlag() == 1){

                    castViewHolder.binding.genreLayout.setVisibility(View.VISIBLE);

                }else{

                    castViewHolder.binding.genreLayout.setVisibility(View.GONE);

                }

                if(media.getCardFlag() == 1){

                    castViewHolder.binding.cardView.setVisibility(View.VISIBLE);

                }else{

                    castViewHolder.binding.cardView.setVisibility(View.GONE);

                }

                if(media.getInfoFlag() == 1){

                    castViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);

                }else{

                    castViewHolder.binding.infoLayout.setVisibility(View.GONE);

                }

                if(media.getDurationFlag() == 1){

                    castViewHolder.binding.durationText.setVisibility(View.VISIBLE);

                }else{

                    castViewHolder.binding.durationText.setVisibility(View.GONE);

                }

                MediaRatingBinder.setRatingFromMedia(media, 2.0f, castViewHolder.binding.ratingBar);

                MediaRatingTextBinder.setRatingText(media, castViewHolder.binding.releaseText);

                // Uses the adapter's context, so context must be set before the first bind.
                UiUtils.loadPoster(context, castViewHolder.binding.posterImage, media.getPosterPath());

            }



    @Override
    public int getItemCount() {

        return mediaList != null ? mediaList.size() : 0;

    }

    /**
     * Wraps the inflated binding; owner is taken from the enclosing adapter when the holder is
     * created.
     */
    public class CastViewHolder extends RecyclerView.ViewHolder{

        public final ItemMovieBinding2 binding;
        public final CastAdapter owner = CastAdapter.this;

        public CastViewHolder(ItemMovieBinding2 binding) {


            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Builds the miniplay dialog for an anime with the label "Anime"; position is accepted but not
     * read.
     */
    public static void showAnimeDialog(CastAdapter castAdapter, Media media, int position) {

        Dialog dialog = new Dialog(castAdapter.context);

        int type = 0;

        // The window is set up with layout miniplay, and the params returned get AlertDialogStyle
        // animations before the separate params object below is filled.
        WindowHelper.setBackgroundAndGetParams(type, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;

        // A fresh params object that WindowAttributesCopier fills from the dialog; it is then
        // overridden with gravity and size.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        WindowAttributesCopier.copyWindowAttributes(dialog, params);

        // Gravity and size are set after WindowAttributesCopier.copyWindowAttributes(dialog, params), so these are the values handed on
        // to showDialog: bottom aligned, full width and full height.
        params.gravity = Gravity.BOTTOM;


        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView next_ecarga_video_date  =  (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
        TextView textViewMovieRating =     (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView imageView  =         (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView myear = (TextView) dialog.findViewById(R.id.myear);
        TextView mtime = (TextView) dialog.findViewById(R.id.mtime);

        LinearLayout gotoDetails = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);

        gotoDetails.setOnClickListener(new MediaTypeClickListenerB(castAdapter, media, 2));

        // MediaInfoBinder runs first with time, label, release date and rating views, and its
        // result becomes the second argument of setMediaInfo together with year and overview.
        TextAndOverviewBinder.setMediaInfo(myear, MediaInfoBinder.bindMediaInfo(mtime, "Anime", media, next_ecarga_video_date, textViewMovieRating), media, overview);

        // Evaluated innermost first. The cover is loaded into imageView with Glide's
        // DiskCacheStrategy.ALL alongside bt_close. DialogButtonBinder takes that result with code
        // 14 and bt_close2. Last, showConfiguredDialog gets code 15 and the params.
        AnimeDialogUtils.showConfiguredDialog(dialog,15,  DialogButtonBinder.bindAndFindView(dialog, 14,
                PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(castAdapter.context)),
                        com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close), R.id.bt_close2),  params);

    }

    /**
     * Movie version of the same dialog; it also binds title, genres, download and favourite views,
     * and its play button passes code 0.
     */
    public static void showMovieDialog(CastAdapter castAdapter, Media media, int position) {

        Dialog dialog = new Dialog(castAdapter.context);

        int type = 0;

        WindowHelper.setBackgroundAndGetParams(type, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        WindowAttributesCopier.copyWindowAttributes(dialog, params);

        params.gravity = Gravity.BOTTOM;


        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView next_ecarga_video_date  =  (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
        TextView textViewMovieRating =     (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView imageView  =         (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView tilte = (TextView) dialog.findViewById(R.id.epResumeTitle);
        TextView myear = (TextView) dialog.findViewById(R.id.myear);
        TextView mtime = (TextView) dialog.findViewById(R.id.mtime);
        TextView mgenres = (TextView) dialog.findViewById(R.id.mgenres);
        LinearLayout downloadButton = (LinearLayout) dialog.findViewById(R.id.mostrarDownload);
        LinearLayout playBtn = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout addFavorite = (LinearLayout) dialog.findViewById(R.id.mostrarBotaoMaisInformacao);

        playBtn.setOnClickListener(new MediaTypeClickListenerB(castAdapter, media, 0));
        // Forced visible because a minutes suffix is appended into this view below.
        mtime.setVisibility(View.VISIBLE);

        // 8 is the value of View.GONE; it is passed for both the favourite and download layouts.
        int type1 = 8;

        String name = "";

        // Innermost first: layout visibilities with an empty name, then the " min" suffix into
        // mtime, then MediaTextBinder with rating, release date and title. Its result goes to
        // setMediaInfo with year and overview.
        TextAndOverviewBinder.setMediaInfo(myear, MediaTextBinder.bindMediaText(media,
                MediaTextAppender.appendMediaText(media, LayoutVisibilityHelper.setLayoutVisibilities(addFavorite, type1, downloadButton, type1, name), " min", mtime, name),
                textViewMovieRating, next_ecarga_video_date, tilte), media, overview);

        // Same chain as the anime dialog, with codes 10 and 11.
        AnimeDialogUtils.showConfiguredDialog(dialog,11,  DialogButtonBinder.bindAndFindView(dialog, 10,
                PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(castAdapter.context)),
                        com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close), R.id.bt_close2),  params);

    }

    public static void showSerieDialog(CastAdapter castAdapter, Media media, int position) {

        Dialog dialog = new Dialog(castAdapter.context);

        int type = 0;

        WindowHelper.setBackgroundAndGetParams(type, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        WindowAttributesCopier.copyWindowAttributes(dialog, params);

        params.gravity = Gravity.BOTTOM;


        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView next_ecarga_video_date  =  (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
        TextView textViewMovieRating =     (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView imageView  =         (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView myear = (TextView) dialog.findViewById(R.id.myear);
        TextView mtime = (TextView) dialog.findViewById(R.id.mtime);

        LinearLayout gotoDetails = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);

        gotoDetails.setOnClickListener(new MediaTypeClickListenerB(castAdapter, media, 1));

        TextAndOverviewBinder.setMediaInfo(myear, MediaInfoBinder.bindMediaInfo(mtime, "S\u00e9rie", media, next_ecarga_video_date, textViewMovieRating), media, overview);

        // Same chain again, with codes 12 and 13.
        AnimeDialogUtils.showConfiguredDialog(dialog,13,  DialogButtonBinder.bindAndFindView(dialog, 12,
                PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(castAdapter.context)),
                        com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, imageView, dialog, R.id.bt_close), R.id.bt_close2),  params);

    }

}
