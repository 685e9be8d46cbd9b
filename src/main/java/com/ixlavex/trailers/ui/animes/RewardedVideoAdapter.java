/*
 * Listens for rewarded-video ad events and acts only when the reward is granted. It then either
 * loads the stored episode's stream at the stored index or starts a download of that episode,
 * chosen by the flag fixed at construction.
 */
package com.ixlavex.trailers.ui.animes;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ixlavex.trailers.data.model.episode.Episode;

public class RewardedVideoAdapter implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.AnimeDetailsActions listener;
    /**
     * True selects streaming on reward and false selects download.
     */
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
    public void onAdAvailable(AdInfo adInfo) {}

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {}

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {

        if (rewarded) {
            listener.loadEpisodeStream(
                    episode,
                    index
            );
        } else {
            // The download path uses the listener's adapter through the static startDownload, and
            // index is not used here.
            EpisodeAdapter.startDownload(listener.adapter, episode);
        }

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo){
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }
}
