/*
 * Interstitial listener that shows the ad as soon as it is ready, using the placement name from
 * the activity's configManager settings. Every other callback does nothing, so load failures, show
 * failures and closing pass silently.
 */
package com.ixlavex.trailers.ui.animes;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class AnimeInterstitialListener implements LevelPlayInterstitialListener {
    public final AnimeDetailsActivity activity;

    public AnimeInterstitialListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    public void onAdReady(AdInfo adInfo) {
        // The placement name is read at ready time, not at construction, so it reflects the
        // settings current when loading completes.
        IronSource.showInterstitial(activity.configManager.getSettings().getIronsourceInterstitialPlacementName());
    }

    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    public void onAdOpened(AdInfo adInfo) {
    }

    public void onAdClosed(AdInfo adInfo) {
    }

    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    public void onAdClicked(AdInfo adInfo) {
    }
}
