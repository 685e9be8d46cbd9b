/*
 * Ties the banner container in BaseActivity's binding to the banner's lifecycle. The container is
 * shown on load and hidden on a load failure, and each case is logged with Timber. Clicks do
 * nothing.
 */
package com.ixlavex.trailers.ui.base;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class BaseUnityBannerListener implements BannerView.IListener {

    public final BaseActivity activity;

    public BaseUnityBannerListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityBannerViewContainer.setVisibility(View.VISIBLE);
        timber.log.Timber.d("ready");
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        timber.log.Timber.d("Banner Error%s", bannerErrorInfo);
        // Hiding with GONE also frees the container's layout space, so a failed banner leaves no
        // empty gap.
        activity.binding.unityBannerViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // Leaving the app from the banner destroys the banner view passed in; the container's
        // visibility is not changed here.
        bannerView.destroy();
    }
}
