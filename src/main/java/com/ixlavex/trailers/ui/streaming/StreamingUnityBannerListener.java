/*
 * Reacts to Unity Ads banner events by changing the visibility of the activity's
 * unityBannerContainer through its data binding. The container becomes visible when a banner loads
 * and gone when loading fails, and both outcomes are logged with Timber. Clicks do nothing. When
 * the user leaves the app from the banner, the BannerView passed in is destroyed.
 */
package com.ixlavex.trailers.ui.streaming;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Unity Ads banner listener tied to {@link StreamingetailsActivity}.
 * Toggles banner visibility on load/failure and destroys the view when the
 * user leaves the app.
 */
@SuppressWarnings("ALL")
public class StreamingUnityBannerListener implements BannerView.IListener {

    public final StreamingetailsActivity activity;

    public StreamingUnityBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        timber.log.Timber.d("ready", new Object[0]);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        // %s formats the BannerErrorInfo into the debug message before the container is hidden.
        timber.log.Timber.d("Banner Error%s", new Object[]{bannerErrorInfo});
        activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // Only the BannerView argument is destroyed, not the container, so the container keeps
        // whatever visibility it last had.
        bannerView.destroy();
    }
}
