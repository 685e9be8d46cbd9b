/*
 * Binds a list of Media items into animated poster rows and opens a detail dialog for the row a
 * user taps or long-presses. The caller must set the public medias and context fields before rows
 * are bound: onBindViewHolder reads medias by position and uses context for the poster, and the
 * three static show…Dialog methods build their dialog from adapter.context. For each row,
 * onBindViewHolder picks a mode from the media type (0 anime, 1 serie, 2 anything else) and hands
 * it to both listeners. The listeners route back through the holder's outer adapter to the
 * matching static dialog method. Each dialog method builds a bottom-aligned, full-size dialog from
 * the miniplay layout, fills its text views and poster, and wires the play button.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.my.target.DialogSetupHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.databinding.ItemMediaBinding;
import com.ixlavex.trailers.ui.animes.PosterLoader;
import com.ixlavex.trailers.ui.animes.DialogWindowHelper;
import com.ixlavex.trailers.ui.animes.HomeAdapterDialogHelper;
import com.ixlavex.trailers.ui.animes.ItemBindingInflater;
import com.ixlavex.trailers.ui.animes.MediaRatingTextBinder;
import com.ixlavex.trailers.ui.animes.MediaTitleBinder;
import com.ixlavex.trailers.ui.animes.MediaRatingBinder;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.util.AppUtils;

import java.util.List;

public class HorrorRowAdapter extends RecyclerView.Adapter<HorrorRowAdapter.MediaViewHolder> {
/**
 * Rows are read straight from this list by index, so replacing or changing it needs a matching
 * notify call on the adapter before RecyclerView sees the new size.
 */
public List<Media> medias;
/**
 * No code in this class assigns this field. It serves as the poster-loading context in
 * onBindViewHolder and as the parent context of every dialog the static methods create.
 */
public Context context;
@NonNull
@Override
public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
// The inflated binding is kept by the holder, so onBindViewHolder reaches the row's views through
// it without further lookups.
ItemMediaBinding binding=ItemBindingInflater.inflate(parent,parent,false);
return new MediaViewHolder(binding);
}

@Override
public void onBindViewHolder(final MediaViewHolder holder, int position) {
    // The row is moved 400 px to the left before the animators are built, so the first frame
    // already shows it off to the side. This runs on every bind, including rebinds of recycled
    // holders.
    holder.itemView.setTranslationX(-400.0F);
            AnimatorSet animatorSet = AnimationHelper.createFadeAnimator(holder.itemView, 0.0F);

            // Animação de deslize horizontal (vindo da esquerda)
            ObjectAnimator translationX = ObjectAnimator.ofFloat(holder.itemView, "translationX", -400.0F, 0.0F);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1.0F);
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0.0F);
            fadeOut.start();
            // Combinação das animações de deslize e de opacidade
            animatorSet.playTogether(translationX, fadeIn);
            // The set comes from AnimationHelper, and starting it here makes every rebind replay
            // the slide from -400 to 0.
            animatorSet.start();
// medias must be non-null and hold this position. getItemCount returns 0 for a null list, so
// binding is not reached in that case.
final Media media = medias.get(position);
// Both branches set visibility because holders are recycled. Without the GONE branch, a row with
// no subtitle would keep the subtitle view shown by an earlier item.
if(media.getSubtitle()!=null)
{
holder.binding.subtitleText.setText(media.getSubtitle());
holder.binding.subtitleText.setVisibility(View.VISIBLE);
}
else
{
holder.binding.subtitleText.setVisibility(View.GONE);
}
// getType() must not be null, since equals is called on it. The comparison is case-sensitive, so a
// value such as "Anime" falls through to the else branch and mode 2.
if(media.getType().equals("anime")){
// MediaTitleBinder writes into overviewText and returns an int, and only the value 1 triggers the
// show below.
if(MediaTitleBinder.bindTitle(media,holder.binding.overviewText) == 1){
holder.binding.ratingLayout.setVisibility(View.VISIBLE);
}
holder.binding.contentLayout.setOnLongClickListener(new HorrorRowLongClickListener(holder,media, position,0));
holder.binding.contentLayout.setOnClickListener(new HorrorRowClickListener(holder,media,position,0));
}else if(media.getType().equals("serie")){
holder.binding.overviewText.setText(media.getTitle());
holder.binding.contentLayout.setOnLongClickListener(new HorrorRowLongClickListener(holder,media, position,1));
holder.binding.contentLayout.setOnClickListener(new HorrorRowClickListener(holder,media,position,1));
}else{
holder.binding.contentLayout.setOnLongClickListener(new HorrorRowLongClickListener(holder,media, position,2));
holder.binding.contentLayout.setOnClickListener(new HorrorRowClickListener(holder,media,position,2));
// Rows of any other type show the overview text in overviewText instead of a title.
holder.binding.overviewText.setText(media.getOverview());
}
// This runs after the type branch for every row, so it decides ratingLayout's final visibility.
// The flags are ints: only exactly 1 shows a view, and 0 or any other value hides it, which also
// clears state left by a recycled holder.
if(media.isNew()==1)
{
holder.binding.ratingLayout.setVisibility(View.VISIBLE);
}else
{
holder.binding.ratingLayout.setVisibility(View.GONE);
}
if(media.isHd()==1)
{
holder.binding.genreLayout.setVisibility(View.VISIBLE);
}else
{
holder.binding.genreLayout.setVisibility(View.GONE);
}
if(media.isSubtitled()==1)
{
holder.binding.cardView.setVisibility(View.VISIBLE);
}else
{
holder.binding.cardView.setVisibility(View.GONE);
}
if(media.isDubbed()==1)
{
holder.binding.infoLayout.setVisibility(View.VISIBLE);
}else
{
holder.binding.infoLayout.setVisibility(View.GONE);
}
if(media.isPremium()==1)
{
holder.binding.durationText.setVisibility(View.VISIBLE);
}else
{
holder.binding.durationText.setVisibility(View.GONE);
}
// Rating bar and release text are filled by helpers for every row, whatever its type.
MediaRatingBinder.setRatingFromMedia(media,2.0F,holder.binding.ratingBar);
MediaRatingTextBinder.setRatingText(media,holder.binding.releaseText);
AppUtils.loadImage(context,holder.binding.posterImage,media.getPoster());
}
@Override
public int getItemCount() {
    if(medias!=null) {
        return medias.size();
    } else {
        return 0;
    }

}
/**
 * Opens the dialog for rows that are neither anime nor serie. It is the only one of the three that
 * looks up the download and details layouts and sets the duration view visible.
 */
public static void showMovieDialog(HorrorRowAdapter adapter, Media media, int position) {
    Dialog dialog = new Dialog(adapter.context);
    // Calls nest inner-first: DialogSetupHelper gets the miniplay layout id, its result goes to
    // WindowHelper, and the object WindowHelper returns gets AlertDialogStyle as its window
    // animation.
    com.ixlavex.trailers.ui.animes.WindowHelper.setBackgroundAndGetParams(0,DialogSetupHelper.setUpAndGetWindow(dialog,1, R.layout.miniplay,true),dialog).windowAnimations = R.style.AlertDialogStyle;

    // lp is a separate object from the params changed above, so the overrides below touch only lp.
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    WindowAttributesCopier.copyWindowAttributes(dialog, lp);
    // These assignments come after WindowAttributesCopier.copyWindowAttributes(dialog, lp), so lp carries bottom gravity and full width
    // and height when it is passed to showDialogWithClickListener.
    lp.gravity = Gravity.BOTTOM;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

    // These lookups come after the setup call that received R.layout.miniplay, and all three
    // dialog methods read the same ids from it.
    TextView textSerieNextReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);
    TextView overview = dialog.findViewById(R.id.text_overview_label);
    TextView episodeRatingText = dialog.findViewById(R.id.view_movie_rating);
    ImageView nextCoverMedia = dialog.findViewById(R.id.next_cover_media);
    TextView episodeDetails = dialog.findViewById(R.id.epResumeTitle);

    TextView textTotalTime;
    textTotalTime = dialog.findViewById(R.id.myear);
    TextView totalTime = dialog.findViewById(R.id.mtime);

    TextView textGenres=dialog.findViewById(R.id.mgenres);

    LinearLayout download2 = dialog.findViewById(R.id.mostrarDownload);
    LinearLayout textPlayOptions = dialog.findViewById(R.id.PlayButtonIcon2);
    LinearLayout btnVideoDetails = dialog.findViewById(R.id.mostrarBotaoMaisInformacao);
    // The play button mode here is 0, while showAnimeDialog passes 2 and showSerieDialog passes 1.
    // These are MovieOpenClickListener's codes, not the row listeners' modes.
    textPlayOptions.setOnClickListener(new MovieOpenClickListener(adapter,media,0));
    totalTime.setVisibility(View.VISIBLE);

    // Java evaluates arguments innermost first. LayoutVisibilityHelper runs first with the details
    // and download layouts (8 is the value of View.GONE), its result feeds MediaTextAppender with
    // " min" and totalTime, then MediaTextBinder runs, and setMediaInfo runs last.
    TextAndOverviewBinder.setMediaInfo(textTotalTime, MediaTextBinder.bindMediaText(media, MediaTextAppender.appendMediaText(media, LayoutVisibilityHelper.setLayoutVisibilities(btnVideoDetails, 8, download2, 8, ""), " min", totalTime, ""), episodeRatingText, textSerieNextReleaseDate, episodeDetails), media, overview);
    // The poster chain runs inner-first: ImageLoader.with, then MediaResolver picks the source,
    // then PosterLoader loads it into nextCoverMedia with Glide's DiskCacheStrategy.ALL and takes
    // bt_close. DialogViewHelper then takes bt_close2, and the dialog is shown with lp. Each
    // dialog method passes its own pair of codes: 8 and 9 here.
    HomeAdapterDialogHelper.showDialogWithClickListener(dialog, 9, DialogViewHelper.findDialogView(dialog, 8, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, nextCoverMedia, dialog, R.id.bt_close), R.id.bt_close2), lp);
}
/**
 * Anime variant with no download, details or genre lookups, and this method does not set the
 * duration view visible. MediaInfoBinder fills the info text with the label "Anime".
 */
public static void showAnimeDialog(HorrorRowAdapter adapter, Media media, int position) {
    Dialog dialog = new Dialog(adapter.context);
    com.ixlavex.trailers.ui.animes.WindowHelper.setBackgroundAndGetParams(0,DialogSetupHelper.setUpAndGetWindow(dialog,1,R.layout.miniplay,true),dialog).windowAnimations = R.style.AlertDialogStyle;

    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    WindowAttributesCopier.copyWindowAttributes(dialog, lp);
    lp.gravity = Gravity.BOTTOM;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

    TextView textSerieNextReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);

    TextView overview = dialog.findViewById(R.id.text_overview_label);
    TextView episodeRatingText = dialog.findViewById(R.id.view_movie_rating);
    ImageView nextCoverMedia = dialog.findViewById(R.id.next_cover_media);

    TextView textTotalTime;
    textTotalTime = dialog.findViewById(R.id.myear);
    TextView totalTime = dialog.findViewById(R.id.mtime);

    LinearLayout textPlayOptions = dialog.findViewById(R.id.PlayButtonIcon2);
    textPlayOptions.setOnClickListener(new MovieOpenClickListener(adapter,media,2));

    TextAndOverviewBinder.setMediaInfo(textTotalTime, MediaInfoBinder.bindMediaInfo(totalTime,"Anime",media,textSerieNextReleaseDate,episodeRatingText), media,overview);
    // Same poster and close-button chain as the movie dialog, using codes 12 and 13 instead of 8
    // and 9.
    HomeAdapterDialogHelper.showDialogWithClickListener(dialog, 13, DialogViewHelper.findDialogView(dialog, 12, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, nextCoverMedia, dialog, R.id.bt_close), R.id.bt_close2), lp);
}
/**
 * Series variant, the same as showAnimeDialog except for the label passed to MediaInfoBinder, play
 * mode 1, and codes 10 and 11.
 */
public static void showSerieDialog(HorrorRowAdapter adapter, Media media, int position) {
    Dialog dialog = new Dialog(adapter.context);
    com.ixlavex.trailers.ui.animes.WindowHelper.setBackgroundAndGetParams(0,DialogSetupHelper.setUpAndGetWindow(dialog,1,R.layout.miniplay,true),dialog).windowAnimations = R.style.AlertDialogStyle;

    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    WindowAttributesCopier.copyWindowAttributes(dialog, lp);
    lp.gravity = Gravity.BOTTOM;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

    TextView textSerieNextReleaseDate = dialog.findViewById(R.id.text_view_video_next_release_date);

    TextView overview = dialog.findViewById(R.id.text_overview_label);
    TextView episodeRatingText = dialog.findViewById(R.id.view_movie_rating);
    ImageView nextCoverMedia = dialog.findViewById(R.id.next_cover_media);

    TextView textTotalTime;
    textTotalTime = dialog.findViewById(R.id.myear);
    TextView totalTime = dialog.findViewById(R.id.mtime);

    LinearLayout textPlayOptions = dialog.findViewById(R.id.PlayButtonIcon2);
    textPlayOptions.setOnClickListener(new MovieOpenClickListener(adapter,media,1));

    TextAndOverviewBinder.setMediaInfo(textTotalTime, MediaInfoBinder.bindMediaInfo(totalTime,"S\u00e9rie",media,textSerieNextReleaseDate,episodeRatingText), media,overview);
    HomeAdapterDialogHelper.showDialogWithClickListener(dialog, 11, DialogViewHelper.findDialogView(dialog, 10, PosterLoader.loadImageAndFind(MediaResolver.resolveMediaSource(media, ImageLoader.with(adapter.context)), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL, nextCoverMedia, dialog, R.id.bt_close), R.id.bt_close2), lp);
}
/**
 * Inner, non-static holder, so each instance is tied to the adapter that created it. The row
 * listeners reach that adapter through outer to give the static dialog methods the right context.
 */
public class MediaViewHolder extends RecyclerView.ViewHolder {
public final ItemMediaBinding binding;
public final HorrorRowAdapter outer = HorrorRowAdapter.this;
public MediaViewHolder(ItemMediaBinding binding) {
super(binding.getRoot());
this.binding = binding;
    }
}
}
