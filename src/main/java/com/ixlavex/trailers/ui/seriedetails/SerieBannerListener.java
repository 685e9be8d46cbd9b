/*
 * Banner listener that keeps the activity's banner container visible only while a banner is
 * loaded: a load shows it, and a load failure logs the error and hides it. When the banner sends
 * the user out of the app the banner view is destroyed; clicks are ignored.
 */
package com.ixlavex.trailers.ui.seriedetails;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import timber.log.Timber;

public class SerieBannerListener implements BannerView.IListener {
    public final SerieDetailsActivity activity;

    public SerieBannerListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        Timber.d("ready", new Object[0]);
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        Timber.d("Banner Error%s", errorInfo);
        activity.binding.unityBannerContainer.setVisibility(View.GONE);

    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();

    }
}
