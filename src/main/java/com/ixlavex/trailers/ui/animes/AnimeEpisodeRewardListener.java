/*
 * Turns a finished rewarded ad into episode playback for two ad SDKs. AdMob's reward callback and
 * the VideoListener completion run the same branch on openInDetails: they either open the stored
 * episode and its index through the callback, or play it through the static
 * EpisodeAdapter.playEpisode with the callback's adapter. Closing the AdMob ad hands off to a new
 * AdMobFullScreenCallback's dismissal handling.
 */
package com.ixlavex.trailers.ui.animes;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * The type Rewarded video listener 2.
 */
public final class AnimeEpisodeRewardListener extends RewardedAdCallback implements VideoListener {

    public final EpisodeAdapter.AnimeDetailsActions callback;
    public final boolean openInDetails;
    public final Episode episode;
    public final int episodeIndex;

    public AnimeEpisodeRewardListener(EpisodeAdapter.AnimeDetailsActions execute, boolean openInDetails, Episode episode,
                                  int episodeIndex, int variant) {
        this.callback = execute;
        this.openInDetails = openInDetails;
        this.episode = episode;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // The fields are final and set once, so each listener serves one episode. True routes
        // through openEpisode with the index; false plays the episode without it.
        if (openInDetails) {
            callback.openEpisode(episode, episodeIndex);
        } else {
            EpisodeAdapter.playEpisode(callback.adapter, episode);
        }
    }


    /** A closed AdMob ad is dropped and the next one requested, as the full-screen callback does. */
    @Override
    public void onRewardedAdClosed() {
        new AdMobFullScreenCallback(callback).onAdDismissedFullScreenContent();
    }

    /**
     * On video completed.
     */
    @Override
    public void onVideoCompleted() {
        if (openInDetails) {
            callback.openEpisode(episode, episodeIndex);
        } else {
            EpisodeAdapter.playEpisode(callback.adapter, episode);
        }
    }
}
