package com.ixlavex.trailers.ui.home.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.EpisodeItem;
import com.ixlavex.trailers.data.model.featureds.Featured;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.UiUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The home screen's featured carousel: one page per featured movie, serie or anime (any other type
 * is a plain link), with details, play, quick-look and My List actions.
 */
public class MediaDetailsFragment extends RecyclerView.Adapter<MediaDetailsFragment.MediaActionListener> {
    public List<Featured> featured;
    public Context context;
    public SharedPreferences preferences;
    public MediaDataRepository mediaRepository;
    public UserPreferences userPreferences;
    public SettingsPreferences settingsPreferences;
    public TokenPreferences tokenPreferences;
    public MediaRepository animeRepository;
    public AuthRepository authRepository;
    // The same context, settings, user, repository and preferences under the names the page's
    // listeners read them by; HomeObserver sets them with the fields above.
    public Context activity;
    public Context dialogContext;
    public Context applicationContext;
    public Context episodeRepository;
    public SettingsPreferences settingsManager;
    public SettingsPreferences settingsProvider;
    public SettingsPreferences accountRepository;
    public SettingsPreferences settings;
    public SettingsPreferences sessionManager;
    public UserPreferences authManager;
    public UserPreferences loginViewModel;
    public MediaDataRepository repository;
    public SharedPreferences sharedPreferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Whether the last item whose My List state was read is in the signed-in user's list. */
    public boolean inMyList;
    /** The anime, serie or history entry the next queued database action writes. */
    public Animes anime;
    public Series series;
    public History history;
    /** The countdown of the web-view ad shown before playing, while one runs. */
    public CountDownTimer adTimer;
    public boolean webViewLoaded;
    /** The media key last handed to the player, and the genre name the next one carries. */
    public MediaFactory mediaKey;
    public String genreName;
    /** The resolver of the last hosted stream picked. */
    public SupportedHostsResolver hostsResolver;
    /** The ads shown before playing, by network. */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public StartAppAd startAppAd;

    @NonNull
    @Override
    public MediaActionListener onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaActionListener(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaActionListener holder, int position) {
        Featured item = featured.get(position);
        holder.titleText.setText(item.getTitle());
        holder.overviewText.setText(item.getOverview());
        Glide.with(context).load(item.getPosterPath()).centerCrop().into(holder.image);
        holder.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        String type = item.getType() == null ? "" : item.getType();
        // Each type gets its details, play, My List and quick-look actions; see FeaturedClickListener.
        switch (type) {
            case "movie":
                bindActions(holder, item, 0, 1, 12, 14);
                break;
            case "serie":
                bindActions(holder, item, 3, 2, 13, 15);
                break;
            case "anime":
                bindActions(holder, item, 5, 7, 6, 8);
                break;
            default:
                holder.itemView.setOnClickListener(new FeaturedClickListener(holder, item, 4));
                holder.playButton.setVisibility(View.GONE);
                holder.infoButton.setVisibility(View.GONE);
                holder.favoriteIcon.setVisibility(View.GONE);
                return;
        }
        holder.playButton.setVisibility(View.VISIBLE);
        holder.infoButton.setVisibility(View.VISIBLE);
        holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    private static void bindActions(MediaActionListener holder, Featured item, int details, int play, int myList, int quickLook) {
        holder.itemView.setOnClickListener(new FeaturedClickListener(holder, item, details));
        holder.playButton.setOnClickListener(new FeaturedClickListener(holder, item, play));
        holder.favoriteIcon.setOnClickListener(new FeaturedClickListener(holder, item, myList));
        holder.infoButton.setOnClickListener(new FeaturedClickListener(holder, item, quickLook));
    }

    @Override
    public int getItemCount() {
        return featured == null ? 0 : featured.size();
    }

    /**
     * One featured page; the actions its listeners and observers run on a fetched media live here.
     */
    public class MediaActionListener extends RecyclerView.ViewHolder {
        public final MediaDetailsFragment fragment = MediaDetailsFragment.this;
        /** The adapter again, under the other names the page's listeners use for it. */
        public final MediaDetailsFragment host = MediaDetailsFragment.this;
        public final MediaDetailsFragment controller = MediaDetailsFragment.this;
        public final MediaDetailsFragment outer = MediaDetailsFragment.this;
        public final MediaDetailsFragment searchFragment = MediaDetailsFragment.this;
        public final MediaDetailsFragment owner = MediaDetailsFragment.this;
        public final ImageView image;
        public final TextView titleText;
        public final TextView overviewText;
        public final ImageView favoriteIcon;
        public final LinearLayout playButton;
        public final LinearLayout infoButton;
        /** The page itself and its My List icon, under the names the observers reach them by. */
        public final MediaActionListener trailerHolder = this;
        public final MediaActionListener binding = this;
        public final MediaActionListener viewHolder = this;
        public final ImageView favoriteButton;

        public MediaActionListener(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.featured_image);
            titleText = itemView.findViewById(R.id.featured_title);
            overviewText = itemView.findViewById(R.id.featured_overview);
            favoriteIcon = itemView.findViewById(R.id.featured_mylist);
            favoriteButton = favoriteIcon;
            playButton = itemView.findViewById(R.id.featured_play);
            infoButton = itemView.findViewById(R.id.featured_info);
        }

        /**
         * Plays the media in the app's player: a movie, anime or stream from its first video, a
         * serie from the first video of its first episode. Without a video the error dialog shows.
         */
        public void playMedia(Media media) {
            StreamLink link = media.getVideos() != null && !media.getVideos().isEmpty() ? media.getVideos().get(0) : null;
            String url = link != null ? link.getLink() : null;
            if (url == null && media.getSeasons() != null && !media.getSeasons().isEmpty()
                    && !media.getSeasons().get(0).getEpisodes().isEmpty()
                    && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
                url = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
            }
            if (url == null) {
                DialogHelper.showErrorDialog(context);
                return;
            }
            UiUtils.startPlayer(context, media, url, link != null ? link.getLabel() : null, null, link);
        }

        // The ad and playback listeners ask for the play under these names; each plays the media.
        public void openMovie(Media media) { playMedia(media); }
        public void openSerie(Media media) { playMedia(media); }
        public void openAnime(Media media) { playMedia(media); }
        public void openStreaming(Media media) { playMedia(media); }
        public void onLoadMovie(Media media) { playMedia(media); }
        public void onLoadSerie(Media media) { playMedia(media); }
        public void onLoadAnime(Media media) { playMedia(media); }
        public void onLoadStreaming(Media media) { playMedia(media); }
        public void onMovieComplete(Media media) { playMedia(media); }
        public void onSerieComplete(Media media) { playMedia(media); }
        public void onAnimeComplete(Media media) { playMedia(media); }
        public void onStreamingComplete(Media media) { playMedia(media); }
        public void playMovie(Media media) { playMedia(media); }
        public void playAnime(Media media) { playMedia(media); }
        public void playStreaming(Media media) { playMedia(media); }
        public void openPlayer(Media media) { playMedia(media); }
        public void onMediaReady(Media media) { playMedia(media); }

        /** Plays the stream picked in the quality list. */
        public void onStreamSelected(Media media, int position, String url) {
            playStream(media, position, url);
        }

        /** Casts a hosted episode source; the same as castEpisode. */
        public void startCasting(Episode episode, CastSession castSession, String url, Media media) {
            castEpisode(episode, castSession, url, media);
        }

        public void playOnCast(Episode episode, CastSession castSession, String url, Media media) {
            castEpisode(episode, castSession, url, media);
        }

        /** Plays one stream of the media (its url) in the app's player. */
        public void playStream(Media media, int position, String url) {
            UiUtils.startPlayer(context, media, url, null, genreName, null);
        }

        /** Opens an embedded stream in the embed view. */
        public void openEmbed(String url) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", url);
            context.startActivity(intent);
        }

        /** Sends an episode's stream to the connected Cast device. */
        public void castEpisode(Episode episode, CastSession castSession, String url, Media media) {
            UiUtils.startCasting(context, media, episode.getName(), url, itemView);
        }

        /** Sends a movie's or stream's url to the connected Cast device. */
        public void castStream(Media media, CastSession castSession, String url) {
            UiUtils.startCasting(context, media, genreName, url, itemView);
        }

        /**
         * Resolves a hosted stream and plays the first source found; the resolver is kept on the
         * adapter until the answer comes.
         */
        public void resolveHosts(Media media, int position, StreamLink link) {
            hostsResolver = new SupportedHostsResolver(context);
            hostsResolver.callback = new HostsResolvedCallback(media, link);
            hostsResolver.resolveUrl(link.getLink());
        }

        /** Lets the user pick the player for a stream: the app's, VLC, MX Player or the web cast. */
        public void showPlayerChooser(Media media, String url, String server, StreamLink link) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(true);
            dialog.findViewById(R.id.ixvariaPlayer).setOnClickListener(v -> {
                UiUtils.startPlayer(context, media, url, server, genreName, link);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.vlc).setOnClickListener(new StreamActionClickListener(this, url, media, link, dialog, 0));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new StreamActionClickListener(this, url, media, link, dialog, 1));
            dialog.findViewById(R.id.webCast).setOnClickListener(new StreamActionClickListener(this, url, media, link, dialog, 2));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /**
         * Lets the user pick one of the media's streams (for a serie, of its first episode) and
         * plays it; without streams the error dialog shows.
         */
        public void openSourcePicker(Media media, String type) {
            List<String> names = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                for (StreamLink video : media.getVideos()) {
                    names.add(video.getServer() != null ? video.getServer() : String.valueOf(names.size() + 1));
                    urls.add(video.getLink());
                }
            } else if (media.getSeasons() != null && !media.getSeasons().isEmpty() && !media.getSeasons().get(0).getEpisodes().isEmpty()) {
                for (EpisodeItem video : media.getSeasons().get(0).getEpisodes().get(0).getVideos()) {
                    names.add(video.getServer() != null ? video.getServer() : String.valueOf(names.size() + 1));
                    urls.add(video.getLink());
                }
            }
            if (urls.isEmpty()) {
                DialogHelper.showErrorDialog(context);
                return;
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(names.toArray(new String[0]), (dialog, which) -> playStream(media, which, urls.get(which)))
                    .show();
        }

        /** The carousel keeps no state for a dismissed interstitial; its play goes on from the ad's own listener. */
        public void onInterstitialDismissed() {
        }

        /** The stream chooser of a serie in player mode. */
        public static void showStreamChooser(MediaActionListener holder, Media media, String type) {
            holder.openSourcePicker(media, type);
        }

        /** The stream chooser of a stream in streaming mode. */
        public static void handleStreaming(MediaActionListener holder, Media media, String type) {
            holder.openSourcePicker(media, type);
        }

        /** Offers to watch a rewarded ad to play a title that is free with ads. */
        public static void showAdBeforeOpening(MediaActionListener holder, Media media, String type) {
            Dialog dialog = new Dialog(holder.fragment.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(true);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(holder, media, type, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** Holds the host list of a resolved stream while the user picks a player for it. */
        public class HostItemHolder {
            public final MediaActionListener listener = MediaActionListener.this;
            public final MediaActionListener parent = MediaActionListener.this;
            public final MediaActionListener outer = MediaActionListener.this;
        }

        /** Holds the links of a resolved anime stream while the user picks one. */
        public class HostsCallback {
            public final MediaActionListener parent = MediaActionListener.this;
        }

        /** Receives the sources of a resolved hosted stream and plays the first one. */
        public class HostsResolvedCallback implements SupportedHostsResolver.ResolveCallback {
            public final MediaActionListener outer = MediaActionListener.this;
            public final Media media;
            public final StreamLink link;

            public HostsResolvedCallback(Media media, StreamLink link) {
                this.media = media;
                this.link = link;
            }

            @Override
            public void onResult(ArrayList<VideoSource> videos, boolean hasExternalSource) {
                if (videos == null || videos.isEmpty()) {
                    DialogHelper.showErrorDialog(context);
                    return;
                }
                UiUtils.startPlayer(context, media, videos.get(0).url, videos.get(0).label, genreName, link);
            }

            @Override
            public void onError() {
                DialogHelper.showErrorDialog(context);
            }
        }

        /** Holds the server list of a movie stream while the user picks one. */
        public class ServerSelectionHolder {
            public final MediaActionListener listener = MediaActionListener.this;
        }
    }
}
