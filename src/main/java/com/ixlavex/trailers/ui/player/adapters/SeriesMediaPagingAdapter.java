/*
 * Shows series Media items as poster rows in a paged list and plays the one the user chooses. The
 * first bind after a reset starts loading an interstitial from the ad provider named in settings,
 * and adsShown makes this happen once until playMedia or a detach clears it. A click goes through
 * MultiActionClickListener. playMedia stops the current playback and then plays the first item of
 * the first episode of the first season in one of four ways: a pick from the episode's items when
 * playback mode is 1, otherwise an embed screen, the host resolver, or opening the link directly.
 * currentMedia and genreName are written by playMedia and its callbacks and are shared between
 * them.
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
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.serie.SerieSeason;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.MediaItemBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.activities.AppodealHelper;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.util.AppConstants;
import com.ixlavex.trailers.util.UiUtils;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SeriesMediaPagingAdapter extends androidx.paging.PagedListAdapter<Media, RecyclerView.ViewHolder> {

    /**
     * Rows are the same item when their ids match and have the same contents when Media.equals
     * holds; the raw callback casts each Object argument to Media.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK =
            new DiffUtil.ItemCallback() {
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {

                    Media itemTitleModelOld = ((Media) oldItem);
                    Media itemTitleModel = ((Media) newItem);
                    // The same id with unequal contents makes the list rebind that row instead of
                    // treating it as a new item.
                    return itemTitleModelOld.equals(itemTitleModel);

                }

                @Override
                public boolean areItemsTheSame(Object oldItem,  Object newItem) {
                    Media itemBookOld =  ((Media) oldItem);
                    Media itemBook =  ((Media) newItem);
                    // The old item's id must be non-null, since equals is called on it.
                    return itemBookOld.getId().equals(itemBook.getId());
                }
            };

    /**
     * Becomes true after the first bind sets up ads; playMedia and both detach callbacks clear it,
     * so a later bind sets up ads again.
     */
    public boolean adsShown = false;
    public final Context context;
    /**
     * Cast to IxvaRiaMainPlayer in playMedia to hide the up-next layout.
     */
    public final AdMarker activity;
    public final UserPreferences storageManager;
    public final SettingsPreferences settingsManager;
    public final TokenPreferences configManager;
    public final MediaDataRepository mediaRepository;
    public StartAppAd startAppAd;
    public Interstitial appnextInterstitial;
    public InterstitialAd adMobInterstitial;
    public MaxInterstitialAd applovinInterstitial;
    public SupportedHostsResolver supportedHosts;
    /**
     * Set by the non-dialog path of playMedia and read when any later media is built, including in
     * the item dialog.
     */
    public String genreName;
    /**
     * The last media built for playback and passed to openMedia.
     */
    public MediaFactory currentMedia;




    public SeriesMediaPagingAdapter(Context context, AdMarker activity, UserPreferences storageManager, SettingsPreferences settingsManager, TokenPreferences configManager, SharedPreferences preferences, MediaDataRepository mediaRepository) {
        // PlagedListAdapter diffs each new page against the old one with DIFF_CALLBACK.
        super(DIFF_CALLBACK);
        this.context = context;
        this.activity = activity;
        this.storageManager = storageManager;
        this.settingsManager = settingsManager;
        this.configManager = configManager;
        this.mediaRepository = mediaRepository;



    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // getItem returns null for a placeholder that has not loaded yet; the assert checks this
        // only when Java assertions are enabled.
        Media media = getItem(position);
        assert media != null;
        // holder.outer is this adapter, so this is the same context the adapter was built with.
        UiUtils.loadImage(holder.outer.context, holder.binding.posterImage, media.getPosterPath());

        // Example: with provider "vungle", the first bound row starts one Vungle load, and later
        // binds skip this block until adsShown is cleared.
        if (!adsShown) {
            // The provider name is compared with string resources; if nothing matches, no ad is
            // loaded, but adsShown is still set below.
            String adsType = settingsManager.getSettings().getAdProvider();

            if (context.getString(R.string.vungle).equals(adsType)) {
                Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new VungleQuietLoadCallback(holder));
            }

            else if (context.getString(R.string.applovin).equals(adsType)) {
                // This cast and those in the IronSource, Appodeal and playMedia code need the
                // adapter to be built with an IxvaRiaMainPlayer as context.
                if (applovinInterstitial != null) {
                    // The previous AppLovin interstitial is destroyed before it is replaced, so
                    // each new set-up leaves only one live instance.
                    applovinInterstitial.destroy();
                }
                applovinInterstitial = new MaxInterstitialAd(settingsManager.getSettings().getApplovinAdUnitId(), ((IxvaRiaMainPlayer) context));
                applovinInterstitial.loadAd();
            }

            else if (context.getString(R.string.appnext).equals(adsType)) {
                // Appnext is initialised before the interstitial is created and loaded, each time
                // this branch runs.
                Appnext.init(context);
                appnextInterstitial = new Interstitial(context, settingsManager.getSettings().getAppnextPlacementId());
                appnextInterstitial.loadAd();
            }

            else if (context.getString(R.string.ironsource).equals(adsType) && settingsManager.getSettings().getIronSourceAppKey() != null) {
                // This branch runs only with a non-null IronSource app key; with a null key no
                // later branch matches the same provider, so no ad is set up.
                IronSource.init(((IxvaRiaMainPlayer) context), settingsManager.getSettings().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            }

            else if (context.getString(R.string.startapp).equals(adsType) && settingsManager.getSettings().getStartAppId() != null) {
                // startAppAd is replaced with a new instance each time this branch runs.
                if (settingsManager.getSettings().getStartAppId() != null)
                    startAppAd = new StartAppAd(context);
            }

            else if (context.getString(R.string.appodeal).equals(adsType) && settingsManager.getSettings().getAppodealKey() != null) {
                // Ad type 3 here is the same value that the detach callbacks pass to
                // Appodeal.destroy.
                AppodealHelper.initAppodeal(settingsManager, (IxvaRiaMainPlayer) context, 3);
            }

            // Set whether or not a provider matched, so the provider checks run once for each
            // reset.
            adsShown = true;
        }

        // Status 1 shows the episode badge and any other value hides it; both branches set it
        // because holders are reused for other items.
        if (media.getStatus() == 1) {
            holder.binding.episodeBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.episodeBadge.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind, so a reused holder always refers to the media
        // it now shows.
        holder.binding.clickTarget.setOnClickListener(new MultiActionClickListener(holder, media));
    }

    /**
     * media must have at least one season, that season at least one episode and that episode at
     * least one item, or the get(0) calls throw IndexOutOfBoundsException.
     */
    public final void playMedia(Media media) {
        // Clearing adsShown lets the next bind set up ads again; the current player is released
        // and stopped before the new media is chosen.
        adsShown = false;
        ((IxvaRiaMainPlayer) activity).binding.upNextLayout.setVisibility(View.GONE);
        ((IxvaRiaMainPlayer) context).releasePlayer();
        ((IxvaRiaMainPlayer) context).stopPlayer();

        // Playback mode 1 lets the user pick one of the first episode's items; any other mode uses
        // the first item.
        if (settingsManager.getSettings().getPlaybackMode() == 1) {
            // Example: items titled "Ep1" with labels "HD" and "SD" give the rows "Ep1 - HD" and
            // "Ep1 - SD".
            String[] dialogList = new String[media.getSeasons().get(0).getEpisodes().get(0).getItems().size()];
            for (int i = 0; i < media.getSeasons().get(0).getEpisodes().get(0).getItems().size(); i++) {
                dialogList[i] = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(i).getTitle() + " - " + media.getSeasons().get(0).getEpisodes().get(0).getItems().get(i).getLabel();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);

            // The picked row indexes the episode's items; that item's link is played as it is.
            android.content.DialogInterface.OnClickListener listener = (dialog, which) -> {
                EpisodeItem item = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(which);
                // genreName is not computed in this mode, so it holds the value left by an earlier
                // call in the other mode, or null if none has run.
                currentMedia = MediaFactory.create(media.getId(), null, item.getTitle(), "1", item.getLabel(),
                        item.getLink(), item.getAirDate(), null, null, null, null, null, null, null, null,
                        null, media.getStatus(), item.getProgress(), null, media.getDescription(),
                        media.getPosterPath(), null, null, genreName, String.valueOf(media.getVoteAverage()),
                        0f, item.getUrl(), item.getReferer(), item.getIndex());
                ((IxvaRiaMainPlayer) context).openMedia(currentMedia);
            };

            builder.setItems(dialogList, listener);

            builder.show();
        } else {
            // The static subtitle URL is replaced only when the item has a non-empty one;
            // otherwise the value from an earlier item remains.
            if (media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getSubtitleUrl() != null && !media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getSubtitleUrl().isEmpty()) {
                AppConstants.subtitleUrl = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getSubtitleUrl();
            }

            // The alternative subtitle URL follows the same rule as the main subtitle URL.
            if (media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getAltSubtitleUrl() != null && !media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getAltSubtitleUrl().isEmpty()) {
                AppConstants.altSubtitleUrl = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getAltSubtitleUrl();
            }
            final String seasonNumber = String.valueOf(media.getSeasons().get(0).getNumber());
            final Integer episodeIntValue = Integer.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
            final String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
            final String episodeNumberText = String.valueOf(
                    media.getSeasons().get(0).getEpisodes().get(0).getNumber());
            // seasonName and showName below both hold the first season's name.
            final String seasonName = media.getSeasons().get(0).getName();
            final String showName = media.getSeasons().get(0).getName();
            final String episodeNumberAlt = String.valueOf(
                    media.getSeasons().get(0).getEpisodes().get(0).getNumber());
            final String airDate = media.getSeasons().get(0).getEpisodes().get(0).getAirDate();
            // A null or non-numeric rating gives 0, as in the item dialog path.
            final float rating = UiUtils.parseRating(media.getSeasons().get(0).getEpisodes().get(0).getRating());
            final String itemTitle = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getTitle();
            // The "0" is a fixed prefix. Example: season number "2", episode number 5 and name
            // "Pilot" give "S02E5 : Pilot".
            final String episodeLabel = "S0" + seasonNumber + "E" +
                    media.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " +
                    media.getSeasons().get(0).getEpisodes().get(0).getName();
            // This link is used as the embed extra, as the input to the resolver, or as the direct
            // play URL, depending on the checks below.
            final String link = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getLink();
            final String posterPath = media.getPosterPath();
            final Integer episodeId = media.getSeasons().get(0).getEpisodes().get(0).getId();
            final Integer seasonId = media.getSeasons().get(0).getEpisodes().get(0).getSeasonId();
            final int progress = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getProgress();
            final int episodeIndex = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getIndex();
            final String url = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getUrl();
            final String referer = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getReferer();

            // genreName ends up as the name of the last genre. With no genres, it is null.
            genreName = null;
            for (Genre genre : media.getGenres()) {
                genreName = genre.getName();
            }

            // Player type 1 is checked before the resolver flag, so an item with both set to 1
            // opens in EmbedActivity.
            if (media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getPlayerType() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                // The embed screen receives the unresolved link under the extra key "link".
                intent.putExtra("link", link);
                context.startActivity(intent);
            } else if (media.getSeasons().get(0).getEpisodes().get(0).getItems().get(0).getResolverFlag() == 1) {
                // A new resolver is created on each play and kept in supportedHosts.
                supportedHosts = new SupportedHostsResolver(context);
                // The static apiToken is replaced only when getApiToken() is non-null and
                // MissingHostsApiTokenCheck.isMissing(settingsManager) returns false. Otherwise the earlier static value remains.
                if (settingsManager.getSettings().getApiToken() != null && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(settingsManager)) {
                    SupportedHostsResolver.apiToken = com.google.android.exoplayer2.ui.HostsApiTokenReader.getHostsApiToken(settingsManager, supportedHosts);
                }

                // apiToken and ixvariaBaseUrl are static, so they are shared by every
                // SupportedHostsResolver instance.
                SupportedHostsResolver.ixvariaBaseUrl = AppConstants.ixvariaBaseUrl;
                // The callback must be set before resolveUrl so that the result reaches it.
                supportedHosts.callback = new ResolveHolder() {
                    @Override
                    public void onResult(ArrayList<VideoSource> list, boolean showDialog) {
                        if (showDialog) {

                            if (list != null) {

                                // Rows follow list order, so the chosen index selects the same
                                // source in the list passed to QualityDialogListener.
                                CharSequence[] dialogList = new CharSequence[list.size()];
                                for (int i = 0; i < list.size(); i++) {
                                    dialogList[i] = list.get(i).label;
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                builder.setTitle(context.getString(R.string.select_qualities));
                                builder.setCancelable(true);

                                // The listener gets this resolver callback, whose outer field is
                                // this adapter, along with the sources and the episode values
                                // prepared above, so it can build the media for the chosen source.
                                QualityDialogListener itemClick = new QualityDialogListener(
                                        this,
                                        media,
                                        itemTitle,
                                        "1",
                                        episodeLabel,
                                        list,
                                        airDate,
                                        episodeIntValue,
                                        seasonName,
                                        episodeNumberAlt,
                                        seasonNumber,
                                        episodeName,
                                        showName,
                                        episodeNumberText,
                                        progress,
                                        posterPath,
                                        episodeId,
                                        seasonId,
                                        rating,
                                        url,
                                        referer,
                                        episodeIndex
                                );


                                builder.setItems(dialogList, itemClick);

                                builder.show();

                            } else {

                                // A null list with a dialog requested shows a short "NULL" toast
                                // and plays nothing.
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            // Without a dialog, the first resolved source's URL is played, so list
                            // must be non-empty; the other fields match the direct path below.
                            currentMedia = MediaFactory.create(
                                    media.getId(), null, itemTitle, "1", episodeLabel,
                                    list.get(0).url, airDate, null, episodeIntValue, seasonName,
                                    episodeNumberAlt, seasonNumber, episodeName, showName, null,
                                    episodeNumberText, media.getStatus(), progress, null, media.getDescription(),
                                    posterPath, episodeId, seasonId, genreName, String.valueOf(media.getVoteAverage()),
                                    rating, url, referer, episodeIndex);

                            ((IxvaRiaMainPlayer) context).openMedia(currentMedia);



                        }

                    }

                    @Override
                    public void onError() {

                        // A failed resolve only shows a short "Error" toast; the player stays
                        // stopped.
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();

                    }
                };
                // Starts resolving the unresolved link; the outcome arrives in the callback above.
                supportedHosts.resolveUrl(link);

            } else {

                // With neither flag set to 1, the item's link is opened unchanged.
                currentMedia = MediaFactory.create(
                        media.getId(), null, itemTitle, "1", episodeLabel,
                        link, airDate, null, episodeIntValue, seasonName,
                        episodeNumberAlt, seasonNumber, episodeName, showName, null,
                        episodeNumberText, media.getStatus(), progress, null, media.getDescription(),
                        posterPath, episodeId, seasonId, genreName, String.valueOf(media.getVoteAverage()),
                        rating, url, referer, episodeIndex);
                ((IxvaRiaMainPlayer) context).openMedia(currentMedia);

            }
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MediaItemBinding binding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // viewType is ignored, since every row uses the same layout.
        return new MediaViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Ad state is reset when the list is detached, so a later attach and bind set up ads
        // again.
        adsShown = false;
        adMobInterstitial = null;
        appnextInterstitial = null;
        // Destroys the Appodeal ad type 3 that the Appodeal branch set up.
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Every holder this adapter creates is a MediaViewHolder; each row that leaves the window
        // resets the ad state, so the next bind sets up ads again.
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        adsShown = false;
        adMobInterstitial = null;
        appnextInterstitial = null;
        Appodeal.destroy(3);
    }

    /**
     * Host resolver callback of playMedia; the quality dialog reaches the adapter through outer.
     */
    public abstract class ResolveHolder implements SupportedHostsResolver.ResolveCallback {
        public final SeriesMediaPagingAdapter outer = SeriesMediaPagingAdapter.this;
    }

    /**
     * An inner class, so outer and this$0 both refer to the adapter that created the holder.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final MediaItemBinding binding;
        public final SeriesMediaPagingAdapter outer = SeriesMediaPagingAdapter.this;
        public final SeriesMediaPagingAdapter this$0 = SeriesMediaPagingAdapter.this;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
