/*
 * Binds search suggestion rows and turns a tapped result into playback. setData supplies the list,
 * context, settings and repositories, and onBindViewHolder then sets up the ad networks once,
 * loads poster and backdrop images, fills the texts by media type and wires the row and
 * play-button clicks. Each SuggestionViewHolder carries the playback paths: the select…Source
 * methods pick a stream through a server dialog, the embed player, the host resolver, a cast popup
 * or a player sheet, and the play methods start IxvaRiaMainPlayer and then queue a History save on
 * the io scheduler through the shared disposables. Holders read and write the adapter's public
 * fields, including genreName, history and the cached rewarded ads.
 */
package com.ixlavex.trailers.ui.search;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.base.Appnext;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemSuggestBinding;
import com.ixlavex.trailers.ui.animes.CompletableDisposer;
import com.ixlavex.trailers.ui.animes.CurrentUserCheck;
import com.ixlavex.trailers.ui.animes.DialogClickListener;
import com.ixlavex.trailers.ui.animes.MediaImageHelper;
import com.ixlavex.trailers.ui.animes.MyListDialogHelper;
import com.ixlavex.trailers.ui.animes.RewardedAdClickListener;
import com.ixlavex.trailers.ui.animes.SearchDialogHelper;
import com.ixlavex.trailers.ui.animes.StreamSelectListener;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.home.adapters.AppodealInitializer;
import com.ixlavex.trailers.ui.home.adapters.InAppPlayerChoiceClickListener;
import com.ixlavex.trailers.ui.home.adapters.SettingsCheck;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.moviedetails.MediaCountHelper;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Despite the name, this is a RecyclerView adapter, not a fragment. Every row is an
 * SuggestionViewHolder holder, and the holders read the adapter's public fields directly. Nothing
 * can be bound until setData has supplied the list, context and settings.
 */
public class SuggestionAdapter extends RecyclerView.Adapter {


    /**
     * Must be a BaseActivity: the first bind always casts it for the Appodeal and IronSource
     * setup, so any other Context fails there with a ClassCastException.
     */
    public Context context;
    /**
     * Null until setData or submitList runs; getItemCount reads null as an empty list.
     */
    public List<Media> mediaList;
    /**
     * Written by selectMovieSource and selectSerieSource from the item's last genre, and read by
     * the play methods and the cast popup. As one adapter field it is shared by all rows, so the
     * anime and stream paths see whatever value an earlier selection left.
     */
    public String genreName;
    /**
     * Overwritten by each play method just before its save is queued, and shared by every holder
     * of this adapter.
     */
    public History history;
    /**
     * Set at the end of the first bind's ad setup, so later binds and other rows skip it; nothing
     * in this adapter sets it back to false.
     */
    public boolean adsInitialized = false;
    public UserPreferences sessionManager;
    /**
     * Read on every bind and by every source selector; setData fills it and settingsManager from
     * the same argument.
     */
    public SettingsPreferences appConfigManager;
    /** The same settings under the name the player-sheet rows read. */
    public SettingsPreferences settingsManager;
    public MediaDataRepository dataRepository;
    public MediaRepository localRepository;
    /**
     * Cached AdMob rewarded ad. loadRewardedAd's callback sets it on success and clears it on
     * failure, and a null value lets loadRewardedAd start a new load.
     */
    public RewardedAd admobRewardedAd;
    /**
     * Created and loaded on the first bind, and only when AppLovin is the current rewarded
     * network.
     */
    public com.applovin.mediation.ads.MaxRewardedAd applovinRewardedAd;
    /**
     * Replaced by a new resolver at each host resolution, so it holds only the latest one.
     */
    public com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver hostResolver;
    public TokenPreferences castManager;

    /**
     * Collects the history-save completables queued by the play methods, so disposing this
     * composite cancels any save still pending on the io scheduler.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    // STARTAPP
    public StartAppAd startAppAd;


    /**
     * Stores the given settings in both appConfigManager and settingsManager and redraws all rows.
     * The list reference is kept as given, so later changes to that list show only after another
     * notify.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Media> mediaList, Context context, SettingsPreferences preferencesSettings, MediaDataRepository dataRepository, UserPreferences userPreferences, TokenPreferences cast, MediaRepository localRepository) {
        this.mediaList = mediaList;
        this.context = context;
        this.appConfigManager = preferencesSettings;
        this.settingsManager = preferencesSettings;
        this.dataRepository = dataRepository;
        this.sessionManager = userPreferences;
        this.castManager = cast;
        this.localRepository = localRepository;
        notifyDataSetChanged();
    }

    /** Replaces the shown list (the suggestions shown before typing); the other fields stay. */
    @SuppressLint("NotifyDataSetChanged")
    public void submitList(List<Media> mediaList) {
        this.mediaList = mediaList;
        // Every row is rebound, but adsInitialized stays true, so the ad setup does not run again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns zero before setData so RecyclerView binds nothing while mediaList is still null.
        if (mediaList != null) {
            return mediaList.size();
        } else return 0;
    }

    /**
     * Runs the one-time ad setup on the first bind, then fills images and texts for the row's
     * Media and replaces both click listeners, so a recycled holder always points at the item it
     * now shows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always succeeds because onCreateViewHolder only ever returns
        // SuggestionViewHolder holders.
        SuggestionViewHolder episodeActionListener = (SuggestionViewHolder) holder;
        // position comes from RecyclerView and indexes mediaList directly, so the list must not
        // change size without a notify.
        Media movie = mediaList.get(position);

        // Runs once per adapter instance, on whichever row binds first.
        if (!adsInitialized) {

            // The default rewarded network is null-checked before it is compared. AdMob loading
            // goes through the holder so its callback can store the ad in admobRewardedAd.
            if (appConfigManager.getSettings().getDefaultRewardedNetworkAds() != null) {
                if (CurrentUserCheck.isCurrentUser(appConfigManager, "Admob")) {
                    episodeActionListener.loadRewardedAd();
                }
            }

            if (appConfigManager.getSettings().getDefaultRewardedNetworkAds() != null) {
                // The AppLovin network name comes from a string resource rather than a literal,
                // and getInstance needs the activity, hence the BaseActivity cast.
                if (CurrentUserCheck.isCurrentUser(appConfigManager, context.getString(R.string.applovin))) {
                    applovinRewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance(appConfigManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) context);
                    applovinRewardedAd.loadAd();
                }
            }

            // AppodealInitializer.initAppodeal receives the settings and the activity on every
            // first bind, whatever network is selected.
            AppodealInitializer.initAppodeal(appConfigManager, (BaseActivity) context, 128);

            // IronSource is set up for both rewarded video and interstitial units with the
            // configured app key.
            IronSource.init((BaseActivity) context,
                    appConfigManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL);

            Appnext.init(context);

            // StartApp takes precedence: the Appodeal branch is reached only when SettingsCheck
            // does not match StartApp.
            if (SettingsCheck.matchesSetting(appConfigManager, "StartApp")) {
                if (appConfigManager.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else if (CurrentUserCheck.isCurrentUser(appConfigManager, "Appodeal")) {
                if (appConfigManager.getSettings().getAppodealAppKey() != null) {
                    AppodealInitializer.initAppodeal(appConfigManager, (BaseActivity) context, 128);
                }
            }

            adsInitialized = true;
        }

        // Generic Image Loading
        if (movie.getPosterPath() != null && !movie.getPosterPath().isEmpty()) {
            UiUtils.loadImage(context, episodeActionListener.binding.posterImage, movie.getPosterPath());
        } else {
            UiUtils.loadDefaultImage(context, episodeActionListener.binding.posterImage, appConfigManager.getSettings().getDefaultImage());
        }

        if (movie.getBackdropPath() != null && !movie.getBackdropPath().isEmpty()) {
            UiUtils.loadImage(context, episodeActionListener.binding.backdropImage, movie.getBackdropPath());
        } else {
            // The backdrop fallback goes through Glide directly: loaded as a bitmap,
            // center-cropped, with the episode placeholder while loading, all cache variants kept
            // on disk, and a cross-fade when it arrives.
            com.bumptech.glide.Glide.with(context)
                    .asBitmap().load(appConfigManager.getSettings().getDefaultImage())
                    .centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(episodeActionListener.binding.backdropImage);
        }

        // The literal is compared first, so a null type matches no branch and the text views keep
        // what the recycled holder last showed.
        if ("Anime".equals(movie.getType())) {

            // Anime and Serie rows show getName(), and Movie rows show getTitle(). Anime rows
            // write ratingText like the other types.
            episodeActionListener.binding.titleText.setText(movie.getName());
            episodeActionListener.binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));
            episodeActionListener.binding.overviewText.setText(movie.getOverview());
            // The type label comes from string resources, so it follows the app's locale.
            episodeActionListener.binding.typeText.setText(context.getResources().getString(R.string.animes));
            episodeActionListener.binding.overviewText.setText(movie.getOverview());

            for (Genre genre : movie.getGenres()) {
            }
        } else if ("Streaming".equals(movie.getType())) {
            // Stream items swap the images: the backdrop path goes to the poster view and the
            // poster path to the backdrop view, issued after the generic loads above for the same
            // views.
            if (movie.getBackdropPath() != null && !movie.getBackdropPath().isEmpty()) {
                UiUtils.loadImage(context, episodeActionListener.binding.posterImage, movie.getBackdropPath());
            } else {
                UiUtils.loadDefaultImage(context, episodeActionListener.binding.posterImage, appConfigManager.getSettings().getDefaultImage());
            }
            if (movie.getPosterPath() != null && !movie.getPosterPath().isEmpty()) {
                UiUtils.loadImage(context, episodeActionListener.binding.backdropImage, movie.getPosterPath());
            } else {
                UiUtils.loadDefaultImage(context, episodeActionListener.binding.backdropImage, appConfigManager.getSettings().getDefaultImage());
            }
            episodeActionListener.binding.titleText.setText(movie.getName());
            episodeActionListener.binding.overviewText.setText(movie.getOverview());
            episodeActionListener.binding.typeText.setText(context.getResources().getString(R.string.streaming));
            episodeActionListener.binding.overviewText.setText(movie.getOverview());
            episodeActionListener.binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));

            for (Genre genre : movie.getGenres()) {
            }
        } else if ("Movie".equals(movie.getType())) {
            episodeActionListener.binding.titleText.setText(movie.getTitle());
            episodeActionListener.binding.overviewText.setText(movie.getOverview());
            episodeActionListener.binding.typeText.setText(context.getResources().getString(R.string.movies));
            episodeActionListener.binding.overviewText.setText(movie.getOverview());
            episodeActionListener.binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));

            for (Genre genre : movie.getGenres()) {
            }
        } else if ("Serie".equals(movie.getType())) {
            episodeActionListener.binding.titleText.setText(movie.getName());
            episodeActionListener.binding.overviewText.setText(movie.getOverview());
            episodeActionListener.binding.typeText.setText(context.getResources().getString(R.string.series));
            episodeActionListener.binding.overviewText.setText(movie.getOverview());
            episodeActionListener.binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));

            for (Genre genre : movie.getGenres()) {
            }
        }

        // The listener for the whole row gets mode 0 and the play button's gets mode 1. Both are
        // set on every bind, so each carries the current Media.
        episodeActionListener.binding.rootLayout.setOnClickListener(new DetailsNavigationClickListener(episodeActionListener, movie, 0));

        episodeActionListener.binding.playButton.setOnClickListener(new DetailsNavigationClickListener(episodeActionListener, movie, 1));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself; item_suggest2 must
        // be a data-binding layout that yields an ItemSuggestBinding.
        ItemSuggestBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_suggest2, parent, false);
        return new SuggestionViewHolder(binding);
    }

    /**
     * Inner rather than static: its methods read and write the adapter's context, settings,
     * genreName, history and ad fields through the enclosing instance. It is the only holder type,
     * and it is also what the source selectors, player sheets and play methods run on.
     */
    public class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemSuggestBinding binding;
        /** The adapter that created this holder. */
        public final SuggestionAdapter adapter = SuggestionAdapter.this;
        /**
         * this$0 and owner hold the same reference as adapter, so code handed a holder may read
         * any of the three.
         */
        public final SuggestionAdapter this$0 = SuggestionAdapter.this;
        public final SuggestionAdapter owner = SuggestionAdapter.this;

        public SuggestionViewHolder(@NonNull ItemSuggestBinding binding) {
            // The binding's root becomes itemView, so RecyclerView recycles the whole inflated row
            // together with its binding.
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Resolver callback of an anime result's hosted link: picks end in playAnimeEpisode. */
        public abstract class HostSelectionHandler implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
            /**
             * Left abstract: onResult and onError are written in the anonymous subclass created at
             * each resolution, and these fields give that code and its listeners the holder.
             */
            public final SuggestionViewHolder parent = SuggestionViewHolder.this;
            public final SuggestionViewHolder owner = SuggestionViewHolder.this;
        }

        /** Resolver callback of a series result's hosted link: picks end in playSerieEpisode. */
        public abstract class SourceResolveCallback implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
            public final SuggestionViewHolder parent = SuggestionViewHolder.this;
            public final SuggestionViewHolder holder = SuggestionViewHolder.this;
        }

        /** Resolver callback of a stream result's hosted link. */
        public abstract class StreamSelectionHandler implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
            public final SuggestionViewHolder parent = SuggestionViewHolder.this;
            public final SuggestionViewHolder owner = SuggestionViewHolder.this;
        }

        /** Resolver callback of a movie result's hosted link; the player sheet's rows read holder. */
        public abstract class SearchServerHolder implements com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback {
            public final SuggestionViewHolder parent = SuggestionViewHolder.this;
            public final SuggestionViewHolder holder = SuggestionViewHolder.this;
            public final SuggestionViewHolder viewHolder = SuggestionViewHolder.this;
        }

        /**
         * Reads the first season, its first episode and that episode's first video for the player
         * metadata, while url and host come from the caller. All three lists must be non-empty or
         * get(0) throws. The player starts before the History record is built, and the record is
         * then queued for saving.
         */
        public void playAnimeEpisode(Media movie, String url, String host) {
            String seasonNumber = String.valueOf(movie.getSeasons().get(0).getId());
            Integer quality = com.google.android.exoplayer2.ui.EpisodeIdHelper.getEpisodeId(movie.getSeasons().get(0).getEpisodes().get(0));
            String episodeName = movie.getSeasons().get(0).getEpisodes().get(0).getName();
            String episodeIndexx = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            String seasonName = movie.getSeasons().get(0).getSeasonNumber();
            String seasonNames = movie.getSeasons().get(0).getSeasonNumber();
            String episodeIndex = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            String embedLinkIndex = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();
            String hostServer = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
            // Example: season number "2", episode number 5 and episode name "Pilot" give "S02E5 :
            // Pilot".
            String mediaTitle = "S0" + seasonName + "E" + movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + movie.getSeasons().get(0).getEpisodes().get(0).getName();
            String PosterLink = movie.getPosterPath();
            int episodeDuration1 = movie.getSeasons().get(0).getEpisodes().get(0).getHasRecap();
            int episodeDuration2 = movie.getSeasons().get(0).getEpisodes().get(0).getSkipRecap();
            int episodeItemId = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();
            // A missing or non-numeric vote average is read as 0, so the player still starts.
            float episodeRating = UiUtils.parseRating(movie.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
            // The first video's DRM flag, UUID and licence URI travel together as typeSource,
            // link2 and link2Host.
            int typeSource = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrm();
            String link2 = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmUuid();

            String link2Host = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmLicenceUri();
            Intent intent = new Intent(context, IxvaRiaMainPlayer.class);


            // MediaFactory.create takes its arguments by position, so their order must match its
            // parameters. The fourth argument is the type string: "anime" here, "1" in
            // playSerieEpisode and "0" for movies.
            intent.putExtra("ixvaria_media_key", MediaFactory.create(movie.getId(), null,
                    hostServer, "anime", mediaTitle, url, embedLinkIndex,
                    null, quality, seasonName, episodeIndex, seasonNumber, episodeName, seasonNames,
                    null, episodeIndexx, movie.getPremium(),
                    episodeItemId, null, host, PosterLink, episodeDuration1, episodeDuration2, genreName,
                    movie.getName(), episodeRating, link2, link2Host, typeSource
            ));
            context.startActivity(intent);
            // The record reuses values from the intent: the still path goes in as backdrop, host
            // as the external id, and the season's id as seasonId.
            history = new History(movie.getId(), movie.getId(), PosterLink, mediaTitle, "", "");
            history.serieName = movie.getName();
            history.setPosterPath(PosterLink);
            history.setTitle(mediaTitle);
            history.setBackdropPath(embedLinkIndex);
            history.episodeTmdb = String.valueOf(quality);
            history.seasonId = seasonNumber;
            history.position = 0;
            history.type = "anime";
            history.setTmdbId(movie.getId());
            history.episodeId = episodeIndex;
            history.episodeName = episodeName;
            history.episodeNumber = movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber();
            history.currentEpisode = episodeIndex;
            history.serieId = movie.getId();
            history.seasonNumber = seasonName;
            history.seasonId = seasonNumber;
            history.seasonName = movie.getSeasons().get(0).getName();
            history.setImdbExternalId(host);
            history.setPremium(movie.getPremium());
            history.setVoteAverage(episodeRating);
            history.mediaGenre = genreName;
            // The save is wrapped in a CompletableFromAction and handed to CompletableDisposer
            // together with the io scheduler and the adapter's composite. HistorySaveAction gets
            // mode 0 here, 2 for series, 1 in playMovieStream and 3 in openMoviePlayer.
            io.reactivex.rxjava3.disposables.CompositeDisposable disposable = disposables;
            CompletableDisposer.addCompletableDisposable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new HistorySaveAction(this, 0)), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposable);
        }

        /**
         * Same flow as playAnimeEpisode, but tagged type "1" and saved with mode 2. The
         * source-selection paths below call this method from selectSerieSource.
         */
        public void playSerieEpisode(Media movie, String url, String host) {
            // Reads the same first season, episode and video as playAnimeEpisode, so the same
            // lists must be non-empty.
            String seasonNumber = String.valueOf(movie.getSeasons().get(0).getId());
            Integer quality = com.google.android.exoplayer2.ui.EpisodeIdHelper.getEpisodeId(movie.getSeasons().get(0).getEpisodes().get(0));
            String episodeName = movie.getSeasons().get(0).getEpisodes().get(0).getName();
            String episodeIndexx = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            String seasonName = movie.getSeasons().get(0).getSeasonNumber();
            String seasonNames = movie.getSeasons().get(0).getSeasonNumber();
            String episodeIndex = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            String embedLinkIndex = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();
            String hostServer = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
            String mediaTitle = "S0" + seasonName + "E" + movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + movie.getSeasons().get(0).getEpisodes().get(0).getName();
            String PosterLink = movie.getPosterPath();
            int episodeDuration1 = movie.getSeasons().get(0).getEpisodes().get(0).getHasRecap();
            int episodeDuration2 = movie.getSeasons().get(0).getEpisodes().get(0).getSkipRecap();
            int episodeItemId = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();
            float episodeRating = UiUtils.parseRating(movie.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
            int typeSource = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrm();
            String link2 = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmUuid();

            String link2Host = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrmLicenceUri();
            Intent intent = new Intent(context, IxvaRiaMainPlayer.class);


            intent.putExtra("ixvaria_media_key", MediaFactory.create(movie.getId(), null,
                    hostServer, "1", mediaTitle, url, embedLinkIndex,
                    null, quality, seasonName, episodeIndex, seasonNumber, episodeName, seasonNames,
                    null, episodeIndexx, movie.getPremium(),
                    episodeItemId, null, host, PosterLink, episodeDuration1, episodeDuration2, genreName,
                    movie.getName(), episodeRating, link2, link2Host, typeSource
            ));
            context.startActivity(intent);
            history = new History(movie.getId(), movie.getId(), PosterLink, mediaTitle, "", "");
            history.serieName = movie.getName();
            history.setPosterPath(PosterLink);
            history.setTitle(mediaTitle);
            history.setBackdropPath(embedLinkIndex);
            history.episodeTmdb = String.valueOf(quality);
            history.seasonId = seasonNumber;
            history.position = 0;
            history.type = "1";
            history.setTmdbId(movie.getId());
            history.episodeId = episodeIndex;
            history.episodeName = episodeName;
            history.episodeNumber = movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber();
            history.currentEpisode = episodeIndex;
            history.serieId = movie.getId();
            history.seasonNumber = seasonName;
            history.seasonId = seasonNumber;
            history.seasonName = movie.getSeasons().get(0).getName();
            history.setImdbExternalId(host);
            history.setPremium(movie.getPremium());
            history.setVoteAverage(episodeRating);
            history.mediaGenre = genreName;
            io.reactivex.rxjava3.disposables.CompositeDisposable disposable = disposables;
            CompletableDisposer.addCompletableDisposable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new HistorySaveAction(this, 2)), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposable);
        }

        /**
         * Reads the cast session once up front and picks the route from the settings: with servers
         * enabled it uses the Media's video list, otherwise its single link. In both cases an
         * embed opens EmbedActivity, a connected cast session gets the cast popup, and otherwise
         * the external-player sheet or the app's stream player is used, depending on the
         * external-players setting.
         */
        public void selectStreamSource(Media movie) {

            CastSession session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);

            // Only the exact value 1 enables the server list; any other value goes to the
            // single-link branch.
            if (appConfigManager.getSettings().getEnableServers() == 1) {
                if (movie.getVideos() != null && !movie.getVideos().isEmpty()) {
                    if (appConfigManager.getSettings().getServerDialogSelection() == 1) {
                        // One entry per video, labelled server and language: a video with server
                        // "Alpha" and language "EN" shows "Alpha - EN". The tapped index goes to
                        // StreamSelectListener together with the session read above.
                        CharSequence[] qualitiesArray = new CharSequence[movie.getVideos().size()];
                        for (int i = 0; i < movie.getVideos().size(); i++) {
                            qualitiesArray[i] = movie.getVideos().get(i).getServer() + " - " + movie.getVideos().get(i).getLang();
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                        builder.setTitle(context.getString(R.string.select_qualities));

                        builder.setCancelable(true);
                        StreamSelectListener clickListener = new StreamSelectListener(this, movie, session);

                        builder.setItems(qualitiesArray, clickListener);

                        builder.show();
                    } else if (movie.getVideos().get(0).getEmbed() == 1) {
                        openEmbedPlayer(movie.getVideos().get(0).getLink());
                    } else if (session != null && session.isConnected()) {
                        showCastPopup(movie, movie.getVideos().get(0).getLink());
                    } else {
                        if (appConfigManager.getSettings().getEnableExternalPlayers() == 1) {
                            // The video's int HLS value is passed as the sheet's quality, while
                            // startMainStream below receives it as a string.
                            showStreamPlayerDialog(movie, movie.getVideos().get(0).getLink(), movie.getVideos().get(0).getHls(), movie.getVideos().get(0));
                        } else {
                            UiUtils.startMainStream(context, movie, movie.getVideos().get(0).getLink(), String.valueOf(movie.getVideos().get(0).getHls()), movie.getVideos().get(0));
                        }
                    }
                } else {
                    DialogHelper.showNoStreamAvailable(context);
                }
            } else {
                if (movie.getLink() != null && !movie.getLink().isEmpty()) {
                    if (movie.getEmbed() == 1) {
                        openEmbedPlayer(movie.getLink());
                    } else if (session != null && session.isConnected()) {
                        showCastPopup(movie, movie.getLink());
                    } else {
                        if (appConfigManager.getSettings().getEnableExternalPlayers() == 1) {
                            // Here the HLS value is a string: null becomes 0 and "1" becomes 1,
                            // while a non-numeric value makes parseInt throw
                            // NumberFormatException. No StreamLink exists in this branch, so null
                            // is passed.
                            showStreamPlayerDialog(movie, movie.getLink(), movie.getHls() == null ? 0 : Integer.parseInt(movie.getHls()), null);
                        } else {
                            UiUtils.startMainStream(context, movie, movie.getLink(), movie.getHls(), null);
                        }
                    }
                } else {
                    DialogHelper.showNoStreamAvailable(context);
                }
            }
        }

        /**
         * Builds Cast metadata of movie type (1), titled with getTitle and subtitled with
         * genreName, plus a buffered MediaInfo (stream type 1) for url, then offers the queue menu
         * anchored on the row. It returns without showing anything when no session is connected or
         * the session has no RemoteMediaClient.
         */
        public void showCastPopup(Media movie, String url) {
            final MediaMetadata mediaMetadata = new MediaMetadata(1);
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", movie.getTitle());
            mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", genreName);
            // The poster image is added only when a poster path is present.
            if (movie.getPosterPath() != null) {
                mediaMetadata.addImage(new WebImage(Uri.parse(movie.getPosterPath())));
            }
            final MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(1).setMetadata(mediaMetadata).build();

            final CastSession castSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
            if (castSession != null && castSession.isConnected()) {
                final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                if (remoteMediaClient == null) {
                    return;
                }
                final CastQueueManager queueManager = CastQueueManager.getInstance(context);
                final PopupMenu popup = new PopupMenu(context, binding.rootLayout);
                // The detached menu is used when the queue manager is detached or its queue is
                // empty; otherwise the add-to-queue menu is inflated.
                popup.getMenuInflater().inflate(queueManager.detached || queueManager.getCount() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
                // Mode 1 is passed here, while showCastQueuePopup passes 0.
                popup.setOnMenuItemClickListener(new CastQueueMenuListener(this, mediaInfo, remoteMediaClient, 1));
                popup.show();
            }
        }

        /**
         * Starts the app player for the video at streamIndex. Server, link and HLS come from
         * movie.getVideos(), but the DRM values come from the stream argument, so stream must be
         * non-null and should be the StreamLink at that index. The Media is also attached under
         * "movie".
         */
        public void playMovieStream(Media movie, int streamIndex, StreamLink stream) {
            Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
            // The stream's DRM flag is a string: null gives 0 and "1" gives 1. Missing recap
            // values stay null, and present ones are boxed with Integer.valueOf.
            intent.putExtra("ixvaria_media_key", MediaFactory.create(movie.getId(), null, movie.getVideos().get(streamIndex).getServer(), "0",
                            movie.getTitle(), movie.getVideos().get(streamIndex).getLink(), movie.getBackdropPath(), null, null, null, null, null, null,
                            null, null, null, movie.getPremium(), movie.getVideos().get(streamIndex).getHls(), movie.getTmdbId(), movie.getImdbExternalId(),
                            movie.getPosterPath(), movie.getHasRecap() == null ? null : Integer.valueOf(movie.getHasRecap()), movie.getSkipRecapStartIn() == null ? null : Integer.valueOf(movie.getSkipRecapStartIn()), genreName, movie.getName(), movie.getVoteAverage(),
                            stream.getDrmUuidKey(), stream.getDrmLicenceUri(), stream.getDrm() == null ? 0 : Integer.parseInt(stream.getDrm())
                    )
            );
            intent.putExtra("movie", movie);
            context.startActivity(intent);

            // Built with the backdrop path and tagged with the profile's user id before any check
            // is made.
            history = new History(movie.getId(), movie.getId(), movie.getPosterPath(), movie.getTitle(), movie.getBackdropPath(), "");
            history.setUserId(sessionManager.getUserProfile().getId());
            // The record is queued only when the profile id is set and
            // MediaCountHelper.getItemCount(sessionManager) equals that id; otherwise it is built
            // but never saved. getUserProfile() must not return null.
            if (sessionManager.getUserProfile().getId() != null) {
                if (MediaCountHelper.getItemCount(sessionManager) == history.getUserId()) {
                    history.link = movie.getVideos().get(streamIndex).getLink();
                    history.type = "0";
                    history.setTmdbId(movie.getId());
                    history.imdbExternalId = movie.getImdbExternalId();
                    history.setPremium(movie.getPremium());
                    history.setVoteAverage(movie.getVoteAverage());
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposable = disposables;
                    CompletableDisposer.addCompletableDisposable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new HistorySaveAction(this, 1)), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposable);
                }
            }
        }

        /**
         * The holder's play steps under the names the merged quality/player listeners call: an
         * embed opens in the web player, a cast goes to the connected device, a movie or an
         * episode link starts the app's player, and the chooser offers the external players.
         */
        public void openEmbed(String url) {
            openEmbedPlayer(url);
        }

        public void castStream(Media movie, String url) {
            showCastPopup(movie, url);
        }

        /**
         * Unlike castStream, this uses the episode queue popup, whose metadata comes from the
         * first season's first episode, so the Media must have seasons.
         */
        public void onLoadChromecast(Media movie, String url) {
            showCastQueuePopup(movie, url);
        }

        public void onLoadStream(Media movie, String url, String host) {
            openMoviePlayer(this, movie, url, host);
        }

        public void onLoadSerieStream(Media movie, String url, String host) {
            playSerieEpisode(movie, url, host);
        }

        /**
         * The quality comes from stream.getHls(), so stream must not be null.
         */
        public void onLoadPlayerChooser(Media movie, String url, String server, StreamLink stream) {
            showStreamPlayerDialog(movie, url, stream.getHls(), stream);
        }

        /**
         * EmbedActivity receives only the link, under the "link" extra.
         */
        public void openEmbedPlayer(String embedLink) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", embedLink);
            context.startActivity(intent);
        }


        /**
         * Shows the bottom player sheet for a known URL. VLC, MX and web cast go to
         * StreamActionClickListener with modes 0, 1 and 2, and the in-app player row gets
         * InAppPlayerChoiceClickListener with the quality. Each view must exist in
         * dialog_bottom_stream, or findViewById returns null and setOnClickListener throws.
         */
        public void showStreamPlayerDialog(Media movie, String url, int quality, StreamLink stream) {
            final Dialog dialog = new Dialog(context);
            final WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, lp);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, the same values showSubscribeDialog
            // writes by name.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvaRiaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            vlcPlayer.setOnClickListener(new StreamActionClickListener(this, url, movie, stream, dialog, 0));
            mxPlayer.setOnClickListener(new StreamActionClickListener(this, url, movie, stream, dialog, 1));
            webCast.setOnClickListener(new StreamActionClickListener(this, url, movie, stream, dialog, 2));
            ixvaRiaPlayer.setOnClickListener(new InAppPlayerChoiceClickListener(this, movie, url, quality, stream, dialog));
            dialog.show();
            // The params are applied after show(), and the helper gets the same params together
            // with the close button.
            dialog.getWindow().setAttributes(lp);
            MyListDialogHelper.showDialogWithClickListener(dialog, 27, dialog.findViewById(R.id.bt_close), lp);
        }

        /**
         * Same sheet as showStreamPlayerDialog, but for a stream index rather than a URL. VLC goes
         * to ClickDispatcher with the StreamLink, while MX, web cast and the in-app player go to
         * EpisodeActionClickListener with modes 8, 9 and 10 and the index only.
         */
        public void showStreamChooserDialog(Media movie, int index, StreamLink stream) {
            final Dialog dialog = new Dialog(context);
            final WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, lp);
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout ixvaRiaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            vlcPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.ClickDispatcher(this, movie, index, stream, dialog));
            mxPlayer.setOnClickListener(new EpisodeActionClickListener(this, movie, index, dialog, 8));
            webCast.setOnClickListener(new EpisodeActionClickListener(this, movie, index, dialog, 9));
            ixvaRiaPlayer.setOnClickListener(new EpisodeActionClickListener(this, movie, index, dialog, 10));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            MyListDialogHelper.showDialogWithClickListener(dialog, 28, dialog.findViewById(R.id.bt_close), lp);
        }

        /**
         * Refreshes genreName, then picks a route for the movie's video list: the server dialog,
         * the embed player, the host resolver, a cast popup, the player sheet or playMovieStream.
         * Every route except the dialog uses index 0, so the list must be non-empty.
         */
        public void selectMovieSource(Media movie) {
            // genreName ends as the last genre: for Action then Drama it is Drama. An empty list
            // keeps the previous value, and a null list throws NullPointerException.
            for (Genre genre : movie.getGenres()) {
                genreName = genre.getName();
            }

            if (appConfigManager.getSettings().getServerDialogSelection() == 1) {
                // Entries are labelled with the server only, and String.valueOf turns a null
                // server into "null".
                CharSequence[] qualitiesArray = new CharSequence[movie.getVideos().size()];
                for (int i = 0; i < movie.getVideos().size(); i++) {
                    qualitiesArray[i] = String.valueOf(movie.getVideos().get(i).getServer());
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));

                builder.setCancelable(true);
                // StreamClickListener gets mode 0 here, 1 from selectSerieSource and 2 from
                // selectAnimeSource.
                StreamClickListener clickListener = new StreamClickListener(this, movie, 0);

                builder.setItems(qualitiesArray, clickListener);

                builder.show();
            } else if (movie.getVideos().get(0).getEmbed() == 1) {
                openEmbedPlayer(movie.getVideos().get(0).getLink());
            } else if (movie.getVideos().get(0).getSupportedHosts() == 1) {
                resolveHostLinks(movie, 0, movie.getVideos().get(0));
            } else {
                Session session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
                if (session != null && session.isConnected()) {
                    showCastPopup(movie, movie.getVideos().get(0).getLink());
                } else {
                    if (appConfigManager.getSettings().getEnableExternalPlayers() == 1) {
                        showStreamChooserDialog(movie, 0, movie.getVideos().get(0));
                    } else {
                        playMovieStream(movie, 0, movie.getVideos().get(0));
                    }
                }
            }
        }

        /**
         * Works only on the first episode of the first season. Its routes match selectSerieSource,
         * with StreamClickListener mode 2, HostSelectionHandler as the resolver callback and
         * playAnimeEpisode at the end. Unlike the series and movie selectors, it does not refresh
         * genreName.
         */
        public void selectAnimeSource(Media movie) {

            if (appConfigManager.getSettings().getServerDialogSelection() == 1) {
                CharSequence[] qualitiesArray = new CharSequence[movie.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
                for (int i = 0; i < movie.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                    qualitiesArray[i] = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer());
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                // Titled with source_quality, while the dialogs for resolved sources use
                // select_qualities.
                builder.setTitle(R.string.source_quality);

                builder.setCancelable(true);
                StreamClickListener clickListener = new StreamClickListener(this, movie, 2);

                builder.setItems(qualitiesArray, clickListener);

                builder.show();
            } else if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                Intent embedIntent = new Intent(context, EmbedActivity.class);
                embedIntent.putExtra("link", movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                context.startActivity(embedIntent);
            } else if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                // A fresh resolver replaces hostResolver. The API token is static on
                // SupportedHostsResolver, so it is written only when a hosts key is configured and
                // MissingHostsApiTokenCheck does not report it missing; otherwise any earlier
                // token stays.
                hostResolver = new com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver(context);
                if (appConfigManager.getSettings().getSupportedHostsKey() != null) {
                    if (!com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(appConfigManager)) {
                        com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.apiToken = com.google.android.exoplayer2.ui.HostsApiTokenReader.getHostsApiToken(appConfigManager, hostResolver);
                    }
                }
                // The base URL is also static, so every resolver shares it.
                com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ixvariaBaseUrl = AppConstants.SERVER_BASE_URL;
                hostResolver.callback = new HostSelectionHandler() {
                    @Override
                    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sourceList, boolean direct) {
                        String video_url;
                        if (direct) {
                            if (sourceList != null) {
                                CharSequence[] qualitiesArray = new CharSequence[sourceList.size()];
                                for (int i = 0; i < sourceList.size(); i++) {
                                    qualitiesArray[i] = sourceList.get(i).label;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                builder.setTitle(context.getString(R.string.select_qualities));
                                builder.setCancelable(true);
                                // The tapped index selects the source URL, and the Media's
                                // external id is passed as host.
                                DialogInterface.OnClickListener clickListener = (d, which) -> playAnimeEpisode(movie, sourceList.get(which).url, movie.getImdbExternalId());
                                builder.setItems(qualitiesArray, clickListener);
                                builder.show();

                            } else {
                                // A direct result with a null list only shows a short "NULL"
                                // toast.
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            video_url = sourceList.get(0).url;
                            Session session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
                            if (session != null && session.isConnected()) {
                                // A connected session gets the queue popup with episode metadata
                                // instead of the local player.
                                showCastQueuePopup(movie, video_url);
                            } else {
                                // This anime path ends in playAnimeEpisode, so history is saved
                                // with type "anime".
                                playAnimeEpisode(movie, video_url, movie.getImdbExternalId());
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                };
                // resolveUrl is called only after the callback is assigned, so the result always
                // has a handler.
                String videoUrl = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                hostResolver.resolveUrl(videoUrl);

            } else {

                Session session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
                if (session != null && session.isConnected()) {
                    showCastQueuePopup(movie, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                } else {

                    playAnimeEpisode(movie, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink(), movie.getImdbExternalId());
                }
            }
        }


        /**
         * Resolves the movie video at streamIndex through a fresh resolver. A direct result offers
         * the labelled sources and opens the chosen one with stream's server as host; otherwise
         * the first source goes to the cast popup, the external-player sheet or openMoviePlayer.
         */
        public void resolveHostLinks(Media media, int streamIndex, StreamLink stream) {
            hostResolver = new com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver(context);
            if (appConfigManager.getSettings().getSupportedHostsKey() != null) {
                if (!com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(appConfigManager)) {
                    com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.apiToken = com.google.android.exoplayer2.ui.HostsApiTokenReader.getHostsApiToken(appConfigManager, hostResolver);
                }
            }
            com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ixvariaBaseUrl = AppConstants.SERVER_BASE_URL;
            hostResolver.callback = new SearchServerHolder() {
                @Override
                public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sourceList, boolean direct) {
                    String video_url;
                    if (direct) {

                        if (sourceList != null) {
                            CharSequence[] qualitiesArray = new CharSequence[sourceList.size()];
                            for (int i = 0; i < sourceList.size(); i++) {
                                qualitiesArray[i] = sourceList.get(i).label;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                            builder.setTitle(context.getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            // The chosen source opens with stream.getServer() as host, so stream
                            // must not be null.
                            DialogInterface.OnClickListener clickListener = (d, which) -> openMoviePlayer(SuggestionViewHolder.this, media, sourceList.get(which).url, stream.getServer());
                            builder.setItems(qualitiesArray, clickListener);
                            builder.show();

                        } else {
                            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        // A non-direct result plays sourceList.get(0), so a null or empty list
                        // throws here.
                        video_url = sourceList.get(0).url;
                        Session session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
                        if (session != null && session.isConnected()) {
                            showCastPopup(media, video_url);
                        } else {
                            if (appConfigManager.getSettings().getEnableExternalPlayers() == 1) {
                                // This sheet is built inline rather than through
                                // showStreamPlayerDialog. Only the VLC row gets the first resolved
                                // URL directly, while MX, web cast and the in-app player receive
                                // the whole source list and streamIndex.
                                final Dialog dialog = new Dialog(context);
                                final WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                                WindowAttributesCopier.copyWindowAttributes(dialog, lp);
                                lp.gravity = 80;
                                lp.width = -1;
                                lp.height = -1;
                                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                                LinearLayout ixvaRiaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                                vlcPlayer.setOnClickListener(new StreamActionClickListener(SuggestionViewHolder.this, sourceList.get(0).url, media, stream, dialog, 0));
                                // Here this is the SearchServerHolder callback, not the holder;
                                // modes 0 and 1 go to the MX and web-cast rows.
                                mxPlayer.setOnClickListener(new StreamDialogClickListener(this, sourceList, media, streamIndex, dialog, 0));
                                webCast.setOnClickListener(new StreamDialogClickListener(this, sourceList, media, streamIndex, dialog, 1));
                                ixvaRiaPlayer.setOnClickListener(new StreamDialogClickListener(this, media, sourceList, streamIndex, dialog));
                                dialog.show();
                                dialog.getWindow().setAttributes(lp);
                                SearchDialogHelper.showDialogWithClickListener(dialog, 3, dialog.findViewById(R.id.bt_close), lp);

                            } else {
                                if (session != null && session.isConnected()) {
                                    showCastPopup(media, video_url);
                                } else {
                                    // SuggestionViewHolder.this is named explicitly because plain
                                    // `this` would be the callback.
                                    openMoviePlayer(SuggestionViewHolder.this, media, video_url, media.getVideos().get(streamIndex).getServer());
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();

                }
            };
            // streamIndex must be a valid index into media.getVideos(), since both the link here
            // and the host on the non-direct path are read at it.
            String videoUrl = media.getVideos().get(streamIndex).getLink();
            hostResolver.resolveUrl(videoUrl);

        }

        /**
         * Casts an episode: the title and subtitle are both the first episode's name, and the
         * image is its still path, passed through MediaImageHelper, which also yields the media
         * tracks. The session is used without a null check, so a connected session is a
         * precondition; selectAnimeSource and selectSerieSource check for one before calling.
         */
        public void showCastQueuePopup(Media movie, String url) {
            final CastSession castSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);

            final MediaMetadata mediaMetadata = new MediaMetadata(1);
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", movie.getSeasons().get(0).getEpisodes().get(0).getName());
            mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", movie.getSeasons().get(0).getEpisodes().get(0).getName());
            // Uri.parse throws on a null string, so the first episode needs a still path.
            List<MediaTrack> tracks = MediaImageHelper.addImageToMetadata(mediaMetadata, new WebImage(Uri.parse(movie.getSeasons().get(0).getEpisodes().get(0).getStillPath())));
            final MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(mediaMetadata)
                    .setMediaTracks(tracks)
                    .build();

            final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                // Without a RemoteMediaClient, only a warning is logged and no menu is shown.
                timber.log.Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            final CastQueueManager queueManager = CastQueueManager.getInstance(context);
            // Anchored on the play button, while showCastPopup anchors on the whole row.
            final PopupMenu popup = new PopupMenu(context, binding.playButton);
            popup.getMenuInflater().inflate(queueManager.detached || queueManager.getCount() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new CastQueueMenuListener(this, mediaInfo, remoteMediaClient, 0));
            popup.show();
        }


        /**
         * Starts an AdMob rewarded load only when none is cached. The adapter field is set only in
         * onRewardedAdLoaded, so it stays null until the load finishes, and a failure sets it back
         * to null so the next call tries again.
         */
        public void loadRewardedAd() {
            if (admobRewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // The ad unit id comes from the settings, and the RewardedAd is held in a final
                // local so the callback can publish it.
                final RewardedAd rewardedAd = new RewardedAd(context, appConfigManager.getSettings().getAdUnitIdRewarded());
                rewardedAd.loadAd(adRequest,
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onRewardedAdFailedToLoad(int loadAdError) {
                                admobRewardedAd = null;


                            }

                            @Override
                            public void onRewardedAdLoaded() {
                                admobRewardedAd = rewardedAd;

                            }
                        });
            }
        }

        /**
         * Static, so it takes the holder explicitly and reaches the adapter through outer().
         * Builds the subscribe sheet: the go-pro view gets MultiActionClickListener, the watch-ads
         * view gets RewardedAdClickListener with the movie and url, and MyListDialogHelper
         * receives the dialog with its close button.
         */
        public static void showSubscribeDialog(SuggestionViewHolder self, Media movie, String url) {
            Dialog dialog = new Dialog(self.outer().context);
            WindowManager.LayoutParams lp = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(dialog, 1, R.layout.dialog_subscribe, false));
            WindowAttributesCopier.copyWindowAttributes(dialog, lp);

            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            View btnGoPRo = dialog.findViewById(R.id.text_view_go_pro);
            btnGoPRo.setOnClickListener(new MultiActionClickListener(self, dialog));

            View rewardAds = dialog.findViewById(R.id.view_watch_ads_to_play);
            rewardAds.setOnClickListener(new RewardedAdClickListener(self, movie, url, dialog));

            View close_btn = dialog.findViewById(R.id.bt_close);
            MyListDialogHelper.showDialogWithClickListener(dialog, 24, close_btn, lp);
        }

        /**
         * Static, taking the holder explicitly. Starts the app player for a resolved movie URL
         * with host as the server, quality 0 and no DRM values, then queues History with type "0"
         * and mode 3. Unlike playMovieStream it skips the MediaCountHelper check, but
         * getUserProfile() must still not return null.
         */
        public static void openMoviePlayer(SuggestionViewHolder self, Media movie, String url, String host) {
            Intent intent = new Intent(self.outer().context, IxvaRiaMainPlayer.class);
            intent.putExtra("ixvaria_media_key", MediaFactory.create(movie.getId(), null, host, "0"
                            , movie.getTitle(), url, movie.getBackdropPath(), null, null, null, null, null, null, null, null, null, movie.getPremium(), 0,
                            movie.getTmdbId(), movie.getImdbExternalId(), movie.getPosterPath(), movie.getHasRecap() == null ? null : Integer.valueOf(movie.getHasRecap()), movie.getSkipRecapStartIn() == null ? null : Integer.valueOf(movie.getSkipRecapStartIn()), self.outer().genreName, null, movie.getVoteAverage(),
                            null, null, 0
                    )
            );
            intent.putExtra("movie", movie);
            self.outer().context.startActivity(intent);
            self.outer().history = new History(movie.getId(), movie.getId(), movie.getPosterPath(), movie.getTitle(), movie.getBackdropPath(), "");
            self.outer().history.setUserId(self.outer().sessionManager.getUserProfile().getId());
            self.outer().history.type = "0";
            self.outer().history.setTmdbId(movie.getId());
            self.outer().history.imdbExternalId = movie.getImdbExternalId();
            self.outer().history.setPremium(movie.getPremium());
            self.outer().history.setVoteAverage(movie.getVoteAverage());
            io.reactivex.rxjava3.disposables.CompositeDisposable disposable = self.outer().disposables;
            CompletableDisposer.addCompletableDisposable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new HistorySaveAction(self, 3)), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposable);
        }

        /**
         * Mirror of selectAnimeSource, except that genreName is refreshed first. Every final path
         * ends in playSerieEpisode, so these records are saved with type "1".
         */
        public void selectSerieSource(Media movie) {
            for (Genre genre : movie.getGenres()) {
                genreName = genre.getName();
            }
            if (appConfigManager.getSettings().getServerDialogSelection() == 1) {
                // The dialog lists the servers of the first episode's videos, and the tapped index
                // goes to StreamClickListener with mode 1.
                CharSequence[] qualitiesArray = new CharSequence[movie.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
                for (int i = 0; i < movie.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                    qualitiesArray[i] = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer());
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);

                builder.setCancelable(true);
                StreamClickListener clickListener = new StreamClickListener(this, movie, 1);

                builder.setItems(qualitiesArray, clickListener);

                builder.show();
            } else if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                Intent embedIntent = new Intent(context, EmbedActivity.class);
                embedIntent.putExtra("link", movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                context.startActivity(embedIntent);
            } else if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                hostResolver = new com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver(context);
                if (appConfigManager.getSettings().getSupportedHostsKey() != null) {
                    if (!com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(appConfigManager)) {
                        com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.apiToken = com.google.android.exoplayer2.ui.HostsApiTokenReader.getHostsApiToken(appConfigManager, hostResolver);
                    }
                }
                com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ixvariaBaseUrl = AppConstants.SERVER_BASE_URL;
                hostResolver.callback = new SourceResolveCallback() {
                    @Override
                    public void onResult(ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sourceList, boolean direct) {
                        String video_url;
                        if (direct) {
                            if (sourceList != null) {
                                CharSequence[] qualitiesArray = new CharSequence[sourceList.size()];
                                for (int i = 0; i < sourceList.size(); i++) {
                                    qualitiesArray[i] = sourceList.get(i).label;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                builder.setTitle(context.getString(R.string.select_qualities));
                                builder.setCancelable(true);
                                // The chosen label's URL is played with the Media's external id as
                                // host.
                                DialogInterface.OnClickListener clickListener = (d, which) -> playSerieEpisode(movie, sourceList.get(which).url, movie.getImdbExternalId());
                                builder.setItems(qualitiesArray, clickListener);
                                builder.show();

                            } else {
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A null or empty list throws here, since only the direct branch
                            // checks for null.
                            video_url = sourceList.get(0).url;
                            Session session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
                            if (session != null && session.isConnected()) {
                                showCastQueuePopup(movie, video_url);
                            } else {
                                // The non-direct result goes to the series player with the resolved
                                // URL and the Media's external id as host.
                                playSerieEpisode(movie, video_url, movie.getImdbExternalId());
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                };
                String videoUrl = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                hostResolver.resolveUrl(videoUrl);

            } else {
                Session session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
                if (session != null && session.isConnected()) {
                    showCastQueuePopup(movie, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                } else {
                    playSerieEpisode(movie, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink(), movie.getImdbExternalId());
                }
            }
        }

        /**
         * Gives the static methods the enclosing adapter, because they have no
         * SuggestionAdapter.this of their own.
         */
        private SuggestionAdapter outer() {
            return SuggestionAdapter.this;
        }

    }
}
