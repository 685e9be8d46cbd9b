package com.ixlavex.trailers.ui.home.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.Toast;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.genres.Genre;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.AuthRepository;
import com.ixlavex.trailers.data.repository.MediaRepository;
import com.ixlavex.trailers.databinding.ItemLastestEpisodesBinding;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.util.DialogHelper;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Pages the full list of latest episodes the home screen opens in a dialog. Each row is labelled
 * as its home row labels it and its tap goes through that row's start: a series episode's through
 * LatestSerieEpisodesAdapter's premium check, an anime episode's through LatestEpisodesAdapter's
 * quick play.
 */
public class AnimeListController extends PagedListAdapter<LatestEpisodes, AnimeListController.AnimeListOwner> {

    public static final DiffUtil.ItemCallback<LatestEpisodes> DIFF_CALLBACK = new DiffUtil.ItemCallback<LatestEpisodes>() {
        @Override
        public boolean areItemsTheSame(@NonNull LatestEpisodes oldItem, @NonNull LatestEpisodes newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull LatestEpisodes oldItem, @NonNull LatestEpisodes newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }
    };

    public final Context context;
    public final MediaRepository mediaRepository;
    public final SettingsPreferences settingsManager;
    /** settingsManager under the name the source pickers read. */
    public final SettingsPreferences settings;
    public final UserPreferences userPreferences;
    public final TokenPreferences tokenPreferences;
    public final AuthRepository authRepository;
    /** The genre name the next media key carries: the last genre of the episode played. */
    public String genreName;
    /** The StartApp ad the watch-ads dialog shows. */
    public final StartAppAd startAppAd;
    /** The AdMob rewarded ad of the watch-ads dialog; null until loaded. */
    public RewardedAd rewardedAd;
    /** The home row's adapter, whose holders start this list's series episodes as the row does. */
    public final LatestSerieEpisodesAdapter rows = new LatestSerieEpisodesAdapter();
    /** The home anime row's adapter, whose holders start this list's anime episodes as that row does. */
    public final LatestEpisodesAdapter animeRows = new LatestEpisodesAdapter();

    public AnimeListController(Context context, MediaRepository mediaRepository, SettingsPreferences settingsManager,
                               UserPreferences userPreferences, TokenPreferences tokenPreferences, AuthRepository authRepository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.userPreferences = userPreferences;
        this.tokenPreferences = tokenPreferences;
        this.authRepository = authRepository;
        this.startAppAd = new StartAppAd(context);
        rows.context = context;
        rows.appSettings = settingsManager;
        rows.sessionManager = userPreferences;
        rows.playerManager = tokenPreferences;
        animeRows.context = context;
        animeRows.settingsManager = settingsManager;
        animeRows.preferenceManager = userPreferences;
        animeRows.sessionManager = tokenPreferences;
        animeRows.mediaRepository = mediaRepository;
        loadRewardedAd();
    }

    /** Loads the AdMob rewarded ad of the configured unit into rewardedAd. */
    public void loadRewardedAd() {
        String unitId = settingsManager.getSettings().getAdmobRewardedUnitId();
        if (unitId == null) {
            return;
        }
        RewardedAd ad = new RewardedAd(context, unitId);
        ad.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                rewardedAd = ad;
            }
        });
    }

    @NonNull
    @Override
    public AnimeListOwner onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLastestEpisodesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_lastest_episodes, parent, false);
        return new AnimeListOwner(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeListOwner holder, int position) {
        LatestEpisodes episode = getItem(position);
        if (episode == null) {
            return;
        }
        Glide.with(context).load(episode.getImageUrl()).centerCrop().into(holder.binding.movieImage);
        boolean anime = "anime".equals(episode.getType());
        holder.binding.genresText.setText(anime ? episode.getName() + " : " + EpisodeTextFormatter.formatEpisode(episode, new StringBuilder().append("S0"), "E", " : ")
                : episode.getEpisodeNumber() + "° Episódio de - " + episode.getSerieName());
        float rating = anime ? episode.getRating() : episode.getVoteAverage();
        holder.binding.ratingBar.setRating(rating / 2);
        holder.binding.ratingText.setText(String.valueOf(rating));
        holder.binding.rootLayout.setOnClickListener(anime
                ? new EpisodeClickListener(holder.animeRow, episode, 1) : new TrailerClickListener(holder.row, episode, position));
    }

    /**
     * One episode row.
     */
    public class AnimeListOwner extends RecyclerView.ViewHolder {
        public final AnimeListController outer = AnimeListController.this;
        public final AnimeListController handler = AnimeListController.this;
        public final AnimeListController this$0 = AnimeListController.this;
        public final ItemLastestEpisodesBinding binding;
        /** The same card as a holder of the home row's adapter, for a series episode's start. */
        public final LatestSerieEpisodesAdapter.LatestEpisodeViewHolder row;
        /** The same card as a holder of the home anime row's adapter, for an anime episode's start. */
        public final LatestEpisodesAdapter.LatestEpisodesViewHolder animeRow;

        public AnimeListOwner(ItemLastestEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.row = rows.new LatestEpisodeViewHolder(binding);
            this.animeRow = animeRows.new LatestEpisodesViewHolder(binding);
        }

        /** Plays the episode's link: in the embed view, after resolving its host, or directly. */
        public void startStream(LatestEpisodes episode, String link, int position) {
            if ("1".equals(episode.getEmbed())) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
            } else if (episode.getSupportedHosts() == 1) {
                AnimeViewHolder.onLoadSupportedHosts(this, episode);
            } else {
                AnimeViewHolder.onLoadStream(this, episode, link);
            }
        }

        /** Starts the app's player on one url of the episode. */
        public void playEpisode(LatestEpisodes episode, String url) {
            if (episode.getGenres() != null) {
                for (Genre genre : episode.getGenres()) {
                    genreName = genre.getName();
                }
            }
            Intent intent = new Intent(context, IxvaRiaMainPlayer.class);
            intent.putExtra("ixvaria_media_key", MediaFactory.create(episode.getId(), null, null, "anime", episode.getName(), url,
                    episode.getImageUrl(), null, null, episode.getImageUrl(), episode.getId(), null, episode.getName(),
                    episode.getSeasonNumber(), episode.getEpisodeNumber(), null, null, 0, genreName,
                    String.valueOf(episode.getSerieId()), episode.getSubtitle(), null, null, episode.getOverview(),
                    episode.getName(), episode.getRating(), episode.getStillPath(), episode.getBackdropPath(), 0));
            context.startActivity(intent);
        }

        /** After a rewarded ad: plays a series episode from its own link. */
        public void onLoadSerieEpisode(LatestEpisodes episode, int position) {
            startStream(episode, episode.getLink(), position);
        }

        /** After a rewarded ad: plays an anime episode from its own link. */
        public void onLoadAnimeEpisode(LatestEpisodes episode) {
            startStream(episode, episode.getLink(), 0);
        }

        /** Once an ad is watched: a series episode ("serie") plays at its position, any other type from its link. */
        private void afterAd(LatestEpisodes episode, int position, String type) {
            if ("serie".equals(type)) {
                onLoadSerieEpisode(episode, position);
            } else {
                onLoadAnimeEpisode(episode);
            }
        }

        /** Plays the Vungle rewarded placement; the episode plays when the ad ends completed. */
        public void showVungleAd(LatestEpisodes episode, int position, String type) {
            Vungle.playAd(settingsManager.getSettings().getVungleRewardPlacementName(), new AdConfig(), new PlayAdCallback() {
                @Override
                public void creativeId(String creativeId) {
                }

                @Override
                public void onAdStart(String placementId) {
                }

                @Override
                public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                    if (completed) {
                        afterAd(episode, position, type);
                    }
                }

                @Override
                public void onAdEnd(String placementId) {
                }

                @Override
                public void onAdClick(String placementId) {
                }

                @Override
                public void onAdRewarded(String placementId) {
                }

                @Override
                public void onAdLeftApplication(String placementId) {
                }

                @Override
                public void onError(String placementId, VungleException exception) {
                }

                @Override
                public void onAdViewed(String placementId) {
                }
            });
        }

        /** Shows an Appnext rewarded video; the episode plays when it is closed. */
        public void showAppNextAd(LatestEpisodes episode, int position, String type) {
            RewardedVideo video = new RewardedVideo(context, settingsManager.getSettings().getAppNextPlacementId());
            video.loadAd();
            video.showAd();
            video.setOnAdClosedCallback(() -> afterAd(episode, position, type));
        }

        /** Shows the IronSource rewarded video; the episode plays once the reward is granted. */
        public void showIronsourceAd(LatestEpisodes episode, int position, String type) {
            IronSource.showRewardedVideo(settingsManager.getSettings().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {
                @Override
                public void onAdOpened(AdInfo adInfo) {
                }

                @Override
                public void onAdClosed(AdInfo adInfo) {
                }

                @Override
                public void onAdAvailable(AdInfo adInfo) {
                }

                @Override
                public void onAdUnavailable() {
                }

                @Override
                public void onAdRewarded(Placement placement, AdInfo adInfo) {
                    afterAd(episode, position, type);
                }

                @Override
                public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                }

                @Override
                public void onAdClicked(Placement placement, AdInfo adInfo) {
                }
            });
        }

        /** Shows the Unity rewarded placement; the episode plays when the ad is completed. */
        public void showUnityAd(LatestEpisodes episode, int position, String type) {
            UnityAds.show((android.app.Activity) context, settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                        afterAd(episode, position, type);
                    }
                }
            });
        }

        /** Shows the loaded AdMob rewarded ad; the episode plays once the reward is earned. */
        public void showAdmobAd(LatestEpisodes episode, int position, String type) {
            if (rewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                return;
            }
            rewardedAd.show((android.app.Activity) context, new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    afterAd(episode, position, type);
                }

                @Override
                public void onRewardedAdClosed() {
                    rewardedAd = null;
                    loadRewardedAd();
                }
            });
        }

        /** Loads and shows a Facebook interstitial; the episode plays when it is dismissed. */
        public void showFacebookAd(LatestEpisodes episode, int position, String type) {
            InterstitialAd ad = new InterstitialAd(context, settingsManager.getSettings().getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad shown) {
                }

                @Override
                public void onInterstitialDismissed(Ad shown) {
                    afterAd(episode, position, type);
                }

                @Override
                public void onError(Ad failed, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad loaded) {
                    ad.show();
                }

                @Override
                public void onAdClicked(Ad clicked) {
                }

                @Override
                public void onLoggingImpression(Ad logged) {
                }
            }).build());
        }

        /** After an Appnext ad closes: same as onLoadSerieEpisode. */
        public void openSerieEpisode(LatestEpisodes episode, int position) {
            onLoadSerieEpisode(episode, position);
        }

        /** After an Appnext ad closes: same as onLoadAnimeEpisode. */
        public void openEpisode(LatestEpisodes episode) {
            onLoadAnimeEpisode(episode);
        }

        /** A free or premium-user tap on an anime episode: plays it from its own link. */
        public void playDirect(LatestEpisodes episode) {
            onLoadAnimeEpisode(episode);
        }

        /** A free or premium-user tap on a series episode: plays it at its position. */
        public void playEpisode(LatestEpisodes episode, int position) {
            onLoadSerieEpisode(episode, position);
        }

        /**
         * Opens the watch-to-unlock dialog: watching the configured rewarded ad plays the episode
         * afterwards (type "serie" at its position, any other from its link); go pro opens the
         * settings; close dismisses.
         */
        public void playWithAd(LatestEpisodes episode, int position, String type) {
            android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            android.view.WindowManager.LayoutParams lp = new android.view.WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = -2;
            lp.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new com.paypal.pyplcheckout.utils.ClickDispatcher(this, episode, position, type, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                    new com.ixlavex.trailers.ui.player.adapters.SettingsDialogClickListener(context, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        /** A source picked in the quality list: plays its url. */
        public void playEpisode(LatestEpisodes episode, String url, int index) {
            playEpisode(episode, url);
        }

        /** A source picked among the resolved hosts: plays its url. */
        public void onSourceSelected(LatestEpisodes episode, String url, int index) {
            playEpisode(episode, url);
        }

        /** Plays the episode's own link. */
        public static void openDirectPlayer(AnimeListOwner owner, LatestEpisodes episode) {
            owner.playEpisode(episode, episode.getLink());
        }

        /** Plays the episode from the given host link. */
        public static void openLinkPlayer(AnimeListOwner owner, LatestEpisodes episode, String link) {
            owner.playEpisode(episode, link);
        }
    }

    /**
     * The ways a row's episode is played once its link is known.
     */
    public static final class AnimeViewHolder {

        private AnimeViewHolder() {
        }

        /** Resolves the episode's hosted link and plays the first source found. */
        public static void onLoadSupportedHosts(AnimeListOwner owner, LatestEpisodes episode) {
            AnimeListController adapter = owner.outer;
            SupportedHostsResolver resolver = new SupportedHostsResolver(adapter.context);
            // The resolver's token and backend, set first as the home row sets them.
            if (adapter.settingsManager.getSettings().getHostsApiKey() != null
                    && !com.google.android.exoplayer2.ui.MissingHostsApiTokenCheck.isMissing(adapter.settingsManager)) {
                SupportedHostsResolver.apiToken = adapter.settingsManager.getSettings().getHostsApiKey();
            }
            SupportedHostsResolver.ixvariaBaseUrl = com.ixlavex.trailers.util.AppConstants.SERVER_BASE_URL;
            resolver.callback = new SupportedHostsResolver.ResolveCallback() {
                @Override
                public void onResult(ArrayList<VideoSource> videos, boolean hasExternalSource) {
                    if (videos == null || videos.isEmpty()) {
                        DialogHelper.showErrorDialog(adapter.context);
                    } else {
                        owner.playEpisode(episode, videos.get(0).url);
                    }
                }

                @Override
                public void onError() {
                    DialogHelper.showErrorDialog(adapter.context);
                }
            };
            resolver.resolveUrl(episode.getLink());
        }

        /** Plays the episode from the given link. */
        public static void onLoadStream(AnimeListOwner owner, LatestEpisodes episode, String link) {
            owner.playEpisode(episode, link);
        }
    }
}
