/*
 * Starts playback of a captured LatestEpisodes item when a StartApp ad has been shown. The hidden,
 * not-displayed and clicked callbacks are empty, so only a shown ad triggers anything.
 */
package com.ixlavex.trailers.ui.home.adapters;

import com.ixlavex.trailers.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class AdDisplayedListener implements AdDisplayListener {
    public final AnimeListController.AnimeListOwner callbackB;
    public final LatestEpisodes episodes;
    public final int position;
    public final String type;

    public AdDisplayedListener(AnimeListController.AnimeListOwner adapterCallbackB, String str, LatestEpisodes latestEpisodes, int i) {
        this.callbackB = adapterCallbackB;
        this.type = str;
        this.episodes = latestEpisodes;
        this.position = i;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Only the exact literal "serie" takes the startStream path, which also gets the stored
        // position; any other type calls playEpisode without it. A null type throws here.
        if (this.type.equals("serie")) {
            this.callbackB.startStream(this.episodes, this.episodes.getLink(), this.position);
        } else {
            this.callbackB.playEpisode(this.episodes, this.episodes.getLink());
        }
    }
}
