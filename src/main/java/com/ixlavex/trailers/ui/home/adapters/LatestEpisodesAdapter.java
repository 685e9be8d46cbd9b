/*
 * Shows a list of latest anime episodes as rows, each with a cropped image, a "name : episode
 * label" line and a half-scaled star rating, and turns taps into playback or casting. The first
 * bind sets up ad providers chosen from the settings and starts a rewarded ad load; later binds
 * only fill rows. Each row's two click targets get an EpisodeClickListener holding the holder and
 * episode. The holder offers playEpisode, showQueuePopup2 and syncEpisodeProgress, which start the
 * player activity, open a cast queue menu, or fetch episode details from the remote API. Playing
 * also builds a History record that is saved on the io scheduler, with the disposable kept in the
 * adapter. Context and settingsManager must be set before the first holder is created.
 */
package com.ixlavex.trailers.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.my.target.SharedCallbackDispatcher;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.databinding.ItemLastestEpisodesBinding;
import com.ixlavex.trailers.ui.animes.CompletableDisposer;
import com.ixlavex.trailers.ui.animes.CurrentUserCheck;
import com.ixlavex.trailers.ui.animes.MediaImageHelper;
import com.ixlavex.trailers.ui.base.BaseActivity;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.ui.player.cast.queue.CastQueueManager;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class LatestEpisodesAdapter extends RecyclerView.Adapter<LatestEpisodesAdapter.LatestEpisodesViewHolder> {
    public Context context;
    public StartAppAd startAppAd;
    public List<LatestEpisodes> episodes;
    public RewardedVideo rewardedVideo;
    public RewardedAd rewardedAd;
    public CountDownTimer countDownTimer;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Shared by all rows, so it reflects only the episode from the most recent playEpisode call.
     */
    public String genreName;
    public SettingsPreferences settingsManager;
    public boolean adLoading = false;
    public TokenPreferences sessionManager;

    public UserPreferences preferenceManager;
    /**
     * Set at the end of the first bind, so ad setup and the rewarded load run once per adapter
     * rather than once per row.
     */
    public boolean adsInitialized = false;

    public MediaDataRepository repository;
    public RewardedVideo appnextRewardedVideo;
    /**
     * Collects the disposables of the history saves started by playEpisode.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public MediaRepository mediaRepository;
    /**
     * History record from the most recent playEpisode call; it is replaced on each play, so only
     * the latest play is held here.
     */
    public History history;

    @NonNull
    @Override
    public LatestEpisodesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself, and attaching it
        // here as well would give the child two parents.
        ItemLastestEpisodesBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_lastest_episodes, parent, false, null);
        return new LatestEpisodesViewHolder(binding);
    }

    /**
     * Fills one row. At most one of the three ad setting branches runs, but the "Auto" branch can
     * start both StartApp and Appodeal. The image loads through Glide with the app background
     * colour as its placeholder.
     */
    @Override
    public void onBindViewHolder(@NonNull LatestEpisodesViewHolder holder, int position) {
        // Obtendo o episódio atual
        LatestEpisodes episode = episodes.get(position);

        // Inicializando os anúncios apenas uma vez
        if (!adsInitialized) {
            // Lógica para o StartApp
            if (SettingsCheck.matchesSetting(
                    holder.adapter().settingsManager,
                    "StartApp")) {

                // Verificando se as configurações permitem o uso do StartApp
                if (holder.adapter().settingsManager.getSettings().getStartAppId() != null) {
                    // Created only when a StartApp id is configured, so startAppAd stays null
                    // otherwise.
                    holder.adapter().startAppAd = new StartAppAd(holder.adapter().context);
                }
            }
            // Lógica para o Appodeal, se estiver ativado
            else if (CurrentUserCheck.isCurrentUser(
                    holder.adapter().settingsManager,
                    "Appodeal")
                    && holder.adapter().settingsManager.getSettings().getAppodealAppKey() != null) {
                // Assumes the adapter's context is a BaseActivity; any other Context throws
                // ClassCastException on this cast.
                BaseActivity activity = (BaseActivity) holder.adapter().context;
                AppodealInitializer.initAppodeal(
                        holder.adapter().settingsManager,
                        activity,
                        128);
            }
            // Lógica para anúncios automáticos
            else if (CurrentUserCheck.isCurrentUser(
                    holder.adapter().settingsManager,
                    "Auto")) {

                // Verificando se o StartApp está ativado
                if (holder.adapter().settingsManager.getSettings().getStartAppId() != null) {
                    holder.adapter().startAppAd = new StartAppAd(holder.adapter().context);
                }
                // Verificando se o Appodeal está ativado
                if (holder.adapter().settingsManager.getSettings().getAppodealAppKey() != null) {
                    // Checked independently of the StartApp test above, so with both keys present
                    // both providers are set up.
                    BaseActivity activity = (BaseActivity) holder.adapter().context;
                    AppodealInitializer.initAppodeal(
                            holder.adapter().settingsManager,
                            activity,
                            128);
                }
            }

            // Marcando que os anúncios foram inicializados
            holder.adapter().adsInitialized = true;
            // Carregando o anúncio premiado do AdMob
            holder.loadRewardedAd();
        }

        // Exibindo o episódio com Glide
        com.bumptech.glide.Glide
                .with(holder.adapter().context)
                .asBitmap()
                .load(episode.getImageUrl())
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .placeholder(R.color.app_background)
                .into(holder.binding.movieImage);

        // Lógica para clique no episódio
        holder.binding.rootLayout.setOnClickListener(new EpisodeClickListener(holder,episode,0));

        // Exibindo as informações do episódio
        String episodeNumber = EpisodeTextFormatter.formatEpisode(episode,new StringBuilder().append("S0"),"E"," : ");
        // The row text is the episode name, then " : ", then the label that EpisodeTextFormatter
        // builds from an "S0" prefix with "E" and " : " separators.
        holder.binding.genresText.setText(episode.getName() + " : " + episodeNumber);
        // The bar gets half the raw rating, so a rating of 8.0 fills 4 stars while the text below
        // still reads 8.0.
        holder.binding.ratingBar.setRating(episode.getRating() / 2.0F);
        holder.binding.ratingText.setText(String.valueOf(episode.getRating()));

        // Lógica para o card exibido na lista
        holder.binding.gridRootLayout.setOnClickListener(new EpisodeClickListener(holder,episode,1));
    }

    @Override
    public int getItemCount() {
        // Reports 0 while episodes is null, so onBindViewHolder, which dereferences the list, is
        // never called before the list is set.
        if(episodes!=null) {
            return episodes.size();
        } else {
            return 0;
        }

    }

/**
 * Holds one row's binding. Every adapter-typed field points to the same enclosing adapter. context
 * and setting are copies taken when the holder is constructed, so a later change to the adapter's
 * context or settingsManager is not seen through them.
 */
public class LatestEpisodesViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemLastestEpisodesBinding binding;
    public final LatestEpisodesAdapter outer = LatestEpisodesAdapter.this;
    public final LatestEpisodesAdapter this$0 = LatestEpisodesAdapter.this;
    /** The adapter's context (set before the list is shown), for the dialogs a row opens. */
    public final Context context = LatestEpisodesAdapter.this.context;
    public final SettingsPreferences setting = LatestEpisodesAdapter.this.settingsManager;
    public final LatestEpisodesAdapter adapter = LatestEpisodesAdapter.this;
    public final LatestEpisodesAdapter owner = LatestEpisodesAdapter.this;
    /** The adapter again, under the name the episode click and ad listeners read. */
    public final LatestEpisodesAdapter searchFragment = LatestEpisodesAdapter.this;
    public final LatestEpisodesAdapter parent = LatestEpisodesAdapter.this;
    public LatestEpisodesAdapter getAdapter() {
        return LatestEpisodesAdapter.this;
    }

    public LatestEpisodesViewHolder(@NonNull ItemLastestEpisodesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    /**
     * Used by onBindViewHolder and by the static methods, which reach adapter state through the
     * holder.
     */
    private LatestEpisodesAdapter adapter() {
        return LatestEpisodesAdapter.this;
    }
    /** This row's episode from playUrl; see the static form. */
    public void playEpisode(LatestEpisodes episode, String playUrl) {
        playEpisode(this, episode, playUrl);
    }

    /** The cast queue menu for this row's episode; see the static form. */
    public void showQueuePopup2(LatestEpisodes episode, String playUrl) {
        showQueuePopup2(this, episode, playUrl);
    }

    /**
     * Starts the player with playUrl as the stream, then records the episode in history.
     * startActivity runs before the History record is built, and the save runs asynchronously, so
     * playback does not wait on it.
     */
    public static void playEpisode(LatestEpisodesViewHolder viewHolder, LatestEpisodes episode, String playUrl) {

        // genreName ends up as the last genre's b(). It is stored on the adapter, so it is
        // cleared first and an empty genre list leaves it null.
        viewHolder.adapter().genreName = null;
        for (Genre genre : episode.getGenres()) {
            viewHolder.adapter().genreName = genre.getName();
        }
        int num = episode.getEpisodeNumber();
        String subtitle = episode.getSubtitle();
        String image = episode.getImageUrl();
        String backdrop = episode.getBackdropPath();
        String labelt = EpisodeTextFormatter.formatEpisode(episode,new StringBuilder().append("S0"),"E"," : ");
        String label = labelt;

        float mediaRating = episode.getRating();
        float episodeRating = mediaRating;
        int currentEpisodeNumber = num;

        // Build the intent to start the IxvaRiaMainPlayer activity
        Intent intent = new Intent(viewHolder.adapter().context, IxvaRiaMainPlayer.class);
        // Packs the episode into a single media object of type "anime". The season id fills
        // several id slots. Duration, close-in time, auto-next and status pass through
        // MediaFactory converters instead of going in raw.
        intent.putExtra("ixvaria_media_key",
                MediaFactory.create(
                        String.valueOf(episode.getId()),
                        null,
                        backdrop,
                        "anime",
                        label,
                        playUrl,
                        image,
                        null,
                        episode.getSeasonId(),
                        String.valueOf(episode.getSeasonNumber()),
                        String.valueOf(episode.getSeasonId()),
                        String.valueOf(currentEpisodeNumber),
                        subtitle,
                        episode.getOverview(),
                        0,
                        String.valueOf(episode.getSeasonId()),
                        MediaFactory.toInteger(episode.getDuration()),
                        MediaFactory.toInt(episode.getCloseInTime()),
                        null,
                        episode.getQuality(),
                        episode.getStillPath(),
                        MediaFactory.toInteger(episode.getAutoNext()),
                        episode.getSerieId(),
                        viewHolder.adapter().genreName,
                                episode.getName(),
                        episodeRating,
                        episode.getDate(),
                        episode.getTime(),
                        MediaFactory.toInt(episode.getStatus())

                )
        );

        // Start the IxvaRiaMainPlayer activity
        viewHolder.adapter().context.startActivity(intent);

        // Both id arguments are the episode id, and the record lives on the adapter rather than in
        // a local variable.
        viewHolder.adapter().history = new History(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getImageUrl(), labelt, "", "");
        // Set the rating of the episode
        viewHolder.adapter().history.setRating(mediaRating);
        // Set the episode name
        viewHolder.adapter().history.name = episode.getName();
        // Set the image URL
        viewHolder.adapter().history.setImageUrl(episode.getStillPath());
        viewHolder.adapter().history.setLabel(labelt);
        // Set the poster
        viewHolder.adapter().history.setPoster(episode.getImageUrl());
        // String.valueOf turns a null release date into the text "null" rather than leaving the
        // field null.
        viewHolder.adapter().history.releaseDate = String.valueOf(episode.getReleaseDate());
        viewHolder.adapter().history.episodeNumber = String.valueOf(currentEpisodeNumber);
        // The same episode number is kept twice: as text in episodeNumber and as an int in
        // episodePosition.
        viewHolder.adapter().history.episodePosition = currentEpisodeNumber;
        viewHolder.adapter().history.type = "anime";

        viewHolder.adapter().history.setMediaId(String.valueOf(episode.getId()));
        viewHolder.adapter().history.newEpisode = 0;
        viewHolder.adapter().history.seasonId = (String.valueOf(episode.getSeasonId()));
        viewHolder.adapter().history.subtitle = (episode.getSubtitle());
        viewHolder.adapter().history.currentSeasonId = (String.valueOf(episode.getSeasonId()));
        // mediaId and tmdbId both take the episode id, as the constructor did.
        viewHolder.adapter().history.tmdbId = (String.valueOf(episode.getId()));
        viewHolder.adapter().history.seasonNumber = (String.valueOf(episode.getSeasonNumber()));
        viewHolder.adapter().history.episodeNumber = (String.valueOf(currentEpisodeNumber));
        viewHolder.adapter().history.overview = (episode.getOverview());
        viewHolder.adapter().history.setQuality(episode.getQuality());
        viewHolder.adapter().history.setDuration(episode.getDuration());
        viewHolder.adapter().history.genreName = viewHolder.adapter().genreName;
        // The action is wrapped in a Completable and subscribed on the io scheduler, so the work
        // stays off the main thread; its disposable joins the adapter's composite.
        SharedCallbackDispatcher saveAction = new SharedCallbackDispatcher(viewHolder);
        CompletableDisposer.addCompletableDisposable(
                new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(saveAction),
                io.reactivex.rxjava3.schedulers.Schedulers.io(),
                viewHolder.adapter().disposables);

    }


    /**
     * Builds cast media for the episode and shows a menu anchored to the row's card, whose
     * listener receives that media and the remote client for queueing.
     */
    public static void showQueuePopup2(LatestEpisodesViewHolder viewHolder, LatestEpisodes episode, String playUrl) {

        // The session is used only for its remote media client below.
        CastSession session = com.google.android.gms.internal.cast.CastSessionHelper.getCurrentCastSession(viewHolder.adapter().context);

        String labelt = EpisodeTextFormatter.formatEpisode(episode,new StringBuilder().append("S0"),"E"," : ");
        // The metadata type is movie even for episodes; the title is the formatted label and the
        // subtitle is the episode name.
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, labelt);
        mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
        // Attaches the still image to the metadata; the list this returns is passed on as the
        // media tracks.
        ArrayList castArray = MediaImageHelper.addImageToMetadata(mediaMetadata, new WebImage(Uri.parse(episode.getStillPath())));
        // playUrl becomes the content id, and the stream is marked as buffered, meaning a finite
        // file rather than a live stream.
        MediaInfo mediaInfo = new MediaInfo.Builder(playUrl).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(mediaMetadata).setMediaTracks(castArray).build();

        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        // Without a remote client nothing can be queued, so a warning is logged, no menu appears,
        // and the media built above is dropped.
        if (remoteMediaClient == null) {
            timber.log.Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
            return;
        }

        CastQueueManager queueManager = CastQueueManager.getInstance(viewHolder.adapter().context);
        PopupMenu popup = new PopupMenu(viewHolder.adapter().context, viewHolder.binding.cardView);
        // The queue menu is used only when the queue manager is attached and holds at least one
        // item; an empty or detached queue gets the detached menu.
        popup.getMenuInflater().inflate(!queueManager.detached && queueManager.getSize() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());

        popup.setOnMenuItemClickListener(new CastQueueMenuListener(viewHolder,mediaInfo,remoteMediaClient));

        // Showing the popup menu
        popup.show();
    }

    /**
     * Starts a load only while no ad is held. Success stores the ad and failure clears the field,
     * so a later call tries again. Here context resolves to the holder's snapshot, while
     * settingsManager and rewardedAd are the adapter's.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            // Create the ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Load the rewarded ad.
            RewardedAd ad = new RewardedAd(context, settingsManager.getSettings().getRewardedUnitId());
            ad.loadAd(adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onRewardedAdLoaded() {
                            // Stored on the adapter, so every row shares the one loaded ad.
                            rewardedAd = ad;


                        }

                        @Override
                        public void onRewardedAdFailedToLoad(int errorCode) {
                            rewardedAd = null;

                        }
                    });
        }

    }

    /**
     * Requests anime episode detail by the episode's season id and the settings' api key,
     * subscribed on the io scheduler and passed through observeOnMainThread. The result goes to an
     * EpisodeSourceObserver holding this holder and the episode.
     */
    public final void syncEpisodeProgress(final LatestEpisodes episode) {
        com.paypal.pyplcheckout.utils.MainThreadObservables.observeOnMainThread(repository.remoteApi.getAnimeEpisodeDetail(String.valueOf(episode.getSeasonId()),settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new EpisodeSourceObserver(LatestEpisodesViewHolder.this,episode));
    }

}
    @Override
    public void onViewDetachedFromWindow(@NonNull LatestEpisodesViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // rewardedVideo belongs to the adapter, so the detachment of any single row destroys it
        // for the whole list; nulling it keeps a second detach from destroying it again.
        if (rewardedVideo != null) {
            rewardedVideo.destroy();
            rewardedVideo = null;
        }
    }
}
