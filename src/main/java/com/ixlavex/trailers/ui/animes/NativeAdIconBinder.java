/*
 * Puts a Google native ad's icon drawable into an image view and applies the given visibility to
 * the ad view's icon view. The ad's getIcon() must be non-null.
 */
package com.ixlavex.trailers.ui.animes;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdIconBinder {
    /** Bind native ad icon to views. */
    public static void bindNativeIcon(
            NativeAd unifiedNativeAd, ImageView icon, NativeAdView nativeAdView, int visibility) {
        icon.setImageDrawable(
                unifiedNativeAd.getIcon().getDrawable());
        nativeAdView.getIconView().setVisibility(visibility);
    }
}
