package com.ixlavex.trailers.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.my.target.SharedCallbackDispatcher;
import com.startapp.sdk.adsbase.StartAppAd;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Download;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.episode.Season;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.EpisodeItem3Binding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.UiUtils;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Lists the episodes of one anime season, page by page, and plays, casts or downloads the one the
 * user picks. Premium episodes are opened for free users only after a rewarded ad.
 */
public class EpisodeAdapter extends PagedListAdapter<Episode, EpisodeAdapter.AnimeDetailsActions> {

    /** Episodes are the same row when their ids match. */
    public static final DiffUtil.ItemCallback<Episode> DIFF = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return oldItem.getId() == newItem.getId()
                    && Objects.equals(oldItem.getName(), newItem.getName())
                    && Objects.equals(oldItem.getOverview(), newItem.getOverview())
                    && Objects.equals(oldItem.getStillPath(), newItem.getStillPath())
                    && Objects.equals(oldItem.getVideos(), newItem.getVideos());
        }
    };

    public final String mediaId;
    public final String seasonNumber;
    public final String seasonId;
    public final String seriesName;
    public final SharedPreferences preferences;
    public final UserPreferences userManager;
    public final SettingsPreferences settingsManager;
    /** The same settings, under the names the pickers and ad listeners read. */
    public final SettingsPreferences settingsHolder;
    public final SettingsPreferences settings;
    public final MediaDataRepository repository;
    public final String animeName;
    /** The anime's premium flag: 1 when its episodes need a premium account. */
    public final int accountType;
    public final TokenPreferences tokenManager;
    public final Context context;
    /** The same context, under the name the ad listeners read. */
    public final Context activity;
    public final String posterPath;
    public final Media mediaInfo;
    public final String genre;
    public final String backdropPath;
    public final int type;
    public boolean prepared;
    /** The pending download row, saved by {@link #startDownload}. */
    public Download download;
    /** The last history row, saved when a row starts playing its episode. */
    public History history;
    public SupportedHostsResolver ixvaRiaSupportedHosts;
    /** The resolver of the video picker (StreamItemClickListener). */
    public SupportedHostsResolver resolver;
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;
    public RewardedVideo appnextAd;

    public EpisodeAdapter(String mediaId, String seasonNumber, String seasonId, String seriesName,
                          SharedPreferences preferences, UserPreferences userManager,
                          SettingsPreferences settingsManager, MediaDataRepository repository, String animeName,
                          int accountType, TokenPreferences tokenManager, Context context, String posterPath,
                          Media mediaInfo, String genre, String backdropPath, int type) {
        super(DIFF);
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seriesName = seriesName;
        this.preferences = preferences;
        this.userManager = userManager;
        this.settingsManager = settingsManager;
        this.settingsHolder = settingsManager;
        this.settings = settingsManager;
        this.repository = repository;
        this.animeName = animeName;
        this.accountType = accountType;
        this.tokenManager = tokenManager;
        this.context = context;
        this.activity = context;
        this.posterPath = posterPath;
        this.mediaInfo = mediaInfo;
        this.genre = genre;
        this.backdropPath = backdropPath;
        this.type = type;
    }

    @NonNull
    @Override
    public AnimeDetailsActions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.episode_item3, parent, false);
        return new AnimeDetailsActions(this, new EpisodeItem3Binding(null, view));
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeDetailsActions holder, int position) {
        Episode episode = getItem(position);
        if (episode == null) {
            return;
        }
        holder.binding.episodeTitle.setText("EP: " + episode.getEpisodeNumber() + " - " + episode.getName());
        holder.binding.episodeOverview.setText(episode.getOverview());
        Glide.with(context).load(episode.getStillPath()).into(holder.binding.episodeCover);
        holder.binding.resumeProgress.setVisibility(View.GONE);
        holder.binding.timeRemaining.setVisibility(View.GONE);
        if (holder.resumeLive != null) {
            holder.resumeLive.removeObservers((LifecycleOwner) context);
        }
        holder.resumeLive = observeResume(repository.getResumeLive(episode.getId()), (LifecycleOwner) context, new CallbackObserver(holder, episode));
        holder.binding.contentLayout.setOnClickListener(new EpisodeClickListener(holder, episode, position, 0));
        holder.binding.downloadButton.setOnClickListener(new EpisodeClickListener(holder, episode, position, 1));
        holder.binding.cardView.setOnClickListener(new EpisodeClickListener(holder, episode, position, 2));
    }

    private static <T> LiveData<T> observeResume(LiveData<T> live, LifecycleOwner owner, Observer<? super T> observer) {
        live.observe(owner, observer);
        return live;
    }

    /**
     * Marks the adapter ready for downloads and loads the AdMob rewarded ad that unlocks them.
     */
    public void prepare() {
        prepared = true;
        loadInterstitialAd();
    }

    /** Loads the AdMob rewarded ad into {@link #admobRewardedAd} when a unit id is set. */
    public void loadInterstitialAd() {
        String unitId = settingsManager.getSettings().getAdmobRewardedUnitId();
        if (unitId == null) {
            return;
        }
        RewardedAd ad = new RewardedAd(context, unitId);
        ad.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                admobRewardedAd = ad;
            }
        });
    }

    /**
     * Saves the pending download row and offers the episode's videos for download; the pick goes
     * to the app's download manager.
     */
    public static void startDownload(EpisodeAdapter adapter, Episode episode) {
        if (adapter.download != null) {
            UiUtils.fillEpisodeDownload(adapter.download, episode, adapter.mediaId, adapter.seasonId, adapter.mediaInfo.getPremium());
            Completable.fromAction(new SharedCallbackDispatcher(adapter)).subscribeOn(Schedulers.io()).subscribe();
        }
        UiUtils.downloadEpisodeInApp(adapter.context, episode, adapter.animeName + " : S0" + adapter.seasonNumber
                + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), "anime");
    }

    /** Ad callbacks of the download unlock: the unlocked episode is downloaded. */
    public static void playEpisode(EpisodeAdapter adapter, Episode episode) {
        startDownload(adapter, episode);
    }

    public static void startEpisode(EpisodeAdapter adapter, Episode episode) {
        startDownload(adapter, episode);
    }

    public static void openEpisode(EpisodeAdapter adapter, Episode episode) {
        startDownload(adapter, episode);
    }

    public static void resumeAfterAd(EpisodeAdapter adapter, Episode episode) {
        startDownload(adapter, episode);
    }

    public static void loadEpisode(EpisodeAdapter adapter, Episode episode) {
        startDownload(adapter, episode);
    }

    /** A link picked from a season list (stream mode 1): played in the chosen player. */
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

    /** A host picked after a lookup: played in the app's player. */
    public void startPlayback(Episode episode, String link, EpisodeItem item) {
        playEpisode(episode, link, item);
    }

    public void startPlaybackAlt(Episode episode, String link, EpisodeItem item) {
        playEpisode(episode, link, item);
    }

    public void onHostSelected(Episode episode, String link, EpisodeItem item) {
        playEpisode(episode, link, item);
    }

    public void onAlternateHostSelected(Episode episode, String link, EpisodeItem item) {
        playEpisode(episode, link, item);
    }

    /**
     * Opens the app's player on the given link of the episode. Slots as the player reads them: 13
     * the playing link, 17 the anime's premium flag (the player's episode strip gate), 18 the
     * video's HLS flag.
     */
    public void playEpisode(Episode episode, String link, EpisodeItem item) {
        Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", MediaFactory.create(mediaId, null, item != null ? item.getServer() : null, "anime",
                animeName, link, episode.getStillPath(), null, Integer.valueOf(episode.getEpisodeNumber()), posterPath, String.valueOf(episode.getId()),
                String.valueOf(episode.getId()), link, seasonNumber, Integer.valueOf(episode.getEpisodeNumber()),
                String.valueOf(episode.getId()), mediaInfo.getPremium(), item != null ? item.getHls() : 0, null,
                seasonId, genre, episode.getSkipRecap(), episode.getHasRecap(), null, posterPath,
                episode.getVoteAverage() != null ? Float.parseFloat(episode.getVoteAverage()) : 0f,
                item != null ? item.getDrmLicenceUri() : null, item != null ? item.getDrmUuid() : null,
                item != null ? item.getDrm() : 0));
        intent.putExtra("movie", mediaInfo);
        context.startActivity(intent);
    }

    /**
     * A row of the list. The adapter that made it is read as this$0 by the shared history saver.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeAdapter this$0;

        public ViewHolder(EpisodeAdapter adapter, View itemView) {
            super(itemView);
            this.this$0 = adapter;
        }
    }

    /**
     * An episode row and the actions it offers: play (after the premium check), pick a video,
     * cast, and unlock with a rewarded ad.
     */
    public static final class AnimeDetailsActions extends ViewHolder {
        /** Last ad state reported by the Appnext callbacks. */
        public static int state;
        public final EpisodeAdapter adapter;
        /** The same adapter, under the names the row's listeners read. */
        public final EpisodeAdapter activity;
        public final EpisodeAdapter adHelper;
        public final EpisodeAdapter helper;
        public final EpisodeAdapter outer;
        public final EpisodeItem3Binding binding;
        /** The resume data the row currently observes. */
        public LiveData<?> resumeLive;

        public AnimeDetailsActions(EpisodeAdapter adapter, EpisodeItem3Binding binding) {
            super(adapter, binding.getRoot());
            this.adapter = adapter;
            this.activity = adapter;
            this.adHelper = adapter;
            this.helper = adapter;
            this.outer = adapter;
            this.binding = binding;
        }

        public Context getContext() {
            return adapter.context;
        }

        public SettingsPreferences getSettingsManager() {
            return adapter.settingsManager;
        }

        /** Creates and loads the Appnext rewarded video that the ads-unlock path shows. */
        public void prepare() {
            adapter.appnextAd = new RewardedVideo(adapter.context, adapter.settingsManager.getSettings().getAppnextPlacementId());
            adapter.appnextAd.loadAd();
        }

        /**
         * A tap on the row: free episodes play at once; premium-only ones (1) play for premium
         * users and warn others; ad-unlocked ones play for premium users and ask the others to
         * watch an ad.
         */
        public void onEpisodeClick(Episode episode, int position) {
            boolean premiumUser = adapter.userManager.getUserProfile() != null
                    && adapter.userManager.getUserProfile().getPremium() == 1;
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogHelper.showMessage(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            } else if (adapter.accountType == 0 || premiumUser) {
                playEpisode(episode, position);
            } else if (adapter.accountType == 1) {
                DialogHelper.showPremiumRequired(adapter.context);
            } else {
                unlockWithAds(episode, position, true);
            }
        }

        /**
         * Offers a rewarded ad; once it is watched the episode plays (play true) or downloads.
         */
        public void unlockWithAds(Episode episode, int position, boolean play) {
            Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(true);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AnimeRewardedAdClickListener(this, episode, position, play, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 8));
            dialog.show();
        }

        /**
         * Plays the episode: with several videos and the quality dialog on, the user picks one;
         * otherwise the first video is used. The pick is handled by StreamItemClickListener.
         */
        public void playEpisode(Episode episode, int position) {
            CastSession session = com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(adapter.context) ? CastContext.getSharedInstance(adapter.context).getSessionManager().getCurrentCastSession() : null;
            StreamItemClickListener picker = new StreamItemClickListener(this, episode, session, position);
            if (episode.getVideos().size() > 1 && adapter.settingsManager.getSettings().getShowQualityDialog() == 1) {
                String[] servers = new String[episode.getVideos().size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = String.valueOf(episode.getVideos().get(i).getServer());
                }
                new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.source_quality)
                        .setCancelable(true)
                        .setItems(servers, picker)
                        .show();
            } else {
                picker.onClick(null, 0);
            }
        }

        /** Ad callbacks and the episode dialog's play button: the episode plays. */
        public void loadEpisode(Episode episode, int position) {
            playEpisode(episode, position);
        }

        public void startEpisode(Episode episode, int position) {
            playEpisode(episode, position);
        }

        public void openEpisode(Episode episode, int position) {
            playEpisode(episode, position);
        }

        public void loadEpisodeStream(Episode episode, int position) {
            playEpisode(episode, position);
        }

        /** The episode dialog's stream button: plays the given link. */
        public void playStream(Episode episode, int position, String link, EpisodeItem item) {
            playEpisode(episode, position, link, item);
        }

        /** Records the episode in the history, then plays the given link in the app's player. */
        public void playEpisode(Episode episode, int position, String link, EpisodeItem item) {
            adapter.history = new History(adapter.mediaId, adapter.mediaId, adapter.posterPath, adapter.mediaInfo.getName(), adapter.backdropPath, link);
            adapter.history.type = "anime";
            adapter.history.serieName = adapter.mediaInfo.getName();
            adapter.history.seasonNumber = adapter.seasonNumber;
            adapter.history.episodeName = episode.getName();
            adapter.history.episodeId = String.valueOf(episode.getId());
            adapter.history.mediaId = adapter.history.episodeId;
            adapter.history.episodeNumber = episode.getEpisodeNumber();
            adapter.history.seasonId = adapter.seasonId;
            adapter.history.serieId = adapter.mediaId;
            // The continue-watching card loads the episode by episodeTmdb.
            adapter.history.episodeTmdb = adapter.history.episodeId;
            adapter.history.setPremium(adapter.mediaInfo.getPremium());
            adapter.history.mediaGenre = adapter.genre;
            adapter.history.genreName = adapter.genre;
            Completable.fromAction(new SharedCallbackDispatcher(this)).subscribeOn(Schedulers.io()).subscribe();
            adapter.playEpisode(episode, link, item);
        }

        /**
         * Receives the hosts resolved for one of the row's videos: several are offered for a pick,
         * a single one is played.
         */
        public final class AnimeDetailsHostActions implements SupportedHostsResolver.ResolveCallback {
            /** The row this lookup belongs to, as the pickers read it. */
            public final AnimeDetailsActions actions = AnimeDetailsActions.this;
            public final AnimeDetailsActions parent = AnimeDetailsActions.this;
            public final AnimeDetailsActions host = AnimeDetailsActions.this;
            public final Episode episode;
            public final int position;

            public AnimeDetailsHostActions(Episode episode, int position) {
                this.episode = episode;
                this.position = position;
            }

            @Override
            public void onResult(ArrayList<VideoSource> sources, boolean multipleQualities) {
                if (sources == null || sources.isEmpty()) {
                    Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                } else if (multipleQualities) {
                    CharSequence[] labels = new CharSequence[sources.size()];
                    for (int i = 0; i < sources.size(); i++) {
                        labels[i] = sources.get(i).label;
                    }
                    new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                            .setTitle(adapter.context.getString(R.string.select_qualities))
                            .setCancelable(true)
                            .setItems(labels, new StreamItemClickListener(this, episode, sources, position))
                            .show();
                } else {
                    new StreamItemClickListener(this, episode, sources, position).onClick(null, 0);
                }
            }

            @Override
            public void onError() {
                Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /** Sends the episode's link to the connected cast receiver. */
        public void castEpisode(Episode episode, CastSession session, String link) {
            UiUtils.startCasting(adapter.context, adapter.mediaInfo, adapter.genre, link, binding.cardView);
        }
    }
}
