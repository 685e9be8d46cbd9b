// Stand-in for com.ironsource.mediationsdk.sdk.BannerListener (ironSource 7.x listener API; the
// served mediation-sdk 8.10.0 no longer has it).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Told of a banner's load, clicks and full-screen moments.
 */
public interface BannerListener {

    void onBannerAdLoaded();

    void onBannerAdLoadFailed(IronSourceError error);

    void onBannerAdClicked();

    void onBannerAdScreenPresented();

    void onBannerAdScreenDismissed();

    void onBannerAdLeftApplication();
}
