/*
 * Extends the card binding so that a top-10 card gets the named views the top-10 code reads. The
 * constructor passes every view, plus the variant number, to ItemCardBinding unchanged. It then
 * looks up eight further views by id under the root, while the rating bar comes from the argument
 * already given to the parent. A subclass supplies the views in the parent's parameter order.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.util.GridItemImageView;

/**
 * Binding type of item_top10, a card of the top-10 row: poster, title, genre, release, views and
 * rating. The views the top-10 code names are found by their ids in the card.
 */
public abstract class ItemTop10Binding extends ItemCardBinding {

    /**
     * Typed as View, so callers must cast before using layout-specific methods.
     */
    public final View rootLayout;
    public final View infoLayout;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView genreText;
    public final TextView releaseText;
    public final TextView viewsText;
    public final TextView ratingText;
    public final RatingBar ratingBar;

    /**
     * Every parameter is forwarded in the same order, so this signature has to stay aligned with
     * ItemCardBinding's constructor.
     */
    public ItemTop10Binding(Object bindingComponent, View root, int localFieldCount, FrameLayout cardView,
            CardView cardView2, CardView cardView3, CardView cardView4, GridItemImageView infoSerie,
            CardView cardView5, TextView movieGenres, ImageButton movieFavoriteButton,
            TextView movieprepath, TextView quality, RatingBar ratingbar, ConstraintLayout contentLayout,
            TextView trailerGenreList, TextView trailerImage, TextView trailerPath,
            TextView trailersTextview, int variant) {
        super(bindingComponent, root, localFieldCount, cardView, cardView2, cardView3, cardView4, infoSerie,
                cardView5, movieGenres, movieFavoriteButton, movieprepath, quality, ratingbar, contentLayout,
                trailerGenreList, trailerImage, trailerPath, trailersTextview, variant);
        // These lookups run after the parent constructor returns. Each returns null when the card
        // has no view with that id, leaving that field null.
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.infoLayout = root.findViewById(R.id.info_layout);
        this.posterImage = root.findViewById(R.id.poster_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.genreText = root.findViewById(R.id.genre_text);
        this.releaseText = root.findViewById(R.id.release_text);
        this.viewsText = root.findViewById(R.id.views_text);
        this.ratingText = root.findViewById(R.id.rating_text);
        // Reuses the ratingbar argument, so ratingBar is the same view the parent received.
        this.ratingBar = ratingbar;
    }
}
