package com.ixlavex.trailers.ui.animes;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ixlavex.trailers.data.model.episode.Episode;

/**
 * IronSource rewarded-video listener. Only the reward callback acts. Every other event, including
 * show failure, is ignored, so a failed ad loads nothing.
 */
public class RewardedVideoAdapter implements RewardedVideoListener {
    public final EpisodeAdapter.AnimeDetailsActions listener;
    public final boolean rewarded;
    public final Episode episode;
    public final int index;

    public RewardedVideoAdapter(EpisodeAdapter.AnimeDetailsActions listener, boolean rewarded, Episode episode, int index) {
        this.listener=listener;
        this.rewarded=rewarded;
        this.episode=episode;
        this.index =index;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {}

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {}

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {

        // rewarded picks which loader runs once the reward arrives. The false branch does not use
        // index.
        if (rewarded) {
            listener.loadEpisodeStream(
                    episode,
                    index
            );
        } else {
            // Loads through the static helper with the host's owner instead of the host itself.
            EpisodeAdapter.loadEpisode(listener.owner, episode);
        }

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError){
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
