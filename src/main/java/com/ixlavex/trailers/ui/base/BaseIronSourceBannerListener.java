/*
 * Shows BaseActivity's banner layout once a banner loads. When a banner click leaves the app, the
 * listener is detached from that layout. The remaining callbacks do nothing, so a failed load
 * keeps whatever visibility the layout had.
 */
package com.ixlavex.trailers.ui.base;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class BaseIronSourceBannerListener implements BannerListener {

    public final BaseActivity baseActivity;

    public BaseIronSourceBannerListener(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onBannerAdLoaded() {
        baseActivity.ironSourceBannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {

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
        // After removal, later events on this layout, including further loads, no longer reach
        // this listener, so it will not make the layout visible again.
        baseActivity.ironSourceBannerLayout.removeBannerListener();
    }

}
