/*
 * Reward callback shared by a Google rewarded ad and a startapp video ad. Both an earned reward
 * and a completed video either start a download of the episode at position or play its stream,
 * depending on the download flag.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ixlavex.trailers.data.model.episode.Episode;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class SerieEpisodeRewardListener implements OnUserEarnedRewardListener, VideoListener {
    public final EpisodeAdapter.SerieDetailsActions handler;
    public final boolean download;
    public final Episode episode;
    public final int position;

    public SerieEpisodeRewardListener(EpisodeAdapter.SerieDetailsActions handler, boolean download, Episode episode, int position, int action) {
        this.handler = handler;
        this.download = download;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Same branch as onVideoCompleted, so either ad network reporting completion triggers the
        // same action.
        if (download) {
            handler.startDownload(episode, position);
        } else {
            EpisodeActions.playEpisodeStream(handler.this$0,episode);
        }
    }

    @Override
    public void onVideoCompleted() {
        if (download) {
            handler.startDownload(episode, position);
        } else {
            EpisodeActions.playEpisodeStream(handler.this$0,episode);
        }
    }
}
