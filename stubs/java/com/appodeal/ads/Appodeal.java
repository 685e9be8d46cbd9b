// Stand-in for com.appodeal.ads.Appodeal (Appodeal SDK, not served).
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The Appodeal ad types without a network: initializing loads the asked types at once, and a show
 * reports the ad shown, then finished (rewarded video), then closed, on the main thread after
 * show() has returned, to the callbacks set by then. Banners are empty views.
 */
public final class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static int bannerViewId;
    private static int initializedTypes;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initializedTypes |= adTypes;
        if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialLoaded(false);
        }
        if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
            rewardedVideoCallbacks.onRewardedVideoLoaded(false);
        }
        if (isBanner(adTypes) && bannerCallbacks != null) {
            bannerCallbacks.onBannerLoaded(50, false);
        }
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    /**
     * Shows the ad of the given type; false when the type was never initialized.
     */
    public static boolean show(Activity activity, int adType) {
        if ((initializedTypes & adType) == 0) {
            return false;
        }
        if (adType == REWARDED_VIDEO) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (rewardedVideoCallbacks != null) {
                    rewardedVideoCallbacks.onRewardedVideoShown();
                    rewardedVideoCallbacks.onRewardedVideoFinished(1, "reward");
                    rewardedVideoCallbacks.onRewardedVideoClosed(true);
                }
            });
        } else if (adType == INTERSTITIAL) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (interstitialCallbacks != null) {
                    interstitialCallbacks.onInterstitialShown();
                    interstitialCallbacks.onInterstitialClosed();
                }
            });
        } else if (isBanner(adType)) {
            // The banner slot set with setBannerViewId is made visible; it stays empty.
            android.view.View slot = bannerViewId == 0 ? null : activity.findViewById(bannerViewId);
            if (slot != null) {
                slot.setVisibility(android.view.View.VISIBLE);
            }
            if (bannerCallbacks != null) {
                bannerCallbacks.onBannerShown();
            }
        }
        return true;
    }

    /**
     * Drops the cached ads of the given types; as loads succeed at once, the next ones are ready
     * straight away, so nothing changes for a later show.
     */
    public static void destroy(int adTypes) {
    }

    private static boolean isBanner(int adTypes) {
        return (adTypes & (BANNER | BANNER_VIEW)) != 0;
    }
}
