/*
 * Binds saved History entries to cards and sends each replay through a path chosen by the entry's
 * type string: "0" is a movie, "1" a series episode, "anime" an anime episode, and any other value
 * a live stream. Network loads run on the io scheduler and report on the main thread to observer
 * inner classes, whose subscriptions gather in the adapter's shared CompositeDisposable. Each
 * observer ends in one of three places: the web player for embeds, a SupportedHostsResolver whose
 * callback receives the resolved links, or playMedia and playEpisodeStream directly. Those two
 * methods cast when a Cast session is connected and otherwise start the in-app player. Many static
 * methods are thin aliases of those two ends, so the separate listener classes can reach them by
 * the names they call. The adapter holds state that every card shares: the repositories, the
 * settings, the current resolver and a one-time ads flag.
 */
package com.ixlavex.trailers.ui.watchhistory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.MediaDetail;
import com.ixlavex.trailers.data.model.SeriesResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.databinding.ResumeHistoryBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.UiUtils;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The home screen's "continue watching" row: one card per saved History entry, with its resume
 * progress. A tap plays the entry again (movies from their saved link or details, episodes from the
 * episode's details), the info button opens its details and the delete button removes it from the
 * history.
 */
public class WatchHistoryAdapter extends RecyclerView.Adapter<WatchHistoryAdapter.WatchHistoryViewHolder> {

    /** Row state constant read by the dialog listeners; the row has one state only. */
    public static final int STATE = 0;

    /**
     * May be null, in which case getItemCount reports zero rows; it must be set before any row can
     * be bound.
     */
    public List<History> items;
    public final Context context;
    /**
     * Supplies apiService for every detail, resume and stream request made by the cards.
     */
    public final MediaRepository mediaRepository;
    /** The same repository under the name the detail loaders use. */
    public final MediaRepository animeRepository;
    public final UserPreferences authManager;
    public final SettingsPreferences settingsManager;
    /** The same settings under the name the stream pickers use. */
    public final SettingsPreferences settings;
    public final TokenPreferences tokenManager;
    public final AuthRepository authRepository;
    /**
     * Every detail observer adds its subscription here in onSubscribe, so disposing this one
     * container stops the pending loads of all cards at once.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** Resolver of the last hosted link being resolved; its callback is the row's flow. */
    public SupportedHostsResolver ixvaRiaSupportedHosts;
    /** Resolver a stream pick of the row's dialogs sets up for the picked link. */
    public SupportedHostsResolver hostsResolver;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Set by loadRewardedAds when the settings pick that rewarded network; the other ad fields are
     * not assigned in this class.
     */
    public MaxRewardedAd appLovinRewardedAd;
    public RewardedVideo appnextRewardedVideo;
    public StartAppAd startAppAd;
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    /** The rewarded ad of the network in the settings is set up on the first bind only. */
    public boolean adsInitialized;

    /**
     * Both repository fields and both settings fields point to the same objects, so a change seen
     * through one alias is seen through the other.
     */
    public WatchHistoryAdapter(MediaRepository mediaRepository, UserPreferences authManager, SettingsPreferences settingsManager,
                               TokenPreferences tokenManager, Context context, AuthRepository authRepository) {
        this.mediaRepository = mediaRepository;
        this.animeRepository = mediaRepository;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.tokenManager = tokenManager;
        this.context = context;
        this.authRepository = authRepository;
    }

    @NonNull
    @Override
    public WatchHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays out
        // the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resume_history, parent, false);
        return new WatchHistoryViewHolder(new ResumeHistoryBinding(null, view));
    }

    @Override
    public void onBindViewHolder(@NonNull WatchHistoryViewHolder holder, int position) {
        // items must be non-null here; getItemCount returns zero for a null list, so this is only
        // reached once items is set.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the row can be shown before the history has been loaded.
        return items == null ? 0 : items.size();
    }

    /** Sends an episode's resolved link to the connected Cast device. */
    public static void castEpisode(WatchHistoryAdapter adapter, HomeResponse model, String url, CastSession session, View castView, History history) {
        // The cast card's subtitle is the episode name, for example "Pilot", taken from the
        // history entry rather than the loaded model.
        UiUtils.startCasting(adapter.context, WatchHistoryViewHolder.mediaOf(history), history.episodeName, url, castView);
    }

    /** Sends a stream's resolved link to the connected Cast device. */
    public static void castStream(WatchHistoryAdapter adapter, HomeResponse model, String url, CastSession session, View castView, History history) {
        // Unlike castEpisode, the subtitle passed here is the entry's genre name.
        UiUtils.startCasting(adapter.context, WatchHistoryViewHolder.mediaOf(history), history.genreName, url, castView);
    }

    /** The history card's play steps under the holder name the in-app player rows use. */
    public static final class HistoryViewHolder {

        /**
         * The constructor is private, so the class only groups static forwards and is never
         * instantiated.
         */
        private HistoryViewHolder() {
        }

        /**
         * Goes through playMedia, so it casts when a session is connected and plays locally
         * otherwise.
         */
        public static void playFromHistory(WatchHistoryViewHolder holder, Media media, int index, History history, String url) {
            WatchHistoryViewHolder.playFromHistory(holder, media, index, history, url);
        }

        /**
         * Goes through playEpisodeStream, which applies the same Cast-or-local choice to episodes.
         */
        public static void playEpisodeFromHistory(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            WatchHistoryViewHolder.playEpisodeFromHistory(holder, model, history, index, url);
        }

        public static void resumeEpisodeFromHistory(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            WatchHistoryViewHolder.resumeEpisodeFromHistory(holder, model, history, index, url);
        }
    }

    /**
     * One history card. The static play methods are the ends of the row's flows: each is reached
     * with the link the user (or the resolver) picked.
     */
    public class WatchHistoryViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_DEFAULT = 0;
        /**
         * Row views such as titleText, posterImage, castView and deleteButton are reached through
         * this binding.
         */
        public final ResumeHistoryBinding binding;
        /** The same binding under the name the resume observers read. */
        public final ResumeHistoryBinding kind;
        /**
         * adapter, this$0 and owner are three names for the same enclosing adapter, each read by a
         * different listener class.
         */
        public final WatchHistoryAdapter adapter = WatchHistoryAdapter.this;
        public final WatchHistoryAdapter this$0 = WatchHistoryAdapter.this;
        public final WatchHistoryAdapter owner = WatchHistoryAdapter.this;
        /**
         * Holds the in-flight resume request of the entry currently shown, so a rebind can cancel
         * it.
         */
        private Disposable resumeDisposable;

        public WatchHistoryViewHolder(ResumeHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.kind = binding;
        }

        /** Series and anime cards read "episode : title", movies and streams their title. */
        public void bind(History history) {
            // The flag lives on the adapter, not the holder, so only the first bind of any card in
            // the list loads ads; later binds and recycled holders skip it.
            if (!adapter.adsInitialized) {
                loadRewardedAds();
                adapter.adsInitialized = true;
            }
            // The type string decides the label. For example, type "1" with episodeName "Pilot"
            // and title "Show" gives "Pilot : Show", while type "0" just gives the title.
            boolean episode = "1".equals(history.type) || "anime".equals(history.type);
            binding.titleText.setText(episode ? history.episodeName + " : " + history.getTitle() : history.getTitle());
            // Prefers the wide backdrop and falls back to the poster only when the entry has no
            // backdrop path.
            UiUtils.loadImage(adapter.context, binding.posterImage, history.getBackdropPath() != null ? history.getBackdropPath() : history.getPosterPath());
            // The progress bar starts hidden, so a recycled card does not keep the previous
            // entry's progress until the new resume result arrives.
            binding.resumeProgressLayout.setVisibility(View.GONE);
            // Holders are recycled, so a late response meant for the previous entry is cancelled
            // here before it can reach this card.
            if (resumeDisposable != null) {
                resumeDisposable.dispose();
                resumeDisposable = null;
            }
            // Only movies with a TMDB id ask the server for resume progress; episodes and streams
            // keep the bar hidden.
            if ("0".equals(history.type) && history.tmdbId != null) {
                // doOnSubscribe stores the disposable as soon as the request starts, which is what
                // lets the next bind cancel it. This subscription is not added to the shared
                // CompositeDisposable.
                adapter.mediaRepository.apiService.getMovieResume(history.tmdbId, adapter.settingsManager.getSettings().getApiKey())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> resumeDisposable = d)
                        .subscribe(new ResumeProgressObserver(this));
            }
            // The last argument tells the shared listener class which view was clicked: 2 is the
            // whole card, 0 the cast/info view and 1 the delete button.
            binding.getRoot().setOnClickListener(new WatchHistoryItemClickListener(this, history, 2));
            binding.castView.setOnClickListener(new WatchHistoryItemClickListener(this, history, 0));
            binding.deleteButton.setOnClickListener(new WatchHistoryItemClickListener(this, history, 1));
        }

        /**
         * Loads the rewarded ad of the network the settings name, which the unlock dialog shows;
         * StartApp and Appnext ads load when shown.
         */
        public void loadRewardedAds() {
            // The network name is compared with string resources, so it must match one of them
            // exactly; any other value loads no ad.
            String network = adapter.settingsManager.getSettings().getRewardedNetwork();
            if (adapter.context.getString(R.string.admob).equals(network)) {
                // The ad object is handed to RewardedAdLoadHandler together with this holder,
                // which receives the load result.
                RewardedAd ad = new RewardedAd(adapter.context, adapter.settingsManager.getSettings().getAdmobRewardedUnitId());
                ad.loadAd(com.paypal.pyplcheckout.utils.AdRequestFactory.createAdRequest(), new RewardedAdLoadHandler(this, ad));
            } else if (adapter.context.getString(R.string.applovin).equals(network)) {
                // This cast requires the adapter's context to be an Activity; with any other
                // context it throws ClassCastException before the ad loads.
                adapter.appLovinRewardedAd = MaxRewardedAd.getInstance(adapter.settingsManager.getSettings().getApplovinRewardUnitId(), (Activity) adapter.context);
                adapter.appLovinRewardedAd.loadAd();
            } else if (adapter.context.getString(R.string.appnext).equals(network)) {
                // Only the ad objects are created for these two networks; as the method comment
                // says, they load when they are shown.
                adapter.appnextRewardedVideo = new RewardedVideo(adapter.context, adapter.settingsManager.getSettings().getAppnextPlacementId());
            } else if (adapter.context.getString(R.string.startapp).equals(network)) {
                adapter.startAppAd = new StartAppAd(adapter.context);
            }
        }

        /**
         * Plays a history entry again. A movie with a saved link plays it (or casts it, or opens it
         * in the web player when it is an embed); a movie without one, an episode or a stream is
         * first loaded from the server by its id.
         */
        public void playHistory(History history) {
            // One key is read up front and used for whichever request the type branch makes.
            String apiKey = adapter.settingsManager.getSettings().getApiKey();
            if ("0".equals(history.type)) {
                // A saved link must be non-null and non-empty to be replayed directly; an empty
                // string falls through to loading the movie's details.
                if (history.link != null && !history.link.isEmpty()) {
                    playMedia(this, mediaOf(history), 0, history, history.link);
                } else {
                    // WatchHistoryDeleteCallback receives the loaded Media and picks its first
                    // video.
                    adapter.mediaRepository.apiService.getMediaDetailByTmdb(history.tmdbId, apiKey)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WatchHistoryDeleteCallback(history));
                }
            } else if ("1".equals(history.type)) {
                // Series episodes are looked up by episodeTmdb, not by the entry's own id.
                // EpisodeDialogHolder then plays the first video with resume set to false.
                adapter.mediaRepository.apiService.getSeriesEpisodeDetail(history.episodeTmdb, apiKey)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EpisodeDialogHolder(history));
            } else if ("anime".equals(history.type)) {
                // Anime also uses episodeTmdb, but WatchHistoryResumeCallback passes resume set to
                // true, which changes the resolver callback in playFirstVideo.
                adapter.mediaRepository.apiService.getAnimeEpisodeDetail(history.episodeTmdb, apiKey)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WatchHistoryResumeCallback(history));
            } else {
                // Any type other than "0", "1" or "anime", including null, is treated as a live
                // stream and looked up by the entry's id.
                adapter.mediaRepository.apiService.getStreamDetail(history.getId(), apiKey)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StreamsObserver(history));
            }
        }

        /** Once a rewarded ad is watched to the end, the entry it unlocked plays. */
        public void onRewardEarned(History history) {
            playHistory(history);
        }

        /** The Media the player and Cast get for a history entry: ids, title, artwork and link. */
        public static Media mediaOf(History history) {
            Media media = new Media();
            media.setId(history.getId());
            media.setTmdbId(history.tmdbId);
            media.setTitle(history.getTitle());
            // Series entries show their series name, and movies without one fall back to the
            // title, so the name is never left null when a title exists.
            media.setName(history.serieName != null ? history.serieName : history.getTitle());
            media.setPosterPath(history.getPosterPath());
            media.setBackdropPath(history.getBackdropPath());
            // The saved link goes along, although the callers also pass the URL to play as a
            // separate argument.
            media.setLink(history.link);
            media.setPremium(history.getPremium());
            return media;
        }

        /** Movie link chosen for a history entry: casts when a session is connected, else plays. */
        public static void playMedia(WatchHistoryViewHolder holder, Media media, int index, History history, String url) {
            // The session is null when Play Services are not available, which avoids calling
            // CastContext on devices that cannot cast.
            CastSession session = com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(holder.adapter.context) ? CastContext.getSharedInstance(holder.adapter.context).getSessionManager().getCurrentCastSession() : null;
            // A session must exist and be connected to cast. A session that is still connecting or
            // has ended falls back to local play.
            if (session != null && session.isConnected()) {
                playOnCast(holder, session, url, media);
            } else {
                playLocal(holder, media, index, history, url);
            }
        }

        /** Starts the app's player on a movie link, from the saved position of the entry. */
        public static void playLocal(WatchHistoryViewHolder holder, Media media, int index, History history, String url) {
            Intent intent = new Intent(holder.adapter.context, IxvaRiaMainPlayer.class);
            // Type "0" marks the player item as a movie. history.position is passed so the player
            // gets the saved playback position, and the URL argument, not media.getLink(), is the
            // stream played.
            intent.putExtra("ixvaria_media_key", MediaFactory.create(media.getId(), null, null, "0", media.getTitle(), url,
                    media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                    history.position, history.tmdbId, history.imdbExternalId, media.getPosterPath(), null, null,
                    history.genreName, media.getName(), history.getVoteAverage(), null, null, 0));
            // The Media also travels under "movie", the key the movie details screen reads.
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
        }

        public static void playStream(WatchHistoryViewHolder holder, Media media, int index, History history, String url) {
            // Goes through playMedia, so a connected Cast session takes priority.
            playMedia(holder, media, index, history, url);
        }

        public static void playFromHistory(WatchHistoryViewHolder holder, Media media, int index, History history, String url) {
            // Same Cast-or-local choice as playMedia.
            playMedia(holder, media, index, history, url);
        }

        public static void openMovieStream(WatchHistoryViewHolder holder, Media media, int index, History history, String url) {
            // Skips the Cast check and always starts the in-app player.
            playLocal(holder, media, index, history, url);
        }

        public static void startStreamFromHistory(WatchHistoryViewHolder holder, Media media, int index, History history, String url) {
            // Like openMovieStream, this goes straight to local play without checking for a
            // session.
            playLocal(holder, media, index, history, url);
        }

        public static void playLocalStream(WatchHistoryViewHolder holder, Media media, int index, History history, String url) {
            // Local play only, with no Cast check.
            playLocal(holder, media, index, history, url);
        }

        /** A movie link picked in a quality dialog: cast or played like any other. */
        public void startMediaPlayback(Media media, int index, History history, String url) {
            // QualitySelectionListener calls this when the session it captured is not connected.
            // The Cast check is repeated here against the current session, so a device connected
            // since then still receives the link.
            playMedia(this, media, index, history, url);
        }

        public void startCastPlayback(CastSession session, String url, Media media) {
            // QualitySelectionListener calls this when its captured session is connected.
            playOnCast(this, session, url, media);
        }

        public static void castToDevice(WatchHistoryViewHolder holder, CastSession session, String url, Media media) {
            playOnCast(holder, session, url, media);
        }

        /** Casts a link to the connected device, with the media's title and poster. */
        public static void playOnCast(WatchHistoryViewHolder holder, CastSession session, String url, Media media) {
            // The title and poster come from the Media, and the cast view of this card is passed
            // along; the session argument is not forwarded.
            UiUtils.startCasting(holder.adapter.context, media, null, url, holder.binding.castView);
        }

        public static void castLink(WatchHistoryViewHolder holder, CastSession session, String url, Media media) {
            playOnCast(holder, session, url, media);
        }

        /** Opens an embed link in the app's web player. */
        public static void openEmbed(WatchHistoryViewHolder holder, String url) {
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            // The raw embed URL is sent under "link"; no resolving or Cast check happens for
            // embeds.
            intent.putExtra("link", url);
            holder.adapter.context.startActivity(intent);
        }

        /**
         * Starts the app's player on an episode link. The episode's number, name and season come
         * from the history entry; the episode at index of the loaded details (when there is one)
         * gives its still and rating.
         */
        public static void playEpisode(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            // The model may be null, as the SeriesResponse and MediaDetail aliases pass, and then
            // still and rating come from the history entry.
            List<Episode> episodes = model != null ? model.getEpisodes() : null;
            // The bounds check makes an index past the loaded episodes fall back to the entry's
            // own artwork instead of throwing.
            Episode episode = episodes != null && index < episodes.size() ? episodes.get(index) : null;
            String still = episode != null ? episode.getStillPath() : history.getBackdropPath();
            // A rating string such as "7.8" becomes 7.8f; a missing rating uses the entry's saved
            // value, and a non-numeric string would throw NumberFormatException.
            float rating = episode != null && episode.getVoteAverage() != null ? Float.parseFloat(episode.getVoteAverage()) : history.getVoteAverage();
            // The season number is prefixed with a fixed "0". Season 1, episode 3, name "Pilot"
            // gives "S01E3 : Pilot", and season 12 would give "S012E3".
            String title = "S0" + history.seasonNumber + "E" + history.episodeNumber + " : " + history.episodeName;
            Integer number = history.episodeNumber != null ? Integer.valueOf(history.episodeNumber) : null;
            Intent intent = new Intent(holder.adapter.context, IxvaRiaMainPlayer.class);
            // The entry's type ("1" or "anime") is passed on, so the player can tell series from
            // anime episodes. The series id, not the episode id, is the item's id.
            intent.putExtra("ixvaria_media_key", MediaFactory.create(history.serieId, null, null, history.type, title, url, still,
                    null, number, history.seasonNumber, history.episodeId, history.seasonId, history.episodeName, history.seasonName,
                    null, history.episodeTmdb, history.getPremium(), history.position, null, history.imdbExternalId,
                    history.getPosterPath(), null, null, history.mediaGenre, history.serieName, rating, null, null, 0));
            holder.adapter.context.startActivity(intent);
        }

        /** An episode's chosen link: cast when a session is connected, else played. */
        public static void playEpisodeStream(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            // This is the same session lookup as in playMedia, so the episode path follows the
            // same Cast rule.
            CastSession session = com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(holder.adapter.context) ? CastContext.getSharedInstance(holder.adapter.context).getSessionManager().getCurrentCastSession() : null;
            if (session != null && session.isConnected()) {
                // Casting uses the adapter-level helper, which labels the cast item with the
                // episode name.
                castEpisode(holder.adapter, model, url, session, holder.binding.castView, history);
            } else {
                playEpisode(holder, model, history, index, url);
            }
        }

        /** An episode link picked in a quality dialog: cast or played like any other. */
        public void startEpisodePlayback(HomeResponse model, History history, int index, String url) {
            // Episode counterpart of startMediaPlayback, reached from the quality pickers.
            playEpisodeStream(this, model, history, index, url);
        }

        public void startEpisodeStream(HomeResponse model, History history, int index, String url) {
            playEpisodeStream(this, model, history, index, url);
        }

        public static void playOtherServers(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            // Alias of playEpisodeStream, so it keeps the Cast check.
            playEpisodeStream(holder, model, history, index, url);
        }

        public static void playHistory(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            playEpisodeStream(holder, model, history, index, url);
        }

        public static void playEpisodeFromHistory(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            playEpisodeStream(holder, model, history, index, url);
        }

        public static void resumeEpisodeFromHistory(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            playEpisodeStream(holder, model, history, index, url);
        }

        public static void openEpisodeStream(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            // From here to onLoadStream, each alias calls playEpisode directly and so always plays
            // locally, even with a Cast session connected.
            playEpisode(holder, model, history, index, url);
        }

        public static void playLink(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            playEpisode(holder, model, history, index, url);
        }

        public static void playQualityLink(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            playEpisode(holder, model, history, index, url);
        }

        public static void resumeEpisodeStream(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            playEpisode(holder, model, history, index, url);
        }

        public static void resumePlayback(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            playEpisode(holder, model, history, index, url);
        }

        public static void startPlayback(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            playEpisode(holder, model, history, index, url);
        }

        public static void playStream(WatchHistoryViewHolder holder, HomeResponse model, History history, int index, String url) {
            playEpisode(holder, model, history, index, url);
        }

        public static void onLoadStream(WatchHistoryViewHolder holder, SeriesResponse model, History history, int index, String url) {
            // The SeriesResponse is not passed on, so still and rating come from the history
            // entry.
            playEpisode(holder, null, history, index, url);
        }

        public static void onLoadResumeStream(WatchHistoryViewHolder holder, SeriesResponse model, History history, int index, String url) {
            playEpisode(holder, null, history, index, url);
        }

        public static void startEpisodeFromHistory(WatchHistoryViewHolder holder, MediaDetail model, History history, int index, String url) {
            // The MediaDetail is dropped as well, and the player gets the entry's own artwork and
            // rating.
            playEpisode(holder, null, history, index, url);
        }

        /**
         * Plays the first video of a loaded episode: embeds in the web player, hosted links through
         * the hosts resolver (whose callback picks the quality), other links directly.
         */
        public void playFirstVideo(HomeResponse model, History history, boolean resume, EpisodeDialogHolder dialogHolder, WatchHistoryResumeCallback resumeCallback) {
            // model must be non-null, since getEpisodes is called on it. A null or empty episode
            // list, or a first episode without videos, ends in the no-stream dialog.
            if (model.getEpisodes() == null || model.getEpisodes().isEmpty() || model.getEpisodes().get(0).getVideos() == null
                    || model.getEpisodes().get(0).getVideos().isEmpty()) {
                DialogHelper.showNoStreamAvailable(adapter.context);
                return;
            }
            // Only the first video of the first episode is tried. Other servers are reached only
            // through what the resolver callbacks offer.
            EpisodeItem video = model.getEpisodes().get(0).getVideos().get(0);
            // Embed is checked before supported hosts, so a video flagged as both opens in the web
            // player.
            if (video.getEmbed() == 1) {
                openEmbed(this, video.getLink());
            } else if (video.getSupportedHosts() == 1) {
                // A new resolver replaces any earlier one on the adapter. The one most recently
                // started by any card is the one the adapter holds.
                adapter.ixvaRiaSupportedHosts = new SupportedHostsResolver(adapter.context);
                // The callback must be set before resolveUrl so the resolved links reach it. The
                // resume flag picks between the two callback classes, and both are told the video
                // index is 0.
                adapter.ixvaRiaSupportedHosts.callback = resume
                        ? new StreamSourceCallback(resumeCallback, model, history, 0)
                        : new StreamSourceResolver(dialogHolder, model, history, 0);
                adapter.ixvaRiaSupportedHosts.resolveUrl(video.getLink());
            } else {
                // A plain link needs no resolving and goes to the Cast-or-local choice with index
                // 0.
                playEpisodeStream(this, model, history, 0, video.getLink());
            }
        }

        /** Observer of a series episode's details, loaded to play it again. */
        public class EpisodeDialogHolder implements Observer<HomeResponse> {
            /**
             * Four names for the same enclosing holder, each read by a different helper class.
             */
            public final WatchHistoryViewHolder this$1 = WatchHistoryViewHolder.this;
            public final WatchHistoryViewHolder parent = WatchHistoryViewHolder.this;
            public final WatchHistoryViewHolder viewHolder = WatchHistoryViewHolder.this;
            public final WatchHistoryViewHolder holder = WatchHistoryViewHolder.this;
            public final History history;

            public EpisodeDialogHolder(History history) {
                this.history = history;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Added to the shared container so the adapter can cancel this load along with the
                // others.
                adapter.compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull HomeResponse model) {
                // resume is false and this observer is passed as the dialog holder, so a hosted
                // link resolves through StreamSourceResolver.
                playFirstVideo(model, history, false, this, null);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Any load failure, network or parse, shows the same no-stream dialog.
                DialogHelper.showNoStreamAvailable(adapter.context);
            }

            @Override
            public void onComplete() {
            }
        }

        /** Observer of an anime episode's details, loaded to resume it. */
        public class WatchHistoryResumeCallback implements Observer<HomeResponse> {
            public final WatchHistoryViewHolder this$1 = WatchHistoryViewHolder.this;
            public final WatchHistoryViewHolder parent = WatchHistoryViewHolder.this;
            public final WatchHistoryViewHolder viewHolder = WatchHistoryViewHolder.this;
            public final WatchHistoryViewHolder holder = WatchHistoryViewHolder.this;
            public final History history;

            public WatchHistoryResumeCallback(History history) {
                this.history = history;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                adapter.compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull HomeResponse model) {
                // resume is true and this observer is passed as the resume callback, so a hosted
                // link resolves through StreamSourceCallback.
                playFirstVideo(model, history, true, null, this);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures show the same dialog as the series path.
                DialogHelper.showNoStreamAvailable(adapter.context);
            }

            @Override
            public void onComplete() {
            }
        }

        /**
         * Observer of a movie's details, loaded when its history entry has no saved link: the first
         * video is played, hosted links through the resolver.
         */
        public class WatchHistoryDeleteCallback implements Observer<Media> {
            public final WatchHistoryViewHolder this$1 = WatchHistoryViewHolder.this;
            public final WatchHistoryViewHolder parent = WatchHistoryViewHolder.this;
            public final WatchHistoryViewHolder holder = WatchHistoryViewHolder.this;
            public final WatchHistoryViewHolder viewHolder = WatchHistoryViewHolder.this;
            public final History history;

            public WatchHistoryDeleteCallback(History history) {
                this.history = history;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                adapter.compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Media media) {
                // A movie without videos cannot be played, so the no-stream dialog is shown and
                // nothing else happens.
                if (media.getVideos() == null || media.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamAvailable(adapter.context);
                    return;
                }
                if (media.getVideos().get(0).getEmbed() == 1) {
                    openEmbed(WatchHistoryViewHolder.this, media.getVideos().get(0).getLink());
                } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
                    // The session is captured now and handed to the callback, which later casts or
                    // plays with it once the links are resolved.
                    CastSession session = com.pgl.sys.ces.a.PlayServicesCheck.isPlayServicesAvailable(adapter.context) ? CastContext.getSharedInstance(adapter.context).getSessionManager().getCurrentCastSession() : null;
                    adapter.ixvaRiaSupportedHosts = new SupportedHostsResolver(adapter.context);
                    // With external players on, a picked quality also gets the player sheet.
                    adapter.ixvaRiaSupportedHosts.callback = adapter.settings.getSettings().getEnableExternalPlayers() == 1
                            ? new WatchHistoryHandler(this, session, media, history)
                            : new StreamLinksCallback(this, session, media, 0, history);
                    // The callback is set before resolving starts, so the resolved links always
                    // reach the callback chosen above.
                    adapter.ixvaRiaSupportedHosts.resolveUrl(media.getVideos().get(0).getLink());
                } else {
                    // Direct links use the first video at index 0, through the same Cast-or-local
                    // choice as saved links.
                    playMedia(WatchHistoryViewHolder.this, media, 0, history, media.getVideos().get(0).getLink());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                DialogHelper.showNoStreamAvailable(adapter.context);
            }

            @Override
            public void onComplete() {
            }
        }

        /** Observer of a live stream's details: its link plays (or is cast) at once. */
        public class StreamsObserver implements Observer<Media> {
            public final WatchHistoryViewHolder this$1 = WatchHistoryViewHolder.this;
            public final WatchHistoryViewHolder parent = WatchHistoryViewHolder.this;
            public final History history;

            public StreamsObserver(History history) {
                this.history = history;
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                adapter.compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Media media) {
                // Streams are not resolved: the Media's own link goes to the Cast check with index
                // 0, and the entry supplies the saved position for local play.
                playMedia(WatchHistoryViewHolder.this, media, 0, history, media.getLink());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed stream lookup shows the same no-stream dialog as the other paths.
                DialogHelper.showNoStreamAvailable(adapter.context);
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
