package com.ixlavex.trailers.ui.streaming;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * IronSource banner listener for {@link StreamingetailsActivity}. Shows the
 * banner once it has loaded and drops the listener when the user leaves the app.
 */
@SuppressWarnings("ALL")
public class StreamingBannerListener implements LevelPlayBannerListener {

    /**
     * Activity whose ironSourceBanner this listener shows and then detaches from; kept for the
     * listener's whole lifetime.
     */
    public final StreamingetailsActivity activity;

    public StreamingBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        // The banner stays in its layout state until a load succeeds; only then is it made
        // visible.
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {

    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {

    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
        // Once the user leaves the app, the listener is detached so later banner events no longer
        // reach the activity.
        activity.ironSourceBanner.removeBannerListener();
    }
}
