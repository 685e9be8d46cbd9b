/*
 * Shows a list of Media items as animated cards in a RecyclerView and opens detail dialogs for
 * them. onCreateViewHolder wraps an inflated item binding in a MediaViewHolder, and
 * onBindViewHolder fills it from mediaList. It picks listener mode 0, 1 or 2 from the media type:
 * "anime", "serie" or anything else. The three static show*Dialog methods build the same miniplay
 * dialog and differ only in how they fill its text and which mode the play button's listener gets.
 * The context and mediaList fields are shared by all of these and must be set before items bind or
 * a dialog opens.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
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
import com.ixlavex.trailers.ui.animes.DialogWindowConfigurator;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.MediaTitleBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.home.DialogDismissListener;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class HomeMediaAdapter extends RecyclerView.Adapter {
    /**
     * Used to create each dialog and to load poster images in onBindViewHolder.
     */
    public Context context;
    /**
     * Read by getItemCount and onBindViewHolder, and positions index straight into it.
     */
    public List<Media> mediaList;

    /**
     * Holds the inflated item binding so binding code can reach its views directly. adapter and
     * getAdapter both give code that has only the holder a route back to the enclosing adapter.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;
        public final HomeMediaAdapter adapter = HomeMediaAdapter.this;
        public HomeMediaAdapter getAdapter() {
            return HomeMediaAdapter.this;
        }

        public MediaViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Builds the miniplay dialog for media, uses the alert dialog style as its window animation,
     * fills it and shows it through AnimeDialogHelper. Unlike showAnimeDialog and showSerieDialog,
     * this version also hides the more-info and download layouts and fills an episode title.
     */
    public static void showEpisodeDialog(HomeMediaAdapter adapter, Media media, int position) {
        Dialog dialog = new Dialog(adapter.context);
        // Must run before the findViewById calls below, because those look up views of
        // R.layout.miniplay, which is handed to the dialog here.
        DialogWindowConfigurator.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, wmlp);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT. These values are in place before wmlp
        // reaches AnimeDialogHelper.showAnimeDialogOnClick at the end, which also gets the close button.
        wmlp.gravity = 80;
        wmlp.width = -1;
        wmlp.height = -1;

        TextView mdatae = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView mdesc = (TextView) dialog.findViewById(R.id.text_overview_label);
        TextView mmorated = (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView cover_media = (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView epTitle = (TextView) dialog.findViewById(R.id.epResumeTitle);
        TextView year = (TextView) dialog.findViewById(R.id.myear);
        TextView duration = (TextView) dialog.findViewById(R.id.mtime);
        TextView mmgeners = (TextView) dialog.findViewById(R.id.mgenres);
        LinearLayout linearLayoutDownload = (LinearLayout) dialog.findViewById(R.id.mostrarDownload);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout linearLayoutiMaisInfo = (LinearLayout) dialog.findViewById(R.id.mostrarBotaoMaisInformacao);
        // Mode 0 marks this as the episode dialog's play action; showAnimeDialog uses 1 and
        // showSerieDialog uses 2.
        linearLayout.setOnClickListener(new MediaTypeClickListener(adapter, media, 0));
        // Of the three dialogs, only this one sets duration visible itself.
        duration.setVisibility(View.VISIBLE);
        // The nested calls run innermost first. The more-info and download layouts are hidden,
        // that result goes to MediaTextAppender with " min" and the duration view, then
        // MediaTextBinder fills rating, release date and episode title, and TextAndOverviewBinder
        // sets year and the description last. Each helper's return value is the next one's input,
        // so reordering them changes what text reaches the views.
        TextAndOverviewBinder.setMediaInfo(year, MediaTextBinder.bindMediaText(media,
                MediaTextAppender.appendMediaText(media, LayoutVisibilityHelper.setLayoutVisibilities(
                        linearLayoutiMaisInfo, 8, linearLayoutDownload, 8, ""), " min", duration, ""),
                mmorated, mdatae, epTitle), media, mdesc);

        // load the cover and make the close button dismiss the dialog
        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)),
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, cover_media, dialog, R.id.bt_close)
                .setOnClickListener(new DialogDismissListener(dialog, 17));

        AnimeDialogHelper.showAnimeDialogOnClick(dialog, 18, dialog.findViewById(R.id.bt_close2), wmlp);
    }
    /**
     * Uses the same dialog and window setup as showEpisodeDialog. The play button gets mode 1, and
     * MediaInfoBinder fills duration, status and rating with the fixed label "Anime". No episode
     * title is set, and the more-info and download layouts are left as the layout defines them.
     */
    public static void showAnimeDialog(HomeMediaAdapter adapter, Media media, int position) {
        Dialog dialog = new Dialog(adapter.context);
        DialogWindowConfigurator.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, wmlp);
        wmlp.gravity = 80;
        wmlp.width = -1;
        wmlp.height = -1;

        TextView status = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView mdesc = (TextView) dialog.findViewById(R.id.text_overview_label);
        TextView mrated = (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView mimagem = (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView year = (TextView) dialog.findViewById(R.id.myear);
        TextView duration = (TextView) dialog.findViewById(R.id.mtime);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
        linearLayout.setOnClickListener(new MediaTypeClickListener(adapter, media, 1));
        // MediaInfoBinder runs first, and its result is what TextAndOverviewBinder receives along
        // with year, media and the description view.
        TextAndOverviewBinder.setMediaInfo(year, MediaInfoBinder.bindMediaInfo(duration, "Anime", media, status, mrated), media, mdesc);

        // load the cover and make the close button dismiss the dialog
        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)),
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, mimagem, dialog, R.id.bt_close)
                .setOnClickListener(new DialogDismissListener(dialog, 19));

        AnimeDialogHelper.showAnimeDialogOnClick(dialog, 20, dialog.findViewById(R.id.bt_close2), wmlp);
    }
    /**
     * Matches showAnimeDialog, except that the play button gets mode 2 and the label passed to
     * MediaInfoBinder is "Série".
     */
    public static void showSerieDialog(HomeMediaAdapter adapter, Media media, int position) {
        Dialog dialog = new Dialog(adapter.context);
        DialogWindowConfigurator.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(dialog, wmlp);
        wmlp.gravity = 80;
        wmlp.width = -1;
        wmlp.height = -1;

        TextView status = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView mdesc = (TextView) dialog.findViewById(R.id.text_overview_label);
        TextView mrated = (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView mimagem = (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView year = (TextView) dialog.findViewById(R.id.myear);
        TextView duration = (TextView) dialog.findViewById(R.id.mtime);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
        linearLayout.setOnClickListener(new MediaTypeClickListener(adapter, media, 2));
        TextAndOverviewBinder.setMediaInfo(year, MediaInfoBinder.bindMediaInfo(duration, "S\u00e9rie", media, status, mrated), media, mdesc);

        // load the cover and make the close button dismiss the dialog
        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)),
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, mimagem, dialog, R.id.bt_close)
                .setOnClickListener(new DialogDismissListener(dialog, 21));

        AnimeDialogHelper.showAnimeDialogOnClick(dialog, 22, dialog.findViewById(R.id.bt_close2), wmlp);
    }

    /**
     * A null list counts as empty, so the RecyclerView shows no items.
     */
    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    /**
     * Runs on every bind, including recycled holders, so each card replays its slide-in whenever
     * it scrolls into view. It then fills the card from mediaList.get(position) and sets view
     * visibility from the media's show flags.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // slide the item in from the left
        mediaViewHolder.itemView.setTranslationX(-400.0f);

        AnimatorSet animatorSet = AnimationHelper.createFadeAnimator(mediaViewHolder.itemView, 0.0f);

        // The slide runs from -400 to 0, matching the offset set just above, so the card does not
        // jump before the animation starts.
        ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(mediaViewHolder.itemView, "translationX", -400.0f, 0.0f);
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(mediaViewHolder.itemView, "alpha", 1.0f);
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(mediaViewHolder.itemView, "alpha", 0.0f);
        fadeOutAnimator.start();

        animatorSet.playTogether(translateXAnimator, fadeInAnimator);
        animatorSet.start();

        final Media media = mediaList.get(position);
        // Without a subtitle the view is GONE rather than INVISIBLE, so it takes no space in the
        // card.
        if (media.getSubtitle() != null) {
            mediaViewHolder.binding.subtitleText.setText(media.getSubtitle());
            mediaViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.subtitleText.setVisibility(View.GONE);
        }

        // getType() is called without a check, so every item needs a non-null type. The branch
        // picks the listener mode for the long-click, click and yearText listeners alike: "anime"
        // gives 0, "serie" gives 1 and any other type gives 2.
        if (media.getType().equals("anime")) {
            if (MediaTitleBinder.bindTitle(media, mediaViewHolder.binding.overviewText) == 1) {
                mediaViewHolder.binding.ratingLayout.setVisibility(View.VISIBLE);
            }
            mediaViewHolder.binding.contentLayout.setOnLongClickListener(new HomeMediaLongClickListener(mediaViewHolder, media, position, 0));
            mediaViewHolder.binding.contentLayout.setOnClickListener(new MediaClickListener(mediaViewHolder, media, position, 0));
            mediaViewHolder.binding.yearText.setOnClickListener(new ItemClickListener(mediaViewHolder, media, 0));

            mediaViewHolder.binding.overviewText.setText(media.getTitle());

        } else if (media.getType().equals("serie")) {
            mediaViewHolder.binding.overviewText.setText(media.getName());
            mediaViewHolder.binding.contentLayout.setOnLongClickListener(new HomeMediaLongClickListener(mediaViewHolder, media, position, 1));
            mediaViewHolder.binding.contentLayout.setOnClickListener(new MediaClickListener(mediaViewHolder, media, position, 1));
            mediaViewHolder.binding.yearText.setOnClickListener(new ItemClickListener(mediaViewHolder, media, 1));

            mediaViewHolder.binding.overviewText.setText(media.getTitle());
        } else {
            mediaViewHolder.binding.contentLayout.setOnLongClickListener(new HomeMediaLongClickListener(mediaViewHolder, media, position, 2));
            mediaViewHolder.binding.contentLayout.setOnClickListener(new MediaClickListener(mediaViewHolder, media, position, 2));
            mediaViewHolder.binding.yearText.setOnClickListener(new ItemClickListener(mediaViewHolder, media, 2));

            mediaViewHolder.binding.overviewText.setText(media.getTitle());
            mediaViewHolder.binding.overviewText.setText(media.getTitle());
        }
        // Decides ratingLayout's final visibility for every type, after any change made in the
        // anime branch.
        if (media.getShowRating() == 1) {
            mediaViewHolder.binding.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.ratingLayout.setVisibility(View.GONE);
        }
        // Each show flag works the same way: exactly 1 shows the view, and any other value, such
        // as 0 or 2, sets it GONE.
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
        // Rating and release text are filled from media regardless of the flags above.
        MediaRatingBinder.setRatingFromMedia(media, 2.0f, mediaViewHolder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, mediaViewHolder.binding.releaseText);
        // Uses the adapter's context field, so context must be set before binding starts.
        UiUtils.loadImage(context, mediaViewHolder.binding.posterImage,
            media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same item layout, and the binding is kept in the holder for
        // onBindViewHolder.
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
return new MediaViewHolder(binding);
    }
}
