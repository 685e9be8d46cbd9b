package com.ixlavex.trailers.ui.seriedetails;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.data.local.entity.History;
import com.ixlavex.trailers.data.model.HomeResponse;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.ixlavex.trailers.data.model.media.MediaFactory;
import com.ixlavex.trailers.data.repository.MediaDataRepository;
import com.ixlavex.trailers.databinding.NextEpisodeBinding;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.AdPreferences;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.ui.manager.TokenPreferences;
import com.ixlavex.trailers.ui.manager.UserPreferences;
import com.ixlavex.trailers.ui.moviedetails.MultiActionClickListener;
import com.ixlavex.trailers.ui.player.activities.EmbedActivity;
import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;
import com.ixlavex.trailers.util.UiUtils;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver;
import com.startapp.sdk.adsbase.StartAppAd;

import timber.log.Timber;

/**
 * The screen a new-episode notification opens: shows the episode from the "movie" extra (a
 * LatestEpisodes, loaded from the backend when the push gave only its id) and plays it, from the
 * play button or when the up-next countdown ends.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    /**
     * Read by R8-merged callers only to initialise this class before they use it; the values carry
     * no meaning.
     */
    public static final int DOWNLOAD_STATE = 0;
    public static final int FLAG = 0;
    public static final int NONE = 0;

    // Set by AppComponent's injector under these names.
    public boolean featureFlag;
    public ApplicationInfo applicationInfo;
    public ApplicationInfo secondaryApplicationInfo;
    public SettingsPreferences connectionManager;
    public UserPreferences themeManager;
    public TokenPreferences sessionManager;
    public MediaDataRepository dataRepository;
    public AdPreferences adsManager;

    // The same injected objects under the names this screen's listeners read; onCreate copies them.
    public SettingsPreferences settingsManager;
    public MediaDataRepository repository;

    public NextEpisodeBinding binding;
    public LatestEpisodes episode;
    public History history;
    public CountDownTimer countDownTimer;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    public SupportedHostsResolver resolver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injects the fields AppComponent sets, before anything reads them.
        ImageLoader.init(this);
        super.onCreate(savedInstanceState);
        settingsManager = connectionManager;
        repository = dataRepository;
        binding = DataBindingUtil.setContentView(this, R.layout.layout_episode_notifcation);
        episode = getIntent().getParcelableExtra("movie");

        if (episode.getEpisodeId() == null) {
            // A push carries only the episode's type and id: the episode is loaded first.
            String key = settingsManager.getSettings().apiKey;
            int pushedId = "anime".equals(episode.getType()) ? episode.getAnimeId() : episode.getSerieId();
            io.reactivex.rxjava3.core.Observable<HomeResponse> answer = "anime".equals(episode.getType())
                    ? repository.remoteApi.getAnimeEpisodeNotif(String.valueOf(pushedId), key)
                    : repository.remoteApi.getSeriesEpisodeNotif(String.valueOf(pushedId), key);
            answer.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The answer lists the episode's season: the pushed one is the episode with its id.
                        for (Episode pushed : response.getEpisodes()) {
                            if (pushed.getId() == pushedId) {
                                episode.setEpisode(pushed);
                            }
                        }
                        showEpisode();
                    }, error -> Timber.e(error, "The pushed episode could not be loaded"));
        } else {
            showEpisode();
        }
        binding.closeButton.setOnClickListener(new EpisodeDetailsClickListener(this, 0));
        // The play button applies the premium / rewarded-ad rule before playing.
        binding.playButton.setOnClickListener(new MultiActionClickListener(this, episode));
        // The up-next frame starts the countdown; when it ends the play button is clicked.
        binding.playNext.setOnClickListener(new EpisodeDetailsClickListener(this, 1));
        startAppAd = new StartAppAd(this);
        showAd();
    }

    /** Shows the episode's names, overview, rating and pictures. */
    public void showEpisode() {
        binding.nameText.setText(episode.getSerieName() + " - " + episode.getEpisodeName());
        binding.overviewText.setText(episode.getOverview());
        binding.ratingText.setText(String.valueOf(episode.getVoteAverage()));
        binding.ratingBar.setRating(episode.getVoteAverage() / 2);
        UiUtils.loadImage(this, binding.backdropImage, episode.getStillPath());
        UiUtils.loadImage(this, binding.coverImage, episode.getPosterPath());
    }

    /**
     * Shows the loaded AdMob interstitial; with none loaded, loads one for the configured unit.
     */
    public void showAd() {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new EpisodeAdCallback(this));
            interstitialAd.show(this);
        } else if (settingsManager.getSettings().getAdUnitIdInterstitial() != null) {
            InterstitialAd.load(this, settingsManager.getSettings().getAdUnitIdInterstitial(), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }
                    });
        }
    }

    /**
     * Plays the episode: an embedded page opens in the embed screen, a host link goes through the
     * hosts resolver, and a direct link starts the player.
     */
    public void playEpisode(LatestEpisodes episode) {
        if ("1".equals(episode.getEmbed())) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", episode.getLink());
            startActivity(intent);
        } else if (episode.getSupportedHosts() == 1) {
            resolver = new SupportedHostsResolver(this);
            resolver.callback = new HostSelectionCallback(this, episode);
            resolver.resolveUrl(episode.getLink());
        } else {
            playEpisode(episode, episode.getLink());
        }
    }

    /** Saves the episode to the watch history and starts the player on url, as a series or an anime episode. */
    public void playEpisode(LatestEpisodes episode, String url) {
        String type = "anime".equals(episode.getType()) ? "anime" : "1";
        String serieId = String.valueOf("anime".equals(type) ? episode.getAnimeId() : episode.getSerieId());
        history = new History(serieId, serieId, episode.getPosterPath(), episode.getSerieName(), episode.getBackdropPath(), url);
        history.type = type;
        history.serieName = episode.getSerieName();
        history.episodeName = episode.getEpisodeName();
        history.episodeId = episode.getEpisodeId();
        history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
        history.seasonId = String.valueOf(episode.getSeasonId());
        history.serieId = serieId;
        // As the home's new-episodes row fills it: the continue-watching card loads the episode by
        // episodeTmdb, and the show's resume card matches mediaId with the player's resume.
        history.episodeTmdb = episode.getEpisodeId();
        history.mediaId = episode.getEpisodeId();
        history.seasonNumber = episode.getSeasonNumber();
        history.setVoteAverage(episode.getVoteAverage());
        History saved = history;
        io.reactivex.rxjava3.core.Completable.fromAction(() -> repository.historyDao.insert(saved))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();

        Intent intent = new Intent(this, IxvaRiaMainPlayer.class);
        intent.putExtra("ixvaria_media_key", MediaFactory.create(serieId, null, null, type, episode.getSerieName(), url,
                episode.getStillPath(), null, null, episode.getPosterPath(), episode.getEpisodeId(), episode.getEpisodeId(),
                episode.getEpisodeName(), episode.getBackdropPath(), episode.getEpisodeNumber(), episode.getEpisodeId(),
                Integer.valueOf(episode.getSeasonNumber()), "1".equals(episode.getHls()) ? 1 : 0, null,
                String.valueOf(episode.getSeasonId()), episode.getSerieName(), 0, 0, null, episode.getPosterPath(),
                episode.getVoteAverage(), episode.getDrmLicenseUri(), episode.getDrmUuid(), episode.getEpisodeNumber() - 1));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        // As the series screen: a VPN, a traffic-capture app or a rooted device closes the app.
        if (settingsManager.getSettings().getVpnCheck() == 1 && featureFlag) {
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        if (applicationInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        if (settingsManager.getSettings().getRootCheck() == 1 && secondaryApplicationInfo != null) {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
