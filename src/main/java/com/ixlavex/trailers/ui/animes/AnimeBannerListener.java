package com.ixlavex.trailers.ui.animes;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * Handler for IronSource banner lifecycle events (load/click/dismiss)
 * of the banner on the anime details screen.
 */
public class AnimeBannerListener implements LevelPlayBannerListener {

    /**
     * Strong reference to the activity; every callback that acts reaches the banner view through
     * it.
     */
    public final AnimeDetailsActivity activity;

    /**
     * The activity must already hold its ironSourceBanner before a load or leave callback fires,
     * since both use it without a null check.
     */
    public AnimeBannerListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Called after a banner has been successfully loaded.
     */
    @Override
    public void onAdLoaded(AdInfo adInfo) {
        // Called after a banner has been successfully loaded
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Called after a banner has attempted to load, but failed.
     *
     * @param ironSourceError The reason for the error
     */
    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        // Called after a banner has attempted to load, but failed.
    }

    /**
     * Called after a banner has been clicked.
     */
    @Override
    public void onAdClicked(AdInfo adInfo) {
        // Called after a banner has been clicked.
    }

    /**
     * Called when a banner is about to present a full screen content.
     */
    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
        // Called when a banner is about to present a full screen content.
    }

    /**
     * Called when a banner has been dismissed from a full screen content.
     */
    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
        // Called when a banner has been dismissed from a full screen content.
    }

    /**
     * Called when the user is about to return the application after click on the banner.
     */
    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
        // Detaches this listener once the user leaves the app from the banner, so later banner
        // events no longer reach this activity through it. The load-failed, click and screen
        // callbacks do nothing.
        activity.ironSourceBanner.removeBannerListener();
        // Called when the user is about to return the application after click on the banner.
    }
}
