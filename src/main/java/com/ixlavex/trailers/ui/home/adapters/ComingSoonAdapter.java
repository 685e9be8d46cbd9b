/*
 * Shows a list of Media as coming-soon rows and builds the preview dialogs for those rows.
 * onBindViewHolder animates each row in and fills its title, subtitle, badges, rating and poster.
 * It then attaches tap and long-press listeners that receive the Media, the position and a type
 * code: 0 for anime, 1 for serie, 2 for anything else. Each static dialog method gives
 * R.layout.miniplay to a new Dialog, fills its views from the Media, and wires the play button to
 * a MediaDetailsClickListener. It then loads the cover and shows the dialog at gravity 80
 * (Gravity.BOTTOM) with full width. The context and items fields are shared by binding and by the
 * dialogs.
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

import androidx.recyclerview.widget.RecyclerView;

import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.ItemComingSoonBinding;
import com.ixlavex.trailers.ui.animes.AnimeDialogUtils;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.MediaTitleBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

/**
 * Coming-soon list. Each Media is bound into a ItemComingSoonBinding row whose cover gets tap and
 * long-press listeners chosen by type, and a long press opens a bottom preview dialog.
 */
public class ComingSoonAdapter extends RecyclerView.Adapter {
    /**
     * Read by onBindViewHolder for poster loading and by every show…Dialog method to create the
     * Dialog and the ImageLoader, so it must be set before either runs.
     */
    public Context context;
    /**
     * May be null, which getItemCount reports as zero rows. Once it is non-null, binding positions
     * index straight into it.
     */
    public List<Media> items;
    /**
     * Wraps one row's binding. The row listeners reach the owning adapter through outer or
     * getAdapter, which return the same instance.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemComingSoonBinding binding;

        public final ComingSoonAdapter outer = ComingSoonAdapter.this;

        public ItemViewHolder(ItemComingSoonBinding movieItemBinding) {
            super(movieItemBinding.getRoot());
            this.binding = movieItemBinding;
        }

        // Lets the item listeners reach the adapter that owns this holder.
        public ComingSoonAdapter getAdapter() {
            return ComingSoonAdapter.this;
        }
    }

    /**
     * Builds the anime preview. It labels mgenres with the fixed text "Anime" and shows the name,
     * rating, first-air date and overview. It wires the play button with code 2.
     */
    public static void showAnimeDialog(ComingSoonAdapter adapter, Media media, int i2) {


        Dialog dialog = new Dialog(adapter.context);

        // Innermost call first: setUpAndGetWindow receives the dialog and R.layout.miniplay, and
        // its window goes to setBackgroundAndGetParams. windowAnimations is then set on the params
        // that call returns. All findViewById calls below come after this, the only place the
        // layout is passed to the dialog.
        android.view.WindowManager.LayoutParams wlp = WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog);

        wlp.windowAnimations = R.style.AlertDialogStyle;
        // A second params object, filled by copyWindowAttributes and then set to gravity 80
        // (Gravity.BOTTOM) with width and height -1 (MATCH_PARENT). It is handed to
        // showConfiguredDialog at the end.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, layoutParams);
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        TextView  titleAssistir;
        TextView next_release_date ;
        TextView next_title ;
        TextView view_movie_rating;
        ImageView cover_media ;
        TextView  port ;
        TextView  mhd ;
        TextView mgenres ;
        LinearLayout PlayButtonIcon ;
        TextView titleDetalhes;
        {
            next_release_date = dialog.findViewById(R.id.text_view_video_next_release_date);
            next_title = dialog.findViewById(R.id.titleEmBreve);
            titleAssistir = dialog.findViewById(R.id.titleAssistir);
            titleDetalhes = dialog.findViewById(R.id.titleDetalhes);
            port = dialog.findViewById(R.id.text_overview_label);
            view_movie_rating = dialog.findViewById(R.id.view_movie_rating);
            cover_media = dialog.findViewById(R.id.next_cover_media);
            mhd = dialog.findViewById(R.id.myear);
            mgenres = dialog.findViewById(R.id.mtime);
            PlayButtonIcon = dialog.findViewById(R.id.PlayButtonIcon2);



            // next_title still gets its text below but stays GONE. The same holds in all three
            // dialogs.
            next_title.setVisibility(View.GONE);
            titleDetalhes.setVisibility(View.VISIBLE);
            titleAssistir.setVisibility(View.GONE);
            // MediaDetailsClickListener codes differ from the row codes. Here anime uses 2,
            // showMovieDialog uses 0 and showSerieDialog uses 1, while the rows use 0 for anime, 1
            // for serie and 2 for everything else.
            PlayButtonIcon.setOnClickListener(new MediaDetailsClickListener(adapter, media, 2));


            mgenres.setText("Anime");
            next_release_date.setText(media.getName());
            next_title.setText(media.getOriginalName());
            // String.valueOf prints the average as it is stored, so a value of 7.5 shows as 7.5.
            view_movie_rating.setText(String.valueOf(media.getVoteAverage()));
            mhd.setText(media.getFirstAirDate());
            port.setText(media.getOverview());

        }

        // Evaluates inside out. ImageLoader.with(context) and media go to
        // MediaResolver.resolveMediaSource. Its result goes to PosterLoader.loadImageAndFind with
        // Glide's DiskCacheStrategy.ALL, cover_media, the dialog and R.id.bt_close. That result
        // goes to DialogButtonBinder.bindAndFindView with code 20 and R.id.bt_close2. Last,
        // showConfiguredDialog gets code 21 and layoutParams. The movie and serie dialogs repeat
        // this chain with codes 16/17 and 18/19.
        AnimeDialogUtils.showConfiguredDialog(dialog, 21, DialogButtonBinder.bindAndFindView(dialog, 20, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, cover_media, dialog, R.id.bt_close), R.id.bt_close2), layoutParams);
    }

    /**
     * Movie preview. It hides the download and more-information rows and keeps mgenres visible. It
     * passes mhd, mgenres, the rating, release-date, resume-title and overview views to the binder
     * chain below instead of calling setText on each one. The play button uses code 0.
     */
    public static void showMovieDialog(ComingSoonAdapter adapter, Media media, int i2) {


        Dialog dialog = new Dialog(adapter.context);

        android.view.WindowManager.LayoutParams wlp = WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog);

        wlp.windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, layoutParams);
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        TextView  titleAssistir;
        TextView next_release_date ;
        TextView next_title ;
        TextView view_movie_rating;
        ImageView cover_media ;
        TextView  port ;
        TextView resumeTitle;
        TextView  mhd ;
        TextView mgenres ;
        TextView genres;
        LinearLayout mostrarDownload ;
        LinearLayout MostrarMaisInformacao ;
        LinearLayout PlayButtonIcon ;
        TextView titleDetalhes;
        {
            next_release_date = dialog.findViewById(R.id.text_view_video_next_release_date);
            next_title = dialog.findViewById(R.id.titleEmBreve);
            titleAssistir = dialog.findViewById(R.id.titleAssistir);
            titleDetalhes = dialog.findViewById(R.id.titleDetalhes);
            port = dialog.findViewById(R.id.text_overview_label);
            view_movie_rating = dialog.findViewById(R.id.view_movie_rating);
            cover_media = dialog.findViewById(R.id.next_cover_media);
            resumeTitle = dialog.findViewById(R.id.epResumeTitle);
            mhd = dialog.findViewById(R.id.myear);
            mgenres = dialog.findViewById(R.id.mtime);
            genres = dialog.findViewById(R.id.mgenres);
            mostrarDownload = dialog.findViewById(R.id.mostrarDownload);
            PlayButtonIcon = dialog.findViewById(R.id.PlayButtonIcon2);
            MostrarMaisInformacao = dialog.findViewById(R.id.mostrarBotaoMaisInformacao);
            // These two rows come from the shared miniplay layout and are hidden only in the movie
            // dialog. The anime and serie dialogs leave them as the layout defines them.
            MostrarMaisInformacao.setVisibility(View.GONE);
            mostrarDownload.setVisibility(View.GONE);

            next_title.setVisibility(View.GONE);
            titleDetalhes.setVisibility(View.VISIBLE);
            titleAssistir.setVisibility(View.GONE);
            PlayButtonIcon.setOnClickListener(new MediaDetailsClickListener(adapter, media, 0));

            // Only this dialog changes mgenres' visibility. The anime and serie dialogs just set
            // its text.
            mgenres.setVisibility(View.VISIBLE);



            next_title.setText(media.getOriginalName());

            // The innermost call runs first. MediaTextAppender gets the builder, the " min" suffix
            // and mgenres, its result feeds MediaTextBinder, and that result feeds
            // TextAndOverviewBinder.
            TextAndOverviewBinder.setMediaInfo(mhd,
                    MediaTextBinder.bindMediaText(media,
                            MediaTextAppender.appendMediaText(media,
                                    new StringBuilder()
                                    .append(""),
                                    " min",
                                    mgenres,
                                    ""),
                            view_movie_rating,
                            next_release_date,
                            resumeTitle
                    ),
                    media,
                    port
            );


        }

        AnimeDialogUtils.showConfiguredDialog(dialog, 17, DialogButtonBinder.bindAndFindView(dialog, 16, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, cover_media, dialog, R.id.bt_close), R.id.bt_close2), layoutParams);
    }

    /**
     * Serie preview. It follows the same layout and steps as showAnimeDialog, with the fixed label
     * "Série", play code 1 and dialog codes 18 and 19.
     */
    public static void showSerieDialog(ComingSoonAdapter adapter, Media media, int i2) {


        Dialog dialog = new Dialog(adapter.context);

        android.view.WindowManager.LayoutParams wlp = WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog);

        wlp.windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, layoutParams);
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        TextView  titleAssistir;
        TextView next_release_date ;
        TextView next_title ;
        TextView view_movie_rating;
        ImageView cover_media ;
        TextView  port ;
        TextView  mhd ;
        TextView mgenres ;
        LinearLayout PlayButtonIcon ;
        TextView titleDetalhes;
        {
            next_release_date = dialog.findViewById(R.id.text_view_video_next_release_date);
            next_title = dialog.findViewById(R.id.titleEmBreve);
            titleAssistir = dialog.findViewById(R.id.titleAssistir);
            titleDetalhes = dialog.findViewById(R.id.titleDetalhes);
            port = dialog.findViewById(R.id.text_overview_label);
            view_movie_rating = dialog.findViewById(R.id.view_movie_rating);
            cover_media = dialog.findViewById(R.id.next_cover_media);
            mhd = dialog.findViewById(R.id.myear);
            mgenres = dialog.findViewById(R.id.mtime);
            PlayButtonIcon = dialog.findViewById(R.id.PlayButtonIcon2);



            next_title.setVisibility(View.GONE);
            titleDetalhes.setVisibility(View.VISIBLE);
            titleAssistir.setVisibility(View.GONE);
            PlayButtonIcon.setOnClickListener(new MediaDetailsClickListener(adapter, media, 1));

            mgenres.setText("Série");
            next_release_date.setText(media.getName());
            // The serie dialog takes next_title from media.getOriginalTitle(), where the anime and movie dialogs
            // use media.getOriginalName().
            next_title.setText(media.getOriginalTitle());
            view_movie_rating.setText(String.valueOf(media.getVoteAverage()));
            mhd.setText(media.getFirstAirDate());
            port.setText(media.getOverview());

        }

        AnimeDialogUtils.showConfiguredDialog(dialog, 19, DialogButtonBinder.bindAndFindView(dialog, 18, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, cover_media, dialog, R.id.bt_close), R.id.bt_close2), layoutParams);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null items list counts as zero rows. RecyclerView then never calls onBindViewHolder,
        // which is the only place items.get runs.
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder f, int i2) {
        ItemViewHolder viewHolder = (ItemViewHolder) f;
        // Entry animation on every bind, including when a recycled holder scrolls back in. The row
        // is moved 400 px left first. The set then slides translationX from -400 to 0 while alpha
        // animates to 1.
        viewHolder.itemView.setTranslationX(-400.0f);
        AnimatorSet fadeAnimator = AnimationHelper.createFadeAnimator(viewHolder.itemView, 0.0f);
        ObjectAnimator slideInAnimator = ObjectAnimator.ofFloat(viewHolder.itemView, "translationX", -400.0f, 0.0f);
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(viewHolder.itemView, "alpha", 1.0f);
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(viewHolder.itemView, "alpha", 0.0f);
        fadeOutAnimator.start();
        fadeAnimator.playTogether(slideInAnimator, fadeInAnimator);
        fadeAnimator.start();
        // Positions come straight from RecyclerView. If items changes without a matching notify
        // call, get can throw IndexOutOfBoundsException.
        Media media = this.items.get(i2);
            // Both branches set visibility because a recycled holder keeps whatever the previous
            // row left. Without the else, an old subtitle could stay visible.
            if (media.getSubtitle() != null) {
                viewHolder.binding.subtitle.setText(media.getSubtitle());
                viewHolder.binding.subtitle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.subtitle.setVisibility(View.GONE);
            }
        // getType() must not be null. "anime" maps to type 0, "serie" to 1 and everything else to 2,
        // which the listeners treat as movie. The title comes from MediaTitleBinder, z() or O()
        // respectively.
        if (media.getType().equals("anime")) {
            if (MediaTitleBinder.bindTitle(media, viewHolder.binding.title) == 1) {
                viewHolder.binding.badgeOne.setVisibility(View.VISIBLE);
            }
            // i2 is captured at bind time, so the listener keeps that position until the row is
            // bound again.
            viewHolder.binding.cover.setOnLongClickListener(new ComingSoonLongClickListener(viewHolder, media, i2, 0));

            viewHolder.binding.cover.setOnClickListener(new ListItemActionListener(viewHolder, media, i2, 0));
        } else if (!media.getType().equals("serie")) {
            viewHolder.binding.cover.setOnLongClickListener(new ComingSoonLongClickListener(viewHolder, media, i2, 2));
            viewHolder.binding.cover.setOnClickListener(new ListItemActionListener(viewHolder, media, i2, 2));
            viewHolder.binding.title.setText(media.getTitle());
        } else {
            viewHolder.binding.title.setText(media.getName());
            viewHolder.binding.cover.setOnLongClickListener(new ComingSoonLongClickListener(viewHolder, media, i2, 1));

            viewHolder.binding.cover.setOnClickListener(new ListItemActionListener(viewHolder, media, i2, 1));
        }
        // Each badge check sets both states for the same recycling reason. Any flag other than 1,
        // such as 0 or 2, hides the badge.
        if (media.getPremium() == 1) {
            viewHolder.binding.badgeOne.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.badgeOne.setVisibility(View.GONE);
        }
        if (media.getFeatured() == 1) {
            viewHolder.binding.badgeTwo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.badgeTwo.setVisibility(View.GONE);
        }
        if (media.getTrending() == 1) {
            viewHolder.binding.badgeThree.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.badgeThree.setVisibility(View.GONE);
        }
        if (media.getPinned() == 1) {
            viewHolder.binding.badgeFour.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.badgeFour.setVisibility(View.GONE);
        }
        if (media.getNewEpisodes() == 1) {
            viewHolder.binding.badgeFive.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.badgeFive.setVisibility(View.GONE);
        }
        MediaRatingBinder.setRatingFromMedia(media, 2.0f, viewHolder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, viewHolder.binding.ratingText);
        UiUtils.loadPoster(this.context, viewHolder.binding.poster, media.getPosterPath());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Inflates with attachToParent false because RecyclerView attaches the item view itself.
        // viewType is ignored since every row uses ItemComingSoonBinding.
        return new ItemViewHolder(ItemComingSoonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
