package com.ixlavex.trailers.ui.home.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.Animes;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.local.entity.Media;
import com.ixlavex.trailers.data.local.entity.Series;
import com.ixlavex.trailers.data.model.featureds.Featured;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.model.stream.StreamLink;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.data.repository.MediaRepository2;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixlavex.trailers.util.UiUtils;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The home screen's featured carousel: one page per featured movie, serie or anime (any other type
 * is a plain link), with details, play, quick-look and My List actions.
 */
public class AnimeAdController extends RecyclerView.Adapter<AnimeAdController.AdCompletionCallback> {
    public List<Featured> featured;
    public Context context;
    public SharedPreferences preferences;
    public MediaRepository2 mediaRepository2;
    public UserPreferences userPreferences;
    public SettingsPreferences settingsPreferences;
    public TokenPreferences tokenPreferences;
    public MediaRepository mediaRepository;
    public AuthRepository authRepository;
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
    public AdCompletionCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdCompletionCallback(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdCompletionCallback holder, int position) {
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

    private static void bindActions(AdCompletionCallback holder, Featured item, int details, int play, int myList, int quickLook) {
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
    public class AdCompletionCallback extends RecyclerView.ViewHolder {
        public final AnimeAdController fragment = AnimeAdController.this;
        public final ImageView image;
        public final TextView titleText;
        public final TextView overviewText;
        public final ImageView favoriteIcon;
        public final LinearLayout playButton;
        public final LinearLayout infoButton;

        public AdCompletionCallback(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.featured_image);
            titleText = itemView.findViewById(R.id.featured_title);
            overviewText = itemView.findViewById(R.id.featured_overview);
            favoriteIcon = itemView.findViewById(R.id.featured_mylist);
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

        /** Holds the host list of a resolved stream while the user picks a player for it. */
        public class HostItemHolder {
            public final AdCompletionCallback listener = AdCompletionCallback.this;
        }

        /** Holds the links of a resolved anime stream while the user picks one. */
        public class HostsCallback {
            public final AdCompletionCallback parent = AdCompletionCallback.this;
        }

        /** Holds the resolved hosts of a serie's first episode while the user picks one. */
        public class HostsResolvedCallback {
            public final AdCompletionCallback outer = AdCompletionCallback.this;
        }

        /** Holds the server list of a movie stream while the user picks one. */
        public class ServerSelectionHolder {
            public final AdCompletionCallback listener = AdCompletionCallback.this;
        }
    }
}
