// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads 20+ API; the
// served 19.0.1 lacks it).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * A loaded native ad: its texts, icon, rating and media.
 */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract String getPrice();

    public abstract String getAdvertiser();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    /**
     * An image asset of the ad.
     */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    /**
     * Told when a native ad has loaded.
     */
    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
