package com.ixlavex.trailers.ui.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.episode.Season;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.EpisodeItem3Binding;
import com.ixlavex.trailers.ui.animes.AnimeRewardedAdClickListener;
import com.ixlavex.trailers.ui.animes.StreamItemClickListener;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.UiUtils;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The episode list of the season picked on the series screen. Each row shows an episode with its
 * resume progress; a tap plays it (after the access check: free, premium only, or unlocked by a
 * rewarded ad), the download button offers its videos for download, and the cover opens the
 * episode's mini-play dialog.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.SerieDetailsActions> {

    public final String serieId;
    public final String slug;
    public final String seasonNumber;
    public final String seasonName;
    /** The season's id, set by the screen after construction. */
    public String seasonId;
    public final List<Episode> episodes;
    public final UserPreferences authManager;
    public final SettingsPreferences settingsManager;
    /** settingsManager under the names the dispatchers read. */
    public final SettingsPreferences preferences;
    public final SettingsPreferences settings;
    public final SettingsPreferences settingsHolder;
    public final TokenPreferences tokenManager;
    public final String serieName;
    /** The series' premium flag: 1 premium only, 0 free, 2 unlocked by watching an ad. */
    public final int userStatus;
    public final Context context;
    public final SerieDetailsActivity activity;
    public final String posterPath;
    public final MediaDataRepository repository;
    /** repository under the name the report dialog reads. */
    public final MediaDataRepository mediaRepository;
    public final Media serie;
    public final String genre;
    public SupportedHostsResolver resolver;
    /** The resolver the season list's source picker creates for a host link. */
    public SupportedHostsResolver ixvaRiaSupportedHosts;
    /** Rewarded ads shown by the ads-unlock dialog; loaded when the list is built. */
    public RewardedAd admobRewardedAd;
    public RewardedVideo appnextAd;
    public History history;
    /** Pending download row of an episode, stored by the dispatcher's download action. */
    public com.ixlavex.trailers.data.local.entity.Download download;
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    public MaxRewardedAd maxRewardedAd;

    public EpisodeAdapter(String serieId, String slug, String seasonNumber, String seasonName, List<Episode> episodes,
                          UserPreferences authManager, SettingsPreferences settingsManager, TokenPreferences tokenManager,
                          String serieName, int userStatus, Context context, SerieDetailsActivity activity,
                          String posterPath, MediaDataRepository repository, Media serie, String genre) {
        this.serieId = serieId;
        this.slug = slug;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.episodes = episodes != null ? episodes : new ArrayList<>();
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.preferences = settingsManager;
        this.settings = settingsManager;
        this.settingsHolder = settingsManager;
        this.tokenManager = tokenManager;
        this.serieName = serieName;
        this.userStatus = userStatus;
        this.context = context;
        this.activity = activity;
        this.posterPath = posterPath;
        this.repository = repository;
        this.mediaRepository = repository;
        this.serie = serie;
        this.genre = genre;
        loadRewardedAds();
    }

    /** Loads the AdMob rewarded ad of the configured unit and the Appnext rewarded video. */
    public void loadRewardedAds() {
        String unitId = settingsManager.getSettings().getAdmobRewardedUnitId();
        if (unitId != null) {
            RewardedAd ad = new RewardedAd(context, unitId);
            ad.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    admobRewardedAd = ad;
                }
            });
        }
        appnextAd = new RewardedVideo(context, settingsManager.getSettings().getAppnextPlacementId());
        appnextAd.loadAd();
    }

    @NonNull
    @Override
    public SerieDetailsActions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.episode_item3, parent, false);
        return new SerieDetailsActions(this, new EpisodeItem3Binding(null, view));
    }

    @Override
    public void onBindViewHolder(@NonNull SerieDetailsActions holder, int position) {
        Episode episode = episodes.get(position);
        holder.binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        holder.binding.episodeOverview.setText(episode.getOverview());
        UiUtils.loadImage(context, holder.binding.episodeCover, episode.getStillPath());
        holder.binding.resumeProgress.setVisibility(View.GONE);
        // The resume point of this episode, from the server with the configured key.
        repository.getResume(String.valueOf(episode.getId()), settingsManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResumeObserver(holder, episode));
        holder.binding.contentLayout.setOnClickListener(new MiniPlayClickListener(holder, episode, position, 0));
        holder.binding.downloadButton.setOnClickListener(new MiniPlayClickListener(holder, episode, position, 1));
        holder.binding.episodeCover.setOnClickListener(new MiniPlayClickListener(holder, episode, position, 2));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /** A quality picked from the resolved hosts plays like any other source. */
    public void onEpisodeQualitySelected(Episode episode, String url, EpisodeItem video) {
        playEpisode(episode, url, video);
    }

    /** A source picked from the resolved hosts plays like any other source. */
    public void onEpisodeSourceSelected(Episode episode, String url, EpisodeItem video) {
        playEpisode(episode, url, video);
    }

    /** A link picked from a season list: the chosen primary player when set, else the app's own. */
    public void onLoadStream(Season season, String link, Episode episode) {
        if (settingsManager.getSettings().getPlayerChooser() == 1) {
            UiUtils.openWithPrimaryPlayer(context, link, episode, settingsManager);
        } else {
            onLoadStreamFallback(season, link, episode);
        }
    }

    /** A link picked from a season list: played in the app's own player. */
    public void onLoadStreamFallback(Season season, String link, Episode episode) {
        EpisodeItem item = episode.getVideos() != null && !episode.getVideos().isEmpty() ? episode.getVideos().get(0) : null;
        playEpisode(episode, link, item);
    }

    /** Loads the AdMob interstitial of the configured unit into interstitialAd. */
    public void loadAd() {
        InterstitialAd.load(context, settingsManager.getSettings().getAdUnitIdInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /**
     * Starts the in-app player on url for the episode, after saving it to the watch history. video
     * is null for a season-list link of an episode without videos.
     */
    public void playEpisode(Episode episode, String url, EpisodeItem video) {
        String episodeId = String.valueOf(episode.getId());
        history = new History(serieId, serieId, posterPath, serieName, serie.getBackdropPath(), url);
        history.type = "1";
        history.serieName = serieName;
        history.episodeName = episode.getName();
        history.episodeId = episodeId;
        history.episodeNumber = episode.getEpisodeNumber();
        history.seasonId = seasonId;
        history.serieId = serieId;
        // As the home's new-episodes row fills it: the continue-watching card loads the episode by
        // episodeTmdb, and the series screen's resume card matches mediaId with the player's resume.
        history.episodeTmdb = episodeId;
        history.mediaId = episodeId;
        history.seasonNumber = seasonNumber;
        history.seasonName = seasonName;
        history.setPremium(serie.getPremium());
        history.imdbExternalId = serie.getImdbExternalId();
        history.mediaGenre = genre;
        history.genreName = genre;
        history.setVoteAverage(UiUtils.parseRating(episode.getVoteAverage()));
        History saved = history;
        io.reactivex.rxjava3.core.Completable.fromAction(() -> repository.historyDao.insert(saved))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();

        Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
        // Slots as the player reads them: 9 the episode number, 14 the season number, 17 the series'
        // premium flag, 20 the imdb id (subtitle search), 29 the episode's place in its season (the
        // up-next lookup).
        intent.putExtra("ixvaria_media_key", MediaFactory.create(serieId, null, video != null ? video.getServer() : null, "1", serieName,
                url, episode.getStillPath(), null, Integer.valueOf(episode.getEpisodeNumber()), posterPath, episodeId, episodeId, episode.getName(),
                seasonNumber, Integer.valueOf(episode.getEpisodeNumber()), episodeId,
                serie.getPremium(), video != null ? video.getHls() : 0, null, serie.getImdbExternalId(), serieName,
                episode.getSkipRecap() != null ? episode.getSkipRecap() : 0,
                episode.getHasRecap() != null ? episode.getHasRecap() : 0, genre, posterPath,
                UiUtils.parseRating(episode.getVoteAverage()), video != null ? video.getDrmLicenceUri() : null,
                video != null ? video.getDrmUuid() : null, episodes.indexOf(episode)));
        intent.putExtra("movie", serie);
        context.startActivity(intent);
    }

    /**
     * Saves the episode's download row and offers its videos for download; the pick goes to the
     * app's download manager.
     */
    public static void downloadEpisode(EpisodeAdapter adapter, Episode episode) {
        String name = adapter.serieName + " : S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        adapter.download = new com.ixlavex.trailers.data.local.entity.Download(String.valueOf(episode.getId()),
                String.valueOf(episode.getId()), episode.getStillPath(), name, episode.getLink());
        UiUtils.fillEpisodeDownload(adapter.download, episode, adapter.serieId, adapter.seasonId, adapter.serie.getPremium());
        io.reactivex.rxjava3.core.Completable.fromAction(new com.my.target.SharedCallbackDispatcher(adapter)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
        UiUtils.downloadEpisodeInApp(adapter.context, episode, name, "1");
    }

    /** Plays the episode from its first video, as a tap on its row does. */
    public static void loadEpisode(EpisodeAdapter adapter, Episode episode) {
        new SerieDetailsActions(adapter, null).playEpisode(episode, 0);
    }

    /** Same as loadEpisode; the name other screens use. */
    public static void startEpisode(EpisodeAdapter adapter, Episode episode) {
        loadEpisode(adapter, episode);
    }

    /** One episode row and the actions started from it. */
    public static class SerieDetailsActions extends RecyclerView.ViewHolder {
        /**
         * Read by R8-merged callers only to initialise this class before they use it; the values
         * carry no meaning.
         */
        public static final int VIEW_TYPE = 0;
        public static final int DOWNLOAD_STATE = 0;
        public static final int selectedPosition = 0;

        public final EpisodeAdapter adapter;
        /** The adapter again, under the names the dispatchers and ad listeners read. */
        public final EpisodeAdapter outer;
        public final EpisodeAdapter owner;
        public final EpisodeAdapter this$0;
        public final EpisodeItem3Binding binding;

        public SerieDetailsActions(EpisodeAdapter adapter, EpisodeItem3Binding binding) {
            super(binding != null ? binding.getRoot() : new View(adapter.context));
            this.adapter = adapter;
            this.outer = adapter;
            this.owner = adapter;
            this.this$0 = adapter;
            this.binding = binding;
        }

        public EpisodeAdapter getAdapter() {
            return adapter;
        }

        /**
         * A row tap: free episodes play at once; premium-only ones play for premium users and warn
         * others; ad-unlocked ones play for premium users and ask the others to watch an ad.
         */
        public void handleEpisodeClick(Episode episode, int position) {
            boolean premiumUser = adapter.authManager.getUserProfile().getPremium() == 1;
            if (adapter.userStatus == 0 || premiumUser) {
                chooseVideo(episode);
            } else if (adapter.userStatus == 1) {
                com.ixlavex.trailers.util.DialogHelper.showPremiumWarning(adapter.context);
            } else {
                showAdsUnlock(episode, position, true);
            }
        }

        /** With the quality dialog on and several videos, the user picks one; else the first plays. */
        private void chooseVideo(Episode episode) {
            List<EpisodeItem> videos = episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
            } else if (adapter.settingsManager.getSettings().getShowQualityDialog() == 1 && videos.size() > 1) {
                String[] labels = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    labels[i] = videos.get(i).getServer();
                }
                new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.source_quality)
                        .setItems(labels, (dialog, which) -> playEpisode(episode, which))
                        .show();
            } else {
                playEpisode(episode, 0);
            }
        }

        /**
         * Plays the video at index: embedded pages open in the embed screen, host links go through
         * the hosts resolver, a connected cast session casts, and anything else goes to the video
         * pick (StreamItemClickListener): the external players when they are on, else the player.
         */
        public void playEpisode(Episode episode, int index) {
            EpisodeItem video = episode.getVideos().get(index);
            CastSession castSession = adapter.activity.castSession;
            if (video.getEmbed() == 1) {
                Intent intent = new Intent(adapter.context, EmbedActivity.class);
                intent.putExtra("link", video.getLink());
                adapter.context.startActivity(intent);
            } else if (video.getSupportedHosts() == 1) {
                adapter.resolver = new SupportedHostsResolver(adapter.context);
                // The library's backend token and address are static and its client is made on its
                // first call: both are set before it, as the anime episodes do.
                String token = adapter.settingsManager.getSettings().getApiToken();
                if (token != null && !token.isEmpty()) {
                    SupportedHostsResolver.apiToken = token;
                }
                SupportedHostsResolver.ixvariaBaseUrl = AppConstants.domain;
                adapter.resolver.callback = new StreamSelectionCallback(this, episode, index, castSession);
                adapter.resolver.resolveUrl(video.getLink());
            } else if (castSession != null && castSession.isConnected()) {
                castEpisode(episode, castSession, video.getLink());
            } else {
                new StreamItemClickListener(this, episode, castSession, index).onClick(null, index);
            }
        }

        /** Plays link (the resolved source of video) of the episode at position. */
        public void playEpisode(Episode episode, int position, String link, EpisodeItem video) {
            adapter.playEpisode(episode, link, video);
        }

        /** Plays the video at index once an ad is over, as playEpisode does. */
        public void loadEpisode(Episode episode, int index) {
            playEpisode(episode, index);
        }

        /** Casts url of the episode to the connected Cast device. */
        public void castEpisode(Episode episode, CastSession castSession, String url) {
            UiUtils.startCasting(adapter.context, adapter.serie, adapter.genre, url, null);
        }

        /** Offers the episode's videos for download. */
        public void startDownload(Episode episode, int position) {
            downloadEpisode(adapter, episode);
        }

        /**
         * Offers a rewarded ad of the configured network (AnimeRewardedAdClickListener shows it);
         * once rewarded, the episode plays from its first video (play true) or is offered for
         * download (play false). Without an ad nothing plays.
         */
        public void showAdsUnlock(Episode episode, int position, boolean play) {
            Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(true);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new AnimeRewardedAdClickListener(this, episode, position, play, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }
}
