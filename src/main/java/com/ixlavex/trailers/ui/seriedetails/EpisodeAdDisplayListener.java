/*
 * Ad display listener that starts the captured episode as soon as the ad is reported displayed,
 * not when it closes. Hidden, clicked and not-displayed events do nothing, so if the ad never
 * shows, playback is not started through this listener.
 */
package com.ixlavex.trailers.ui.seriedetails;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdDisplayListener implements AdDisplayListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeAdDisplayListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override public void adHidden(Ad ad) {}
    @Override public void adDisplayed(Ad ad) { this.activity.playEpisode(this.episodes); }
    @Override public void adClicked(Ad ad) {}
    @Override public void adNotDisplayed(Ad ad) {}
}
