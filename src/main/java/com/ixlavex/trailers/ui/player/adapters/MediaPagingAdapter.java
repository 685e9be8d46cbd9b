/*
 * Lists media posters in a paged RecyclerView inside the player and starts playback of a tapped
 * item. Binding a row while the shared adRequested flag is false initialises or loads an
 * interstitial for the network named in the settings; detaching a view or the adapter clears that
 * flag and the stored ads. A tap hides the episodes panel, resets the player, fetches subtitles
 * with RxJava and then, on the main thread, builds playback data from the first video of the first
 * episode of the first season. That video goes to the embed screen, to the supported-hosts
 * resolver or straight to the player.
 */
package com.ixlavex.trailers.ui.player.adapters;

import com.ixlavex.trailers.util.UiUtils;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.substitles.SubtitlesResponse;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemPlayerMediaBinding;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.player.activities.AppodealHelper;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.util.Constants;
import com.ixlavex.trailers.util.ImageLoader;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaPagingAdapter extends androidx.paging.PagedListAdapter<Media, RecyclerView.ViewHolder> {

    /**
     * Items are matched by id and compared with equals, so a Media whose id is unchanged but whose
     * fields differ is rebound in place rather than removed and inserted.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Both ids must be non-null, or this call throws.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    /**
     * Shared by every row: once one bind has requested an ad, later binds skip the request until
     * playEpisode or a detach sets it back to false.
     */
    public boolean adRequested = false;
    /**
     * Set by MediaAdLoadCallback when an AdMob ad loads, and cleared on load failure, on dismissal
     * and on detach.
     */
    public InterstitialAd adMobAd;
    public Interstitial appnextAd;
    public MaxInterstitialAd applovinAd;
    public StartAppAd startAppAd;
    /**
     * Cast to IxvaRiaMainPlayer in playEpisode to reach its binding, so it must be that activity.
     */
    public final AdMarker playerHost;
    public final Context context;
    /**
     * Holds the item built for the most recent direct-play tap and is replaced on each one.
     */
    public MediaFactory playbackMedia;
    public SupportedHostsResolver supportedHosts;
    /**
     * Written in onNext and shared by all rows, so it holds the genre of the item played most
     * recently.
     */
    public String genreName;
    public final MediaDataRepository subtitleRepository;
    public final UserPreferences prefsManager;
    public final SettingsPreferences configManager;
    public final AdPreferences adManager;

    public final MediaRepository mediaRepository;

    /**
     * context is cast to IxvaRiaMainPlayer when ads load and when playback starts, so it must be
     * that activity.
     */
    public MediaPagingAdapter(Context context,
                              AdMarker playerHost,
                              UserPreferences prefsManager,
                              SettingsPreferences configManager,
                              AdPreferences adManager,
                              SharedPreferences preferences,
                              MediaDataRepository subtitleRepository,
                              MediaRepository mediaRepository) {
        // DIFF_CALLBACK lets the paged list work out which rows changed when a new page list
        // arrives.
        super(DIFF_CALLBACK);
        this.context = context;
        this.playerHost = playerHost;
        this.prefsManager = prefsManager;
        this.configManager = configManager;
        this.adManager = adManager;
        this.subtitleRepository = subtitleRepository;
        this.mediaRepository = mediaRepository;
    }

    /**
     * The cast to MediaViewHolder holds because onCreateViewHolder never creates any other holder
     * type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With placeholders enabled, getItem returns null for a position whose page has not loaded
        // yet; requireNonNull then throws instead of binding an empty row.
        Media media = getItem(position);
        Objects.requireNonNull(media);
        ((MediaViewHolder) holder).bind(media);
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        ItemPlayerMediaBinding binding = ItemPlayerMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Resets all ad state when the list leaves its RecyclerView, so the next bind requests a fresh
     * ad. Appodeal.destroy is called for three ad-type values given as raw numbers.
     */
    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adRequested = false;
        adMobAd = null;
        appnextAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);


    }

    @Override
    public void onViewDetachedFromWindow(@NotNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adRequested = false;
        adMobAd = null;
        appnextAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);


    }

    /**
     * Binds one poster and owns the tap-to-play path; as an inner class it reads and writes the
     * adapter's ad and playback fields directly.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {


        public static final int TYPE_DEFAULT = 0;

        public final ItemPlayerMediaBinding binding;

        // Outer adapter, reached by the ad callbacks
        public final MediaPagingAdapter adapter = MediaPagingAdapter.this;
        /**
         * Holds the same adapter as the adapter field above; this$0 below is a third reference to
         * that same object.
         */
        public final MediaPagingAdapter outer = MediaPagingAdapter.this;
        public final MediaPagingAdapter this$0 = MediaPagingAdapter.this;

        public MediaViewHolder(ItemPlayerMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Receives the subtitles of the media picked in playEpisode; the host resolver's
         * callback reaches the adapter through outer.outer and the picked media through media.
         */
        public abstract class AnimeResolveHolder implements io.reactivex.rxjava3.core.Observer<SubtitlesResponse> {
            /**
             * Gives subclasses a path to the enclosing view holder, and through that holder's own
             * outer field, to the adapter.
             */
            public final MediaViewHolder outer = MediaViewHolder.this;
            public final Media media;

            public AnimeResolveHolder(Media media) {
                this.media = media;
            }
        }


        /**
         * Loads the poster first, requests an interstitial only when adRequested is false, and
         * then wires the row tap to playEpisode.
         */
        void bind(Media media) {
            ImageLoader.loadImage(context, binding.imageMoviePoster, media.getPosterPath());

            // The network name from settings is compared against string resources. If the name is
            // unknown, or it matches but the key its branch checks is null, nothing is requested,
            // yet adRequested is still set.
            if (!adRequested) {
                //Load Ad
                String adNetwork = configManager.getSettings().getAdNetwork();

                if (context.getString(R.string.vungle).equals(adNetwork)) {
                    // Vungle is only asked to load here, and both load callbacks are empty.
                    Vungle.loadAd(configManager.getSettings().getVunglePlacement(), new LoadAdCallback() {
                        @Override
                        public void onAdLoad(String s) {

                        }

                        @Override
                        public void onError(String s, VungleException e) {

                        }
                    });
                } else if (context.getString(R.string.applovin).equals(adNetwork)) {

                    // Destroys any earlier AppLovin interstitial before the new one replaces it in
                    // the field.
                    if (applovinAd != null) {
                        applovinAd.destroy();
                    }
                    // The MAX constructor takes an activity, hence the cast of context.
                    applovinAd = new MaxInterstitialAd(configManager.getSettings().getApplovinInterstitialUnitId(), ((IxvaRiaMainPlayer) context));
                    applovinAd.loadAd();
                } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                    // Appnext is initialised before its interstitial is created and loaded.
                    Appnext.init(context);
                    appnextAd = new Interstitial(context,
                            configManager.getSettings().getAppnextPlacementId());
                    appnextAd.loadAd();


                } else if (context.getString(R.string.ironsource).equals(adNetwork)
                        && configManager.getSettings().getIronSourceKey() != null) {

                    // Only the interstitial unit is initialised, and the load is requested right
                    // after init.
                    IronSource.init(((IxvaRiaMainPlayer) context), configManager.getSettings().getIronSourceKey(),
                            IronSource.AD_UNIT.INTERSTITIAL);
                    //Load Ads
                    IronSource.loadInterstitial();


                } else if (context.getString(R.string.startapp).equals(adNetwork)
                        && configManager.getSettings().getStartAppId() != null) {

                    if (configManager.getSettings().getStartAppId() != null) {
                        // StartApp only gets an ad object here; no load call is made.
                        startAppAd = new StartAppAd(context);

                    }
                } else if (context.getString(R.string.appodeal).equals(adNetwork)
                        && configManager.getSettings().getAppodealKey() != null) {

                    // Appodeal setup for the interstitial type is handed to AppodealHelper.
                    AppodealHelper.initAppodeal(configManager, ((IxvaRiaMainPlayer) context), Appodeal.INTERSTITIAL);
                }

                // Set after every branch, including when no network matched.
                adRequested = true;
            }


            // Each bind replaces the click listener, so a recycled row plays the media it now
            // shows.
            binding.rootLayout.setOnClickListener(v -> playEpisode(media));


        }

        /** Plays the media once an ad is over; same as playEpisode. */
        public final void playMedia(Media media) {
            playEpisode(media);
        }

        /**
         * Fetches subtitles for the media's slug and, in onNext, chooses one of three playback
         * paths from flags on the first video.
         */
        public final void playEpisode(Media media) {
            // Clearing the flag first lets the next bind request a new ad. The episodes panel is
            // then hidden and the player released and reset before the request, so the old stream
            // stops even if the fetch fails.
            adRequested = false;
            ((IxvaRiaMainPlayer) playerHost).binding.episodesLayout.setVisibility(View.GONE);
            ((IxvaRiaMainPlayer) context).releasePlayer();
            ((IxvaRiaMainPlayer) context).resetPlayer();

            //GET SUBTITLES
            subtitleRepository.remoteApi.getSubtitles(media.getSlug(), subtitleRepository.preferences.getSettings().token)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AnimeResolveHolder(media) {
                        // Runs on the Android main thread because of observeOn, so the activity
                        // and view calls below are allowed here.
                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void onNext(@NotNull SubtitlesResponse subtitles) {

                            // Every value below comes from season 0, episode 0, video 0; an empty
                            // seasons, episodes or videos list throws IndexOutOfBoundsException
                            // here, and the tap plays nothing.
                            String seasonID = String.valueOf(media.getSeasons().get(0).getId());
                            Integer fileQuality = Integer.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                            String subtitle = media.getSeasons().get(0).getEpisodes().get(0).getName();
                            String episodeNumber = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                            String seriesName = media.getSeasons().get(0).getSeasonNumber();
                            String seriesTitle = media.getSeasons().get(0).getSeasonNumber();
                            String subtitleID = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                            String overview = media.getSeasons().get(0).getEpisodes().get(0).getOverview();
                            String episodeLink = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
                            // With season number "2" and an episode numbered 5 named Pilot, this
                            // gives "S02E5 : Pilot". The literal 0 always goes before the season
                            // number, so season "12" gives "S012".
                            String downloadableTitle = "S" + 0 + seriesName + "E" + media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : "
                                    + media.getSeasons().get(0).getEpisodes().get(0).getName();

                            String apiLink = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();

                            // The up-next text comes from the player's controller, which must be a
                            // PlayerBindings, or this cast throws.
                            String status = ((com.ixlavex.trailers.ui.player.bindings.PlayerBindings) ((IxvaRiaMainPlayer) context).getPlayerController()).getUpNextSubtitle();

                            Integer episodeID = media.getSeasons().get(0).getEpisodes().get(0).getEpisodeId();

                            Integer showId = media.getSeasons().get(0).getEpisodes().get(0).getShowId();

                            int hostName = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHostType();

                            // A null or non-numeric vote average gives 0.
                            float voteAverage = UiUtils.parseRating(media.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());

                            int showType = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getShowType();

                            String sourceLang = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLang();
                            String linkQuality = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getQuality();


                            // Only the last genre's name is kept. With no genres, the field is
                            // null.
                            genreName = null;
                            for (Genre genre : media.getGenres()) {
                                genreName = genre.getName();
                            }


                            //Start playback
                            if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                                //EMBED
                                Intent intent = new Intent(context, EmbedActivity.class);
                                // The embed screen receives only the API link, under the extra key
                                // "link".
                                intent.putExtra("link", apiLink);
                                context.startActivity(intent); //Move to the embed activity

                            } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                                //SUPPORTED HOST
                                supportedHosts = new SupportedHostsResolver(context);
                                // apiToken is static, so the value set here applies to every
                                // SupportedHostsResolver, not only the one just created.
                                SupportedHostsResolver.apiToken = Constants.HOSTS_TOKEN;

                                // The static config is replaced only when the settings hold
                                // supported hosts and the check on configManager returns false.
                                // Otherwise the fixed token stays.
                                if (configManager.getSettings().getSupportedHostsKey() != null) {
                                    if (!com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(configManager)) {
                                        SupportedHostsResolver.apiToken = com.google.android.exoplayer2.ui.HostsApiTokenReader.getHostsApiToken(configManager, supportedHosts);
                                    }
                                }

                                // The callback receives the values collected above. It is assigned
                                // before resolveUrl runs, so the resolver has a place to deliver
                                // its result.
                                supportedHosts.callback = new AnimeQualityCallback(this,
                                        episodeLink,
                                        "anime",
                                        downloadableTitle,
                                        overview,
                                        fileQuality,
                                        seriesName,
                                        subtitleID,
                                        seasonID,
                                        subtitle,
                                        seriesTitle,
                                        episodeNumber,
                                        hostName,
                                        status,
                                        episodeID,
                                        showId,
                                        voteAverage,
                                        sourceLang,
                                        linkQuality,
                                        showType);
                                supportedHosts.resolveUrl(apiLink);

                            } else {
                                //DIRECT
                                playbackMedia = MediaFactory.create(media.getId(),
                                        null,
                                        episodeLink,
                                        "anime",
                                        downloadableTitle,
                                        apiLink,
                                        overview,
                                        null,
                                        fileQuality,
                                        seriesName,
                                        subtitleID,
                                        seasonID,
                                        subtitle,
                                        seriesTitle,
                                        null,
                                        episodeNumber,
                                        null, // the release date is text; this slot takes a number
                                        hostName,
                                        null,
                                        null,
                                        status,
                                        episodeID,
                                        showId,
                                        genreName,
                                        media.getRuntime(),
                                        voteAverage,
                                        sourceLang,
                                        linkQuality,
                                        showType);

                                //Start player
                                ((IxvaRiaMainPlayer) context)
                                        .loadMedia(playbackMedia);
                            }

                        }

                        @Override
                        public void onError(Throwable error) {
                            // String.valueOf turns a null message into the text "null" instead of
                            // throwing.
                            Toast.makeText(context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                        }

                        // The Disposable is not stored, so nothing in this adapter cancels the
                        // request.
                        @Override
                        public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }
}
