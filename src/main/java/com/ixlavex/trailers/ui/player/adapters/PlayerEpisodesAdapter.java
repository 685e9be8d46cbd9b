/*
 * Lists a season's episodes inside the player screen and starts playback of the one the user
 * picks. Binding a row loads its thumbnail and texts, preloads one interstitial for the configured
 * ad network while adLoaded is false, and fills resume progress from either a local LiveData or
 * the remote resume API. playEpisode, which the Facebook ad listener calls after its ad is
 * dismissed, hides the episode strip, releases the player and picks a stream through a server
 * dialog, an embed page, the host resolver or a direct link. startPlayback then builds the media,
 * loads it into the player and fills a History entry. adLoaded is shared by all rows and is
 * cleared by playEpisode and by every detach, so the next bind preloads again; context must be the
 * IxvaRiaMainPlayer activity.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.VideoItemBinding;
import com.ixlavex.trailers.ui.animes.CallbackObserver;
import com.ixlavex.trailers.ui.animes.CompletableDisposer;
import com.ixlavex.trailers.ui.animes.EpisodeDataHelper;
import com.ixlavex.trailers.ui.animes.EpisodeTextBuilder;
import com.ixlavex.trailers.ui.animes.StreamItemClickListener;
import com.ixlavex.trailers.ui.home.adapters.TrailerClickListener;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.activities.AppodealHelper;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaPlayerActivity;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.bindings.PlayerBindings;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlayerEpisodesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final AdMarker playerListener;
    public final String userId;
    public final String showId;
    public final String sourceId;
    public final MediaDataRepository mediaRepository;
    public final SettingsPreferences appConfig;
    public final UserPreferences settingsManager;
    public final TokenPreferences playbackManager;
    public final String mediaType;
    /**
     * The media last built by startPlayback and handed to the player.
     */
    public MediaFactory currentMedia;
    /**
     * Assigned from outside the constructors; while it is null the list shows no rows.
     */
    public List<Episode> episodes;
    public InterstitialAd interstitialAd;
    /**
     * One flag for the whole adapter, not one per row: the first row bound while it is false
     * starts the preload and sets it.
     */
    public boolean adLoaded = false;
    public StartAppAd startAppAd;
    public History history;
    /**
     * Holds the disposables of the background actions queued by startPlayback.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public MaxInterstitialAd maxInterstitial;
    public Interstitial adInterstitial;
    /** maxInterstitial and adInterstitial under the names the episode ad dispatcher reads. */
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial appnextInterstitial;

    /**
     * context and playerListener are later cast to IxvaRiaMainPlayer, so both must be that
     * activity or a ClassCastException follows.
     */
    public PlayerEpisodesAdapter(String userId, String showId, String sourceId, String mediaType, AdMarker playerListener,
                                 UserPreferences settingsManager, SettingsPreferences appConfig, TokenPreferences playbackManager,
                                 SharedPreferences resumeDb, MediaDataRepository mediaRepository, Context context
    ) {
        this.userId = userId;
        this.showId = showId;
        this.sourceId = sourceId;
        this.mediaType = mediaType;
        this.playerListener = playerListener;
        this.settingsManager = settingsManager;
        this.appConfig = appConfig;
        this.playbackManager = playbackManager;
        this.mediaRepository = mediaRepository;
        this.context = context;
    }

    /**
     * The form the anime season spinner (SerieSpinnerListener) builds with the season's poster: the
     * label of a pick ("S01E2") takes the number of the season selected in the player's spinner, as
     * the series spinner passes it. The player is the ad marker and context, and its user
     * preferences come from the player too.
     */
    public PlayerEpisodesAdapter(String userId, String posterUrl, String sourceId, String mediaType, SharedPreferences resumeDb,
                                 TokenPreferences authManager, SettingsPreferences appConfig, TokenPreferences playbackManager,
                                 MediaDataRepository dataRepository, MediaDataRepository mediaRepository,
                                 com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer player) {
        // The spinner's selected item must be a SerieSeason, or the cast throws, and a missing
        // selection throws too; its getType value becomes showId, which is the season part of
        // every label and History row.
        this(userId, ((com.ixlavex.trailers.data.model.serie.SerieSeason) player.binding.seasonsSpinner.getSelectedItem()).getType(),
                sourceId, mediaType, player, player.themeManager, appConfig, playbackManager, resumeDb, mediaRepository, player);
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        // Reads from the holder's adapter, which is this adapter; position must lie inside
        // episodes.
        Episode episode = holder.outer.episodes.get(position);


        UiUtils.loadImage(holder.outer.context, holder.binding.thumbnail, episode.getStillPath());


        // Runs only on the first bind after adLoaded was cleared, so scrolling does not start a
        // new load for every row.
        if (!holder.outer.adLoaded) {

            // The setting is compared with each network's string resource in turn; a value that
            // matches none loads nothing, yet adLoaded is still set.
            String installerValue = holder.outer.appConfig.getSettings().getPlayerAdNetwork();

            if (holder.outer.context.getString(R.string.vungle).equals(installerValue)) {
                Vungle.loadAd(holder.outer.appConfig.getSettings().getVungleInterstitialId(), new PlayerEpisodesVunglePreloadCallback(holder));

            } else if (holder.outer.context.getString(R.string.applovin).equals(installerValue)) {
                // The previous MAX ad is destroyed before it is replaced, so only one is kept
                // alive; the activity cast requires the player as context.
                if (holder.outer.maxInterstitial != null) {
                    holder.outer.maxInterstitial.destroy();
                }
                holder.outer.maxInterstitial = new MaxInterstitialAd(holder.outer.appConfig.getSettings().getApplovinInterstitialUnitId(), (IxvaRiaMainPlayer) holder.outer.context);
                holder.outer.maxInterstitial.loadAd();
                holder.outer.maxInterstitialAd = holder.outer.maxInterstitial;
            } else if (holder.outer.context.getString(R.string.appnext).equals(installerValue)) {

                Appnext.init(holder.outer.context);
                holder.outer.adInterstitial = new Interstitial(holder.outer.context, holder.outer.appConfig.getSettings().getAppnextPlacementId());
                holder.outer.adInterstitial.loadAd();
                holder.outer.appnextInterstitial = holder.outer.adInterstitial;

            } else if (holder.outer.context.getString(R.string.ironsource).equals(installerValue) && holder.outer.appConfig.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((IxvaRiaMainPlayer) holder.outer.context, holder.outer.appConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (holder.outer.context.getString(R.string.startapp).equals(installerValue) && holder.outer.appConfig.getSettings().getStartappId() != null) {
                if (holder.outer.appConfig.getSettings().getStartappId() != null) {
                    holder.outer.startAppAd = new StartAppAd(holder.outer.context);
                }
            } else if (holder.outer.context.getString(R.string.appodeal).equals(installerValue) && holder.outer.appConfig.getSettings().getAppodealKey() != null) {
                // Appodeal is started with the player activity and the same ad type number that
                // the detach methods later destroy.
                AppodealHelper.initAppodeal(holder.outer.appConfig, (IxvaRiaMainPlayer) holder.outer.context, 3);
            }

            // Set even when nothing was loaded, so rows bound later skip the preload until a play
            // or a detach clears the flag.
            holder.outer.adLoaded = true;
        }

        //region D. Bind common texts
        holder.binding.ratingText.setText(episode.getName());
        // The episode number followed by a dash, so episode 4 gives "4 -".
        holder.binding.titleText.setText(episode.getEpisodeNumber() + " -");
        holder.binding.subtitleText.setText(episode.getOverview());
        //endregion

        //region E. Observe / load resume info
        if (holder.outer.appConfig.getSettings().getResumeOffline() == 1) {

            // A recycled row still observes the previous episode's LiveData; removing that
            // observer first keeps the old episode's progress from landing on this row.
            if (holder.resumeLiveData != null) {
                holder.resumeLiveData.removeObserver(holder.resumeObserver);
            }
            holder.resumeLiveData = EpisodeDataHelper.episodeLiveData(episode, holder.outer.mediaRepository);
            holder.resumeObserver = new CallbackObserver(holder, episode);
            // Observed with the player activity as lifecycle owner, so updates stop once that
            // activity is destroyed.
            holder.resumeLiveData.observe((IxvaRiaMainPlayer) holder.outer.context, holder.resumeObserver);

        } else {
            // Fetched by episode id and token on the io scheduler and delivered on the main
            // thread, where ResumeObserver draws the progress.
            holder.outer.mediaRepository.remoteApi.getMovieResume(String.valueOf(episode.getId()), holder.outer.appConfig.getSettings().token).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeObserver(holder, episode));
        }
        //endregion

        //region F. Click handling
        holder.binding.rootLayout.setOnClickListener(new TrailerClickListener(holder, episode, position));
        //endregion
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the view itself.
        VideoItemBinding videoItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.row_player_episodes,
                        parent, false, null);
        return new EpisodeViewHolder(videoItemBinding);
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final VideoItemBinding binding;

        // Adapter that created this holder.
        public final PlayerEpisodesAdapter outer;
        /**
         * outer, adapter and this$0 all hold the adapter that created this holder, so they are
         * three names for one object.
         */
        public final PlayerEpisodesAdapter adapter = PlayerEpisodesAdapter.this;
        public final PlayerEpisodesAdapter this$0 = PlayerEpisodesAdapter.this;

        // Resume source and observer of the episode this row currently shows.
        private androidx.lifecycle.LiveData<?> resumeLiveData;
        private androidx.lifecycle.Observer resumeObserver;


        public EpisodeViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.outer = PlayerEpisodesAdapter.this;
        }

        /** Plays the episode once the ad is closed; same as playEpisode. */
        public final void isAdLoaded(Episode episode, int position, Context context) {
            playEpisode(episode, position, context);
        }

        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(Episode episode, int position, Context context) {


            // Cleared at the start of every play so that the next bind preloads a fresh
            // interstitial.
            outer.adLoaded = false;

            // playerListener must be the IxvaRiaMainPlayer, or this cast throws.
            IxvaRiaPlayerActivity playerActivity = (IxvaRiaMainPlayer) outer.playerListener;
            Objects.requireNonNull(playerActivity);

            // The strip is hidden, and the current player is released and its controls reset,
            // before any new stream is chosen.
            playerActivity.binding.episodesLayout.setVisibility(View.GONE);

            ((IxvaRiaMainPlayer) context).releasePlayer();
            ((IxvaRiaMainPlayer) context).resetControls();

            // Example: videos ("ServerA", "en") and ("ServerB", "fr") give the items "ServerA -
            // en" and "ServerB - fr"; StreamItemClickListener receives the pick along with the
            // episode and position.
            if (outer.appConfig.getSettings().getServerDialogSelection() == 1) {
                String[] episodeList = new String[episode.getVideos().size()];

                for (int dialogItemIndex = 0; dialogItemIndex < episode.getVideos().size(); ++dialogItemIndex) {
                    episodeList[dialogItemIndex] =

                            episode.getVideos().get(dialogItemIndex).getServer()


                                    + " - " + episode.getVideos().get(dialogItemIndex).getLang();
                }


                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                alertDialogBuilder.setTitle(context.getString(R.string.select_qualities));
                alertDialogBuilder.setCancelable(true);


                alertDialogBuilder.setItems(episodeList, new StreamItemClickListener(this, episode, context, position));
                alertDialogBuilder.show();

            } else if (episode.getVideos().get(0).getEmbed() == 1) {
                this.openEmbedPlayer(episode.getVideos().get(0).getLink());
            } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {

                final SupportedHostsResolver supportedHostsResolver = new SupportedHostsResolver(context);

                // apiToken and ixvariaBaseUrl are static, so they apply to every resolver; the
                // token is replaced only when one is present and the check passes, and otherwise
                // the earlier value stays.
                if (outer.appConfig.getSettings().getHostsApiToken() != null && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(outer.appConfig))

                    SupportedHostsResolver.apiToken = outer.appConfig.getSettings().getHostsApiToken();

                SupportedHostsResolver.ixvariaBaseUrl = AppConstants.SERVER_BASE_URL;


                supportedHostsResolver.callback = new EpisodeHostAdapterHolder() {
                    @Override
                    public void onResult(ArrayList<VideoSource> videoSourceList, boolean isMultiStream) {
                        // A multi-stream result opens a dialog of labels; a single result plays
                        // its first url with the first video's metadata.
                        if (isMultiStream) {
                            if (videoSourceList != null) {
                                CharSequence[] episodeList = new CharSequence[videoSourceList.size()];

                                for (int sourceIndex = 0; sourceIndex < videoSourceList.size(); ++sourceIndex) {
                                    episodeList[sourceIndex] = videoSourceList.get(sourceIndex).label;
                                }

                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                alertDialogBuilder.setTitle(context.getString(R.string.select_qualities));
                                alertDialogBuilder.setCancelable(true);

                                // The pick listener receives this callback, whose parent field
                                // leads back to the row holder.
                                alertDialogBuilder.setItems(episodeList, new StreamItemClickListener(this, episode, videoSourceList, position));
                                alertDialogBuilder.show();
                            } else {
                                // A null list on the multi-stream path shows a short "NULL" toast,
                                // and nothing plays.
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            startPlayback(episode, videoSourceList.get(0).url, position, episode.getVideos().get(0));
                        }

                    }

                    @Override
                    public void onError() {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                };
                // Called only after the callback is assigned, so the results have somewhere to go.
                supportedHostsResolver.resolveUrl(episode.getVideos().get(0).getLink());
            } else {
                // Direct link: the first video's link is played as it is.
                this.startPlayback(episode, episode.getVideos().get(0).getLink(), position, episode.getVideos().get(0));
            }

        }

        /**
         * Host resolver callback of playEpisode; the source picker reaches this holder through
         * parent.
         */
        public abstract class EpisodeHostAdapterHolder implements SupportedHostsResolver.ResolveCallback {
            public final EpisodeViewHolder parent = EpisodeViewHolder.this;
        }

        public final void openEmbedPlayer(String url) {
            // context is the player activity here, so the intent can start without a new-task
            // flag; the url travels under the key "link".
            Intent intent = new Intent(outer.context, EmbedActivity.class);
            intent.putExtra("link", url);
            outer.context.startActivity(intent);
        }

        /**
         * Builds the media for the player, loads it, then records a History entry. A null or
         * non-numeric getVoteAverage gives 0.
         */
        public final void startPlayback(Episode episode, String videoId, int position, EpisodeItem item) {
            // Derived from the whole episode, not from the picked item.
            Integer quality = com.google.android.exoplayer2.ui.EpisodeIdHelper.getEpisodeId(episode);
            String mediaTitle = episode.getName();
            String networkImage = episode.getStillPath();
            // Server, intro times, tag and description always come from the first video, while the
            // picked item supplies only the episode id.
            String serverName = episode.getVideos().get(0).getServer();
            // The label joins "S0", showId, "E", the episode and " : " in that order.
            String episodeTitle = EpisodeTextBuilder.buildEpisodeLabel(
                    new StringBuilder("S0"),
                    outer.showId,
                    "E",
                    episode,
                    " : "
            );

            int introStart = episode.getVideos().get(0).getIntroStart();
            int introEnd = episode.getVideos().get(0).getIntroEnd();
            String tag = episode.getVideos().get(0).getTag();
            String description = episode.getVideos().get(0).getDescription();
            float mediaRating = UiUtils.parseRating(episode.getVoteAverage());


            // The playing title's type ("1" or "anime"), read before the pick is loaded: the pick
            // and its history row are typed as it (an anime's strip plays the anime's episodes).
            String titleType = ((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getMediaType();
            // The arguments are positional and must follow create's parameter order.
            // item.getEpisodeId() fills two slots; the last one takes the episode's place in its
            // season, from which the up-next finds the next episode.
            outer.currentMedia = MediaFactory.create(
                    outer.userId,
                    null,
                    serverName, titleType,
                    episodeTitle,
                    videoId,
                    networkImage,
                    null, quality,
                    outer.showId, item.getEpisodeId(),
                    outer.sourceId, mediaTitle,
                    outer.mediaType, position,
                    item.getEpisodeId(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getIntroSeconds(),
                    introStart,
                    null,
                    ((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getShowId(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getUpNextSubtitle(),
                    null, episode.getEpisodeRuntime() != null ? Integer.valueOf(episode.getEpisodeRuntime()) : null, ((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getDescription(),
                    ((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getMediaTitle(),
                    mediaRating,
                    tag,
                    description,
                    position

            );


            ((IxvaRiaMainPlayer) outer.context).loadMedia(outer.currentMedia);
            // userId fills both of the first two slots; the remaining fields are then set one by
            // one below.
            outer.history = new History(outer.userId, outer.userId, networkImage, episodeTitle, "", "");
            outer.history.setVoteAverage(mediaRating);
            outer.history.mediaName = ((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getMediaTitle();
            outer.history.setUpNextSubtitle(((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getUpNextSubtitle());
            outer.history.setTitle(episodeTitle);
            outer.history.setPosterPath(episode.getStillPath());
            outer.history.episodeNumber = episode.getEpisodeNumber();
            outer.history.sourceId = outer.sourceId;
            outer.history.episodeFlag = "1";
            outer.history.type = titleType;
            outer.history.episodeTmdb = String.valueOf(episode.getId());
            // The user id is replaced by the signed-in profile's id from settingsManager.
            outer.history.setUserId(outer.settingsManager.getUserProfile().getId());
            outer.history.position = position;
            // episodeId, mediaId and currentEpisodeId all receive the picked item's episode id.
            outer.history.episodeId = item.getEpisodeId();
            // The title's screen reads the episode's resume point by it, as its own rows keep it.
            outer.history.mediaId = item.getEpisodeId();
            outer.history.episodeName = episode.getName();
            outer.history.currentEpisodeId = item.getEpisodeId();
            outer.history.mediaPath = ((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getMediaPath();
            // Both season fields take showId, which the season spinner's constructor fills with
            // the season's type.
            outer.history.seasonId = outer.showId;
            outer.history.seasonNumber = outer.showId;
            // The spinners hand the season's name in this slot: a value that is no number keeps 0.
            outer.history.mediaType = MediaFactory.toInteger(outer.mediaType) != null ? MediaFactory.toInteger(outer.mediaType) : 0;
            outer.history.setShowId(((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getShowId());
            outer.history.setIntroSeconds(((PlayerBindings) ((IxvaRiaMainPlayer) outer.context).getPlayerController()).getIntroSeconds());
            // The action, built around this holder, runs on the io scheduler, off the main thread,
            // and its disposable joins outer.disposables.
            CompletableDisposer.addCompletableDisposable(
                    new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new com.my.target.SharedCallbackDispatcher(this)),
                    io.reactivex.rxjava3.schedulers.Schedulers.io(),
                    outer.disposables
            );

        }
    }

    /**
     * A player episode row reached from the watch-ad unlock flow (TrailerClickListener type 7,
     * ClickDispatcher kind 4, AdClosedCallback kind 1): the same row under its own type, so those
     * dispatchers keep their own kinds apart from the plain row's.
     */
    public static class EpisodeAdHost extends EpisodeViewHolder {
        // Static, so that javac adds no outer-instance field beside the row's declared this$0.
        public EpisodeAdHost(PlayerEpisodesAdapter adapter, VideoItemBinding binding) {
            // The qualified superclass call makes the adapter passed in the row's enclosing
            // instance, so outer, adapter and this$0 all point at it.
            adapter.super(binding);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Detaching clears the preload flag and the AdMob interstitial and destroys Appodeal ads
        // of the type started during bind, so a new attach starts over.
        adLoaded = false;
        interstitialAd = null;
        Appodeal.destroy(3);

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

        // Runs for every row that leaves the screen, so scrolling resets the shared flag and the
        // next bound row preloads again; holder must be an EpisodeViewHolder for the cast to
        // succeed.
        super.onViewDetachedFromWindow((EpisodeViewHolder) holder);
        adLoaded = false;
        interstitialAd = null;
        Appodeal.destroy(3);
    }
}
