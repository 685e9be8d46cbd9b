/*
 * Lists the latest series episodes as cards and plays one when picked. On the first bind only, it
 * sets up the rewarded-ad network named in settings and requests a Google rewarded ad.
 * loadEpisodeSources fetches the episode detail and then takes one of five routes: a server list,
 * an embed page, host-link resolution, a cast queue menu, or the player chooser that ends in
 * playEpisode. playEpisode starts the player, fills the adapter's History entry and queues
 * background work in disposables. The ad objects, selectedGenre, history and disposables live on
 * the adapter and are shared by every holder.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.my.target.SharedCallbackDispatcher;
import com.my.target.SharedItemClickListener;
import com.my.target.DialogSetupHelper;
import com.my.target.WindowBackgroundHelper;
import com.my.target.WindowAttributesCopier;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemMovieBaseBinding;
import com.ixlavex.trailers.ui.animes.CompletableDisposer;
import com.ixlavex.trailers.ui.animes.MediaImageHelper;
import com.ixlavex.trailers.ui.animes.StreamItemClickListener;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager;
import com.ixlavex.trailers.util.AppConstants;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Adapter for the latest episodes list.
 */
public class LatestSerieEpisodesAdapter extends RecyclerView.Adapter {


    /**
     * The Session manager.
     */
    public UserPreferences sessionManager;

    /**
     * Holds the name of the last genre in the episode's genre list. It is set in
     * loadEpisodeSources and passed to the player and to the history entry. An empty genre list
     * leaves it null.
     */
    public String selectedGenre;
    /**
     * The Context.
     */
    public Context context;

    /**
     * A null list gives zero rows. onBindViewHolder indexes it by adapter position.
     */
    public List<LatestEpisodes> episodes;
    /**
     * The App settings.
     */
    public SettingsPreferences appSettings;
    /**
     * Replaced on every playEpisode call, so it always holds the entry for the most recently
     * started episode.
     */
    public History history;
    public MediaDataRepository repository;
    public TokenPreferences playerManager;

    /**
     * Set only when a load succeeds. It is cleared by LatestEpisodeRewardedAdCloseCallback after
     * the ad is dismissed or fails to show, and loadRewardedAd requests a new ad only while it is
     * null.
     */
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    public MaxRewardedAd maxRewardedAd;
    public CountDownTimer countDownTimer;
    public boolean adsPending = false;
    /**
     * Tracks the background completables that playEpisode starts.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();// RxJava 3
    /**
     * Makes the ad-network setup in onBindViewHolder run once per adapter, on the first bind that
     * reaches it.
     */
    public boolean adsConfigured = false;

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LatestEpisodeViewHolder latestEpisodeViewHolder = (LatestEpisodeViewHolder) holder;
        // getOuter() is this adapter, so this is the same as episodes.get(position).
        final LatestEpisodes episode = latestEpisodeViewHolder.getOuter().episodes.get(position);
        LatestSerieEpisodesAdapter adp = latestEpisodeViewHolder.getOuter();
        if (!adp.adsConfigured) {
            // The provider name is compared with the applovin string resource and with the
            // literals "StartApp", "Appodeal" and "Auto". An unknown or null name matches no
            // branch, yet the flag below is still set and the Google ad is still requested.
            String selectedProvider = adp.appSettings.getSettings().getDefaultRewardedNetworkAds();
            if (latestEpisodeViewHolder.getOuter().context.getString(R.string.applovin).equals(selectedProvider)) {
                // The AppLovin and Appodeal routes cast context to BaseActivity, so the adapter's
                // context must be one, or a ClassCastException is thrown.
                adp.maxRewardedAd = MaxRewardedAd.getInstance(adp.appSettings.getSettings().getApplovinRewardUnitId(), (BaseActivity) latestEpisodeViewHolder.getOuter().context);
                latestEpisodeViewHolder.getOuter().maxRewardedAd.loadAd();
            } else if ("StartApp".equals(selectedProvider)) {
                // StartApp is only set up when a StartApp id is configured. Otherwise startAppAd
                // stays null.
                if (latestEpisodeViewHolder.getOuter().appSettings.getSettings().getStartappId() != null) {
                    adp.startAppAd = new StartAppAd(adp.context);
                }
            } else if ("Appodeal".equals(selectedProvider)) {
                if (latestEpisodeViewHolder.getOuter().appSettings.getSettings().getAdUnitIdAppodealRewarded() != null) {
                    AppodealInitializer.initAppodeal(adp.appSettings, (BaseActivity) adp.context, 128);
                }
            } else if ("Auto".equals(selectedProvider)) {
                // "Auto" sets up both StartApp and Appodeal, each only when its own id is present,
                // and never AppLovin.
                if (latestEpisodeViewHolder.getOuter().appSettings.getSettings().getStartappId() != null) {
                    adp.startAppAd = new StartAppAd(adp.context);
                }
                if (latestEpisodeViewHolder.getOuter().appSettings.getSettings().getAdUnitIdAppodealRewarded() != null) {
                    AppodealInitializer.initAppodeal(adp.appSettings, (BaseActivity) adp.context, 128);
                }
            }
            // The flag is set before the ad load, so later binds skip this block even if the load
            // fails.
            adp.adsConfigured = true;
            latestEpisodeViewHolder.loadRewardedAd();
        }
        // loading cover image using Glide library
        ImageLoader.with(latestEpisodeViewHolder.getOuter().context).asBitmap().load(episode.getStillPath()).centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background).into(latestEpisodeViewHolder.binding.movieImage);

        // The card root and the grid root get different handlers: the root takes the episode
        // alone, while the grid root also takes its position.
        latestEpisodeViewHolder.binding.rootLayout.setOnClickListener(new SharedItemClickListener(latestEpisodeViewHolder, episode));
        String str = "Novo";
        // Season 2 gives "2° Temporada", and episode 5 gives "Episódio: 5".
        String FormattedSeasonName = episode.getSeasonNumber() + "° Temporada";

        String GetEpisodeNumber = "Episódio: " + episode.getEpisodeNumber();
        latestEpisodeViewHolder.binding.premiumText.setText(FormattedSeasonName);
        latestEpisodeViewHolder.binding.episodeText.setText(GetEpisodeNumber);
        latestEpisodeViewHolder.binding.categoryText.setText(str);
        // For episode 5 of a series named X, the text reads "5° Episódio de - X". The empty string
        // adds nothing.
        latestEpisodeViewHolder.binding.genresText.setText(episode.getEpisodeNumber() + "° Episódio de - " + "" + episode.getSerieName());
        // The vote average is halved for the star bar while the text shows it unhalved, so 7.4
        // fills 3.7 stars and reads "7.4".
        latestEpisodeViewHolder.binding.ratingBar.setRating(episode.getVoteAverage() / 2);
        latestEpisodeViewHolder.binding.ratingText.setText(String.valueOf(episode.getVoteAverage()));

        latestEpisodeViewHolder.binding.gridRootLayout.setOnClickListener(new TrailerClickListener(latestEpisodeViewHolder, episode, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The item_lastest_episodes layout must produce an ItemMovieBaseBinding, or this cast
        // fails.
        ItemMovieBaseBinding binding = (ItemMovieBaseBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.item_lastest_episodes, parent, false);
        return new LatestEpisodeViewHolder(binding);
    }

    public class LatestEpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;
        public final ItemMovieBaseBinding binding;
        /**
         * outer, adapter and getAdapter() all refer to the same enclosing adapter.
         */
        public final LatestSerieEpisodesAdapter outer = LatestSerieEpisodesAdapter.this;
        public final LatestSerieEpisodesAdapter adapter = LatestSerieEpisodesAdapter.this;
        public LatestSerieEpisodesAdapter getAdapter() {
            return LatestSerieEpisodesAdapter.this;
        }

        public LatestEpisodeViewHolder(ItemMovieBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("StaticFieldLeak")
        public final void loadEpisodeSources(final LatestEpisodes episode, final int position) {
            // The detail request for the episode id runs on the io scheduler, and its HomeResponse
            // arrives in onNext below. onSubscribe ignores the Disposable, so this request is not
            // added to disposables.
            com.paypal.pyplcheckout.utils.MainThreadObservables.observeOnMainThread(repository.remoteApi.getSeriesEpisodeDetail(String.valueOf(episode.getEpisodeId()),
                            appSettings.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                    .subscribe(new io.reactivex.rxjava3.core.Observer() {
                @Override
                public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
                }

                @Override
                public void onNext(@NotNull Object response) {
                    HomeResponse homeResponse = (HomeResponse) response;
                    // When server selection is 1, the user picks from a list of the first
                    // episode's servers, and StreamItemClickListener handles the pick. This branch
                    // skips the header, user-agent, genre and routing steps of the else branch.
                    // For example, three videos give three items, and item i refers to
                    // videos.get(i).
                    if (appSettings.getSettings().getServerDialogSelection() == 1) {
                        // The response must hold at least one episode, or get(0) throws. The same
                        // holds in the chooser route further down.
                        String[] s = new String[homeResponse.getEpisodes().get(0).getVideos().size()];
                        for (int i = 0; i < homeResponse.getEpisodes().get(0).getVideos().size(); i++) {
                            s[i] = String.valueOf(homeResponse.getEpisodes().get(0).getVideos().get(i).getServer());
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                        builder.setTitle(R.string.source_quality);
                        builder.setCancelable(true);
                        StreamItemClickListener listener = new StreamItemClickListener(LatestEpisodeViewHolder.this, homeResponse, episode, position);
                        builder.setItems(s, listener);
                        builder.show();
                    } else {
                        // The header and user agent are written to global AppConstants only when
                        // non-empty. An empty or null value leaves whatever an earlier episode
                        // stored.
                        if (episode.getHeader() != null && !episode.getHeader().isEmpty()) {
                            AppConstants.PLAYER_HEADER = episode.getHeader();
                        }
                        if (episode.getUserAgent() != null && !episode.getUserAgent().isEmpty()) {
                            AppConstants.PLAYER_USER_AGENT = episode.getUserAgent();
                        }
                        // get genre
                        selectedGenre = null;
                        // This sets selectedGenre, which playEpisode reads later. The server-list
                        // branch above does not reset it, so that route uses whatever value was
                        // set last.
                        for (Genre sr : episode.getGenres()) {
                            selectedGenre = sr.getName();
                        }
                        // Routes are tried in order: embed "1" first, then supported hosts, then a
                        // connected cast session, then the chooser. A null embed value throws on
                        // equals.
                        if (episode.getEmbed().equals("1")) {
                            openEmbedPlayer(LatestEpisodeViewHolder.this, episode.getLink());
                        } else {
                            if (episode.getSupportedHosts() == 1) {
                                resolveHostLinks(LatestEpisodeViewHolder.this, episode, episode.getLink());
                            } else {
                                // With a connected session, the episode's link is offered to the
                                // cast queue as a buffered stream instead of being played locally.
                                Session session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(context);
                                if (session != null && session.isConnected()) {
                                    CastSession castSession = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(getOuterAdapter().context);
                                    String title = EpisodeTextFormatter.formatEpisode(episode, new StringBuilder("S0"), "E", " : ");
                                    MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                                    movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
                                    movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getSerieName());
                                    ArrayList mediaTracks = MediaImageHelper.addImageToMetadata(movieMetadata,
                                            new WebImage(Uri.parse(episode.getPosterPath())));
                                    MediaInfo mediaInfo = new MediaInfo.Builder(episode.getLink())
                                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                            .setMetadata(movieMetadata)
                                            .setMediaTracks(mediaTracks)
                                            .build();
                                    RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                                    if (remoteMediaClient == null) {
                                        Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                                    } else {
                                        CastQueueManager castQueueManager = CastQueueManager.getInstance(getOuterAdapter().context);
                                        PopupMenu popupMenu = new PopupMenu(getOuterAdapter().context, binding.cardView);
                                        // The queue menu is used when the queue manager is
                                        // attached and holds at least one item. Otherwise the
                                        // detached menu is used.
                                        popupMenu.getMenuInflater()
                                                .inflate(!castQueueManager.detached && castQueueManager.getCount() != 0
                                                        ? R.menu.popup_add_to_queue
                                                        : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());
                                        popupMenu.setOnMenuItemClickListener(new CastQueueMenuListener(LatestEpisodeViewHolder.this,
                                                mediaInfo, remoteMediaClient, 0));
                                        popupMenu.show();
                                    }
                                } else {
                                    // The chooser gets the link of the first video of the first
                                    // fetched episode, not episode.getLink().
                                    showStreamOptions(LatestEpisodeViewHolder.this, episode, position,
                                            homeResponse.getEpisodes().get(0).getVideos().get(0).getLink());
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    // A failed request only logs and shows a toast. Nothing is retried and no
                    // dialog is opened.
                    Timber.tag("TAG").w(e, "loadEpisodeSources(): episode detail request failed");
                    Toast.makeText(context, "Erro ao carregar o episódio. Tente novamente.", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {
                }
            });
        }

        /**
         * Builds the player's media object from the episode, with url as the stream, and starts
         * IxvaRiaMainPlayer before recording history. The genre passed is the current
         * selectedGenre. The same "1" passed as the fourth argument is also written to
         * history.type.
         */
        public final void playEpisode(final LatestEpisodes episode, String url, int position) {
            String m3uLink = episode.getHls();
            int seasonId = episode.getSeasonId();
            String name = episode.getEpisodeName();
            String thumbnail = episode.getStillPath();
            String i_mdb = episode.getImdbId();
            String complete_title = EpisodeTextFormatter.formatEpisode(episode, new StringBuilder("S0"), "E", " : ");
            float rating = episode.getVoteAverage();
            Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
            intent.putExtra("ixvaria_media_key", MediaFactory.create(
                    String.valueOf(episode.getId()),
                    null,
                    i_mdb,
                    "1",
                    complete_title,
                    url,
                    thumbnail,
                    null,
                    MediaFactory.toInteger(episode.getEpisodeId()),
                    String.valueOf(episode.getSeasonNumber()),
                    String.valueOf(episode.getEpisodeId()),
                    String.valueOf(episode.getSeasonId()),
                    name,
                    episode.getCurrentSeason(),
                    0,
                    String.valueOf(episode.getEpisodeId()),
                    MediaFactory.toInteger(episode.getOverview()),
                    MediaFactory.toInt(episode.getHasRecap()),
                    null,
                    m3uLink, episode.getPosterPath(), MediaFactory.toInteger(episode.getSkipRecapStartIn()), MediaFactory.toInteger(episode.getRecapEnd()), selectedGenre,
                    episode.getSerieName(), rating, episode.getDrmUuid(), episode.getDrmLicenseUri(), MediaFactory.toInt(episode.getDrm())));

            context.startActivity(intent);

            // The History is created with the series id as its first two fields, then filled field
            // by field. position is the adapter position the caller passed in.
            history = new History(String.valueOf(episode.getId()),
                    String.valueOf(episode.getId()),
                    episode.getPosterPath(),
                    complete_title,
                    "", "");
            history.serieName = episode.getSerieName();
            history.setPosterPath(episode.getPosterPath());
            history.setTitle(complete_title);
            history.setBackdropPath(episode.getStillPath());
            history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            history.seasonId = String.valueOf(seasonId);
            history.seasonIdNumber = seasonId;
            history.position = position;
            history.type = "1";
            history.setTmdbId(String.valueOf(episode.getId()));
            history.episodeId = String.valueOf(episode.getEpisodeId());
            history.episodeName = episode.getEpisodeName();
            history.episodeTmdb = String.valueOf(episode.getEpisodeId());
            history.serieId = String.valueOf(episode.getId());
            history.seasonNumber = String.valueOf(episode.getSeasonNumber());
            history.seasonId = String.valueOf(episode.getSeasonId());
            history.currentSeason = episode.getCurrentSeason();
            history.setHls(m3uLink);
            history.setOverview(episode.getOverview());
            history.setVoteAverage(episode.getVoteAverage());
            history.genreName = selectedGenre;
            // Runs a SharedCallbackDispatcher for this holder as a completable action on the io
            // scheduler and tracks it in the adapter's disposables.
            CompletableDisposer.addCompletableDisposable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new SharedCallbackDispatcher(this)),
                    io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
        }

        /**
         * Opens EmbedActivity with the url in the "link" extra, using the adapter's context.
         */
        public static void openEmbedPlayer(LatestEpisodeViewHolder holder, String url) {
            Intent embedIntent = new Intent(holder.getOuter().context, EmbedActivity.class);
            embedIntent.putExtra("link", url);
            holder.getOuter().context.startActivity(embedIntent);
        }

        /**
         * Sends a request only while no ad is held. A success stores the new ad in the adapter's
         * rewardedAd, and a failure leaves it null, so the next call tries again.
         */
        public final void loadRewardedAd() {
            LatestSerieEpisodesAdapter adp = this.getOuter();
            if (adp.rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                LatestSerieEpisodesAdapter adapter = this.getOuter();
                RewardedAd ad = new RewardedAd(adapter.context, adapter.appSettings.getSettings().getAdUnitIdRewarded());
                ad.loadAd(adRequest,
                        new RewardedAdLoadCallback() {
                            @Override
                            public void onRewardedAdFailedToLoad(int errorCode) {
                                rewardedAd = null;
                            }

                            @Override
                            public void onRewardedAdLoaded() {
                                rewardedAd = ad;
                            }
                        });
            }
        }


        /**
         * Offers a given url to the cast queue. Unlike the inline cast route in
         * loadEpisodeSources, the subtitle is the episode name, the image is the still, and no
         * stream type is set. A null RemoteMediaClient only logs, and no menu is shown.
         */
        public static void castEpisode(LatestEpisodeViewHolder holder, LatestEpisodes episode, CastSession castSession, String url) {
            String subtitle = episode.getEpisodeName();
            String thumbnail = episode.getStillPath();
            String title = EpisodeTextFormatter.formatEpisode(episode, new StringBuilder("S0"), "E", " : ");
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, title);
            metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
            ArrayList mediaTracks = MediaImageHelper.addImageToMetadata(metadata, new WebImage(Uri.parse(thumbnail)));
            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                    .setMetadata(metadata)
                    .setMediaTracks(mediaTracks)
                    .build();

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                return;
            }

            CastQueueManager castQueueManager = CastQueueManager.getInstance(holder.getOuter().context);
            PopupMenu popupMenu = new PopupMenu(holder.getOuter().context, holder.binding.cardView);

            // The same menu choice as the inline cast route: the queue menu when attached and not
            // empty, otherwise the detached menu.
            int menuResId = (!castQueueManager.detached && castQueueManager.getCount() != 0)
                    ? R.menu.popup_add_to_queue
                    : R.menu.detached_popup_add_to_queue;
            popupMenu.getMenuInflater().inflate(menuResId, popupMenu.getMenu());

            // Handle menu item clicks
            popupMenu.setOnMenuItemClickListener(new CastQueueMenuListener(holder, mediaInfo, remoteMediaClient, 1));
            popupMenu.show();
        }

        /**
         * The resolver's apiToken and base URL are static, so they apply to every resolver
         * instance. The token is only replaced when a hosts key exists and the missing-token check
         * passes, while the base URL is set every time. The results of resolveUrl go to a
         * SourceSelectionListener for this holder and episode.
         */
        public static void resolveHostLinks(LatestEpisodeViewHolder holder, LatestEpisodes episode, String url) {
            com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver supportedHostsResolver = new com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver(holder.getOuter().context);
            if (holder.getOuter().appSettings.getSettings().getHostsApiKey() != null
                    && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(holder.getOuter().appSettings)) {
                com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.apiToken = holder.getOuter().appSettings.getSettings().getHostsApiKey();
            }
            com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ixvariaBaseUrl = AppConstants.SERVER_BASE_URL;
            supportedHostsResolver.callback = new SourceSelectionListener(holder, episode);
            supportedHostsResolver.resolveUrl(url);
        }

        public static void showStreamOptions(LatestEpisodeViewHolder holder, LatestEpisodes episode, int position,
                                             String url) {
            // StreamPlayerDialog 1 shows a bottom sheet of player choices. Any other value plays
            // the url straight in the app's player.
            if (holder.getOuter().appSettings.getSettings().getStreamPlayerDialog() == 1) {
                final Dialog cast_slug = new Dialog(holder.getOuter().context);
                // The window is set to gravity bottom and MATCH_PARENT in both directions. These
                // attributes are applied to the dialog's window after show() below.
                WindowManager.LayoutParams actionCastWindow = WindowBackgroundHelper.setBackgroundAndNewParams(0, DialogSetupHelper.setUpAndGetWindow(cast_slug, 1, R.layout.dialog_bottom_stream, false));
                WindowAttributesCopier.copyWindowAttributes(cast_slug, actionCastWindow);
                actionCastWindow.gravity = Gravity.BOTTOM;
                actionCastWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
                actionCastWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
                final LinearLayout vlc = cast_slug.findViewById(R.id.vlc);
                final LinearLayout mx = cast_slug.findViewById(R.id.mxPlayer);
                final LinearLayout ixvaria = cast_slug.findViewById(R.id.ixvariaPlayer);
                final LinearLayout cast = cast_slug.findViewById(R.id.webCast);
                // VLC, MX and web cast use DialogActionClickListener with codes 0, 1 and 2. The
                // app-player option uses ClickDispatcher, which also gets the position.
                vlc.setOnClickListener(new DialogActionClickListener(holder, url, episode, cast_slug, 0));
                mx.setOnClickListener(new DialogActionClickListener(holder, url, episode, cast_slug, 1));
                cast.setOnClickListener(new DialogActionClickListener(holder, url, episode, cast_slug, 2));
                ixvaria.setOnClickListener(new com.paypal.pyplcheckout.utils.ClickDispatcher(holder, episode, url, position, cast_slug));
                cast_slug.show();
                cast_slug.getWindow().setAttributes(actionCastWindow);
                DialogUtils.showDialog(cast_slug, 29, cast_slug.findViewById(R.id.bt_close), actionCastWindow);
            } else {
                holder.playEpisode(episode, url, position);
            }
        }

        /**
         * getOuter and getOuterAdapter return the same enclosing adapter. They differ only in
         * access level.
         */
        private LatestSerieEpisodesAdapter getOuter() {
            return LatestSerieEpisodesAdapter.this;
        }

        final LatestSerieEpisodesAdapter getOuterAdapter() {
            return LatestSerieEpisodesAdapter.this;
        }
    }
}
