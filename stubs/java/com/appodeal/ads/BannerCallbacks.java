// Stand-in for com.appodeal.ads.BannerCallbacks (Appodeal SDK, not served).
package com.appodeal.ads;

/**
 * Told of each step of the banner ad.
 */
public interface BannerCallbacks {

    void onBannerLoaded(int height, boolean isPrecache);

    void onBannerFailedToLoad();

    void onBannerShown();

    void onBannerShowFailed();

    void onBannerClicked();

    void onBannerExpired();
}
