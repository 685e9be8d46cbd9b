/*
 * Paged list adapter that shows each Media as a backdrop row and prepares one interstitial from
 * the configured ad network per attach cycle. playMedia stops the current player and optionally
 * lets the user pick a server. playVideo then records the pick, sets the global header and user
 * agent, and routes to EmbedActivity, to SupportedHostsResolver, or to openPlayer. adsInitialized
 * is set by the first bind and cleared by detach events and by playMedia, so the next bind loads a
 * fresh ad.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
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
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.ItemMediaBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.player.activities.AppodealHelper;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter extends androidx.paging.PagedListAdapter<Media, MediaAdapter.MediaViewHolder> {

    /**
     * Rows match by id, so an item changed in place is rebound rather than treated as a new row.
     * The first item's id must be non-null.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media a, Media b) {
            return a.getId().equals(b.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media a, @NotNull Media b) {
            // Contents are compared with Media.equals, so without an overriding equals every new
            // instance counts as changed.
            return a.equals(b);
        }
    };

    /**
     * Several branches cast this to IxvaRiaMainPlayer, so it must be that activity or they throw
     * ClassCastException.
     */
    public final Context context;
    public final UserPreferences appManager;
    public final SettingsPreferences settingsManager;
    public final TokenPreferences sessionManager;
    /**
     * Cast to IxvaRiaMainPlayer in playMedia, so at run time it must be that activity as well.
     */
    public final AdMarker playerActivity;
    /**
     * The last model built by openPlayer; the same object is passed to loadMedia.
     */
    public MediaFactory mediaDetails;
    /**
     * Written by playVideo before it routes, then read by openPlayer as the genre slot of the
     * model.
     */
    public String genreName;
    public final MediaDataRepository mediaRepository;
    public InterstitialAd adMobInterstitial;
    public Interstitial interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;
    /**
     * Guards the ad setup in onBindViewHolder so it runs once per cycle instead of on every row
     * bind.
     */
    public boolean adsInitialized = false;
    /** The media last played through playVideo and the index of its video, read by openPlayer. */
    private Media pickedMedia;
    private int pickedVideo;

    public MediaAdapter(
            Context context, AdMarker playerActivity, UserPreferences appManager,
            SettingsPreferences settingsManager, TokenPreferences sessionManager,
            SharedPreferences preferences, MediaDataRepository mediaRepository
    ) {
        super(diffCallback);
        this.context = context;
        this.playerActivity = playerActivity;
        this.appManager = appManager;
        this.settingsManager = settingsManager;
        this.sessionManager = sessionManager;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemMediaBinding itemBinding = ItemMediaBinding.inflate(layoutInflater, parent, false);

        return new MediaViewHolder(itemBinding);
    }

    @Override
    public void onViewDetachedFromWindow(MediaViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any row leaving the window resets ad state and tears down Appodeal's interstitial, so
        // the next bind prepares the network again.
        adsInitialized = false;
        adMobInterstitial = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
        adMobInterstitial = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        Media media = getItem(position);

        // A paged list can return null for a placeholder; this throws NullPointerException instead
        // of binding an empty row.
        Objects.requireNonNull(media);
        UiUtils.loadImage(context, holder.binding.mediaImage, media.getBackdropPath());

        // Only the first bind after a reset prepares an ad, and only for the network whose
        // resource name equals the configured name. With no match nothing loads, but the flag is
        // still set.
        if (!adsInitialized) {
            if (context.getString(R.string.vungle).equals(settingsManager.getSettings().getAdNetwork())) {
                Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new VungleNoOpLoadCallbackA(holder));
            } else if (context.getString(R.string.applovin).equals(settingsManager.getSettings().getAdNetwork())) {
                // Any earlier Max ad is destroyed before a new one replaces the field.
                if (maxInterstitialAd != null) {
                    maxInterstitialAd.destroy();
                }
                maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), (IxvaRiaMainPlayer) context);
                maxInterstitialAd.loadAd();

            } else if (context.getString(R.string.appnext).equals(settingsManager.getSettings().getAdNetwork())) {
                // Appnext.init runs before the Interstitial is created with the configured
                // placement id.
                Appnext.init(context);
                interstitialAd = new Interstitial(context, settingsManager.getSettings().getAppnextPlacementId());
                interstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(settingsManager.getSettings().getAdNetwork())
                    && settingsManager.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((IxvaRiaMainPlayer) context, settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();

            } else if (context.getString(R.string.startapp).equals(settingsManager.getSettings().getAdNetwork())
                    && settingsManager.getSettings().getStartappId() != null
            ) {
                if (settingsManager.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else if (context.getString(R.string.appodeal).equals(settingsManager.getSettings().getAdNetwork())
                    && settingsManager.getSettings().getAppodealAppKey() != null) {
                AppodealHelper.initAppodeal(settingsManager, (IxvaRiaMainPlayer) context, Appodeal.INTERSTITIAL);
            }
            // Set after every branch, including a failed name match, so binding more rows does not
            // retry.
            adsInitialized = true;
        }

        holder.binding.mediaLayout.setOnClickListener(new MultiActionClickListener(holder, media));
    }

    /**
     * Entry point for playing a media item; both playerActivity and context must be
     * IxvaRiaMainPlayer for the casts below.
     */
    public static void playMedia(MediaAdapter adapter, Media media) {

        // Cleared so the next bind prepares a fresh ad. The current player is then stopped and
        // released before a new source opens.
        adapter.adsInitialized = false;
        ((IxvaRiaMainPlayer) adapter.playerActivity).setPlaybackRequested(true);
        ((IxvaRiaMainPlayer) adapter.context).stopPlayback();
        ((IxvaRiaMainPlayer) adapter.context).releasePlayer();

        // When serverDialogSelection is 1, the user picks a video and item i is video i shown as
        // server and language. For example, videos (S1, en) and (S2, fr) list "S1 - en" and "S2 -
        // fr", and tapping the second calls playVideo with index 1. Any other value plays index 0.
        if (adapter.settingsManager.getSettings().getServerDialogSelection() == 1) {
            String[] qualities = new String[media.getVideos().size()];
            for (int i = 0; i < media.getVideos().size(); i++) {
                qualities[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);

            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualities, (dialog, which) -> playVideo(adapter, media, which));
            builder.show();
        } else {
            playVideo(adapter, media, 0);
        }
    }

    /** Plays the video at index of media, and keeps the index for openPlayer. */
    private static void playVideo(MediaAdapter adapter, Media media, int index) {
        // Recorded first so that openPlayer uses this same video index, whether it is reached
        // directly or after host resolution.
        adapter.pickedMedia = media;
        adapter.pickedVideo = index;

        // From here on the media needs a video at index, or get(index) throws.
        if (media.getVideos().get(index).getHeader() != null && !media.getVideos().get(index).getHeader().isEmpty()
        ) {

            // AppConstants fields are static and shared, so a null or empty header leaves the
            // previous video's value in place.
            AppConstants.header = media.getVideos().get(index).getHeader();
        }
        if (media.getVideos().get(index).getUserAgent() != null && !media.getVideos().get(index).getUserAgent().isEmpty()
        ) {
            AppConstants.userAgent = media.getVideos().get(index).getUserAgent();
        }


        String url_main = media.getVideos().get(index).getLink();

        // Keeps only the last genre's name. With no genres, genreName is null.
        adapter.genreName = null;
        for (Genre genre : media.getGenres()) {
            adapter.genreName = genre.getName();
        }
        // When embed is 1, the link opens in EmbedActivity with the media as an extra, and the
        // player is skipped.
        if (media.getVideos().get(index).getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", url_main);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        } else {
            // When supportedHosts is 1, the link goes to the host resolver and the stream arrives
            // later in MediaSourceCallback.
            if (media.getVideos().get(index).getSupportedHosts() == 1) {
                SupportedHostsResolver supportedHostsResolver = new SupportedHostsResolver(adapter.context);

                // The resolver's static token is set only when settings hold one and
                // MissingHostsApiTokenCheck reports it present; otherwise any earlier value stays.
                if (adapter.settingsManager.getSettings().getApiToken() != null && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(adapter.settingsManager)) {
                    SupportedHostsResolver.apiToken = adapter.settingsManager.getSettings().getApiToken();
                }
                SupportedHostsResolver.ixvariaBaseUrl = AppConstants.baseUrl;
                // Attached before resolveUrl so the result has a receiver.
                supportedHostsResolver.callback = new MediaSourceCallback(adapter, media);
                supportedHostsResolver.resolveUrl(url_main);
            } else {
                adapter.openPlayer(media, url_main);
            }

        }
    }

    /** The ad listeners start the picked media under this name; same as playMedia. */
    public static void startPlayback(MediaAdapter adapter, Media media) {
        playMedia(adapter, media);
    }

    /**
     * Builds the player model from the media and its picked video (the first unless playVideo
     * picked another for this media), keeps it in mediaDetails, and passes it to the player
     * activity.
     */
    public final void openPlayer(Media media, String url_main) {
        String title = media.getTitle();
        // Compared by identity. After playVideo picked index 2 for M, openPlayer(M, url) reads
        // video 2, while any other Media object, even an equal one, reads video 0.
        int index = media == pickedMedia ? pickedVideo : 0;
        String serverName = media.getVideos().get(index).getServer();
        int hls = media.getVideos().get(index).getHls();

        // Arguments are positional: id, server name, title, URL, poster, runtime, hls flag, cover,
        // backdrop, genreName, vote average, stream user agent and referer. All other slots are
        // null, 0 or "0".
        MediaFactory mediaModel = mediaDetails = MediaFactory.create(media.getId(), null, serverName, "0",
                title, url_main, media.getPosterPath(), null, null, null, null, null, null, null, null, null,
                MediaFactory.toInteger(media.getRuntime()), hls, null, media.getMediaCover(), media.getBackdropPath(),
                // Popularity, country and cookie are text and have no slot of their type in
                // create, so those slots stay empty; the vote average fills the float slot.
                null, null, genreName, null, media.getVoteAverage(),
                media.getVideos().get(index).getStreamUserAgent(),
                media.getVideos().get(index).getStreamReferer(),
                0
        );

        ((IxvaRiaMainPlayer) context).loadMedia(mediaModel);
    }

    /** Plays a resolved source of media; same as openPlayer. */
    public final void playWithUrl(Media media, String url) {
        openPlayer(media, url);
    }

    /**
     * Row holder for one media backdrop; its adapter, outer and this$0 fields all hold the
     * enclosing MediaAdapter.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemMediaBinding binding;
        public final MediaAdapter adapter = MediaAdapter.this;
        public final MediaAdapter outer = MediaAdapter.this;
        public final MediaAdapter this$0 = MediaAdapter.this;

        public MediaViewHolder(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
