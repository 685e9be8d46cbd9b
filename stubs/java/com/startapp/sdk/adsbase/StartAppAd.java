// Stand-in for com.startapp.sdk.adsbase.StartAppAd (StartApp SDK 4, not served).
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * A full-screen ad without a network: a load succeeds at once, and a show reports the ad
 * displayed, the video completed (for a video listener) and the ad hidden.
 */
public class StartAppAd extends Ad {

    private static AutoInterstitialPreferences autoInterstitialPreferences;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
        super(context);
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        autoInterstitialPreferences = preferences;
    }

    /**
     * Shows an interstitial at once; nothing is reported.
     */
    public static void showAd(Context context) {
        new StartAppAd(context).showAd();
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public void loadAd() {
        loadAd(AdMode.AUTOMATIC, null);
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        if (listener != null) {
            listener.onReceiveAd(this);
        }
    }

    public boolean showAd() {
        return showAd((AdDisplayListener) null);
    }

    public boolean showAd(AdDisplayListener listener) {
        if (listener != null) {
            listener.adDisplayed(this);
        }
        if (videoListener != null) {
            videoListener.onVideoCompleted();
        }
        if (listener != null) {
            listener.adHidden(this);
        }
        return true;
    }

    /**
     * The kinds of ad a load asks for.
     */
    public enum AdMode {
        AUTOMATIC,
        REWARDED_VIDEO,
    }
}
