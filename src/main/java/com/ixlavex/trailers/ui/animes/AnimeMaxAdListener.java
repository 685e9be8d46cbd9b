/*
 * Banner ad-view listener whose constructor ignores the activity it is given and whose callbacks
 * all do nothing. Registering it therefore reacts to no load, display, hide, click, expand,
 * collapse or failure event.
 */
package com.ixlavex.trailers.ui.animes;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class AnimeMaxAdListener implements MaxAdViewAdListener {

    public AnimeMaxAdListener(AnimeDetailsActivity animeDetailsActivity) {
    }

    public void onAdLoaded(MaxAd maxAd) {
    }

    public void onAdDisplayed(MaxAd maxAd) {
    }

    public void onAdHidden(MaxAd maxAd) {
    }

    public void onAdClicked(MaxAd maxAd) {
    }

    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    public void onAdExpanded(MaxAd maxAd) {
    }

    public void onAdCollapsed(MaxAd maxAd) {
    }
}
