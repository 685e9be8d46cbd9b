/*
 * One click listener class serves nine list and player screens. Each constructor stores an owner
 * (an adapter or view holder), the tapped item and its position, and fixes an integer type that
 * onClick switches on. Media taps from the home and library adapters build a bottom-anchored,
 * full-window preview dialog from R.layout.miniplay, filled per media type and wired to a watch
 * button and two close buttons. Other media taps hand off to static show methods on the movie,
 * anime and series adapters. Episode taps run an access gate over flags from the episode or
 * player, the user profile and the app settings, which ends in playback, an ad or subscribe
 * dialog, or a no-stream or premium-required message. Owner and item are kept as Object and cast
 * back by type, so each type must stay paired with the constructor that sets it.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.target.SharedItemClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.ui.animes.AdPlayerClickListener;
import com.ixlavex.trailers.ui.home.DialogDismissListener;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.library.MediaAdapter;
import com.ixlavex.trailers.ui.mylist.DismissDialogClickListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter.EpisodeAdHost;
import com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter;
import com.ixlavex.trailers.ui.player.adapters.SettingsDialogClickListener;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.util.DialogHelper;

/**
 * Click listener shared by several adapters; {@code type} selects which owner and item it handles.
 */
public final class TrailerClickListener implements View.OnClickListener {
    /**
     * Type 0 is a tap in the home adapter. onClick reads that adapter's context and builds the
     * preview dialog itself rather than delegating.
     */
    public TrailerClickListener(HomeMediaAdapter paramHomeAdapter, Media paramMedia, int paramInt) {
        type = 0;
        owner = paramHomeAdapter;
        item = paramMedia;
        position = paramInt;
    }

    /**
     * Type 2 is an anime row holder. onClick passes the holder's outer adapter, the media and the
     * position to AnimeAdapter.showMiniPlayer.
     */
    public TrailerClickListener(AnimeAdapter.AnimeViewHolder paramAnimeViewHolder, Media paramMedia, int paramInt) {
        type = 2;
        owner = paramAnimeViewHolder;
        item = paramMedia;
        position = paramInt;
    }

    /**
     * Type 3 is a movie row holder, handed to MovieAdapter.showMiniPlayer through its outer
     * adapter.
     */
    public TrailerClickListener(MovieAdapter.MediaRowHolder paramMediaRowHolder, Media paramMedia, int paramInt) {
        type = 3;
        owner = paramMediaRowHolder;
        item = paramMedia;
        position = paramInt;
    }

    /**
     * Type 6 is a library tap. It builds the same preview dialog as type 0, but its watch button
     * uses the library's MediaClickListener and its close buttons use MiniDialogCloseListener.
     */
    public TrailerClickListener(MediaAdapter paramLibraryAdapter, Media paramMedia, int paramInt) {
        type = 6;
        owner = paramLibraryAdapter;
        item = paramMedia;
        position = paramInt;
    }

    /**
     * Type 4 is a series top-10 holder, handed to SerieAdapter.showDetailDialog rather than a mini
     * player.
     */
    public TrailerClickListener(SerieAdapter.Top10ViewHolder paramMediaGridHolder, Media paramMedia, int paramInt) {
        type = 4;
        owner = paramMediaGridHolder;
        item = paramMedia;
        position = paramInt;
    }

    /**
     * Type 5 is a latest-series-episode holder. The item is a LatestEpisodes, and its gate is the
     * only one with a webview timer step.
     */
    public TrailerClickListener(LatestSerieEpisodesAdapter.LatestEpisodeViewHolder paramLatestEpisodeViewHolder, LatestEpisodes paramLatestEpisodes, int paramInt) {
        type = 5;
        owner = paramLatestEpisodeViewHolder;
        item = paramLatestEpisodes;
        position = paramInt;
    }

    /**
     * Type 8 is the player's episode holder. It runs the same gate as type 7, so its outer context
     * is also cast to IxvaRiaMainPlayer and must be one.
     */
    public TrailerClickListener(com.ixlavex.trailers.ui.player.adapters.PlayerEpisodesAdapter.EpisodeViewHolder paramEpisodeViewHolder, Episode paramEpisode, int paramInt) {
        type = 8;
        owner = paramEpisodeViewHolder;
        item = paramEpisode;
        position = paramInt;
    }

    /**
     * Type 1 is an anime-list owner holding a LatestEpisodes. Its gate splits on the episode's
     * type string before choosing how to play.
     */
    public TrailerClickListener(AnimeListController.AnimeListOwner paramEpisodeItemViewHolder, LatestEpisodes paramLatestEpisodes, int paramInt) {
        type = 1;
        owner = paramEpisodeItemViewHolder;
        item = paramLatestEpisodes;
        position = paramInt;
    }

    /**
     * Type 7: an episode tap inside the player. Its gate reads the player controller, so the outer
     * context must be an IxvaRiaMainPlayer.
     */
    public TrailerClickListener(EpisodeAdHost paramEpisodeAdHost, Episode paramEpisode, int paramInt) {
        type = 7;
        owner = paramEpisodeAdHost;
        item = paramEpisode;
        position = paramInt;
    }

    /**
     * Dispatches on type, and each case first casts owner and item back to the classes its
     * constructor accepted. Because the fields are final and set only here in pairs, those casts
     * match. A type with no case does nothing.
     */
    @Override
    public void onClick(final View view) {
        switch (this.type) {
            case 0: {
                final HomeMediaAdapter homeAdapterOwner = (HomeMediaAdapter) this.owner;
                final Media media = (Media) this.item;
                String type = media.getType();
                // A switch on a String calls hashCode on it, so a null media type throws
                // NullPointerException. A type other than the three literals falls through and no
                // dialog appears.
                switch (type) {
                    case "movie": {
                        Context c = homeAdapterOwner.context;
                        Dialog dialog = new Dialog(c);
                        // Feature 1 is Window.FEATURE_NO_TITLE. The platform requires
                        // requestWindowFeature before setContentView, so these two lines must keep
                        // this order.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.miniplay);
                        dialog.setCancelable(true);
                        // A ColorDrawable with color 0 is fully transparent, so only the layout's
                        // own shapes are drawn behind the content.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        // The animation is set on the live window attributes before copyFrom runs,
                        // so the copy in lp carries it and keeps it when lp is applied after
                        // show().
                        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                        // window and is anchored at the bottom. These values only take effect when
                        // lp is applied after show().
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;
                        // Each lookup returns null if miniplay lacks that id, and the first call
                        // on it below would then throw. Every id used in any branch must exist in
                        // that layout.
                        TextView tv_released = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                        TextView overviewlabel = (TextView) dialog.findViewById(R.id.text_overview_label);
                        TextView view_movie_rating = (TextView) dialog.findViewById(R.id.view_movie_rating);
                        ImageView cover = (ImageView) dialog.findViewById(R.id.next_cover_media);
                        TextView bt_title = (TextView) dialog.findViewById(R.id.epResumeTitle);
                        TextView tv_year = (TextView) dialog.findViewById(R.id.myear);
                        TextView tv_duration = (TextView) dialog.findViewById(R.id.mtime);
                        TextView tv_genre = (TextView) dialog.findViewById(R.id.mgenres);
                        LinearLayout dwLayout = (LinearLayout) dialog.findViewById(R.id.mostrarDownload);
                        LinearLayout watchButtonLayout = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                        LinearLayout showMiniDetailButtonLayout = (LinearLayout) dialog.findViewById(R.id.mostrarBotaoMaisInformacao);
                        // MediaTypeClickListener opens details: 0 for movies, 2 for series and 1
                        // for anime.
                        View.OnClickListener button = new MediaTypeClickListener(homeAdapterOwner, media, 0);
                        watchButtonLayout.setOnClickListener(button);
                        // Only the movie preview shows the runtime slot and hides the more-info
                        // and download rows. The series and anime branches leave those rows in the
                        // layout's default state.
                        tv_duration.setVisibility(View.VISIBLE);
                        showMiniDetailButtonLayout.setVisibility(View.GONE);
                        dwLayout.setVisibility(View.GONE);
                        // The runtime is joined with a unit suffix, so a runtime of 120 is shown
                        // as "120 min".
                        tv_duration.setText(media.getRuntime() + " min");
                        view_movie_rating.setText("" + media.getRating());
                        tv_released.setText(media.getReleaseDate());
                        view_movie_rating.setText(String.valueOf(media.getRating()));
                        bt_title.setText(media.getTitle());
                        tv_year.setText(media.getYear());
                        overviewlabel.setText(media.getOverview());
                        Context context = homeAdapterOwner.context;
                        // The chain takes Glide's DiskCacheStrategy.ALL, which keeps both the
                        // source and the resized poster on disk, so reopening the same preview can
                        // load from cache. centerCrop fills the cover view.
                        ImageLoader.with(context).load(media.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(cover);
                        (dialog.findViewById(R.id.bt_close)).setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.DialogDismissListener(dialog, 0));
                        (dialog.findViewById(R.id.bt_close2)).setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.DialogDismissListener(dialog, 1));
                        // show() runs before setAttributes so that the copied, edited attributes
                        // replace the window's own once it exists on screen. If lp were never
                        // applied, the dialog would keep its default size and gravity.
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                        break;
                    }
                    // The series preview fills slots differently from the movie one: the duration
                    // slot shows the label "Série", the release slot shows the title, and the year
                    // slot shows the first-air date.
                    case "serie": {
                        Context c = homeAdapterOwner.context;
                        Dialog dialog = new Dialog(c);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.miniplay);
                        dialog.setCancelable(true);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;
                        TextView tv_released = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                        TextView overviewlabel = (TextView) dialog.findViewById(R.id.text_overview_label);
                        TextView view_movie_rating = (TextView) dialog.findViewById(R.id.view_movie_rating);
                        ImageView cover = (ImageView) dialog.findViewById(R.id.next_cover_media);
                        TextView tv_year = (TextView) dialog.findViewById(R.id.myear);
                        TextView tv_duration2 = (TextView) dialog.findViewById(R.id.mtime);
                        LinearLayout watchButtonLayout = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                        View.OnClickListener button = new MediaTypeClickListener(homeAdapterOwner, media, 2);
                        watchButtonLayout.setOnClickListener(button);
                        tv_duration2.setText("S\u00e9rie");
                        tv_released.setText(media.getTitle());
                        view_movie_rating.setText(String.valueOf(media.getRating()));
                        tv_year.setText(media.getFirstAirDate());
                        overviewlabel.setText(media.getOverview());
                        // The episode-count or runtime of a series is not shown. Only title,
                        // rating, first-air date, overview and poster come from the media.
                        Context context = homeAdapterOwner.context;
                        ImageLoader.with(context).load(media.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(cover);
                        (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissListener(dialog, 28));
                        (dialog.findViewById(R.id.bt_close2)).setOnClickListener(new DialogDismissListener(dialog, 29));
                        // The close listeners just above use the unqualified name
                        // DialogDismissListener. It resolves to the imported ui.home class, while
                        // the movie and anime branches name the class in this package explicitly,
                        // because a single-type import takes precedence over same-package classes.
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                        break;
                    }
                    // The anime preview uses the same slots as the series one, with the label
                    // "Anime" in the duration slot.
                    case "anime": {
                        Context c = homeAdapterOwner.context;
                        Dialog dialog = new Dialog(c);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.miniplay);
                        dialog.setCancelable(true);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;

                        TextView tv_released = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                        TextView overviewlabel = (TextView) dialog.findViewById(R.id.text_overview_label);
                        TextView view_movie_rating = (TextView) dialog.findViewById(R.id.view_movie_rating);
                        ImageView cover = (ImageView) dialog.findViewById(R.id.next_cover_media);
                        TextView tv_year = (TextView) dialog.findViewById(R.id.myear);
                        TextView tv_duration2 = (TextView) dialog.findViewById(R.id.mtime);
                        LinearLayout watchButtonLayout = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                        // Anime opens through MediaTypeClickListener mode 1.
                        View.OnClickListener button = new MediaTypeClickListener(homeAdapterOwner, media, 1);
                        watchButtonLayout.setOnClickListener(button);
                        tv_duration2.setText("Anime");
                        tv_released.setText(media.getTitle());
                        view_movie_rating.setText(String.valueOf(media.getRating()));
                        tv_year.setText(media.getFirstAirDate());
                        overviewlabel.setText(media.getOverview());
                        Context context = homeAdapterOwner.context;
                        ImageLoader.with(context).load(media.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(cover);
                        (dialog.findViewById(R.id.bt_close)).setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.DialogDismissListener(dialog, 2));
                        (dialog.findViewById(R.id.bt_close2)).setOnClickListener(new com.ixlavex.trailers.ui.home.adapters.DialogDismissListener(dialog, 3));
                        // As in the other branches, the full-window bottom layout is applied only
                        // after the dialog is shown.
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                        break;
                    }
                }
                break;
            }
            // Type 3 keeps no dialog logic here. The movie adapter's static method builds whatever
            // it shows from the holder's outer adapter.
            case 3: {
                MovieAdapter.MediaRowHolder mediaRowHolder = (MovieAdapter.MediaRowHolder) this.owner;
                Media mMedia = (Media) this.item;
                int position = this.position;
                MovieAdapter.showMiniPlayer(mediaRowHolder.outer, mMedia, position);
                break;
            }
            // Type 2 mirrors type 3, but for the anime adapter.
            case 2: {
                AnimeAdapter.AnimeViewHolder animeAdapter = (AnimeAdapter.AnimeViewHolder) this.owner;
                Media mMedia = (Media) this.item;
                int position = this.position;
                AnimeAdapter.showMiniPlayer(animeAdapter.outer, mMedia, position);
                break;
            }
            // Type 4 calls the series adapter's detail dialog. The position is forwarded as is.
            case 4: {
                SerieAdapter.Top10ViewHolder mediaRowHolder = (SerieAdapter.Top10ViewHolder) this.owner;
                Media mMedia = (Media) this.item;
                int position = this.position;
                SerieAdapter.showDetailDialog(mediaRowHolder.outer, mMedia, position);
                break;
            }
            // Putting the literal first in equals means a null media type matches no branch and
            // the tap does nothing, unlike case 0, where the String switch throws.
            case 6: {
                final MediaAdapter libraryAdapter = (MediaAdapter) this.owner;
                final Media mediax = (Media) this.item;
                // The library movie preview matches the home movie preview field for field. Only
                // the listener classes and their int codes differ.
                if ("movie".equals(mediax.getType())) {
                    Context c = libraryAdapter.context;
                    Dialog dialog = new Dialog(c);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.miniplay);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    TextView tv_released = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                    TextView overviewlabel = (TextView) dialog.findViewById(R.id.text_overview_label);
                    TextView view_movie_rating = (TextView) dialog.findViewById(R.id.view_movie_rating);
                    ImageView cover = (ImageView) dialog.findViewById(R.id.next_cover_media);
                    TextView bt_title = (TextView) dialog.findViewById(R.id.epResumeTitle);
                    TextView tv_year = (TextView) dialog.findViewById(R.id.myear);
                    TextView tv_duration = (TextView) dialog.findViewById(R.id.mtime);
                    TextView tv_genre = (TextView) dialog.findViewById(R.id.mgenres);
                    LinearLayout dwLayout = (LinearLayout) dialog.findViewById(R.id.mostrarDownload);
                    LinearLayout watchButtonLayout = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                    LinearLayout showMiniDetailButtonLayout = (LinearLayout) dialog.findViewById(R.id.mostrarBotaoMaisInformacao);
                    // LibraryPlayClickListener has its own codes: movie 1, series 2, anime 0.
                    // These do not match MediaTypeClickListener's codes.
                    View.OnClickListener button = new com.ixlavex.trailers.ui.library.MediaClickListener(libraryAdapter, mediax, 1);
                    watchButtonLayout.setOnClickListener(button);
                    tv_duration.setVisibility(View.VISIBLE);
                    showMiniDetailButtonLayout.setVisibility(View.GONE);
                    dwLayout.setVisibility(View.GONE);
                    tv_duration.setText(mediax.getRuntime() + " min");
                    view_movie_rating.setText("" + mediax.getRating());
                    tv_released.setText(mediax.getReleaseDate());
                    view_movie_rating.setText(String.valueOf(mediax.getRating()));
                    bt_title.setText(mediax.getTitle());
                    tv_year.setText(mediax.getYear());
                    overviewlabel.setText(mediax.getOverview());
                    Context context = libraryAdapter.context;
                    ImageLoader.with(context).load(mediax.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(cover);
                    (dialog.findViewById(R.id.bt_close)).setOnClickListener(new MiniDialogCloseListener(dialog, 10));
                    (dialog.findViewById(R.id.bt_close2)).setOnClickListener(new MiniDialogCloseListener(dialog, 11));
                    // Close codes pair up per branch: 10 and 11 for movies, 12 and 13 for series,
                    // 8 and 9 for anime. Each dialog's two close buttons get separate listener
                    // instances bound to that dialog.
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if ("serie".equals(mediax.getType())) {
                    // The library series preview fills the same slots as the home series preview,
                    // with code 2 for its watch listener.
                    Context c = libraryAdapter.context;
                    Dialog dialog = new Dialog(c);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.miniplay);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;


                    TextView tv_released = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                    TextView overviewlabel = (TextView) dialog.findViewById(R.id.text_overview_label);
                    TextView view_movie_rating = (TextView) dialog.findViewById(R.id.view_movie_rating);
                    ImageView cover = (ImageView) dialog.findViewById(R.id.next_cover_media);
                    TextView tv_year = (TextView) dialog.findViewById(R.id.myear);
                    TextView tv_duration2 = (TextView) dialog.findViewById(R.id.mtime);
                    LinearLayout watchButtonLayout = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                    View.OnClickListener button = new com.ixlavex.trailers.ui.library.MediaClickListener(libraryAdapter, mediax, 2);
                    watchButtonLayout.setOnClickListener(button);
                    tv_duration2.setText("S\u00e9rie");
                    tv_released.setText(mediax.getTitle());
                    view_movie_rating.setText(String.valueOf(mediax.getRating()));
                    tv_year.setText(mediax.getFirstAirDate());
                    overviewlabel.setText(mediax.getOverview());
                    Context context = libraryAdapter.context;
                    ImageLoader.with(context).load(mediax.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(cover);
                    (dialog.findViewById(R.id.bt_close)).setOnClickListener(new MiniDialogCloseListener(dialog, 12));
                    (dialog.findViewById(R.id.bt_close2)).setOnClickListener(new MiniDialogCloseListener(dialog, 13));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if ("anime".equals(mediax.getType())) {
                    // The library anime preview passes code 0 to MediaClickListener, while the
                    // home anime preview passes 1 to MediaTypeClickListener.
                    Context c = libraryAdapter.context;
                    Dialog dialog = new Dialog(c);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.miniplay);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;

                    TextView tv_released = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                    TextView overviewlabel = (TextView) dialog.findViewById(R.id.text_overview_label);
                    TextView view_movie_rating = (TextView) dialog.findViewById(R.id.view_movie_rating);
                    ImageView cover = (ImageView) dialog.findViewById(R.id.next_cover_media);
                    TextView tv_year = (TextView) dialog.findViewById(R.id.myear);
                    TextView tv_duration2 = (TextView) dialog.findViewById(R.id.mtime);
                    LinearLayout watchButtonLayout = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                    View.OnClickListener button = new com.ixlavex.trailers.ui.library.MediaClickListener(libraryAdapter, mediax, 0);
                    watchButtonLayout.setOnClickListener(button);
                    tv_duration2.setText("Anime");
                    tv_released.setText(mediax.getTitle());
                    view_movie_rating.setText(String.valueOf(mediax.getRating()));
                    tv_year.setText(mediax.getFirstAirDate());
                    overviewlabel.setText(mediax.getOverview());
                    Context context = libraryAdapter.context;
                    ImageLoader.with(context).load(mediax.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(cover);
                    (dialog.findViewById(R.id.bt_close)).setOnClickListener(new MiniDialogCloseListener(dialog, 8));
                    (dialog.findViewById(R.id.bt_close2)).setOnClickListener(new MiniDialogCloseListener(dialog, 9));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                }
                break;
            }
            // The gate checks run top to bottom and the first match wins. The flags are compared
            // as integers 0 and 1, and any other value drops through to premium-required.
            case 5: {
                LatestSerieEpisodesAdapter.LatestEpisodeViewHolder adapterLatest = (LatestSerieEpisodesAdapter.LatestEpisodeViewHolder) this.owner;
                LatestEpisodes mLatestEpisodes = (LatestEpisodes) this.item;
                int position = this.position;
                // An episode with no videos stops here whatever its premium status. getVideos must
                // return a non-null list, or isEmpty throws.
                if (mLatestEpisodes.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamAvailable(adapterLatest.outer.context);
                } else if (mLatestEpisodes.getPremium() == 1 && adapterLatest.outer.sessionManager.getUserProfile().getPremium() == 1) {
                    adapterLatest.outer.playerManager.getTokens();
                    adapterLatest.loadEpisodeSources(mLatestEpisodes, position);
                } else if (adapterLatest.outer.appSettings.getSettings().getEnableWebview() == 1) {
                    Dialog dialog = new Dialog(adapterLatest.outer.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.episode_webview);
                    // The dialog is not cancelable, so the back key and outside taps do not close
                    // it.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    // EpisodeAdTimer receives 10000 ms in total with 1000 ms ticks, which is ten
                    // ticks. The value returned by start() is stored on the outer adapter's
                    // countDownTimer, replacing any earlier reference, and the timer starts before
                    // the dialog is shown.
                    adapterLatest.outer.countDownTimer = new EpisodeAdTimer(adapterLatest, 10000L, 1000L, dialog, mLatestEpisodes, position).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (adapterLatest.outer.appSettings.getSettings().getWatchAdsToUnlock() == 1 && mLatestEpisodes.getPremium() != 1 && adapterLatest.outer.sessionManager.getUserProfile().getPremium() == 0) {
                    final Dialog subscribeDialog = new Dialog(adapterLatest.outer.context);
                    subscribeDialog.requestWindowFeature(1);
                    subscribeDialog.setContentView(R.layout.dialog_subscribe);
                    subscribeDialog.setCancelable(false);
                    subscribeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(subscribeDialog.getWindow().getAttributes());
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    View bt_preroll = subscribeDialog.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ads button gets the holder, episode, position and this dialog, so
                    // the ad listener can act on the same dialog it was opened from.
                    bt_preroll.setOnClickListener(new AdPlayerClickListener(adapterLatest, mLatestEpisodes, position, subscribeDialog));
                    View button = subscribeDialog.findViewById(R.id.text_view_go_pro);
                    button.setOnClickListener(new SharedItemClickListener(adapterLatest, subscribeDialog));
                    View bt_close = subscribeDialog.findViewById(R.id.bt_close);
                    // The subscribe dialog has only one close button, unlike the two on the
                    // previews.
                    bt_close.setOnClickListener(new SubscribeCloseListener(subscribeDialog, 28));
                    subscribeDialog.show();
                    subscribeDialog.getWindow().setAttributes(lp);
                } else if (adapterLatest.outer.appSettings.getSettings().getWatchAdsToUnlock() == 0 && mLatestEpisodes.getPremium() == 0) {
                    adapterLatest.loadEpisodeSources(mLatestEpisodes, position);
                } else if (adapterLatest.outer.sessionManager.getUserProfile().getPremium() == 1 && mLatestEpisodes.getPremium() == 0) {
                    adapterLatest.loadEpisodeSources(mLatestEpisodes, position);
                } else {
                    DialogHelper.showPremiumRequired(adapterLatest.outer.context);
                }
                break;
            }
            // Type 1 uses the same order as case 5 without the webview step. Anime episodes play
            // through playDirect without a position, and other episodes through playEpisode with
            // one.
            case 1: {
                AnimeListController.AnimeListOwner adapterLatest = (AnimeListController.AnimeListOwner) this.owner;
                LatestEpisodes mLatestEpisodes = (LatestEpisodes) this.item;
                int position = this.position;
                // With an empty video list the tap ends here, before the type string is read.
                if (mLatestEpisodes.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamAvailable(adapterLatest.outer.context);
                } else if (mLatestEpisodes.getType().equals("anime")) {
                    if (mLatestEpisodes.getPremium() == 1 && adapterLatest.outer.userPreferences.getUserProfile().getPremium() == 1) {
                        adapterLatest.outer.tokenPreferences.getTokens();
                        adapterLatest.playDirect(mLatestEpisodes);
                    } else if (adapterLatest.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mLatestEpisodes.getPremium() != 1 && adapterLatest.outer.userPreferences.getUserProfile().getPremium() == 0) {
                        // The ad path passes "anime" here and "serie" in the matching non-anime
                        // branch. That string is the only difference between the two calls.
                        adapterLatest.playWithAd(mLatestEpisodes, position, "anime");
                    } else if (adapterLatest.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mLatestEpisodes.getPremium() == 0) {
                        adapterLatest.playDirect(mLatestEpisodes);
                    } else if (adapterLatest.outer.userPreferences.getUserProfile().getPremium() == 1 && mLatestEpisodes.getPremium() == 0) {
                        adapterLatest.playDirect(mLatestEpisodes);
                    } else {
                        DialogHelper.showPremiumRequired(adapterLatest.outer.context);
                    }
                } else if (mLatestEpisodes.getPremium() == 1 && adapterLatest.outer.userPreferences.getUserProfile().getPremium() == 1) {
                    adapterLatest.outer.tokenPreferences.getTokens();
                    adapterLatest.playEpisode(mLatestEpisodes, position);
                } else if (adapterLatest.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mLatestEpisodes.getPremium() != 1 && adapterLatest.outer.userPreferences.getUserProfile().getPremium() == 0) {
                    adapterLatest.playWithAd(mLatestEpisodes, position, "serie");
                } else if (adapterLatest.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mLatestEpisodes.getPremium() == 0) {
                    adapterLatest.playEpisode(mLatestEpisodes, position);
                } else if (adapterLatest.outer.userPreferences.getUserProfile().getPremium() == 1 && mLatestEpisodes.getPremium() == 0) {
                    adapterLatest.playEpisode(mLatestEpisodes, position);
                } else {
                    DialogHelper.showPremiumRequired(adapterLatest.outer.context);
                }
                break;
            }
            // Type 7 follows the same branch pattern, but the flag compared where cases 1 and 5
            // use the episode's premium value is getIntroSeconds() from the player controller. The
            // user flag comes from settingsManager's profile, and the ad flag from
            // getWachAdsToUnlockPlayer.
            case 7: {
                EpisodeAdHost episodeAdapter = (EpisodeAdHost) this.owner;
                Episode episode = (Episode) this.item;
                int position = this.position;
                // An episode with no videos shows the no-stream message before any cast of the
                // context.
                if (episode.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamAvailable(episodeAdapter.outer.context);
                } else if (((PlayerBindings) ((IxvaRiaMainPlayer) episodeAdapter.outer.context).getPlayerController()).getIntroSeconds() == 1 && episodeAdapter.outer.settingsManager.getUserProfile().getPremium() == 1) {
                    episodeAdapter.outer.playbackManager.getTokens();
                    episodeAdapter.playEpisode(episode, position, episodeAdapter.outer.context);
                } else if (episodeAdapter.outer.appConfig.getSettings().getWachAdsToUnlockPlayer() == 1 && ((PlayerBindings) ((IxvaRiaMainPlayer) episodeAdapter.outer.context).getPlayerController()).getIntroSeconds() != 1 && episodeAdapter.outer.settingsManager.getUserProfile().getPremium() == 0) {
                    Context context = episodeAdapter.outer.context;
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    // -2 is WRAP_CONTENT and no gravity is set, so this dialog is sized to its
                    // content with the window's default gravity, unlike the full-window sheets
                    // above.
                    lp.width = -2;
                    lp.height = -2;
                    View bt_preroll = dialog.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ads listener receives the holder, the context, the episode, its
                    // position and the dialog.
                    bt_preroll.setOnClickListener(new com.paypal.pyplcheckout.utils.ClickDispatcher(episodeAdapter, context, episode, position, dialog));
                    View button = dialog.findViewById(R.id.text_view_go_pro);
                    // The go-pro listener gets code 0 here and 1 in case 8. The close listener
                    // below gets 18 here and 20 there.
                    button.setOnClickListener(new SettingsDialogClickListener(context, dialog, 0));
                    View bt_close = dialog.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new DismissDialogClickListener(dialog, 18));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (episodeAdapter.outer.appConfig.getSettings().getWachAdsToUnlockPlayer() == 0 && ((PlayerBindings) ((IxvaRiaMainPlayer) episodeAdapter.outer.context).getPlayerController()).getIntroSeconds() == 0) {
                    episodeAdapter.playEpisode(episode, position, episodeAdapter.outer.context);
                } else if (episodeAdapter.outer.settingsManager.getUserProfile().getPremium() == 1 && ((PlayerBindings) ((IxvaRiaMainPlayer) episodeAdapter.outer.context).getPlayerController()).getIntroSeconds() == 0) {
                    episodeAdapter.playEpisode(episode, position, episodeAdapter.outer.context);
                } else {
                    DialogHelper.showPremiumRequired(episodeAdapter.outer.context);
                }
                break;
            }
            // Type 8 matches case 7 for the PlayerEpisodesAdapter holder, including the repeated
            // IxvaRiaMainPlayer cast in each condition and the same three flag sources.
            case 8: {
                PlayerEpisodesAdapter.EpisodeViewHolder episodeAdapter = (PlayerEpisodesAdapter.EpisodeViewHolder) this.owner;
                Episode episode = (Episode) this.item;
                int position = this.position;
                if (episode.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamAvailable(episodeAdapter.outer.context);
                } else if (((PlayerBindings) ((IxvaRiaMainPlayer) episodeAdapter.outer.context).getPlayerController()).getIntroSeconds() == 1 && episodeAdapter.outer.settingsManager.getUserProfile().getPremium() == 1) {
                    episodeAdapter.outer.playbackManager.getTokens();
                    episodeAdapter.playEpisode(episode, position, episodeAdapter.outer.context);
                } else if (episodeAdapter.outer.appConfig.getSettings().getWachAdsToUnlockPlayer() == 1 && ((PlayerBindings) ((IxvaRiaMainPlayer) episodeAdapter.outer.context).getPlayerController()).getIntroSeconds() != 1 && episodeAdapter.outer.settingsManager.getUserProfile().getPremium() == 0) {
                    Context context = episodeAdapter.outer.context;
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.width = -2;
                    lp.height = -2;
                    View bt_preroll = dialog.findViewById(R.id.view_watch_ads_to_play);
                    bt_preroll.setOnClickListener(new com.paypal.pyplcheckout.utils.ClickDispatcher(episodeAdapter, context, episode, position, dialog));
                    View button = dialog.findViewById(R.id.text_view_go_pro);
                    // Code 1 distinguishes this go-pro listener from case 7's code 0.
                    button.setOnClickListener(new SettingsDialogClickListener(context, dialog, 1));
                    View bt_close = dialog.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new DismissDialogClickListener(dialog, 20));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (episodeAdapter.outer.appConfig.getSettings().getWachAdsToUnlockPlayer() == 0 && ((PlayerBindings) ((IxvaRiaMainPlayer) episodeAdapter.outer.context).getPlayerController()).getIntroSeconds() == 0) {
                    episodeAdapter.playEpisode(episode, position, episodeAdapter.outer.context);
                } else if (episodeAdapter.outer.settingsManager.getUserProfile().getPremium() == 1 && ((PlayerBindings) ((IxvaRiaMainPlayer) episodeAdapter.outer.context).getPlayerController()).getIntroSeconds() == 0) {
                    episodeAdapter.playEpisode(episode, position, episodeAdapter.outer.context);
                } else {
                    // Taps that reach this point, such as intro value 1 with a free user, get the
                    // premium-required message.
                    DialogHelper.showPremiumRequired(episodeAdapter.outer.context);
                }
                break;
            }
        }

    }

    /**
     * The dispatch key read by onClick. Values 0 to 8 each belong to exactly one constructor.
     */
    public final int type;
    /**
     * The adapter or holder that onClick casts back according to type and uses for context,
     * settings and play calls.
     */
    public final Object owner;
    /**
     * A Media, LatestEpisodes or Episode, depending on type. It is cast back in the same case as
     * the owner.
     */
    public final Object item;
    /**
     * The adapter position at the time the listener was built. It is forwarded to the owner's show
     * or play methods.
     */
    public final int position;
}
