/*
 * Unity banner listener that toggles the activity's banner container: visible when a banner loads,
 * gone when loading fails.
 */
package com.ixlavex.trailers.ui.animes;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class AnimeUnityBannerListener implements BannerView.IListener {
    public final AnimeDetailsActivity activity;

    public AnimeUnityBannerListener(AnimeDetailsActivity animeDetailsActivity) {
        activity = animeDetailsActivity;
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        // The error info is logged through its string form before the container is collapsed.
        timber.log.Timber.d("Banner Error%s", new Object[]{bannerErrorInfo});
        activity.binding.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // Leaving the application destroys the banner view, and nothing in this listener loads it
        // again.
        bannerView.destroy();
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
        timber.log.Timber.d("ready", new Object[0]);
    }
}
