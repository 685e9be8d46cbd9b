/*
 * Shows pinned Media rows in a RecyclerView and opens bottom mini-player dialogs for them. Each
 * bind slides the row in from the left and fills title, label, badges, rating and poster through
 * data binding. It also attaches long-click and click listeners tagged 0, 1 or 2 by the item's
 * type: "anime", "serie" or anything else. The static preview methods build a dialog from
 * R.layout.miniplay on the adapter's context, wire its views from the Media, and hand it to
 * DialogUtils.showDialog as the final step. The public items list and context are the state shared
 * by binding and dialogs.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.ItemPinnedBinding;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.MediaTitleBinder;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.WindowHelper;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.UiUtils;

import java.util.List;

public class PinnedAdapter extends RecyclerView.Adapter {
    /**
     * Read when loading posters and when constructing each preview Dialog; nothing in this class
     * assigns it, so its value comes from whoever creates the adapter.
     */
    public Context context;
    /**
     * A null list counts as empty in getItemCount, so RecyclerView asks for no rows and items.get
     * in onBindViewHolder is not reached. After replacing the list, the adapter has to be notified
     * before RecyclerView sees the new size.
     */
    public List<Media> items;

    /* ============================
       ViewHolder com DataBinding
       ============================ */
    public class PinnedViewHolder extends RecyclerView.ViewHolder {
        public final ItemPinnedBinding binding;
        /**
         * Both fields refer to the same enclosing adapter, so code that holds only the holder can
         * reach the adapter's context and items.
         */
        public final PinnedAdapter outer = PinnedAdapter.this;
        public final PinnedAdapter adapter = PinnedAdapter.this;

        public PinnedViewHolder(@NonNull ItemPinnedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public PinnedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the row's layout params are built for it.
        ItemPinnedBinding binding = (ItemPinnedBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.item_pinned, parent, false);
        return new PinnedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rawHolder, int position) {
        // The cast holds because onCreateViewHolder only returns PinnedViewHolder.
        PinnedViewHolder holder = (PinnedViewHolder) rawHolder;

        // animação de entrada
        holder.itemView.setTranslationX(-400);
        // The translation set just above puts the row 400 pixels to the left before the first
        // frame, matching the start value of sideAnimation. Because this runs on every bind,
        // recycled rows replay the entrance while scrolling.
        AnimatorSet animatorSet = AnimationHelper.createFadeAnimator(holder.itemView, 0f);
        ObjectAnimator sideAnimation = ObjectAnimator.ofFloat(holder.itemView, "translationX", -400, 0f);
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f);

        // fadeOut is started on its own, outside animatorSet, while fadeAnimation in the set
        // drives the same alpha property back to 1.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f);
        fadeOut.start();

        animatorSet.playTogether(sideAnimation, fadeAnimation);
        animatorSet.start();

        // getType() is dereferenced with equals below, so a null type throws. The type picks one
        // kind that goes to both listeners: "anime" gives 0, "serie" gives 1 and its title comes
        // from getName, and anything else gives 2 with getTitle.
        Media item = items.get(position);

        // Only a null label hides the view. Both branches set visibility because a reused holder
        // would otherwise keep the previous row's state.
        if (item.getLabel() != null) {
            holder.binding.labelText.setText(item.getLabel());
            holder.binding.labelText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.labelText.setVisibility(View.GONE);
        }

        // tipo de mídia
        if (item.getType().equals("anime")) {
            // Anime rows get their title through MediaTitleBinder instead of a direct setText; in
            // this branch, only a return of 1 acts on premiumBadge.
            int bindTitle = MediaTitleBinder.bindTitle(item, holder.binding.titleText);

            if (bindTitle == 1) {
                holder.binding.premiumBadge.setVisibility(View.VISIBLE);
            }

            holder.binding.itemContainer.setOnLongClickListener(new PinnedLongClickListener(
                    holder,
                    item,
                    position,
                    0
            ));

            holder.binding.itemContainer.setOnClickListener(new ProviderActionClickListener(
                    holder,
                    item,
                    position,
                    0
            ));

        } else if (item.getType().equals("serie")) {
            holder.binding.titleText.setText(item.getName());

            holder.binding.itemContainer.setOnLongClickListener(new PinnedLongClickListener(
                    holder,
                    item,
                    position,
                    1
            ));

            holder.binding.itemContainer.setOnClickListener(new ProviderActionClickListener(
                    holder,
                    item,
                    position,
                    1
            ));

        } else {
            // Outros tipos
            holder.binding.itemContainer.setOnLongClickListener(new PinnedLongClickListener(
                    holder,
                    item,
                    position,
                    2
            ));

            holder.binding.itemContainer.setOnClickListener(new ProviderActionClickListener(
                    holder,
                    item,
                    position,
                    2
            ));

            holder.binding.titleText.setText(item.getTitle());
        }

        // flags / status
        if (item.getPremium() == 1) {
            // Each flag below counts as set only when it equals exactly 1, so 0 or any other value
            // hides its badge. Both branches of every check set visibility, so a recycled holder
            // never keeps a badge from the row it showed before.
            holder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumBadge.setVisibility(View.GONE);
        }

        if (item.getNewEpisodes() == 1) {
            holder.binding.newEpisodesBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.newEpisodesBadge.setVisibility(View.GONE);
        }

        if (item.getHd() == 1) {
            holder.binding.hdBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.hdBadge.setVisibility(View.GONE);
        }

        if (item.getSubtitled() == 1) {
            holder.binding.subtitledBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subtitledBadge.setVisibility(View.GONE);
        }

        if (item.getDubbed() == 1) {
            holder.binding.dubbedBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.dubbedBadge.setVisibility(View.GONE);
        }

        // rating
        MediaRatingBinder.setRatingFromMedia(item, 2.0f, holder.binding.ratingBar);
        // The rating bar above and this text read the same item through separate binders. The
        // poster load that follows uses the adapter's context field, not the view's own context.
        MediaRatingTextBinder.setRatingText(item, holder.binding.ratingText);

        // capa
        UiUtils.loadImage(
                context,
                holder.binding.posterImage,
                item.getPosterPath()
        );
    }

    /* ============================
       Mini-player genérico
       ============================ */
    public static void showAnimePreview(PinnedAdapter parent, Media media, int index) {
        // Static, so the adapter is passed in for its context, the same field used for posters.
        Dialog dialog = new Dialog(parent.context);

        // Inner call first: DialogSetupHelper receives the dialog and R.layout.miniplay and
        // returns a window, which WindowHelper turns into params whose windowAnimations is set to
        // AlertDialogStyle.
        WindowHelper.setBackgroundAndGetParams(
                0,

                DialogSetupHelper.setUpAndGetWindow(
                        dialog,
                        1,
                        R.layout.miniplay,
                        true

                ),
                dialog

        ).windowAnimations = R.style.AlertDialogStyle;

        // This object is separate from the params returned by WindowHelper above; it goes with the
        // dialog to WindowAttributesCopier before the bottom, full-size overrides.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        WindowAttributesCopier.copyWindowAttributes(
                dialog,
                params

        );

        // These fields are changed after WindowAttributesCopier.copyWindowAttributes and take effect only because params is handed to
        // DialogUtils.showDialog at the end. 80 is Gravity.BOTTOM and -1 is MATCH_PARENT.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;


        // These lookups come after the setup call that was given R.layout.miniplay, since
        // Dialog.findViewById searches the dialog's content. The casts assume that layout declares
        // these ids with these view types.
        TextView date = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
        ImageView coverImage = (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView myear = (TextView) dialog.findViewById(R.id.myear);
        TextView mtime = (TextView) dialog.findViewById(R.id.mtime);

        TextView rating = (TextView) dialog.findViewById(R.id.view_movie_rating);

        LinearLayout PlayButtonIcon2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);

        // The play area gets a TypeDetailsClickListener with kind 0; the movie and series previews
        // pass 1 and 2.
        PlayButtonIcon2.setOnClickListener(new TypeDetailsClickListener(

                parent,
                media,
                0

        )

        );
        // Java evaluates bindMediaInfo first, with mtime, the "Anime" literal, the media, date and
        // rating; its result then becomes the second argument of setMediaInfo, together with myear
        // and overview.
        TextAndOverviewBinder.setMediaInfo(
                myear,
                MediaInfoBinder.bindMediaInfo(

                        mtime,
                        "Anime",

                        media,

                        date,

                        rating

                ),

                media,
                overview

        );

        // Arguments run innermost first: resolveMediaSource, then loadImageAndFind with Glide's
        // DiskCacheStrategy.ALL, coverImage and bt_close, then bindCloseButton with bt_close2. All
        // of them finish before showDialog receives the dialog and params.
        DialogUtils.showDialog(
                dialog,
                19,

                DialogCloseButtonBinder.bindCloseButton(

                        dialog,
                        18,

                        PosterLoader.loadImageAndFind(

                                MediaResolver.resolveMediaSource(

                                        media,

                                        ImageLoader.with(parent.context)

                                ),

                                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,

                                coverImage,

                                dialog,

                                R.id.bt_close

                        ),

                        R.id.bt_close2

                ),

                params

        );
    }

    public static void showMoviePreview(PinnedAdapter parent, Media media, int index) {
        // Same dialog and window setup as the anime preview; only the extra views and the text
        // chain differ.
        Dialog dialog = new Dialog(parent.context);

        WindowHelper.setBackgroundAndGetParams(
                0,

                DialogSetupHelper.setUpAndGetWindow(
                        dialog,
                        1,
                        R.layout.miniplay,
                        true

                ),
                dialog

        ).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        WindowAttributesCopier.copyWindowAttributes(
                dialog,
                params

        );

        params.gravity = 80;
        params.width = -1;
        params.height = -1;


        // Besides the fields the other previews use, this preview also looks up the resume title,
        // genres, download and more-info views.
        TextView date = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
        TextView rating = (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView coverImage = (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView resumeTitle = (TextView) dialog.findViewById(R.id.epResumeTitle);
        TextView myear = (TextView) dialog.findViewById(R.id.myear);
        TextView mtime = (TextView) dialog.findViewById(R.id.mtime);
        TextView genres = (TextView) dialog.findViewById(R.id.mgenres);
        LinearLayout downloadLayout = (LinearLayout) dialog.findViewById(R.id.mostrarDownload);

        LinearLayout PlayButtonIcon2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
        LinearLayout moreInfoLayout = (LinearLayout) dialog.findViewById(R.id.mostrarBotaoMaisInformacao);

        PlayButtonIcon2.setOnClickListener(new TypeDetailsClickListener(

                parent,
                media,
                1

        )

        );
        // mtime is made visible before the text chain below writes into it.
        mtime.setVisibility(View.VISIBLE);
        // Innermost first: setLayoutVisibilities receives the more-info and download layouts, each
        // with 8. appendMediaText then takes its result with the " min" suffix and mtime, and
        // bindMediaText adds rating, date and resumeTitle. Last, setMediaInfo gets that result
        // with myear and overview.
        TextAndOverviewBinder.setMediaInfo(
                myear,
                MediaTextBinder.bindMediaText(

                        media,

                        MediaTextAppender.appendMediaText(

                                media,

                                LayoutVisibilityHelper.setLayoutVisibilities(
                                        moreInfoLayout,
                                        8,
                                        downloadLayout,
                                        8,
                                        ""
                                ),

                                " min",

                                mtime,

                                ""

                        ),

                        rating,

                        date,

                        resumeTitle

                ),

                media,
                overview

        );

        // Same cover-image and close-button chain as the anime preview, with 20 and 21 in place of
        // 18 and 19.
        DialogUtils.showDialog(
                dialog,
                21,

                DialogCloseButtonBinder.bindCloseButton(

                        dialog,
                        20,

                        PosterLoader.loadImageAndFind(

                                MediaResolver.resolveMediaSource(

                                        media,

                                        ImageLoader.with(parent.context)

                                ),

                                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,

                                coverImage,

                                dialog,

                                R.id.bt_close

                        ),

                        R.id.bt_close2

                ),

                params

        );
    }

    public static void showSeriePreview(PinnedAdapter parent, Media media, int index) {
        // Matches showAnimePreview except for three things: the "Série" literal given to
        // bindMediaInfo, kind 2 on the play listener, and 22 and 23 for the close and show calls.
        Dialog dialog = new Dialog(parent.context);

        WindowHelper.setBackgroundAndGetParams(
                0,

                DialogSetupHelper.setUpAndGetWindow(
                        dialog,
                        1,
                        R.layout.miniplay,
                        true

                ),
                dialog

        ).windowAnimations = R.style.AlertDialogStyle;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        WindowAttributesCopier.copyWindowAttributes(
                dialog,
                params

        );

        params.gravity = 80;
        params.width = -1;
        params.height = -1;


        TextView date = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
        ImageView coverImage = (ImageView) dialog.findViewById(R.id.next_cover_media);
        TextView myear = (TextView) dialog.findViewById(R.id.myear);
        TextView mtime = (TextView) dialog.findViewById(R.id.mtime);

        TextView rating = (TextView) dialog.findViewById(R.id.view_movie_rating);

        LinearLayout PlayButtonIcon2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);

        PlayButtonIcon2.setOnClickListener(new TypeDetailsClickListener(

                parent,
                media,
                2

        )

        );
        TextAndOverviewBinder.setMediaInfo(
                myear,
                MediaInfoBinder.bindMediaInfo(

                        mtime,
                        "Série",

                        media,

                        date,

                        rating

                ),

                media,
                overview

        );

        DialogUtils.showDialog(
                dialog,
                23,

                DialogCloseButtonBinder.bindCloseButton(

                        dialog,
                        22,

                        PosterLoader.loadImageAndFind(

                                MediaResolver.resolveMediaSource(

                                        media,

                                        ImageLoader.with(parent.context)

                                ),

                                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL,

                                coverImage,

                                dialog,

                                R.id.bt_close

                        ),

                        R.id.bt_close2

                ),

                params

        );
    }
}
