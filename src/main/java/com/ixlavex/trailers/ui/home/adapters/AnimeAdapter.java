/*
 * Shows a list of Media rows in a RecyclerView and can open a bottom mini-player dialog for one of
 * them. Callers must set the public items and context fields from outside before binding.
 * onCreateViewHolder inflates the item_pinned binding into a holder that keeps a reference back to
 * this adapter. onBindViewHolder reads the row's Media through that reference and fills the title,
 * label, badges, rating, poster and genre text, then attaches the long-click and click listeners.
 * The static showMiniPlayer builds its dialog from the adapter's context and fills it from a
 * single Media.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.my.target.SharedItemClickListener;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.databinding.ItemPinnedBinding;
import com.ixlavex.trailers.ui.animes.AnimeDialogUtils;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;
import java.util.Locale;

public class AnimeAdapter extends RecyclerView.Adapter {

    /**
     * Both fields are public and are not set by this class; binding reads them through the holder,
     * and showMiniPlayer uses context to build its dialog.
     */
    public List<Media> items;
    public Context context;



    /**
     * Holds the generated binding for one row; both adapter fields receive the same adapter passed
     * in, and binding code reads items and context through them.
     */
    public static class AnimeViewHolder extends RecyclerView.ViewHolder {
        public final ItemPinnedBinding binding;
        final AnimeAdapter adapter;
        final AnimeAdapter outer;

        public AnimeViewHolder(ItemPinnedBinding binding, AnimeAdapter adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
            this.outer = adapter;
        }

    }



    /**
     * Static, so the adapter is passed in explicitly and used for the dialog's context, the image
     * loader and the play button's listener.
     */
    public static void showMiniPlayer(AnimeAdapter animeAdapter, Media media, int position) {
        Dialog bottomsheetTouch =new Dialog(animeAdapter.context);
        // Passes FEATURE_NO_TITLE, the miniplay layout and 0 to the window helpers, then sets the
        // animation style on the params they return; the views looked up below exist only after
        // this layout is set.
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(bottomsheetTouch, Window.FEATURE_NO_TITLE, R.layout.miniplay, true), bottomsheetTouch).windowAnimations = R.style.AlertDialogStyle;
        TextView releaseDate,seasonNumber,seasons;
        TextView overview,rating;
        final LinearLayout btn_play;
        ImageView media_cover;

        // Copies the dialog's current window attributes, then forces bottom gravity and full width
        // and height; these params are handed to showConfiguredDialog at the end.
        WindowManager.LayoutParams layoutParamsSt = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(bottomsheetTouch, layoutParamsSt);
        layoutParamsSt.gravity = Gravity.BOTTOM;
        layoutParamsSt.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParamsSt.height = WindowManager.LayoutParams.MATCH_PARENT;



        releaseDate = bottomsheetTouch.findViewById(R.id.text_view_video_next_release_date);
        overview = bottomsheetTouch.findViewById(R.id.text_overview_label);
        rating = bottomsheetTouch.findViewById(R.id.view_movie_rating);
        media_cover = bottomsheetTouch.findViewById(R.id.next_cover_media);
        seasonNumber = bottomsheetTouch.findViewById(R.id.myear);
        seasons = bottomsheetTouch.findViewById(R.id.mtime);
        btn_play =  bottomsheetTouch.findViewById(R.id.PlayButtonIcon2);
        // The play button gets a listener built from the adapter and this Media.
        btn_play.setOnClickListener(new SharedItemClickListener(animeAdapter,media));


        // The views are reused for other fields: the release-date view shows the name, the year
        // view shows the first air date, and the time view shows a fixed label.
        seasons.setText("Série");
        releaseDate.setText(media.getName());
        rating.setText(String.valueOf(media.getVoteAverage()));
        seasonNumber.setText(media.getFirstAirDate());
        overview.setText(media.getOverview());

        // Loads the cover, wires both close buttons and shows the dialog
        AnimeDialogUtils.showConfiguredDialog(bottomsheetTouch, 29,
                DialogViewBinder.bindClickAndFindView(bottomsheetTouch, 28,
                        PosterLoader.loadImageAndFind(
                                MediaResolver.resolveMediaSource(media,
                                        ImageLoader.with(animeAdapter.context)),
                                DiskCacheStrategy.ALL,
                                media_cover, bottomsheetTouch, R.id.bt_close),
                        R.id.bt_close2),
                layoutParamsSt);
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows before items is set.
        return items != null ? items.size() : 0;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemPinnedBinding itemPinnedBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_pinned, parent, false);
        // The holder is given this adapter so binding can reach items and context through it.
        return new AnimeViewHolder(itemPinnedBinding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimeViewHolder viewHolder = (AnimeViewHolder) holder;

        // Only a right-to-left default locale swaps the genre label background.
        if (UiUtils.isRtl(Locale.getDefault())) {
            viewHolder.binding.genre.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // Reads through the holder's adapter reference, which is this adapter, so position indexes
        // the same items list that getItemCount measures.
        Media media = viewHolder.adapter.items.get(position);
        // A null label hides the view with GONE; a recycled row must not keep the previous item's
        // label.
        if (media.getLabel() != null) {
            viewHolder.binding.labelText.setVisibility(View.VISIBLE);
            viewHolder.binding.labelText.setText(media.getLabel());
        }else viewHolder.binding.labelText.setVisibility(View.GONE);

        // Only a premium value of exactly 1 shows the badge; 0 or any other value hides it.
        if (media.getPremium() == 1) {

            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.premiumBadge.setVisibility(View.GONE);

        }

        viewHolder.binding.movieTitle.setText(media.getName());
        // Long click and click each get a new listener carrying the holder, this Media and its
        // position.
        viewHolder.binding.rootLayout.setOnLongClickListener(new AnimeMovieSerieRowLongClickListener(viewHolder, media, position));
        viewHolder.binding.rootLayout.setOnLongClickListener(new AnimeMovieSerieRowLongClickListener(viewHolder, media, position));
        viewHolder.binding.rootLayout.setOnClickListener(new TrailerClickListener(viewHolder, media, position));

        if (media.getPremium() == 1) {

            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.newEpisodesBadge.setVisibility(View.GONE);

        }
        // New-episodes badge follows the same rule: only 1 shows it.
        if (media.getNewEpisodes() == 1) {

            viewHolder.binding.newEpisodesBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.newEpisodesBadge.setVisibility(View.GONE);

        }
        // The bar value comes from the Media with the constant 2.0F passed through, and the text
        // binder fills the matching rating text.
        MediaRatingBinder.setRatingFromMedia(media, 2.0F, viewHolder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media,viewHolder.binding.ratingText);
        // The poster path is loaded with the adapter's context into the row's poster view.
        UiUtils.loadPoster(viewHolder.adapter.context, viewHolder.binding.posterImage, media.getPosterPath());

        // Each pass overwrites the text, so only the last genre shows. An empty list leaves the
        // text empty.
        viewHolder.binding.genre.setText("");
        for (Genre genre : media.getGenres()) {
            viewHolder.binding.genre.setText(genre.getName());
        }



    }

}
