// Stand-in for com.startapp.sdk.adsbase.AutoInterstitialPreferences (StartApp SDK 4, not served).
package com.startapp.sdk.adsbase;

/**
 * How often automatic interstitials may appear.
 */
public class AutoInterstitialPreferences {

    private int activitiesBetweenAds = 1;

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        this.activitiesBetweenAds = activitiesBetweenAds;
        return this;
    }
}
