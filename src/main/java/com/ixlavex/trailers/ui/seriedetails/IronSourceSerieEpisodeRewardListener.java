/*
 * Lets an episode go ahead after an ironSource LevelPlay rewarded video grants its reward. When
 * loadAfter is true the episode plays at its position through the host; otherwise it opens. A new
 * rewarded video is then requested. Opening, closing, availability, click and show-failure events
 * are all ignored.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ixlavex.trailers.data.model.episode.Episode;

public class IronSourceSerieEpisodeRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.SerieDetailsActions host;
    public final boolean loadAfter;
    public final Episode episode;
    public final int position;

    public IronSourceSerieEpisodeRewardListener(EpisodeAdapter.SerieDetailsActions host, boolean loadAfter, Episode episode, int position) {
        this.host = host;
        this.loadAfter = loadAfter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        if (loadAfter) {
            host.playEpisode(episode, position);
        } else {
            EpisodeActions.openEpisode(host.owner, episode);
        }
        // The next rewarded video is requested after the episode has been handled, so a later tap
        // can have an ad ready.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }
}
