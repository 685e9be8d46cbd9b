package com.ixlavex.trailers.ui.animes;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * The type Rewarded video listener 2.
 */
public final class RewardedVideoListener2 implements OnUserEarnedRewardListener, VideoListener {

    public final EpisodeAdapter.AnimeDetailsActions callback;
    public final boolean openInDetails;
    public final Episode episode;
    public final int episodeIndex;

    public RewardedVideoListener2(EpisodeAdapter.AnimeDetailsActions execute, boolean openInDetails, Episode episode,
                                  int episodeIndex, int variant) {
        this.callback = execute;
        this.openInDetails = openInDetails;
        this.episode = episode;
        this.episodeIndex = episodeIndex;
    }

    /**
     * Does the same as onVideoCompleted, so either ad callback opens or plays the episode.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // openInDetails opens the episode with its index. Otherwise the adapter plays it and
        // episodeIndex is not used.
        if (openInDetails) {
            callback.playEpisode(episode, episodeIndex);
        } else {
            EpisodeAdapter.startDownload(callback.adapter, episode);
        }
    }


    /**
     * On video completed.
     */
    @Override
    public void onVideoCompleted() {
        if (openInDetails) {
            callback.playEpisode(episode, episodeIndex);
        } else {
            EpisodeAdapter.startDownload(callback.adapter, episode);
        }
    }
}
