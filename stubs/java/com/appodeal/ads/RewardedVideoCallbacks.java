// Stand-in for com.appodeal.ads.RewardedVideoCallbacks (Appodeal SDK, not served).
package com.appodeal.ads;

/**
 * Told of each step of the rewarded video ad.
 */
public interface RewardedVideoCallbacks {

    void onRewardedVideoLoaded(boolean isPrecache);

    void onRewardedVideoFailedToLoad();

    void onRewardedVideoShown();

    void onRewardedVideoShowFailed();

    void onRewardedVideoFinished(double amount, String name);

    void onRewardedVideoClosed(boolean finished);

    void onRewardedVideoExpired();

    void onRewardedVideoClicked();
}
