/*
 * Shows a ranked list of media in a RecyclerView, with each row inflated from the top-10 layout
 * through data binding and numbered by its position. Binding a row runs a slide-and-fade entry
 * animation, sets visibility, rating and poster from the media, and attaches click and long-click
 * listeners. The static showMiniPlayer builds a dialog with details for one media item and reads
 * only the adapter's context. The list and the context are public fields set from outside the
 * class, and a null list gives no rows.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.SharedItemClickListener;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MovieAdapter extends RecyclerView.Adapter  {
    public List<Media> medias;
    public Context context;

    public static void showMiniPlayer(MovieAdapter movieAdapter, Media media, int position) {

        Dialog miniPlayer = new Dialog(movieAdapter.context);

        // The layout params returned by the window helper get AlertDialogStyle as their window
        // animations.
        WindowHelper.setBackgroundAndGetParams(0, DialogSetupHelper.setUpAndGetWindow(miniPlayer, 1, R.layout.miniplay, true), miniPlayer).windowAnimations = R.style.AlertDialogStyle;

        // These fields are set after the WindowAttributesCopier.copyWindowAttributes call, so gravity, width and height end up as written
        // here whatever that call did.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        WindowAttributesCopier.copyWindowAttributes(miniPlayer, layoutParams);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        TextView releasedate = miniPlayer.findViewById(R.id.text_view_video_next_release_date);
        TextView mOverview = miniPlayer.findViewById(R.id.text_overview_label);
        TextView rating = miniPlayer.findViewById(R.id.view_movie_rating);
        ImageView mPoster = miniPlayer.findViewById(R.id.next_cover_media);
        TextView mTitle = miniPlayer.findViewById(R.id.epResumeTitle);
        TextView md = (TextView) miniPlayer.findViewById(R.id.myear);
        TextView mt = (TextView) miniPlayer.findViewById(R.id.mtime);
        TextView mg = (TextView) miniPlayer.findViewById(R.id.mgenres);
        LinearLayout mdn = (LinearLayout) miniPlayer.findViewById(R.id.mostrarDownload);
        LinearLayout playbutton = (LinearLayout) miniPlayer.findViewById(R.id.PlayButtonIcon2);
        LinearLayout mostrarbt = (LinearLayout) miniPlayer.findViewById(R.id.mostrarBotaoMaisInformacao);

        // The play row gets a click listener built from this adapter and this media.
        playbutton.setOnClickListener(new SharedItemClickListener(movieAdapter,media));

        mt.setVisibility(View.VISIBLE);

        // Nested calls run innermost first. setLayoutVisibilities runs with both layouts and
        // View.GONE, then appendMediaText runs with the " min" suffix and the time view, then
        // bindMediaText runs with the rating, release date and title views, and setMediaInfo runs
        // last with the year and overview views.
        TextAndOverviewBinder.setMediaInfo(md, MediaTextBinder.bindMediaText(media, MediaTextAppender.appendMediaText(media, LayoutVisibilityHelper.setLayoutVisibilities(mostrarbt, View.GONE, mdn, View.GONE, ""), " min", mt, ""), rating, releasedate, mTitle), media,
                mOverview);

        // These calls also run innermost first. The image loader starts from the adapter context,
        // the media source is resolved, the poster is loaded into mPoster and bt_close is looked
        // up, and bt_close2 gets its close binding. Only then is the dialog shown with the layout
        // params above.
        DialogUtils.showDialog(miniPlayer, 25,
                DialogCloseButtonBinder.bindCloseButton(miniPlayer, 24,
                PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media,
                ImageLoader.with(movieAdapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, mPoster,
                miniPlayer, R.id.bt_close), R.id.bt_close2), layoutParams);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        if (this.medias != null) {
            return medias.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MediaRowHolder) holder).itemView.setTranslationX(-400f);
        AnimatorSet set = AnimationHelper.createFadeAnimator(((MediaRowHolder) holder).itemView,0.f);
        ObjectAnimator xy = ObjectAnimator.ofFloat(((MediaRowHolder) holder).itemView,"translationX",-400f,0f);
        ObjectAnimator alphar = ObjectAnimator.ofFloat(((MediaRowHolder) holder).itemView,"alpha",1.f);
        ObjectAnimator alphag = ObjectAnimator.ofFloat(((MediaRowHolder) holder).itemView,"alpha",0.f);
        alphag.start();
        // The slide and the fade to alpha 1 run at the same time.
        set.playTogether(xy,alphar);
        set.start();

        // In a right-to-left locale the title label gets the RTL background drawable.
        if (UiUtils.isRtl(Locale.getDefault())) {
            ((MediaRowHolder) holder).binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // The title and release labels below both show the 1-based rank, so position 0 reads "1".
        final Media media = medias.get(position);
        // Only a flag of exactly 1 shows the block, and any other value hides it.
        if (media.getInfoFlag() == 1) {
            ((MediaRowHolder) holder).binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            ((MediaRowHolder) holder).binding.infoLayout.setVisibility(View.GONE);
        }

        if (media.getGenreFlag() == 1) {
            ((MediaRowHolder) holder).binding.genreText.setVisibility(View.VISIBLE);
        } else {
            ((MediaRowHolder) holder).binding.genreText.setVisibility(View.GONE);
        }

        ((MediaRowHolder) holder).binding.ratingText.setText(media.getRatingText());
        ((MediaRowHolder) holder).binding.titleText.setText("" + (position + 1));
        ((MediaRowHolder) holder).binding.releaseText.setText("" + (position + 1));

        if (media.getGenreFlag() == 1) {
            ((MediaRowHolder) holder).binding.genreText.setVisibility(View.VISIBLE);
        } else {
            ((MediaRowHolder) holder).binding.genreText.setVisibility(View.GONE);
        }

        ((MediaRowHolder) holder).binding.rootLayout.setOnLongClickListener(new AnimeMovieSerieRowLongClickListener((MediaRowHolder) holder,media,position));
        ((MediaRowHolder) holder).binding.rootLayout.setOnClickListener(new TrailerClickListener((MediaRowHolder) holder,media,position));
        // The click and long-click listeners above capture this holder, media and position at bind
        // time, so each rebind replaces them with new ones.
        MediaRatingBinder.setRatingFromMedia(media, 2f,((MediaRowHolder) holder).binding.ratingBar);
        MediaRatingTextBinder.setRatingText(media, ((MediaRowHolder) holder).binding.viewsText);

        for (Iterator<Genre> iterator = FavoriteAddObserver.loadPosterAndGetGenres(media,context, ((MediaRowHolder) holder).binding.posterImage); iterator.hasNext();) {
            Genre genreList = iterator.next();

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The view type is not
        // read, since every row uses this one layout.
        com.ixlavex.trailers.databinding.ItemTop10BindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_top10, parent, false, null);

        return new MediaRowHolder(binding);
    }

    public class MediaRowHolder extends RecyclerView.ViewHolder{
        public final com.ixlavex.trailers.databinding.ItemTop10BindingImpl binding;
        /**
         * Lets code that holds only the row reach the adapter.
         */
        public final MovieAdapter outer = MovieAdapter.this;
        public MediaRowHolder(com.ixlavex.trailers.databinding.ItemTop10BindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
