/*
 * RecyclerView adapter that shows a row of Media cards. Each bind slides the card in from the
 * left, fills the titles, attaches long-click and click handlers by media type, shows or hides
 * sections from the media's show flags, and fills the rating, poster and genre label. items may be
 * null, which gives an empty row. context must be set before binding because the poster load uses
 * it.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.databinding.ItemMovieBinding2;
import com.ixlavex.trailers.ui.animes.BindingInflater;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class LatestMediaRowAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> items;

    /**
     * A null items list counts as zero rows. The local variable only mirrors the field.
     */
    public int getItemCount() {
        List<Media> items;
        if (this.items != null) {
            items = this.items;
        } else {
            items = null;
        }
        return items != null ? items.size() : 0;
    }

    /**
     * position indexes items directly, so items must not change without a matching notify call, or
     * get(position) can go out of range.
     */
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder ac = (MediaViewHolder) holder;
       ///////ANIMATION
        ac.itemView.setTranslationX(-400.0f);
        // The returned AnimatorSet becomes the container for the slide and the fade-in played
        // together below.
        AnimatorSet fadeOutAnimator = AnimationHelper.createFadeAnimator(ac.itemView, 0.0f);
        float finalPosition = 0.0f;
        // The card starts 400 px to the left of its slot, as set just above, and moves back to 0.
        ObjectAnimator slideInAnimator = ObjectAnimator.ofFloat(ac.itemView, "translationX", new float[]{-400.0f, finalPosition});
        // An ObjectAnimator given a single value animates from the property's current value, so
        // the card always ends at full alpha, whatever its alpha was before.
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(ac.itemView, "alpha", new float[]{1.0f});
        ObjectAnimator fadeOutObjectAnimator = ObjectAnimator.ofFloat(ac.itemView, "alpha", new float[]{0.0f});
        // This fade to 0 is started before the set, which fades the card back to 1 at the same
        // time as the slide.
        fadeOutObjectAnimator.start();
        fadeOutAnimator.playTogether(slideInAnimator, fadeInAnimator);
        fadeOutAnimator.start();
        /////FIM
        if (UiUtils.isRtl(Locale.getDefault())) {
             // Only an RTL default locale changes the label background. There is no else branch,
             // so other locales keep the layout's own background.
             ac.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }


        final Media vl = items.get(position);
        final String subtitle = vl.getSubtitle();
        // A null subtitle hides the view, otherwise it is shown. 8 is View.GONE and 0 is View.VISIBLE.
        if (subtitle != null) {
            ac.binding.subtitleText.setText(vl.getSubtitle());
            ac.binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            ac.binding.subtitleText.setVisibility(View.GONE);
        }
        String mediaType = vl.getType();
        // A null type throws here. A type other than the three cases sets no listeners and no
        // overview text, so a recycled view keeps whatever the earlier item left. Movies show
        // getTitle, while series and anime show getName. The last argument (0 movie, 1 serie, 2
        // anime) tells the listeners which kind of item they hold.
        switch (mediaType) {
            case "serie": {
                ac.binding.overviewText.setText(vl.getName());
                ac.binding.contentLayout.setOnLongClickListener(new TitleToastLongClickListener(ac, vl, 1));
                ac.binding.contentLayout.setOnClickListener(new MiniPlayClickListener(ac, vl, position, 1));
                break;
            }
            case "movie": {
                ac.binding.contentLayout.setOnLongClickListener(new TitleToastLongClickListener(ac, vl, 0));
                ac.binding.contentLayout.setOnClickListener(new MiniPlayClickListener(ac, vl, position, 0));
                ac.binding.overviewText.setText(vl.getTitle());
                break;
            }
            case "anime": {
                ac.binding.overviewText.setText(vl.getName());
                ac.binding.contentLayout.setOnLongClickListener(new TitleToastLongClickListener(ac, vl, 2));
                ac.binding.contentLayout.setOnClickListener(new MiniPlayClickListener(ac, vl, position, 2));
                break;
            }
        }
        // Each show flag shows its section only when it equals exactly 1. Any other value, such as
        // 0 or 2, hides it.
        if (vl.getShowRating() == 1) {
            ac.binding.ratingLayout.setVisibility(View.VISIBLE);
        } else {
            ac.binding.ratingLayout.setVisibility(View.GONE);
        }
        if (vl.getShowGenre() == 1) {
            ac.binding.genreLayout.setVisibility(View.VISIBLE);
        } else {
            ac.binding.genreLayout.setVisibility(View.GONE);
        }
        if (vl.getShowCard() == 1) {
            ac.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            ac.binding.cardView.setVisibility(View.GONE);
        }
        if (vl.getShowInfo() == 1) {
            ac.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            ac.binding.infoLayout.setVisibility(View.GONE);
        }
        if (vl.getShowDuration() == 1) {
            ac.binding.durationText.setVisibility(View.VISIBLE);
        } else {
            ac.binding.durationText.setVisibility(View.GONE);
        }
        MediaRatingBinder.setRatingFromMedia(vl, 2.0f, ac.binding.ratingBar);
        MediaRatingTextBinder.setRatingText(vl, ac.binding.releaseText);
        // Each genre overwrites titleText. With genres A and B, the label reads B. An empty list
        // leaves the text empty.
        ac.binding.titleText.setText("");
        // The helper gets the media, the context and posterImage, and returns an iterator over the
        // media's Genre items for the label loop below.
        Iterator iterator = FavoriteAddObserver.loadPosterAndGetGenres(vl, context, ac.binding.posterImage);
        while (iterator.hasNext()) {
            Genre genre = (Genre) iterator.next();
            ac.binding.titleText.setText(genre.getName());
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemMovieBinding2 inflate = BindingInflater.inflate(parent, parent, false);
        return new MediaViewHolder(inflate);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding2 binding;
        /**
         * Gives code that holds the view holder a direct reference to the adapter that created it.
         */
        public final LatestMediaRowAdapter outer = LatestMediaRowAdapter.this;

        public MediaViewHolder(ItemMovieBinding2 itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
