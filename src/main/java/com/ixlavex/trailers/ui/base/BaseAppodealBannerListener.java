/*
 * Makes the banner view in BaseActivity's binding visible when a banner loads. Every other
 * callback has an empty body, so failures, clicks and expiry leave the view's visibility as it
 * was.
 */
package com.ixlavex.trailers.ui.base;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;

public class BaseAppodealBannerListener implements BannerCallbacks {
    public final BaseActivity activity;

    public BaseAppodealBannerListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        // Height and the precache flag are not read; every load, precached or not, shows the view.
        activity.binding.appodealBannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad() {

    }

    @Override
    public void onBannerShown() {

    }

    @Override
    public void onBannerShowFailed() {

    }

    @Override
    public void onBannerClicked() {

    }

    @Override
    public void onBannerExpired() {
    }
}
