package com.ixlavex.trailers.ui.streaming;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * IronSource banner listener for {@link StreamingetailsActivity}. Shows the
 * banner once it has loaded and drops the listener when the user leaves the app.
 */
@SuppressWarnings("ALL")
public class StreamingBannerListener implements BannerListener {

    /**
     * Activity whose ironSourceBanner this listener shows and then detaches from; kept for the
     * listener's whole lifetime.
     */
    public final StreamingetailsActivity activity;

    public StreamingBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        // The banner stays in its layout state until a load succeeds; only then is it made
        // visible.
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {

    }

    @Override
    public void onBannerAdLeftApplication() {
        // Once the user leaves the app, the listener is detached so later banner events no longer
        // reach the activity.
        activity.ironSourceBanner.removeBannerListener();
    }
}
