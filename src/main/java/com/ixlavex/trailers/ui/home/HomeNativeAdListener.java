/*
 * Puts each newly loaded MAX native ad into the fragment's ad container in place of the one shown
 * before; failed loads and clicks are ignored.
 */
package com.ixlavex.trailers.ui.home;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/** MaxNativeAdListener used by HomeFragment. */
public class HomeNativeAdListener extends MaxNativeAdListener {

    public final HomeFragment homeFragment;

    public HomeNativeAdListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Destroy the previous ad through the fragment's loader before maxAd is overwritten, since
        // after that no reference to it remains to release.
        if (homeFragment.maxAd != null) {
            homeFragment.maxAdLoader.destroy(homeFragment.maxAd);
        }
        homeFragment.maxAd = ad;
        // Add ad view to view.
        homeFragment.binding.adContainer.removeAllViews();
        // Clearing the container first leaves exactly one ad view in it, so each reload replaces
        // rather than stacks.
        homeFragment.binding.adContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
