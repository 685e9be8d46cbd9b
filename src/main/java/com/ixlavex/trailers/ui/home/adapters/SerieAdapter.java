/*
 * Adapter for a ranked row of media cards. Each bound card slides in from the left while its alpha
 * animates. The card shows the title, a 1-based rank, watched and pinned markers, a rating and a
 * poster. Long and short clicks are wired to listeners that get the holder, media and position. A
 * static helper builds the same bottom miniplay sheet as the series branch of
 * MiniPlayClickListener, chaining helper calls to set up the window and close buttons. Both
 * context and items must be assigned before binding.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedItemClickListener;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.databinding.ItemTop10Binding;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;

import java.util.Iterator;
import java.util.List;

public class SerieAdapter extends RecyclerView.Adapter<SerieAdapter.Top10ViewHolder> {

    /**
     * Set by the owner and not by a constructor. onBindViewHolder passes it to the poster loader,
     * and showDetailDialog builds its Dialog with it.
     */
    public Context context;
    /**
     * A null list is treated as empty by getItemCount, so nothing is bound until it is set.
     */
    public List<Media> items;

    public class Top10ViewHolder extends RecyclerView.ViewHolder {

        public final ItemTop10Binding binding;
        /**
         * The outer and owner fields both point at the enclosing adapter, so listeners can reach
         * it either way.
         */
        public final SerieAdapter outer = SerieAdapter.this;
        public final SerieAdapter owner = SerieAdapter.this;

        public Top10ViewHolder(ItemTop10Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public Top10ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemTop10Binding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_top10, parent, false);
        return new Top10ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Top10ViewHolder holder, int position) {
        // The card starts 400 px to the left, matching the start value of the translation animator
        // below.
        holder.itemView.setTranslationX(-400f);

        AnimatorSet animatorSet = AnimationHelper.createFadeAnimator(holder.itemView, 0f);

        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(holder.itemView, "translationX", -400f, 0f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f);

        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f);
        fadeOutAnimator.start();
        // Slide-in and fade-in run together inside the set returned by AnimationHelper.
        animatorSet.playTogether(translationAnimator, alphaAnimator);
        animatorSet.start();

        Media data = items.get(position);

        holder.binding.ratingText.setText(data.getTitle());
        // The genreText visibility chosen here and in the next check is overwritten by the
        // isPinned if/else further down, which alone decides the final state.
        if (data.isPinned() == 1) {
            holder.binding.genreText.setVisibility(View.VISIBLE);
        }
        if (data.isFavorite() != 1) {
            holder.binding.genreText.setVisibility(View.GONE);
        }
        holder.binding.ratingText.setText(data.getTitle());
        // The rank is position + 1, so the first card shows "1" and the tenth shows "10".
        holder.binding.titleText.setText(""+(position+1));
        holder.binding.releaseText.setText(""+(position+1));
        holder.binding.rootLayout.setOnLongClickListener(new AnimeMovieSerieRowLongClickListener(holder, data, position));

        holder.binding.rootLayout.setOnClickListener(new TrailerClickListener(holder, data, position));
        // The info layout is set explicitly both ways, because a recycled holder may still carry
        // the previous item's visibility.
        if(data.isWatched() == 1) {
            holder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.infoLayout.setVisibility(View.GONE);
        }
        if(data.isPinned() == 1) {
            holder.binding.genreText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.genreText.setVisibility(View.GONE);
        }

        // The rating bar is set from the media with a factor of 2f passed to MediaRatingBinder.
        MediaRatingBinder.setRatingFromMedia(data, 2f, holder.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(data, holder.binding.viewsText);
        // The helper receives the media, context and poster view. Each element of the returned
        // iterator is cast to Genre, so any other element type would throw ClassCastException.
        Iterator iterator = FavoriteAddObserver.loadPosterAndGetGenres(data, context, holder.binding.posterImage);
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 while items is null, so RecyclerView makes no bind calls before the list is
        // assigned.
        return items != null ? items.size() : 0;
    }

    // Shows the bottom mini-play sheet for a series.
    public static void showDetailDialog(SerieAdapter outer, Media data, int position) {
        // A fresh Dialog is built on every call, using the adapter's context.
        Dialog dialog = new Dialog(outer.context);

        // The helpers get the same no-title feature 1, miniplay layout, cancelable flag and
        // background color 0 that MiniPlayClickListener applies inline.
        WindowManager.LayoutParams lWindowParams = WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.miniplay, true), dialog);
        lWindowParams.windowAnimations = R.style.AlertDialogStyle;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The copy is made after windowAnimations is set, so the animation style is kept in the
        // params applied once the dialog is shown.
        WindowAttributesCopier.copyWindowAttributes(dialog, layoutParams);
        // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both dimensions.
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;

        TextView releaseDateText = dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overviewText = dialog.findViewById(R.id.text_overview_label);
        TextView ratingText = dialog.findViewById(R.id.view_movie_rating);
        ImageView coverImage = dialog.findViewById(R.id.next_cover_media);
        TextView yearText = dialog.findViewById(R.id.myear);
        TextView timeText = dialog.findViewById(R.id.mtime);

        LinearLayout playButton = dialog.findViewById(R.id.PlayButtonIcon2);

        // Unlike MiniPlayClickListener, the play button here uses SharedItemClickListener with
        // just the adapter and media.
        playButton.setOnClickListener(new SharedItemClickListener(outer, data));

        timeText.setText("Série");
        releaseDateText.setText(data.getTitle());
        ratingText.setText(""+ data.getRating());
        yearText.setText(data.getYear());
        overviewText.setText(data.getOverview());

        // Java evaluates the nested calls innermost first. The poster source is resolved and
        // loaded into coverImage with full disk caching, which also yields the bt_close lookup.
        // That result goes to DialogCloseButtonBinder with 26 and bt_close2. The view it returns
        // gets a DialogDismissListener with 27, and then the dialog is shown and the layout params
        // are applied.
        DialogUtils.showDialog(dialog, 27,
                DialogCloseButtonBinder.bindCloseButton(dialog, 26,
                        PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(data,
                                ImageLoader.with(outer.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, coverImage,
                                dialog, R.id.bt_close), R.id.bt_close2), layoutParams);
    }
}
