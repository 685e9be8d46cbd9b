/*
 * Lets older per-event ironSource listeners receive LevelPlay events. Each factory returns an
 * anonymous LevelPlay listener that captures the given listener and, on each event, calls its
 * matching callback, dropping the AdInfo argument. Interstitial events map one to one, while two
 * rewarded events each fire two old callbacks in a fixed order. The returned object must be
 * registered through IronSource's LevelPlay setters, as the click listeners do.
 */
package com.paypal.pyplcheckout.utils;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Hands the app's ironSource 7.x interstitial and rewarded-video listeners to the served SDK,
 * which only accepts LevelPlay listeners: each LevelPlay event is passed on to the matching 7.x
 * callback.
 */
public final class LevelPlayBridge {

    /**
     * Not instantiable; the class exposes only static factories.
     */
    private LevelPlayBridge() {
    }

    /** A LevelPlay interstitial listener that reports every event to the given listener. */
    public static LevelPlayInterstitialListener interstitial(final InterstitialListener listener) {
        // The listener is captured by reference with no null check, so a null listener only fails
        // with NullPointerException when the first event arrives.
        return new LevelPlayInterstitialListener() {
            @Override
            public void onAdReady(AdInfo adInfo) {
                listener.onInterstitialAdReady();
            }

            @Override
            public void onAdLoadFailed(IronSourceError error) {
                listener.onInterstitialAdLoadFailed(error);
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
                listener.onInterstitialAdOpened();
            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {
                listener.onInterstitialAdShowSucceeded();
            }

            @Override
            public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                // The error is passed on and the AdInfo is discarded, as in every callback here.
                listener.onInterstitialAdShowFailed(error);
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                listener.onInterstitialAdClicked();
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                listener.onInterstitialAdClosed();
            }
        };
    }

    /** A LevelPlay rewarded-video listener that reports every event to the given listener. */
    public static LevelPlayRewardedVideoListener rewarded(final RewardedVideoListener listener) {
        return new LevelPlayRewardedVideoListener() {
            @Override
            public void onAdAvailable(AdInfo adInfo) {
                // Availability is reduced to a boolean: onAdAvailable reports true and
                // onAdUnavailable reports false.
                listener.onRewardedVideoAvailabilityChanged(true);
            }

            @Override
            public void onAdUnavailable() {
                listener.onRewardedVideoAvailabilityChanged(false);
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
                // One LevelPlay open event is reported as opened followed by started, in that
                // order.
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoAdStarted();
            }

            @Override
            public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                listener.onRewardedVideoAdShowFailed(error);
            }

            @Override
            public void onAdClicked(Placement placement, AdInfo adInfo) {
                // The Placement is forwarded and the AdInfo dropped.
                listener.onRewardedVideoAdClicked(placement);
            }

            @Override
            public void onAdRewarded(Placement placement, AdInfo adInfo) {
                // A reward is reported as the video ending first and the reward second, so the old
                // listener sees the end before the reward.
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(placement);
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                listener.onRewardedVideoAdClosed();
            }
        };
    }
}
