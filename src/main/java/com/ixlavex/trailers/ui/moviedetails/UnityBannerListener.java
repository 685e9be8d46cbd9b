/*
 * Shows the Unity banner container when a banner loads and hides it when loading fails, logging
 * both through Timber. If a banner click takes the user out of the app, that banner view is
 * destroyed; plain clicks are ignored.
 */
package com.ixlavex.trailers.ui.moviedetails;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerListener implements BannerView.IListener {

    public final MovieDetailsActivity activity;

    public UnityBannerListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        timber.log.Timber.d("ready");
    }

    @Override
    public void onBannerClick(BannerView bannerView) {

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        timber.log.Timber.d("Banner Error%s", bannerErrorInfo);
        // GONE removes the container's space from the layout, so an empty banner slot takes no
        // room.
        activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        bannerView.destroy();
    }

}
