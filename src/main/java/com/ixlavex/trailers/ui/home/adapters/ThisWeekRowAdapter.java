/*
 * Binds a list of Media into ItemMovieBinding2 rows and opens bottom-anchored detail dialogs for
 * them. onBindViewHolder slides each row in, fills subtitle, date, rating, genre label and
 * visibility flags, and attaches click and long-click listeners chosen by the media's type string.
 * Those listeners call back into the holder's showMovieDialog, showSerieDialog or showAnimeDialog,
 * which share one pattern: build a Dialog from the miniplay layout, prepare window params, fill
 * text views through nested helper calls, then load the cover and show. The public context and
 * mediaList fields are the state every path reads, and nothing in the class sets them.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class ThisWeekRowAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before any bind or dialog call, since every dialog is created with it and
     * poster loading in onBindViewHolder reads it.
     */
    public Context context;
    /**
     * A null list reports zero items; otherwise its size is the row count and positions index
     * straight into it.
     */
    public List<Media> mediaList;

    /**
     * Inner (non-static) holder, so its dialog methods read the enclosing adapter's context
     * directly.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final ItemMovieBinding2 binding;
        public final ThisWeekRowAdapter adapter = ThisWeekRowAdapter.this;

        public MediaViewHolder(ItemMovieBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Anime variant: the play button gets MovieDetailsClickListener kind 3 and the label is
         * "Anime". The final statement nests right to left: the cover source is resolved and
         * loaded into next_cover_media with full disk caching, bt_close and bt_close2 are bound,
         * and only then is the dialog shown with params.
         */
        public final void showAnimeDialog(final Media media) {
            // Create a new dialog instance
            Dialog dialog = new Dialog(context);
            // This setup receives the miniplay layout id and runs before every findViewById below
            // that looks up that layout's views.
            WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations= R.style.AlertDialogStyle;
            // Set up the dialog window
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
	        // The three assignments after this copy override it; params reaches the dialog only in
	        // the final show call, so every edit to it must stay above that call.
	        WindowAttributesCopier.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            // Find the views in the custom layout
            TextView release = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overview = dialog.findViewById(R.id.text_overview_label);
            TextView moviesRate = dialog.findViewById(R.id.view_movie_rating);
            ImageView customImageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            TextView genre = dialog.findViewById(R.id.myear);
            TextView timeText = dialog.findViewById(R.id.mtime);
            LinearLayout playBtn = dialog.findViewById(R.id.PlayButtonIcon2);
            playBtn.setOnClickListener(new MovieDetailsClickListener(this,media,3));
            String serie = "Anime";
            // Arguments run first: bindMediaInfo fills time, release and rating views from the
            // media and returns a string, which setMediaInfo then writes into the myear view while
            // putting the media's overview into the overview view.
            TextAndOverviewBinder.setMediaInfo(genre, MediaInfoBinder.bindMediaInfo(timeText,serie,media,release,moviesRate),media,overview);
            // Load the cover image and show the dialog
            DialogUtils.showDialog(dialog,15, DialogCloseButtonBinder.bindCloseButton(dialog,14,PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media,ImageLoader.with(context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,customImageView,dialog,R.id.bt_close), R.id.bt_close2),params);
        }

        /**
         * Movie variant: play button kind 2, the time view made visible, the more-info and
         * download layouts passed with 8 (View.GONE's value) to setLayoutVisibilities, and " min"
         * handed to MediaTextAppender with the time view.
         */
        public final void showMovieDialog(final Media media) {

            // Create a new dialog instance
            Dialog dialog = new Dialog(context);
            WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations= R.style.AlertDialogStyle;

            // Set up the dialog window
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;

            TextView release = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overview = dialog.findViewById(R.id.text_overview_label);
            TextView moviesRate = dialog.findViewById(R.id.view_movie_rating);
            ImageView customImageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            TextView summary = dialog.findViewById(R.id.epResumeTitle);
            TextView genre = dialog.findViewById(R.id.myear);
            TextView timeText = dialog.findViewById(R.id.mtime);
            TextView mgenres = dialog.findViewById(R.id.mgenres);
            LinearLayout downloadPopupMenu = dialog.findViewById(R.id.mostrarDownload);
            LinearLayout playBtn = dialog.findViewById(R.id.PlayButtonIcon2);
            LinearLayout mostrarBotaoMaisInformacao = dialog.findViewById(R.id.mostrarBotaoMaisInformacao);
            playBtn.setOnClickListener(new MovieDetailsClickListener(this,media,2));
            timeText.setVisibility(View.VISIBLE);
	        String minSuffix = " min";
            // Innermost first: setLayoutVisibilities, then appendMediaText, then bindMediaText
            // with the rating, release and summary views; the string it returns becomes the myear
            // text, and the overview is written last.
            TextAndOverviewBinder.setMediaInfo(genre, MediaTextBinder.bindMediaText(media, MediaTextAppender.appendMediaText(media, LayoutVisibilityHelper.setLayoutVisibilities(mostrarBotaoMaisInformacao,8, downloadPopupMenu,8,""),minSuffix, timeText,""), moviesRate,release,summary),media,overview);
            // Load the cover image and show the dialog
            DialogUtils.showDialog(dialog,13, DialogCloseButtonBinder.bindCloseButton(dialog,12,PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media,ImageLoader.with(context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,customImageView,dialog,R.id.bt_close), R.id.bt_close2),params);
        }

        /**
         * Series variant: play button kind 4 and the accented series label; the poster,
         * close-button and show chain matches showAnimeDialog with 16 and 17.
         */
        public final void showSerieDialog(final Media media) {

            // Create a new dialog instance
            Dialog dialog = new Dialog(context);
            WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog).windowAnimations= R.style.AlertDialogStyle;
            // Set up the dialog window
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            WindowAttributesCopier.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;

            TextView release = dialog.findViewById(R.id.text_view_video_next_release_date);
            TextView overview = dialog.findViewById(R.id.text_overview_label);
            TextView moviesRate = dialog.findViewById(R.id.view_movie_rating);
            ImageView customImageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
            TextView genre = dialog.findViewById(R.id.myear);
            TextView timeText = dialog.findViewById(R.id.mtime);
            LinearLayout playBtn = dialog.findViewById(R.id.PlayButtonIcon2);
            playBtn.setOnClickListener(new MovieDetailsClickListener(this,media,4));
            String serie = "S\u00e9rie";
            TextAndOverviewBinder.setMediaInfo(genre, MediaInfoBinder.bindMediaInfo(timeText,serie,media,release,moviesRate),media,overview);
            // Load the cover image and show the dialog
            DialogUtils.showDialog(dialog,17, DialogCloseButtonBinder.bindCloseButton(dialog,16,PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media,ImageLoader.with(context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,customImageView,dialog,R.id.bt_close), R.id.bt_close2),params);
        }
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding2 binding = BindingInflater.inflate(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder builds only MediaViewHolder instances; the raw
        // adapter type hands over a plain ViewHolder.
        final MediaViewHolder holder2 = (MediaViewHolder) holder;
        // With x = -400 the row starts 400 pixels left of its place and the translation animator
        // below runs from -400 to 0.
        float x= -400.0f;
        View itemView = holder2.itemView;
        itemView.setTranslationX(x);
        AnimatorSet fadeIn = AnimationHelper.createFadeAnimator(itemView,0.0f);
        // A single-value ObjectAnimator animates from the view's current alpha toward 0, while the
        // set's own alpha animator targets 1.
        ObjectAnimator.ofFloat(itemView, "alpha", new float[]{0.0f}).start();
        fadeIn.playTogether(ObjectAnimator.ofFloat(itemView, "translationX", new float[]{x, 0.0f}), ObjectAnimator.ofFloat(holder2.itemView, "alpha", new float[]{1.0f}));
	    fadeIn.start();
        // In right-to-left locales the genre label gets the mirrored background; elsewhere its
        // background is left as inflated.
        if (UiUtils.isRtl(Locale.getDefault())) {
	    holder2.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
	    }
        // Get the media object from the mediaList for the current position
        final Media media = mediaList.get(position);
        if (UiUtils.isRtl(Locale.getDefault())) {
            holder2.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // Both branches set visibility because holders are reused: without the GONE branch, a row
        // recycled from a media with a subtitle would keep showing it.
        if (media.getSubtitle() != null) {
            holder2.binding.subtitleText.setVisibility(View.VISIBLE);
            holder2.binding.subtitleText.setText(media.getSubtitle());
        } else holder2.binding.subtitleText.setVisibility(View.GONE);
       // A null type makes this string switch throw NullPointerException; a type other than these
       // three sets no date or listeners, leaving whatever a recycled holder had.
       switch (media.getType()) {
            case "movie":
                // Long-press action 0 and click kinds 0 and 1 all reach showMovieDialog in their
                // listeners, so tap, long-press and year tap open the movie dialog.
                holder2.binding.contentLayout.setOnLongClickListener(new ThisWeekRowLongClickListener(holder2,media,position,0));
                holder2.binding.contentLayout.setOnClickListener(new ThisWeekRowClickListener(holder2, media, position,0));
                holder2.binding.yearText.setOnClickListener(new ThisWeekRowClickListener(holder2, media, position,1));
                holder2.binding.overviewText.setText(media.getReleaseDate());
                break;
            case "serie":
                // Long-press 1 and click 2 both reach showSerieDialog; the year tap uses
                // MovieDetailsClickListener kind 0.
                holder2.binding.overviewText.setText(media.getFirstAirDate());
                holder2.binding.contentLayout.setOnLongClickListener(new ThisWeekRowLongClickListener(holder2,media,position,1));
                holder2.binding.contentLayout.setOnClickListener(new ThisWeekRowClickListener(holder2, media, position,2));
                holder2.binding.yearText.setOnClickListener(new MovieDetailsClickListener(holder2,media,0));
                break;
            case "anime":
                // Long-press 2 and click 3 fall to the default branches of the two listeners,
                // which open showAnimeDialog; the year tap uses MovieDetailsClickListener kind 1.
                holder2.binding.overviewText.setText(media.getFirstAirDate());
                holder2.binding.contentLayout.setOnLongClickListener(new ThisWeekRowLongClickListener(holder2,media,position,2));
                holder2.binding.contentLayout.setOnClickListener(new ThisWeekRowClickListener(holder2, media, position,3));
                holder2.binding.yearText.setOnClickListener(new MovieDetailsClickListener(holder2,media,1));
                break;
        }

	    // Each show flag must equal exactly 1 to display its part; 0, 2 or any other value hides
	    // it with GONE, and both states are set on every bind so a recycled row never keeps an old
	    // choice.
	    if (media.getShowRating() == 1) {
            holder2.binding.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            holder2.binding.ratingLayout.setVisibility(View.GONE);
        }
	    if (media.getShowGenre() == 1) {
            holder2.binding.genreLayout.setVisibility(View.VISIBLE);
        } else {
            holder2.binding.genreLayout.setVisibility(View.GONE);
        }
	    if (media.getShowCard() == 1) {
            holder2.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            holder2.binding.cardView.setVisibility(View.GONE);
        }
	    if (media.getShowInfo() == 1) {
            holder2.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            holder2.binding.infoLayout.setVisibility(View.GONE);
        }
	    if (media.getShowDuration() == 1) {
            holder2.binding.durationText.setVisibility(View.VISIBLE);
        } else {
            holder2.binding.durationText.setVisibility(View.GONE);
        }
        MediaRatingBinder.setRatingFromMedia(media,2.0f, holder2.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, holder2.binding.releaseText);
        // Loads the poster and returns the genres; the label ends up with the last genre
        Iterator iterator = FavoriteAddObserver.loadPosterAndGetGenres(media, context, holder2.binding.posterImage);
        // With an empty genre list, titleText is left empty.
        holder2.binding.titleText.setText("");
        // Elements come from a raw Iterator and are cast, so an element that is not a Genre throws
        // ClassCastException.
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();
            holder2.binding.titleText.setText(genre.getName());
        }
    }
}
