/*
 * Opens a mini-play dialog for a Media item from a genre list, anchored to the bottom of the
 * screen and sized to fill it. The constructor's type chooses how the dialog is filled: 0 treats
 * the item as a movie and shows runtime, title, name and release date, 1 labels it "Série" and
 * shows its first air date, and any other value labels it "Anime" with the same series-style
 * fields. Every branch inflates the same miniplay layout, loads the backdrop into the cover with
 * Glide, and wires the play button to a MediaGenreDetailsClickListener and both close buttons to
 * DialogDismissListener. It then shows the dialog, and only after that applies the saved window
 * size and gravity.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.ui.library.ImageLoader;

public final class MiniPlayDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is movie, 1 is series, and any other value is anime.
     */
    public final int type;

    public final MediaGenreAdapter.GenreMediaViewHolder owner;
    public final Media media;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                MediaGenreAdapter adapter12 = this.owner.adapter;
                Media media2 = this.media;
                Dialog dialog2 = new Dialog(adapter12.context);
                // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or
                // the call throws.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.miniplay);
                dialog2.setCancelable(true);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // is visible around the content.
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams lpwindow2 = new WindowManager.LayoutParams();
                // The current attributes are copied into a separate object, which is then edited
                // and applied only after show() below.
                lpwindow2.copyFrom(dialog2.getWindow().getAttributes());
                // 80 is Gravity.BOTTOM, which pins the dialog to the bottom of the screen.
                lpwindow2.gravity = 80;
                // -1 is MATCH_PARENT, so the dialog spans the full width, and with the next line
                // the full height.
                lpwindow2.width = -1;
                lpwindow2.height = -1;
                TextView textView_ReleaseDate2 = dialog2.findViewById(R.id.text_view_video_next_release_date);
                TextView textOverview2 = dialog2.findViewById(R.id.text_overview_label);
                TextView textRating2 = dialog2.findViewById(R.id.view_movie_rating);
                ImageView imageViewCover2 = dialog2.findViewById(R.id.next_cover_media);
                TextView miniplaytitle2 = dialog2.findViewById(R.id.epResumeTitle);
                TextView miniplayyear2 = dialog2.findViewById(R.id.myear);
                TextView miniplaytime2 = dialog2.findViewById(R.id.mtime);
                TextView miniplaygenres2 = dialog2.findViewById(R.id.mgenres);
                LinearLayout mostrarDownload2 = dialog2.findViewById(R.id.mostrarDownload);
                LinearLayout botao_play2 = dialog2.findViewById(R.id.PlayButtonIcon2);
                LinearLayout mostrarMaisInformacao2 = dialog2.findViewById(R.id.mostrarBotaoMaisInformacao);
                // This movie branch passes 1 to MediaGenreDetailsClickListener. The series branch passes 2
                // and the anime branch passes 0, so the numbers do not follow this class's types.
                botao_play2.setOnClickListener(new MediaGenreDetailsClickListener(adapter12, media2, 1));
                // Only the movie branch forces the runtime row visible and hides the more-info and
                // download rows; the other branches leave those rows as the layout defines them.
                miniplaytime2.setVisibility(View.VISIBLE);
                mostrarMaisInformacao2.setVisibility(View.GONE);
                mostrarDownload2.setVisibility(View.GONE);
                // The runtime is shown with a minute suffix; for example, a runtime of 120
                // displays as "120 min".
                miniplaytime2.setText(media2.getRuntime() + " min");
                textRating2.setText("" + media2.getRating());
                // The view whose id mentions release date shows the title here, while the year
                // view below receives the release date.
                textView_ReleaseDate2.setText(media2.getTitle());
                // This call sets the rating view again with the same text that the concatenation
                // above produced.
                textRating2.setText(String.valueOf(media2.getRating()));
                miniplaytitle2.setText(media2.getName());
                miniplayyear2.setText(media2.getReleaseDate());
                textOverview2.setText(media2.getOverview());
                // centerCrop fills the cover view, and DiskCacheStrategy.ALL keeps both the
                // downloaded image and the cropped result on disk for later loads.
                ImageLoader.with(adapter12.context).load(media2.getBackdropPath()).centerCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageViewCover2);
                // Each branch passes its own pair of ids to DialogDismissListener: 6 and 7 here,
                // 8 and 9 for series, 4 and 5 for anime.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 6));
                dialog2.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener(dialog2, 7));
                dialog2.show();
                // The size and gravity are applied only after show(), so they take effect on the
                // window that is actually displayed.
                dialog2.getWindow().setAttributes(lpwindow2);
                return;
            }
            // The series branch fills fewer fields than the movie branch: there is no title,
            // genres or visibility change, and the time view shows a fixed label.
            case 1:
                MediaGenreAdapter adapter = this.owner.adapter;
                Media media1 = this.media;
                Dialog dialog = new Dialog(adapter.context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.miniplay);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams lpwindow = new WindowManager.LayoutParams();
                lpwindow.copyFrom(dialog.getWindow().getAttributes());
                lpwindow.gravity = 80;
                lpwindow.width = -1;
                lpwindow.height = -1;
                TextView textView_ReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView textOverview = dialog.findViewById(R.id.text_overview_label);
                TextView textRating = dialog.findViewById(R.id.view_movie_rating);
                ImageView imageViewCover = dialog.findViewById(R.id.next_cover_media);
                TextView miniplayyear = dialog.findViewById(R.id.myear);
                TextView miniplaytime = dialog.findViewById(R.id.mtime);
                LinearLayout botao_play = dialog.findViewById(R.id.PlayButtonIcon2);
                botao_play.setOnClickListener(new MediaGenreDetailsClickListener(adapter, media1, 2));
                // For series, the time view shows a fixed type label instead of a runtime.
                miniplaytime.setText("Série");
                textView_ReleaseDate.setText(media1.getName());
                textRating.setText(String.valueOf(media1.getRating()));
                // Series and anime show the first air date in the year view, where movies show the
                // release date.
                miniplayyear.setText(media1.getFirstAirDate());
                textOverview.setText(media1.getOverview());
                ImageLoader.with(adapter.context).load(media1.getBackdropPath()).centerCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageViewCover);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 8));
                dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener(dialog, 9));
                dialog.show();
                dialog.getWindow().setAttributes(lpwindow);
                return;
            // Any type other than 0 or 1 lands here and is shown as an anime; this branch mirrors
            // the series one except for its label and play-listener argument.
            default:
                MediaGenreAdapter adapter0 = this.owner.adapter;
                Media media0 = this.media;
                Dialog dialog0 = new Dialog(adapter0.context);
                dialog0.requestWindowFeature(1);
                dialog0.setContentView(R.layout.miniplay);
                dialog0.setCancelable(true);
                dialog0.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog0.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // The same WindowManager.LayoutParams class as in the other branches, written here
                // with its full package name.
                android.view.WindowManager.LayoutParams lpwindow0 = new android.view.WindowManager.LayoutParams();
                lpwindow0.copyFrom(dialog0.getWindow().getAttributes());
                lpwindow0.gravity = 80;
                lpwindow0.width = -1;
                lpwindow0.height = -1;
                TextView textView_ReleaseDate0 = dialog0.findViewById(R.id.text_view_video_next_release_date);
                TextView textOverview0 = dialog0.findViewById(R.id.text_overview_label);
                TextView textRating0 = dialog0.findViewById(R.id.view_movie_rating);
                ImageView imageViewCover0 = dialog0.findViewById(R.id.next_cover_media);
                TextView miniplayyear0 = dialog0.findViewById(R.id.myear);
                TextView miniplaytime0 = dialog0.findViewById(R.id.mtime);
                LinearLayout botao_play0 = dialog0.findViewById(R.id.PlayButtonIcon2);
                botao_play0.setOnClickListener(new MediaGenreDetailsClickListener(adapter0, media0, 0));
                // The fixed "Anime" label takes the place of the runtime, just as "Série" does in
                // the series branch.
                miniplaytime0.setText("Anime");
                textView_ReleaseDate0.setText(media0.getName());
                textRating0.setText(String.valueOf(media0.getRating()));
                miniplayyear0.setText(media0.getFirstAirDate());
                textOverview0.setText(media0.getOverview());
                ImageLoader.with(adapter0.context).load(media0.getBackdropPath()).centerCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageViewCover0);
                dialog0.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog0, 4));
                dialog0.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener(dialog0, 5));
                dialog0.show();
                dialog0.getWindow().setAttributes(lpwindow0);
                return;
        }
    }

    /**
     * id becomes the type that chooses the branch; the holder and item are stored, while position
     * is not kept.
     */
    public MiniPlayDialogClickListener(MediaGenreAdapter.GenreMediaViewHolder holder, Media item, int position, int id) {
        this.type = id;
        owner = holder;
        media = item;
    }
}
